/*
 * Hosts the main tabs. It creates the home, course and profile fragments, shows home on first
 * creation, and leaves tab switching to TabCheckedChangeListener, while currentTab records the
 * shown tab. On the course tab, back goes to that fragment's own history first. Leaving then takes
 * a second back press within two seconds. At start-up it also sends an update check with the
 * installed version code.
 */
package com.fentevio.gt.qhteacher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.course.FragmentCourse;
import com.fentevio.gt.qhteacher.profile.FragmentProfile;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.updateapp.UpdateService;

public class HomeActivity extends BaseFragmentActivity {
	private RadioGroup tabGroup = null;
	Fragment homeFragment;
	Fragment courseFragment;
	Fragment profileFragment;
	/**
	 * Stays -1 until a tab is recorded; when the activity is recreated from saved state, this
	 * method does not set it.
	 */
	int currentTab = -1;
	private long lastBackPress = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_base_tab);
		tabGroup = (RadioGroup) findViewById(R.id.rg_tab_main_activity);
		setupTabListener();
		homeFragment = new FragmentHome();
		courseFragment = new FragmentCourse();
		profileFragment = new FragmentProfile();
		// On recreation the fragment manager restores the earlier fragment, so adding home again
		// would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, homeFragment).commit();
			currentTab = R.id.rb_home;
		}
		checkUpdate();
	}

	private void setupTabListener() {
		tabGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this));
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		if (currentTab == R.id.rb_my_course) {
			if (!((FragmentCourse) courseFragment).goBack()) {
				// The first press, or one more than 2000 ms after the last warning, with nothing
				// popped from the back stack, records the time and shows the toast. For example,
				// presses at t and t+1500 exit, while presses at t and t+2500 warn twice. Math.abs
				// also treats a clock set backwards as a long gap.
				if (Math.abs(System.currentTimeMillis() - lastBackPress) > 2000 && !getFragmentManager().popBackStackImmediate()) {
					lastBackPress = System.currentTimeMillis();
					Toast.makeText(this, "再按一次返回键退出滴滴学琴", Toast.LENGTH_SHORT).show();
				} else {
					super.onBackPressed();
				}
			}
		} else {
			if (Math.abs(System.currentTimeMillis() - lastBackPress) > 2000 && !getFragmentManager().popBackStackImmediate()) {
				lastBackPress = System.currentTimeMillis();
				Toast.makeText(this, "再按一次返回键退出滴滴学琴", Toast.LENGTH_SHORT).show();
			} else {
				super.onBackPressed();
			}
		}
	}

	public void selectTab(int id) {
		tabGroup.check(id);
	}

	private void checkUpdate() {
		CheckVersionTask task = new CheckVersionTask(this, this);
		TeacherApi.getInstance().checkForUpdate(getApplicationData(), UpdateService.getVersionCode(this), task);
	}
}
