/*
 * Start-up screen that requests the list of open cities and initialises IdPrefs. When a teacher id
 * is cached, it also requests that teacher's details, then posts message 0 to SplashHandler one
 * second later. setupGuidePages fills the guide pager with three full-screen images, and only the
 * last one gets a SkipToHomeClickListener.
 */
package com.fentevio.gt.qhteacher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.fentevio.gt.qhteacher.adapter.GuideViewPagerAdapter;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.prefs.IdPrefs;
import com.fentevio.gt.qhteacher.task.TeacherApi;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
	ViewPager guidePager;

	final void setupGuidePages() {

		int[] guidImages = new int[] { R.drawable.guide1, R.drawable.guide2, R.drawable.guide3 };
		List<View> views = new ArrayList<View>();

		for (int i = 0; i < guidImages.length; ++i) {
			ImageView guideImage = new ImageView(this);
			// Only the final image takes a click, so earlier pages are passed by swiping.
			if (i == guidImages.length - 1) {
				guideImage.setOnClickListener(new SkipToHomeClickListener(this));
			}
			guideImage.setImageResource(guidImages[i]);
			guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
			views.add(guideImage);
		}

		GuideViewPagerAdapter pageAdappter = new GuideViewPagerAdapter(views);
		guidePager.setAdapter(pageAdappter);

	}

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		guidePager = (ViewPager) findViewById(R.id.vgp__guidePage);

		loadSettings();

		// IdPrefs must be initialised before getCachedId is read; a cached value of -1 skips the
		// teacher request.
		IdPrefs.init(this);

		if (-1 != IdPrefs.getCachedId()) {
			loadTeacherInfo(IdPrefs.getCachedId());
		}

		new SplashHandler(this).sendEmptyMessageDelayed(0, 1000);
	}

	private void loadTeacherInfo(long teacherId) {
		LoadTeacherInfoTask task = new LoadTeacherInfoTask(this, this);
		TeacherApi.getInstance().getTeacherInfo(getApplicationData(), teacherId, task);
	}

	private void loadSettings() {
		LoadCityListTask task = new LoadCityListTask(MainActivity.this, MainActivity.this);
		TeacherApi.getInstance().getOpenCities(getApplicationData(), task);
	}

}
