/*
 * Logs in once with a wrong password and once with the right one. The failed attempt must show the
 * server's message as a toast, keep the screen open and store no teacher. The good attempt must
 * return RESULT_OK, fill the teacher data with a name, grade level and pictures, and cache the
 * teacher's id in IdPrefs.
 */
package com.fentevio.gt.qhteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fentevio.gt.qhteacher.prefs.IdPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

	@Test
	public void rightPasswordStoresTeacherAndWrongOneStaysWithServersMessage() {
		LoginActivity wrong = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(wrong, R.id.edt_phone, TEACHER_MOBILE);
		type(wrong, R.id.edt_password, "000000");
		wrong.findViewById(R.id.btn_login).performClick();
		// Waiting for any toast is enough, because a fresh test has no toast before this click.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(wrong.isFinishing());
		assertNull(appData().getmTeacherInfo());

		LoginActivity login = logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals("张老师", appData().getmTeacherInfo().getTeacherInfo().getName());
		assertEquals(3, appData().getmTeacherInfo().getGradeInfo().getLevel());
		assertTrue(appData().getmTeacherInfo().getTeacherInfo().getPicLists().size() > 0);
		// IdPrefs needs init with a context before the cached id can be read; the seed's first
		// teacher has id 1.
		IdPrefs.init(login);
		assertEquals(1L, IdPrefs.getCachedId());
	}
}
