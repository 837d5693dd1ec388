/*
 * Holds the two text views of one city row so CityAdapter can rebind a recycled row without
 * repeated lookups; the adapter reference is only stored.
 */
package com.fentevio.gt.qhteacher.adapter;

import android.widget.TextView;

class CityViewHolder {

    final CityAdapter adapter;

    /** 顶部view */
    public TextView headerView;
    /** 名称view */
    public TextView nameView;

    public CityViewHolder(CityAdapter cityAdapter) {
        adapter = cityAdapter;
    }
}
