/*
 * Checks which page CourseDetailActivity loads. Opened without a login, it starts LoginActivity,
 * and once an OK result comes back it loads the lesson order page for the given id. From the home
 * list, the lesson teacher's first row opens the lesson order detail and the class teacher's first
 * row opens the curriculum detail; each URL carries the teacher id and the row's id.
 */
package com.fentevio.gt.qhteacher.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.fentevio.gt.qhteacher.AppTestBase;
import com.fentevio.gt.qhteacher.HomeActivity;
import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.task.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class CourseDetailActivityTest extends AppTestBase {

	@Test
	public void lessonRowOpensLessonOrderAndClassRowOpensCurriculum() {
		// opened before a login, the screen asks for one and then loads its page
		Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
				.putExtra(CourseDetailActivity.WEB_VIEW_ID, 101L);
		ActivityController<CourseDetailActivity> early = Robolectric.buildActivity(CourseDetailActivity.class, open).setup();
		Intent login = shadowOf(early.get()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		// Delivering RESULT_OK to the waiting screen is what triggers the page load, and idling
		// runs it.
		shadowOf(early.get()).receiveResult(login, Activity.RESULT_OK, new Intent());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ApiUrls.pageBaseUrl + "/teacher-lessonOrderDetail?teacherId=1&lessonId=101",
				shadowOf((WebView) early.get().findViewById(R.id.webview)).getLastLoadedUrl());

		// The lesson teacher's first home row points at the same lesson id 101.
		assertEquals(ApiUrls.pageBaseUrl + "/teacher-lessonOrderDetail?teacherId=1&lessonId=101", detailOfFirstRow());

		logIn(CLASS_TEACHER_MOBILE, CLASS_TEACHER_PASSWORD);
		assertEquals(ApiUrls.pageBaseUrl + "/teacher-famousCurriculumDetail?teacherId=2&curriculumId=201", detailOfFirstRow());
	}

	private static String detailOfFirstRow() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView list = home.findViewById(R.id.lv_calender_list);
		// A click needs a row view, so the child count is waited for rather than the adapter
		// count.
		waitFor(() -> list.getChildCount() > 0);
		list.getChildAt(0).findViewById(R.id.mainLayout).performClick();
		Intent detail = shadowOf(home).getNextStartedActivity();
		// The started intent is built into a real activity so that the URL it loads can be read.
		CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, detail).setup().get();
		return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
	}
}
