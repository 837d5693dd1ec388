/*
 * Holds a menu row's title and subtitle views, cached as the row's tag by AboutMenuAdapter.
 */
package com.fentevio.gt.qhteacher.more.menu;

import android.widget.TextView;

class MenuItemHolder {
    public TextView titleView;
    public TextView subtitleView;
    final AboutMenuAdapter adapter;

    MenuItemHolder(AboutMenuAdapter adapter) {
        this.adapter = adapter;
    }
}
