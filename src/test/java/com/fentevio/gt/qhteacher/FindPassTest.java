/*
 * Walks FindPassActivity's validation. Each submit with a missing or bad field must toast that
 * field's error and keep the screen open, in the order phone, code, new password, confirmation,
 * length and match. It then checks the send-code button's lockout, reads the code the server
 * logged, resets the password and logs in with the new one.
 */
package com.fentevio.gt.qhteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class FindPassTest extends AppTestBase {

	private FindPassActivity find;

	@Test
	public void checksInOrderThenLoggedCodeResetsThePassword() throws Exception {
		find = Robolectric.buildActivity(FindPassActivity.class).setup().get();
		submitRefusedWith(R.string.err_phone);
		type(find, R.id.edt_phone, TEACHER_MOBILE);
		submitRefusedWith(R.string.err_verify_code);
		type(find, R.id.edt_verify, "1");
		submitRefusedWith(R.string.err_new_password);
		// Five characters pass the empty checks and reach the length rule; six characters with a
		// differing confirmation reach the match rule.
		type(find, R.id.edt_new_pass, "abc12");
		submitRefusedWith(R.string.err_confirm_password);
		type(find, R.id.edt_confirm_pass, "abc12");
		submitRefusedWith(R.string.err_password_length);
		type(find, R.id.edt_new_pass, "abc123");
		submitRefusedWith(R.string.err_password_not_same);

		find.sendCodeButton.performClick();
		waitFor(() -> !find.sendCodeButton.isEnabled());
		// 61 seconds of looper time outlast the countdown, which re-enables the button with the
		// resend label.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertTrue(find.sendCodeButton.isEnabled());
		assertEquals(find.getString(R.string.resend_auth_code), find.sendCodeButton.getText().toString());

		// Swapping the placeholder code and the old confirmation for the logged code and a
		// matching password is what lets this submit succeed.
		type(find, R.id.edt_verify, StubServer.mcode(TEACHER_MOBILE));
		type(find, R.id.edt_confirm_pass, "abc123");
		find.findViewById(R.id.btn_submit).performClick();
		waitFor(find::isFinishing);
		logIn(TEACHER_MOBILE, "abc123");
		assertEquals("张老师", appData().getmTeacherInfo().getTeacherInfo().getName());
	}

	/**
	 * Compares against the newest toast, so every step must raise its own message; a step that
	 * shows nothing but repeats the previous text would pass unnoticed.
	 */
	private void submitRefusedWith(int message) {
		find.findViewById(R.id.btn_submit).performClick();
		assertEquals(find.getString(message), ShadowToast.getTextOfLatestToast());
		assertFalse(find.isFinishing());
	}
}
