/*
 * Tests the profile tab of HomeActivity. openProfile builds the activity, checks the profile radio
 * button and keeps the fragment's view. tapRow and changeAvatar then act on that view and read
 * which activity was started. The test shows a teacher's name, mobile and downloaded avatar, and
 * maps each menu row to its screen or web address. A second account gets a different row order. A
 * cropped gallery picture is uploaded as the new photo. With the stub server stopped, the upload
 * ends with the loading dialog gone and another dialog still up.
 */
package com.fentevio.gt.qhteacher.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.fentevio.gt.qhteacher.AppTestBase;
import com.fentevio.gt.qhteacher.HomeActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.StubServer;
import com.fentevio.gt.qhteacher.common.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class FragmentProfileTest extends AppTestBase {

	/**
	 * Set by openProfile and used by every helper below; profile is the root view of the fragment
	 * in the container.
	 */
	private ActivityController<HomeActivity> controller;
	private HomeActivity home;
	private View profile;

	private void openProfile() {
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		home = controller.get();
		((RadioGroup) home.findViewById(R.id.rg_tab_main_activity)).check(R.id.rb_profile);
		// Idling runs the fragment transaction posted by the check, so findFragmentById finds the
		// profile fragment next.
		shadowOf(Looper.getMainLooper()).idle();
		profile = home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container).getView();
	}

	/** The screen and, for a web page, its address that the menu row opens. */
	private String tapRow(int position) {
		((ListView) profile.findViewById(R.id.profile_main_menu)).performItemClick(null, position, 0);
		// Each tapped row must start an activity; if none starts, this is null and the next line
		// throws.
		Intent started = shadowOf(home).getNextStartedActivity();
		String url = started.getStringExtra("WebViewUrl");
		// Gives e.g. ".profile.ProfileWebViewActivity /teacher-myCalender" for a web row, or
		// ".profile.MyWalletActivity" when no WebViewUrl extra is set.
		return started.getComponent().getShortClassName() + (url == null ? "" : " " + url);
	}

	@Test
	public void showsAccountOrLoginOpensMenusByTypeAndUploadsCroppedAvatar() throws Exception {
		logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		openProfile();
		assertEquals("张老师", text(profile, R.id.profile_account_name));
		assertEquals(TEACHER_MOBILE, text(profile, R.id.profile_account_mobile));
		ImageView avatar = (ImageView) profile.findViewById(R.id.profile_avatar);
		// Passes only once the avatar holds a bitmap 8 pixels wide, i.e. the teacher's photo has
		// been loaded.
		waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 8);
		// This teacher's row order: grade, calendar, rank, comments, wallet, then more at row 6;
		// row 5 is not tapped.
		assertEquals(".profile.MyGradeActivity", tapRow(0));
		assertEquals(".profile.ProfileWebViewActivity /teacher-myCalender", tapRow(1));
		assertEquals(".profile.ProfileWebViewActivity /teacher-teacherRank", tapRow(2));
		assertEquals(".profile.ProfileWebViewActivity /teacher-studentCommentList", tapRow(3));
		assertEquals(".profile.MyWalletActivity", tapRow(4));
		assertEquals(".more.MoreActivity", tapRow(6));
		// With state 0 the account counts as not verified, so tapping the rank row only shows a
		// toast.
		appData().getmTeacherInfo().getTeacherInfo().setState((short) 0);
		((ListView) profile.findViewById(R.id.profile_main_menu)).performItemClick(null, 2, 0);
		assertEquals(home.getString(R.string.teacher_not_verified), ShadowToast.getTextOfLatestToast());

		changeAvatar();
		waitFor(() -> appData().getmTeacherInfo().getTeacherInfo().getPhoto().endsWith("/files/upload-1.jpg"));

		// Clearing the teacher info and cycling pause and resume must switch the fragment to its
		// login holder and hide the avatar.
		appData().setmTeacherInfo(null);
		controller.pause().resume();
		assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_login_holder).getVisibility());
		assertEquals(View.GONE, profile.findViewById(R.id.profile_avatar_holder).getVisibility());

		profile.findViewById(R.id.profile_login_button).performClick();
		assertEquals(".LoginActivity", shadowOf(home).getNextStartedActivity().getComponent().getShortClassName());
		// The activity is stopped while the other account logs in, then restarted, so its data
		// must appear on return.
		controller.pause().stop();
		logIn(CLASS_TEACHER_MOBILE, CLASS_TEACHER_PASSWORD);
		controller.restart().resume();
		assertEquals("李老师", text(profile, R.id.profile_account_name));
		// The class teacher gets a shorter menu in another order: wallet, comments, rank.
		assertEquals(".profile.MyWalletActivity", tapRow(0));
		assertEquals(".profile.ProfileWebViewActivity /teacher-studentCommentList", tapRow(1));
		assertEquals(".profile.ProfileWebViewActivity /teacher-teacherRank", tapRow(2));

		// With the server gone the upload fails. The loading dialog must still appear and close,
		// and the latest dialog must stay showing.
		StubServer.stop();
		changeAvatar();
		// the upload runs off the UI thread, under the loading dialog
		assertTrue(loadingShown());
		waitFor(() -> !loadingShown());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	/**
	 * Shown dialogs stay in Robolectric's list after dismissal, so each one is also checked with
	 * isShowing.
	 */
	private static boolean loadingShown() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof LoadingDialog && dialog.isShowing()) {
				return true;
			}
		}
		return false;
	}

	/** Picks a file from the gallery and returns the crop of it, which starts the upload. */
	private void changeAvatar() throws Exception {
		profile.findViewById(R.id.profile_avatar).performClick();
		// Sheet item 2 is the gallery choice; its started activity gets the picked file as result.
		pickSheetItem(2);
		File picked = new File(home.getCacheDir(), "picked.png");
		// Three bytes suffice here: the screen only passes this file's Uri on to the crop request,
		// as the asserts below check.
		Files.write(picked.toPath(), new byte[] { 1, 2, 3 });
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(picked)));
		Intent crop = shadowOf(home).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(Uri.fromFile(picked), crop.getData());
		// A 150x150 bitmap in the "data" extra is the crop result that starts the upload.
		shadowOf(home).receiveResult(crop, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
	}
}
