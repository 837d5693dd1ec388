/*
 * Feeds a two-row menu list whose rows are built from item_main_menu, with each row's text, badge
 * background and target activity read from parallel arrays by position. getView reuses a row's
 * MenuItemHolder tag, applies an optional title background, and fills the subtitle.
 * getActivityClass lets the caller map a tapped row to an activity, with null meaning the row
 * opens none.
 */
package com.fentevio.gt.qhteacher.more.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.more.AboutActivity;
import com.fentevio.gt.qhteacher.updateapp.UpdateService;

public class AboutMenuAdapter extends BaseAdapter {
	/**
	 * A value of -1 means no background is applied to that row's title view.
	 */
	private int[] badgeBackgrounds = { -1, -1 };
	/**
	 * String resource ids, one per row; their count sets getCount.
	 */
	private int[] titleResIds = { 2131361885, 2131361886 };
	private Context context;
	/**
	 * Parallel to titleResIds; row 0 has no activity.
	 */
	private Class<?>[] activityClasses = new Class<?>[] { null, AboutActivity.class };

	public AboutMenuAdapter(Context context) {
		this.context = context;
	}

	public Class<?> getActivityClass(int position) {
		return position > activityClasses.length ? null : activityClasses[position];
	}

	@Override
	public int getCount() {
		return titleResIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row is discarded and reinflated when its tag lacks a holder while the badge
		// value is positive, or has one while it is zero.
		if (view != null) {
			MenuItemHolder menuItemHolder = (MenuItemHolder) view.getTag();
			if (badgeBackgrounds[position] > 0 && null == menuItemHolder) {
				view = null;
			} else if (badgeBackgrounds[position] == 0 && null != menuItemHolder) {
				view = null;
			}
		}
		MenuItemHolder menuItemHolder = null;
		if (view == null) {
			menuItemHolder = new MenuItemHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.item_main_menu, parent, false);
			menuItemHolder.titleView = (TextView) view.findViewById(R.id.main_menu_item_title);
			menuItemHolder.subtitleView = (TextView) view.findViewById(R.id.main_menu_item_subtitle);
			view.setTag(menuItemHolder);
		} else {
			menuItemHolder = (MenuItemHolder) view.getTag();
		}

		if (-1 != badgeBackgrounds[position])
			menuItemHolder.titleView.setBackgroundResource(badgeBackgrounds[position]);
		if (-1 != badgeBackgrounds[position])
			menuItemHolder.titleView.setBackgroundResource(badgeBackgrounds[position]);
		// Row 0 shows its title followed by the version name in full-width parentheses, e.g. title
		// + " （" + name + "）"; other rows show the title resource alone.
		if (position == 0) {// 版本更新
			menuItemHolder.subtitleView.setText(context.getString(titleResIds[position]) + " （" + UpdateService.getVersionName(context) + "）");
		} else {
			menuItemHolder.subtitleView.setText(titleResIds[position]);
		}
		return view;
	}
}
