/*
 * Drives the course tab of HomeActivity twice. With no one logged in, the tap must start
 * LoginActivity for a result, and a cancelled login must fall back to the home radio button and
 * FragmentHome. After logIn as the teacher, a fresh HomeActivity must load that teacher's
 * curriculum page into the course WebView. The main looper is idled after each tap and result so
 * that posted fragment work and page loads have run before the asserts.
 */
package com.fentevio.gt.qhteacher.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.fentevio.gt.qhteacher.AppTestBase;
import com.fentevio.gt.qhteacher.FragmentHome;
import com.fentevio.gt.qhteacher.HomeActivity;
import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.task.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FragmentCourseTest extends AppTestBase {

	@Test
	public void courseTabLoadsTeachersCurriculumOrAsksLoginAndCancelReturnsHome() {
		HomeActivity guest = Robolectric.buildActivity(HomeActivity.class).setup().get();
		guest.findViewById(R.id.rb_my_course).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The login must be started for a result, not plainly; receiveResult then hands the cancel
		// back to this same activity.
		Intent login = shadowOf(guest).getNextStartedActivityForResult().intent;
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		shadowOf(guest).receiveResult(login, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((RadioButton) guest.findViewById(R.id.rb_home)).isChecked());
		assertTrue(guest.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof FragmentHome);

		logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.rb_my_course).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		WebView page = home.findViewById(R.id.webview_course);
		// teacherId=1 belongs to the TEACHER_MOBILE account, so logging in another account changes
		// the expected query.
		assertEquals(ApiUrls.pageBaseUrl + "/teacher-getTeacherCurriculumList?teacherId=1&type=2",
				shadowOf(page).getLastLoadedUrl());
	}
}
