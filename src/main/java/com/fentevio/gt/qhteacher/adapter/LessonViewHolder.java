/*
 * Caches the five text views of one lesson row so LessonAdapter can refill a recycled row; the
 * field names follow what they show, not the layout ids they were found by.
 */
package com.fentevio.gt.qhteacher.adapter;

import android.widget.TextView;

public class LessonViewHolder {

    final LessonAdapter adapter;

    public TextView titleView;
    public TextView timeView;
    public TextView studentView;
    public TextView mobileView;
    public TextView addressView;

    public LessonViewHolder(LessonAdapter lessonAdapter) {
        adapter = lessonAdapter;
    }
}
