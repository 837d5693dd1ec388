/*
 * Registers a new mobile through RegisterActivity's three steps: phone and SMS code, password with
 * confirmation, and personal details. Each step first shows a bad input and checks its toast, then
 * enters a good one. Idling the looper after each forward click lets the next step's fragment
 * appear. Logging in afterwards shows what the server stored.
 */
package com.fentevio.gt.qhteacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RegisterTest extends AppTestBase {

	@Test
	public void threeStepsRegisterAMobileThatThenLogsIn() throws Exception {
		String mobile = "13900000099";
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		Button getCode = (Button) register.findViewById(R.id.getCodeBtn);
		// Ten digits must fail the phone check.
		type(register, R.id.phoneEdit, "1390000009");
		getCode.performClick();
		assertEquals("亲，请输入正确的手机号呢！", ShadowToast.getTextOfLatestToast());
		type(register, R.id.phoneEdit, mobile);
		getCode.performClick();
		waitFor(() -> !getCode.isEnabled());
		// The countdown label is checked after one second of looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("60秒后重发", getCode.getText().toString());
		type(register, R.id.codeEdit, StubServer.mcode(mobile));
		register.findViewById(R.id.nextBtn).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		type(register, R.id.passwordInput, "abc123");
		type(register, R.id.confirmInput, "abc124");
		register.findViewById(R.id.passSubmitBtn).performClick();
		assertEquals("亲，两次输入的密码不相同！", ShadowToast.getTextOfLatestToast());
		type(register, R.id.confirmInput, "abc123");
		register.findViewById(R.id.passSubmitBtn).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		type(register, R.id.personalInfoFragment_nameInput, "赵老师");
		register.findViewById(R.id.personalInfoFragment_genderView).performClick();
		// Gender item 2 is the one that must come back as sex 1 in the login check below.
		pickSheetItem(2);
		type(register, R.id.teachingAgeInput, "3年");
		register.findViewById(R.id.personalInfoFragment_birthdayView).performClick();
		// Accepting the date dialog with its preset date gives a birthday of ten characters, which
		// is checked below.
		latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		type(register, R.id.schoolBox, "星海音乐学院");
		register.findViewById(R.id.personalInfoFragment_cityView).performClick();
		// The city sheet lists the loaded cities, so the list is waited for before item 2 is
		// picked; that city is checked at the end.
		waitFor(() -> appData().getmCityInfoList() != null);
		pickSheetItem(2);
		// With a word after the number, the teaching age is refused; the plain number below
		// passes.
		register.findViewById(R.id.submitBtn).performClick();
		assertEquals("亲，请输入正确的教龄！", ShadowToast.getTextOfLatestToast());
		type(register, R.id.teachingAgeInput, "3");
		register.findViewById(R.id.submitBtn).performClick();
		waitFor(register::isFinishing);

		logIn(mobile, "abc123");
		QhTeacherInfo teacher = appData().getmTeacherInfo().getTeacherInfo();
		assertEquals("赵老师", teacher.getName());
		assertEquals(1, teacher.getSex());
		assertEquals("上海", teacher.getCityName());
		assertEquals(10, teacher.getBirthday().length());
	}
}
