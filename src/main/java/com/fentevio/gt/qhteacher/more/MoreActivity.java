/*
 * Activity version of the More screen: a title bar whose position 0 closes it, a menu list from
 * AboutMenuAdapter, and a login/logout text refreshed in onResume. Unlike the fragment, it asks
 * for confirmation before logging out, and MoreActivityLogoutClickListener then does the clearing
 * and calls updateLoginText. Menu row 0 also checks for updates through TeacherApi, and
 * MoreActivityVersionTask routes the result into showUpdateDialog.
 */
package com.fentevio.gt.qhteacher.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.entity.VersionInfo;
import com.fentevio.gt.qhteacher.more.menu.AboutMenuAdapter;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.updateapp.UpdateService;
import com.fentevio.gt.qhteacher.widget.AlertDialogBuilder;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class MoreActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, OnTitleClickListener {

	private CommonTitle titleBar;

	private TextView loginStatusView;

	private ListView menuList;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.more_login_status:
			// The confirmation dialog reuses the version update title and the cancel and confirm
			// strings; only its message is specific to logout.
			if (isLogin()) {
				AlertDialogBuilder dialog = new AlertDialogBuilder(this).builder()
						.setTitle(getResources().getString(R.string.version_update_title)).setMessage("确定要退出吗？");
				dialog.setNegativeButton(getResources().getString(R.string.version_update_cancel), new MoreActivityLogoutCancelClickListener(this));
				dialog.setPositiveButton(getResources().getString(R.string.version_update_act), new MoreActivityLogoutClickListener(this));
				dialog.show();
			} else {
				startActivity(new Intent(this, LoginActivity.class));
			}
			
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		
		titleBar = (CommonTitle)findViewById(R.id.commond_title);
		titleBar.setOnTitleClickListener(this);
		
		menuList = (ListView) findViewById(R.id.more_menu_list);
		menuList.setAdapter(new AboutMenuAdapter(this));
		menuList.setOnItemClickListener(this);
		loginStatusView = (TextView) findViewById(R.id.more_login_status);
		loginStatusView.setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A null class from the adapter means the row opens nothing.
		Class clazz = ((AboutMenuAdapter) menuList.getAdapter())
				.getActivityClass(position);
		// Row 0 starts the version check and may still open its mapped activity below.
		if (position == 0) {
			MoreActivityVersionTask task = new MoreActivityVersionTask(this, this);
			TeacherApi.getInstance().checkForUpdate(getApplicationData(), UpdateService.getVersionCode(this), task);
		}
		
		if (clazz != null) {
			Intent intent = new Intent(this, clazz);
			startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads login state each time the screen returns, for example after LoginActivity
		// finishes.
		updateLoginText();
	}
	
	@Override
	public void onTitleClick(int position) {
		switch(position) {
		case 0:
			finish();
			break;
		}
	}
	
	/**
	 * Called here and by MoreActivityLogoutClickListener right after it clears the login, so the
	 * label matches the new state.
	 */
	final void updateLoginText() {
		if (isLogin()) {
			loginStatusView.setText(getString(R.string.logout));
		} else {
			loginStatusView.setText(getString(R.string.login));
		}
	}
	
	/**
	 * Builds the dialog only when isLatest() returns true; a false value shows a toast instead. It
	 * is package-private so MoreActivityVersionTask can call it.
	 */
	final void showUpdateDialog(final VersionInfo versionInfo) {
		if (!versionInfo.isLatest()) {
			Toast.makeText(this, "当前没有新版本呢", Toast.LENGTH_SHORT).show();
			return;
		}
		AlertDialogBuilder dialog = new AlertDialogBuilder(this).builder().setTitle(getResources().getString(R.string.version_update_title)).setMessage(versionInfo.getContent());
		dialog.setNegativeButton(getResources().getString(R.string.version_update_cancel), new MoreActivityNoopClickListener(this));
		dialog.setPositiveButton(getResources().getString(R.string.version_update_act), new MoreActivityUpdateClickListener(this, versionInfo));
		dialog.show();
	}

}
