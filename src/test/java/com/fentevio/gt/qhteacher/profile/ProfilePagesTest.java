/*
 * Checks the profile screens without the home tab. MyGradeActivity opens without finishing.
 * ProfileWebViewActivity, given a title and a short address, asks a guest to log in with request
 * code 7. For a logged-in teacher it loads the address under the page base url with the teacher's
 * id added.
 */
package com.fentevio.gt.qhteacher.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.fentevio.gt.qhteacher.AppTestBase;
import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class ProfilePagesTest extends AppTestBase {

	private static ProfileWebViewActivity openRankPage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileWebViewActivity.class)
				.putExtra("WebViewTitle", "我的排名").putExtra("WebViewUrl", "/teacher-teacherRank");
		return Robolectric.buildActivity(ProfileWebViewActivity.class, intent).setup().get();
	}

	@Test
	public void gradePageOpensAndWebPageLoadsWithTeacherIdOrAsksForLogin() {
		MyGradeActivity grade = Robolectric.buildActivity(MyGradeActivity.class).setup().get();
		assertFalse(grade.isFinishing());

		ProfileWebViewActivity guest = openRankPage();
		IntentForResult login = shadowOf(guest).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(7, login.requestCode);

		logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		ProfileWebViewActivity page = openRankPage();
		// For TEACHER_MOBILE this is the base url + "/teacher-teacherRank?teacherId=1".
		assertEquals(System.getProperty("qhteacher.pageBaseUrl") + "/teacher-teacherRank?teacherId=1",
				shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
	}
}
