/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each page object is the view itself, which
 * is added to the container when instantiated and removed when destroyed, so isViewFromObject is a
 * plain identity check.
 */
package com.fentevio.gt.qhteacher.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页ViewPager适配器</br>
 *
 */
public class GuideViewPagerAdapter extends PagerAdapter {

	private List<View> pages;

	public GuideViewPagerAdapter(List<View> pages) {
		this.pages = pages;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pages.get(position), 0);
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
