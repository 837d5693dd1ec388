/*
 * Lists the teacher's withdrawal records: onCreate binds a CashoutRecordAdapter to a list that
 * starts empty, and every resume requests the records by teacher id through TeacherApi with
 * LoadWalletRecordTask handling the reply. Users who are not logged in go to login with request
 * 77, and cancelling that login closes the screen.
 */
package com.fentevio.gt.qhteacher.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.entity.CashoutVo;
import com.fentevio.gt.qhteacher.profile.adapter.CashoutRecordAdapter;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

import java.util.ArrayList;
import java.util.List;

public class WalletRecordActivity extends
		BaseActivity implements
		OnTitleClickListener {

	private CommonTitle titleBar;

	ListView recordList;

	List<CashoutVo> cashoutList;
	CashoutRecordAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_profile_wallet_record);

		titleBar = (CommonTitle) findViewById(R.id.common_title);
		titleBar.setOnTitleClickListener(this);

		// Starts empty so the list view shows nothing until the first reply arrives.
		cashoutList = new ArrayList<CashoutVo>();

		recordList = (ListView) findViewById(R.id.record_list_view);
		adapter = new CashoutRecordAdapter(WalletRecordActivity.this,
				cashoutList);
		recordList.setAdapter(adapter);
	}

	@Override
	public void onTitleClick(int index) {
		if (index == 0) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so returning from login reloads the records.
		if (super.isLogin()) {
			loadRecords();
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, 77);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a cancelled login closes the screen; after a successful one onResume loads the
		// records.
		if (resultCode == RESULT_CANCELED && requestCode == 77) {
			finish();
		}
	}

	// 请求提现记录数据
	private void loadRecords() {
		LoadWalletRecordTask task = new LoadWalletRecordTask(
				this, this);
		// The request is keyed by the logged-in teacher id; the task is given this activity for
		// the reply.
		TeacherApi.getInstance().getRefundRecords(
				super.getApplicationData(), super.getTeacherId(), task);
	}

}
