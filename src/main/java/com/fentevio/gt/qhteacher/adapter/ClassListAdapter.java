/*
 * Shows a list of ClassVo items in rows built from item_class, caching a ClassViewHolder in each
 * row's tag so that recycled rows skip view lookups. Each bind fills five text fields from the
 * class and attaches a fresh ClassClickListener to the row's main layout, which opens the course
 * detail screen for that class. The context field has package visibility because the listener
 * reads it to start the activity.
 */
package com.fentevio.gt.qhteacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.entity.ClassVo;

import java.util.List;

public class ClassListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ClassVo> classes;
    Context context;

    public ClassListAdapter(Context context, List<ClassVo> classes){
        this.classes = classes;
        this.context = context;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public Object getItem(int i) {
        return classes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids follow list order rather than any class identity.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassViewHolder holder;

        if(convertView == null){
            holder = new ClassViewHolder(this);

            convertView = inflater.inflate(R.layout.item_class, parent, false);
            holder.nameView = (TextView)convertView.findViewById(R.id.nameView);
            holder.timeView = (TextView)convertView.findViewById(R.id.timeView);
            holder.countView = (TextView)convertView.findViewById(R.id.countView);
            holder.lessonCountView = (TextView)convertView.findViewById(R.id.lessonCountView);
            holder.addressView = (TextView)convertView.findViewById(R.id.addressView);
            convertView.setTag(holder);
        }else{
            holder=(ClassViewHolder)convertView.getTag();
        }

        ClassVo vo = classes.get(position);
        holder.nameView.setText(vo.getInstrumentName());
        holder.timeView.setText(vo.getClassTime());
        // Remaining places are capacity minus enrolment; for example, 8 enrolled out of 12 shows
        // "8人(剩余4个名额)".
        holder.countView.setText(vo.getEnrollment() + "人(剩余"
                                        + (vo.getStudentNumber() - vo.getEnrollment()) + "个名额)");
        holder.lessonCountView.setText(vo.getLessonCount() + "节");
        holder.addressView.setText(vo.getAddress());

        // A new listener is set on every bind and replaces the one from the row's earlier
        // position, so a recycled row opens the class it now shows.
        convertView.findViewById(R.id.mainLayout).setOnClickListener(new ClassClickListener(this, vo));

        return convertView;
    }
}
