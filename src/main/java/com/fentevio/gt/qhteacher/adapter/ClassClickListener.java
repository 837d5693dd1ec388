/*
 * Opens the course detail screen when a class row is tapped. Each listener is bound to one ClassVo
 * and uses the adapter's context to build and start the intent, passing the instrument name as the
 * title extra and the curriculum id as the id extra.
 */
package com.fentevio.gt.qhteacher.adapter;

import android.content.Intent;
import android.view.View;

import com.fentevio.gt.qhteacher.course.CourseDetailActivity;
import com.fentevio.gt.qhteacher.entity.ClassVo;

class ClassClickListener implements View.OnClickListener {

    final ClassListAdapter adapter;

    private final ClassVo classVo;

    ClassClickListener(ClassListAdapter classListAdapter, ClassVo classVo)
    {
        this.adapter = classListAdapter;
        this.classVo = classVo;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, CourseDetailActivity.class);
        intent.putExtra("WebViewTitle", classVo.getInstrumentName());
        intent.putExtra("WebViewId", classVo.getCurriculumId());
        adapter.context.startActivity(intent);
    }
}
