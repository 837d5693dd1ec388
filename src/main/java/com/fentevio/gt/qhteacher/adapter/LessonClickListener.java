/*
 * Opens the course detail screen when a lesson row is tapped, using the adapter's context. The
 * title extra repeats the row's "name - 课时index" text, and the id extra carries the lesson id,
 * whereas the class listener sends a curriculum id under the same key.
 */
package com.fentevio.gt.qhteacher.adapter;

import android.content.Intent;
import android.view.View;

import com.fentevio.gt.qhteacher.course.CourseDetailActivity;
import com.fentevio.gt.qhteacher.entity.LessonVo;

class LessonClickListener implements View.OnClickListener {

    final LessonAdapter adapter;

    private final LessonVo lessonVo;

    LessonClickListener(LessonAdapter lessonAdapter, LessonVo lessonVo)
    {
        this.adapter =lessonAdapter;
        this.lessonVo = lessonVo;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, CourseDetailActivity.class);
        intent.putExtra("WebViewTitle", lessonVo.getInstrumentName() +" - 课时" + lessonVo.getLessonIndex());
        intent.putExtra("WebViewId",lessonVo.getLessonId());
        adapter.context.startActivity(intent);
    }
}
