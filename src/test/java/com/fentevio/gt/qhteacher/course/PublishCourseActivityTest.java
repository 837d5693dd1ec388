/*
 * Checks PublishCourseActivity along two routes. Opened before any login, it starts LoginActivity.
 * Once logIn has run and RESULT_OK comes back, it loads the publish page for the class teacher and
 * registers itself as the JavaScript interface named qhteacher. Opened from the publish button of
 * HomeActivity, it loads the same page at once. Its goToCourse finishes it, so the home screen
 * comes back on the course tab.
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
import com.fentevio.gt.qhteacher.HomeActivity;
import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.task.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PublishCourseActivityTest extends AppTestBase {

	@Test
	public void publishPageLoadsForTeacherAndGoToCourseBringsUpCourseTab() {
		// opened before a login, the screen asks for one and then loads its page with the bridge
		ActivityController<PublishCourseActivity> early = Robolectric.buildActivity(PublishCourseActivity.class).setup();
		Intent login = shadowOf(early.get()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// logIn runs before the result is delivered, so the activity finds the class teacher
		// (teacherId=2) when it handles RESULT_OK.
		logIn(CLASS_TEACHER_MOBILE, CLASS_TEACHER_PASSWORD);
		shadowOf(early.get()).receiveResult(login, Activity.RESULT_OK, new Intent());
		shadowOf(Looper.getMainLooper()).idle();
		WebView page = early.get().findViewById(R.id.webview);
		assertEquals(ApiUrls.pageBaseUrl + "/teacher-toPublishCurriculum?teacherId=2", shadowOf(page).getLastLoadedUrl());
		// The bridge object must be the activity itself, so page scripts call methods of this
		// screen.
		assertEquals(early.get(), shadowOf(page).getJavascriptInterface("qhteacher"));

		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		home.findViewById(R.id.tv_publish).performClick();
		// The home activity stays paused while the publish screen is open and is resumed only
		// after goToCourse, so the tab is checked after home returns to the front.
		controller.pause();
		PublishCourseActivity publish = Robolectric
				.buildActivity(PublishCourseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		assertEquals(ApiUrls.pageBaseUrl + "/teacher-toPublishCurriculum?teacherId=2",
				shadowOf((WebView) publish.findViewById(R.id.webview)).getLastLoadedUrl());

		publish.goToCourse();
		assertTrue(publish.isFinishing());
		controller.resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((RadioButton) home.findViewById(R.id.rb_my_course)).isChecked());
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof FragmentCourse);
	}
}
