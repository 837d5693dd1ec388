/*
 * Shows a list of LessonVo items in rows built from item_lesson, caching a LessonViewHolder in
 * each row's tag so that recycled rows skip view lookups. Each bind writes a title, booking time,
 * student name, mobile number and address, and attaches a LessonClickListener to the row's main
 * layout that opens the course detail screen for that lesson.
 */
package com.fentevio.gt.qhteacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.entity.LessonVo;

import java.util.List;

public class LessonAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<LessonVo> lessons;
    Context context;

    public LessonAdapter(Context context, List<LessonVo> lessons){
        this.lessons = lessons;
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return lessons.size();
    }

    @Override
    public Object getItem(int i) {
        return lessons.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LessonViewHolder holder;

        if(convertView == null){
            holder = new LessonViewHolder(this);

            convertView = inflater.inflate(R.layout.item_lesson, parent, false);
            // The layout uses the same ids as the class row, so the title goes into nameView, the
            // student into countView and the mobile number into lessonCountView.
            holder.titleView = (TextView) convertView.findViewById(R.id.nameView);
            holder.timeView = (TextView) convertView.findViewById(R.id.timeView);
            holder.studentView = (TextView) convertView.findViewById(R.id.countView);
            holder.mobileView = (TextView) convertView.findViewById(R.id.lessonCountView);
            holder.addressView = (TextView) convertView.findViewById(R.id.addressView);
            convertView.setTag(holder);
        }else{
            holder=(LessonViewHolder)convertView.getTag();
        }

        LessonVo vo = lessons.get(position);
        // The title joins instrument name and lesson index; for example, "Piano" with index 3
        // becomes "Piano - 课时3", the same string the click listener sends as the detail title.
        holder.titleView.setText(vo.getInstrumentName() + " - 课时" + vo.getLessonIndex());
        holder.timeView.setText(vo.getBookTime());
        holder.studentView.setText(vo.getStudentName());
        holder.mobileView.setText(vo.getMobile());
        holder.addressView.setText(vo.getAddress());

        // Replaced on each bind so that a recycled row opens the lesson it now shows.
        convertView.findViewById(R.id.mainLayout).setOnClickListener(new LessonClickListener(this,vo));

        return convertView;
    }
}
