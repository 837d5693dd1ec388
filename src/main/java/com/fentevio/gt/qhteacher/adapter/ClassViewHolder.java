/*
 * Caches the five text views of one class row so ClassListAdapter can refill a recycled row
 * without searching its layout again.
 */
package com.fentevio.gt.qhteacher.adapter;

import android.widget.TextView;

public class ClassViewHolder {

    final ClassListAdapter adapter;

    public TextView nameView;
    public TextView timeView;
    public TextView countView;
    public TextView lessonCountView;
    public TextView addressView;

    public ClassViewHolder(ClassListAdapter classListAdapter) {
        adapter = classListAdapter;
    }
}
