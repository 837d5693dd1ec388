/*
 * Runs the wallet flow for the teacher. The balance shows 500.0, of which 300.0 can be withdrawn.
 * The withdraw form rejects each empty field and a bad amount in turn, then a valid cash-out of
 * 100 finishes it. A success screen repeats the entered values and the expected arrival date. On
 * resume the wallet shows the lower balance, and the record list holds the one cash-out. A class
 * teacher with no records gets the empty view instead.
 */
package com.fentevio.gt.qhteacher.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fentevio.gt.qhteacher.AppTestBase;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.entity.CashoutVo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class WalletTest extends AppTestBase {

	@Test
	public void showsBalanceChecksFormWithdrawsAndListsRecords() {
		logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		ActivityController<MyWalletActivity> controller = Robolectric.buildActivity(MyWalletActivity.class).setup();
		MyWalletActivity wallet = controller.get();
		View screen = wallet.getWindow().getDecorView();
		waitFor(() -> text(screen, R.id.remainPrice).equals("¥500.0"));
		assertEquals("可提现 300.0 元，未结算 200.0 元", text(screen, R.id.subTitle));

		wallet.findViewById(R.id.wallet_withdraw_button).performClick();
		WalletWithdrawActivity form = Robolectric
				.buildActivity(WalletWithdrawActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
		// Each pair is the toast for a still-empty field and the text then typed into it, checking
		// account number, account name and amount in that order.
		String[][] steps = { { "请输入帐号", "6222000011112222" }, { "请输入帐号名", "张三" }, { "请输入金额", "100" } };
		int[] fields = { R.id.account_number_edit, R.id.account_number_name_edit, R.id.amount_edit };
		for (int i = 0; i < steps.length; i++) {
			form.findViewById(R.id.withdraw_button).performClick();
			assertEquals(steps[i][0], ShadowToast.getTextOfLatestToast());
			type(form, fields[i], steps[i][1]);
		}
		// A lone dot is not empty, so it passes the empty check but fails as an amount.
		type(form, R.id.amount_edit, ".");
		form.findViewById(R.id.withdraw_button).performClick();
		assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
		type(form, R.id.amount_edit, "100");
		form.findViewById(R.id.withdraw_button).performClick();
		// The form finishes only after the cash-out succeeds, then starts the success screen with
		// the entered values.
		waitFor(form::isFinishing);
		Intent next = shadowOf(form).getNextStartedActivity();
		View success = Robolectric.buildActivity(WalletWithdrawSuccessActivity.class, next).setup().get()
				.getWindow().getDecorView();
		assertEquals("6222000011112222", text(success, R.id.account_number_edit));
		assertEquals("张三", text(success, R.id.account_number_name_edit));
		assertEquals("100", text(success, R.id.amount_edit));
		// Arrival is expected two days after the current date, e.g. a cash-out on the 10th shows
		// the 12th.
		assertEquals("预计到账时间：" + LocalDate.now().plusDays(2), text(success, R.id.tip_view));

		controller.pause().resume();
		// Withdrawing 100 lowers the total from 500.0 to 400.0 and the withdrawable part from
		// 300.0 to 200.0; unsettled stays 200.0.
		waitFor(() -> text(screen, R.id.remainPrice).equals("¥400.0"));
		assertEquals("可提现 200.0 元，未结算 200.0 元", text(screen, R.id.subTitle));
		WalletRecordActivity records = Robolectric.buildActivity(WalletRecordActivity.class).setup().get();
		// adapter and recordList are read as fields, so they must stay reachable from this
		// package.
		waitFor(() -> records.adapter.getCount() == 1);
		assertEquals("100.0", ((CashoutVo) records.adapter.getItem(0)).getPrice());
		assertEquals(View.VISIBLE, records.recordList.getVisibility());

		logIn(CLASS_TEACHER_MOBILE, CLASS_TEACHER_PASSWORD);
		WalletRecordActivity none = Robolectric.buildActivity(WalletRecordActivity.class).setup().get();
		waitFor(() -> none.findViewById(R.id.emptyRecord).getVisibility() == View.VISIBLE);
	}
}
