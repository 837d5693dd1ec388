package com.fentevio.gt.qhteacher.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.fentevio.gt.qhteacher.AppTestBase;
import com.fentevio.gt.qhteacher.HomeActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.task.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CourseDetailActivityTest extends AppTestBase {

	@Test
	public void lessonRowOpensLessonOrderAndClassRowOpensCurriculum() {
		logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		assertEquals(ApiUrls.pageBaseUrl + "/teacher-lessonOrderDetail?teacherId=1&lessonId=101", detailOfFirstRow());

		logIn(CLASS_TEACHER_MOBILE, CLASS_TEACHER_PASSWORD);
		assertEquals(ApiUrls.pageBaseUrl + "/teacher-famousCurriculumDetail?teacherId=2&curriculumId=201", detailOfFirstRow());
	}

	private static String detailOfFirstRow() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView list = home.findViewById(R.id.lv_calender_list);
		waitFor(() -> list.getChildCount() > 0);
		list.getChildAt(0).findViewById(R.id.mainLayout).performClick();
		Intent detail = shadowOf(home).getNextStartedActivity();
		CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, detail).setup().get();
		return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
	}
}
