/*
 * Walks the menu of MoreActivity for a logged-in teacher: row 0 checks for an update, row 1 opens
 * AboutActivity, and the login status view logs out. The installed version code is rewritten
 * through the Robolectric package manager. With code 2 the same check finds nothing new; with code
 * 1 it offers a download, and confirming starts UpdateService with the apk address on the local
 * stub server. Logging out must clear the teacher info and the cached id in IdPrefs, and turn the
 * label back to login.
 */
package com.fentevio.gt.qhteacher.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.fentevio.gt.qhteacher.AppTestBase;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.prefs.IdPrefs;
import com.fentevio.gt.qhteacher.updateapp.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MoreActivityTest extends AppTestBase {

	private static void setVersionCode(long code) {
		Application app = RuntimeEnvironment.getApplication();
		// Edits the package info that the app's own package manager reports, so the update check
		// reads this code.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(code);
	}

	private static void confirm(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void checksVersionOffersDownloadOpensAboutAndLogsOut() {
		logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		ListView menu = (ListView) more.findViewById(R.id.more_menu_list);

		setVersionCode(2);
		menu.performItemClick(null, 0, 0);
		waitFor(() -> "当前没有新版本呢".equals(ShadowToast.getTextOfLatestToast()));

		setVersionCode(1);
		menu.performItemClick(null, 0, 0);
		// A ProgressDialog is also an AlertDialog, so it is skipped while the check runs; the wait
		// ends only when the offer dialog is the latest.
		waitFor(() -> latestAlert() != null && !(latestAlert() instanceof ProgressDialog));
		confirm(latestAlert());
		Intent download = shadowOf(more).getNextStartedService();
		assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
		assertEquals("http://127.0.0.1:" + System.getProperty("qhteacher.stub.port") + "/files/qhteacher-2.apk", download.getStringExtra("Key_Down_Url"));

		menu.performItemClick(null, 1, 0);
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(more).getNextStartedActivity())
				.setup().get();
		assertEquals(System.getProperty("qhteacher.aboutUrl"),
				shadowOf((WebView) about.findViewById(R.id.common_webview)).getLastLoadedUrl());

		// Logged in, the status view reads as the logout action; after the confirmed logout it
		// must read as login.
		assertEquals("退出登录", text(more.getWindow().getDecorView(), R.id.more_login_status));
		more.findViewById(R.id.more_login_status).performClick();
		confirm(latestAlert());
		assertNull(appData().getmTeacherInfo());
		IdPrefs.init(more);
		assertEquals(-1L, IdPrefs.getCachedId());
		assertEquals("登录", text(more.getWindow().getDecorView(), R.id.more_login_status));
	}
}
