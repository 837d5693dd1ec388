/*
 * Exercises HomeActivity for both seeded teachers. The first test covers the today list for a
 * class teacher and for a lesson teacher, and how a refresh with no rows clears the list, the
 * header and the publish view. It also covers the ad carousel, which turns every few seconds and
 * stands still while the screen is stopped, and the call-us dialog that opens the dialer. The
 * second test switches the bottom tabs and accepts the update dialog, which must start
 * UpdateService with the server's APK address.
 */
package com.fentevio.gt.qhteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fentevio.gt.qhteacher.course.FragmentCourse;
import com.fentevio.gt.qhteacher.profile.FragmentProfile;
import com.fentevio.gt.qhteacher.task.ApiUrls;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.updateapp.UpdateService;
import com.fentevio.gt.qhteacher.widget.MyImgScroll;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

public class HomeActivityTest extends AppTestBase {

	@Test
	public void homeShowsTodaysWorkAndTurnsAdsThatOpenTheirPages() {
		logIn(CLASS_TEACHER_MOBILE, CLASS_TEACHER_PASSWORD);
		HomeActivity classHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView classList = classHome.findViewById(R.id.lv_calender_list);
		// The class teacher's seed yields two rows.
		waitFor(() -> classList.getCount() == 2);
		// a refresh that finds no classes (those of the lesson teacher) leaves none of the old ones
		TeacherApi.getInstance().getTodayCurriculumList(appData(), 1, new LoadTodayCurriculumTask(shownHome(classHome), classHome));
		waitFor(() -> classList.getCount() == 0);
		// For the class teacher, an empty list shows the publish view and raises the alert asking
		// to verify the teacher's phone. The lesson teacher's checks below expect neither.
		assertEquals(View.VISIBLE, classHome.findViewById(R.id.tv_publish).getVisibility());
		String prompt = classHome.getString(R.string.verify_teacher_phone_to_check);
		assertNotNull(shownAlert(prompt));

		// Clearing the recorded dialogs keeps the class teacher's alert from being found during
		// the lesson teacher's checks.
		ShadowDialog.reset();
		logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		View root = home.getWindow().getDecorView();
		ListView lessonList = home.findViewById(R.id.lv_calender_list);
		waitFor(() -> lessonList.getCount() == 3);
		// The header counts today's lessons and the week's lessons.
		assertEquals("今天共有3节课时，本周共5节课时", text(root, R.id.tv_list_calendar_header));
		// The empty reply must reset both counts in the header, not only the list.
		TeacherApi.getInstance().getTodayLessonList(appData(), 2, new LoadTodayLessonTask(shownHome(home), home));
		waitFor(() -> lessonList.getCount() == 0);
		assertEquals("今天共有0节课时，本周共0节课时", text(root, R.id.tv_list_calendar_header));
		assertEquals(View.GONE, home.findViewById(R.id.tv_publish).getVisibility());
		assertNull(shownAlert(prompt));

		MyImgScroll ads = home.findViewById(R.id.img_ads);
		waitFor(() -> ads.getAdapter() != null);
		assertEquals(2, ads.getAdapter().getCount());
		LinearLayout dots = home.findViewById(R.id.ll_ad_layout);
		assertEquals(2, dots.getChildCount());
		assertFocusedDot(dots, 0);
		// Four seconds of looper time give one turn of the carousel, from page 0 to page 1, and
		// the dot indicator must follow.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
		assertEquals(1, ads.getCurrentItem());
		assertFocusedDot(dots, 1);
		Set<String> opened = new HashSet<>();
		// Each page click must start ActivityWebViewActivity with that ad's page. Collecting the
		// URLs into a set makes the check independent of child order.
		for (int i = 0; i < ads.getChildCount(); i++) {
			ads.getChildAt(i).performClick();
			Intent page = shadowOf(home).getNextStartedActivity();
			assertEquals(ActivityWebViewActivity.class.getName(), page.getComponent().getClassName());
			opened.add(page.getStringExtra("WebViewUrl"));
		}
		assertEquals(Set.of(ApiUrls.pageBaseUrl + "/ad/1.html", ApiUrls.pageBaseUrl + "/ad/2.html"), opened);
		// After pause and stop, another four seconds must leave the carousel on the same page.
		controller.pause().stop();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(1, ads.getCurrentItem());

		home.findViewById(R.id.btn_ads_call_us).performClick();
		// Confirming the call-us alert must start a dial intent, not a call, with the service
		// number from resources.
		shownAlert(home.getString(R.string.call_us_content)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent dial = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:" + home.getString(R.string.service_phone), dial.getDataString());
	}

	@Test
	public void tabsSwapFragmentsAndUpdateDialogStartsDownload() {
		logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertTrue(shownTab(home) instanceof FragmentHome);
		home.findViewById(R.id.rb_my_course).performClick();
		assertTrue(shownTab(home) instanceof FragmentCourse);
		home.findViewById(R.id.rb_profile).performClick();
		assertTrue(shownTab(home) instanceof FragmentProfile);
		home.findViewById(R.id.rb_home).performClick();
		assertTrue(shownTab(home) instanceof FragmentHome);

		String content = "新版本说明：\n1. 优化课程列表显示\n2. 修复已知问题";
		// The update alert comes from a background check, so it is waited for by its exact text.
		waitFor(() -> shownAlert(content) != null);
		shownAlert(content).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(home).getNextStartedService();
		assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
		// The APK lives on the server root, outside /gt-api, so the expected address is built from
		// the port property and not from ApiUrls.
		assertEquals("http://127.0.0.1:" + System.getProperty("qhteacher.stub.port") + "/files/qhteacher-2.apk",
				download.getStringExtra("Key_Down_Url"));
	}

	/**
	 * Compares the drawables' constant states, because the ImageView's drawable is a different
	 * instance from a freshly loaded one; equal states mean the same resource.
	 */
	private static void assertFocusedDot(LinearLayout dots, int position) {
		for (int i = 0; i < dots.getChildCount(); i++) {
			ImageView dot = dots.getChildAt(i).findViewById(R.id.itemImage);
			int expected = i == position ? R.drawable.indicator_focused : R.drawable.indicator_normal;
			assertEquals(dot.getContext().getDrawable(expected).getConstantState(), dot.getDrawable().getConstantState());
		}
	}

	private static FragmentHome shownHome(HomeActivity home) {
		return (FragmentHome) home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
	}

	private static Fragment shownTab(HomeActivity home) {
		// Tab clicks commit fragment transactions that run on the main looper, so the looper is
		// idled before the container is read.
		shadowOf(Looper.getMainLooper()).idle();
		return home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
	}

	/**
	 * Searches every dialog shown so far for an AlertDialog still showing with exactly this
	 * message, and returns null otherwise. It therefore serves both as a lookup and as a check
	 * that no such alert exists.
	 */
	private static AlertDialog shownAlert(String message) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog && dialog.isShowing()
					&& message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
				return (AlertDialog) dialog;
			}
		}
		return null;
	}
}
