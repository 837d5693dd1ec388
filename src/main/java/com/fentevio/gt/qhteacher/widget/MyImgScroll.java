/*
 * ViewPager that turns its pages on a timer and mirrors the current page in a row of dot images.
 * start builds the pages and dots and posts this Runnable; each run moves one page on, wraps to
 * the first, and posts the next. stopTimer and startTimer remove and re-post the same Runnable, so
 * at most one turn is pending.
 */
package com.fentevio.gt.qhteacher.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fentevio.gt.qhteacher.adapter.GuideViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home banner: shows its pages, turns to the next one every period and keeps one dot per page
 * showing which is current.
 */
public class MyImgScroll extends ViewPager implements Runnable {

	private final Handler handler = new Handler();
	private final List<ImageView> dots = new ArrayList<ImageView>();
	private int period;
	private int focusedDrawable;
	private int normalDrawable;

	public MyImgScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void start(Activity activity, List<View> pages, int periodMs, LinearLayout dotLayout, int dotLayoutId,
			int dotImageId, int focusedDrawable, int normalDrawable) {
		// Removes a pending turn first, so calling start again does not run two timers.
		stopTimer();
		this.period = periodMs;
		this.focusedDrawable = focusedDrawable;
		this.normalDrawable = normalDrawable;
		dots.clear();
		dotLayout.removeAllViews();
		for (int i = 0; i < pages.size(); i++) {
			// Inflated against dotLayout but not attached, so its layout params fit that parent;
			// addView attaches it.
			View dot = LayoutInflater.from(activity).inflate(dotLayoutId, dotLayout, false);
			dots.add((ImageView) dot.findViewById(dotImageId));
			dotLayout.addView(dot);
		}
		setAdapter(new GuideViewPagerAdapter(pages));
		setOnPageChangeListener(dotsListener);
		// Called by hand because setting the adapter selects no page, so the first dot would
		// otherwise stay normal.
		dotsListener.onPageSelected(getCurrentItem());
		handler.postDelayed(this, period);
	}

	public void stopTimer() {
		handler.removeCallbacks(this);
	}

	/**
	 * Turns the pages again after stopTimer; nothing to turn before start.
	 */
	public void startTimer() {
		stopTimer();
		if (getAdapter() != null) {
			handler.postDelayed(this, period);
		}
	}

	/**
	 * One turn of the timer.
	 */
	@Override
	public void run() {
		// Wraps around: with 3 pages, page 2 goes to (2+1)%3 = 0.
		setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
		handler.postDelayed(this, period);
	}

	/**
	 * Moves the focused dot to the selected page; not the pager itself, whose own onPageScrolled must stay.
	 */
	private final OnPageChangeListener dotsListener = new SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			for (int i = 0; i < dots.size(); i++) {
				dots.get(i).setImageResource(i == position ? focusedDrawable : normalDrawable);
			}
		}
	};
}
