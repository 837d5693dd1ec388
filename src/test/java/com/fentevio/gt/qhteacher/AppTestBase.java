/*
 * Base for the app tests. It restarts the local server before every test, so each test begins from
 * the server's seed, and stops the server after the class. It also supplies helpers that drive
 * screens the way a user would. waitFor() is how network callbacks get to land, because work
 * posted to the main looper only runs when a test idles it. The view and dialog helpers act on
 * what the Robolectric shadows record.
 */
package com.fentevio.gt.qhteacher;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.entity.ApplicationData;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Tests run the app under Robolectric against the stand-in server, started afresh from its seed
 * for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/**
	 * Seeded accounts. The tests use the first for lesson lists and the second for class lists.
	 */
	protected static final String TEACHER_MOBILE = "13800000001";
	protected static final String TEACHER_PASSWORD = "123456";
	protected static final String CLASS_TEACHER_MOBILE = "13800000002";
	protected static final String CLASS_TEACHER_PASSWORD = "654321";

	/**
	 * Restarting per test, not per class, resets server data such as changed passwords and newly
	 * registered mobiles.
	 */
	@Before
	public void startServer() throws Exception {
		StubServer.restart();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		StubServer.stop();
	}

	/**
	 * Runs the main looper, where the server calls end, until the condition holds.
	 */
	protected static void waitFor(BooleanSupplier condition) {
		// Up to 500 rounds with a 20 ms sleep, about ten seconds plus idling time. The sleep gives
		// network threads time to answer, and idle() runs what they posted.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out");
	}

	protected static ApplicationData appData() {
		return ((QhTeacherApplication) RuntimeEnvironment.getApplication()).getApplicationData();
	}

	/**
	 * Logs in through the login screen, which closes on success.
	 */
	protected static LoginActivity logIn(String mobile, String password) {
		// Waiting for isFinishing works because the screen closes only on a successful login; a
		// wrong password makes waitFor time out.
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.edt_phone, mobile);
		type(login, R.id.edt_password, password);
		login.findViewById(R.id.btn_login).performClick();
		waitFor(login::isFinishing);
		return login;
	}

	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected static AlertDialog latestAlert() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Taps an item of the action sheet shown last, counted from 1.
	 */
	protected static void pickSheetItem(int position) {
		// The sheet's content frame holds one container whose children are the items in order, so
		// position 2 taps the child at index 1.
		Dialog sheet = ShadowDialog.getLatestDialog();
		ViewGroup content = (ViewGroup) sheet.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).getChildAt(position - 1).performClick();
	}
}
