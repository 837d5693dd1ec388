/*
 * Builds the More tab as a fragment: a menu list whose rows open activities supplied by
 * AboutMenuAdapter, plus a login/logout text. Tapping the text logs out at once when logged in, or
 * opens LoginActivity otherwise, and onResume refreshes its label. Menu row 0 also starts a
 * version check through TeacherApi. FragmentMoreVersionTask passes the result back to
 * showUpdateDialog, whose buttons use the FragmentMore click listeners. The host must be a
 * BaseFragmentActivity, and a HomeActivity for row 0, or the casts throw.
 */
package com.fentevio.gt.qhteacher.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.HomeActivity;
import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseFragment;
import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.entity.VersionInfo;
import com.fentevio.gt.qhteacher.more.menu.AboutMenuAdapter;
import com.fentevio.gt.qhteacher.prefs.IdPrefs;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.updateapp.UpdateService;
import com.fentevio.gt.qhteacher.widget.AlertDialogBuilder;

public class FragmentMore extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private TextView loginStatusView;

	private ListView menuList;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.more_login_status:
			// Logout clears the teacher info held in application data, initializes IdPrefs before
			// clearing the stored id, and then refreshes the label immediately, because no
			// onResume follows a click.
			if (((BaseFragmentActivity) getActivity()).isLogin()) {
				((BaseFragmentActivity) getActivity()).getApplicationData().setmTeacherInfo(null);
				IdPrefs.init(getActivity());
				IdPrefs.clearId();
				Toast.makeText(getActivity(), getString(R.string.logout_status), Toast.LENGTH_SHORT).show();
				updateLoginText();
			} else {
				startActivity(new Intent(getActivity(), LoginActivity.class));
			}
			
			break;

		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_more, container, false);
		menuList = (ListView) view.findViewById(R.id.more_menu_list);
		menuList.setAdapter(new AboutMenuAdapter(getActivity()));
		menuList.setOnItemClickListener(this);
		loginStatusView = (TextView) view.findViewById(R.id.more_login_status);
		loginStatusView.setOnClickListener(this);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// getActivityClass may return null for a row, in which case no activity is started below.
		Class clazz = ((AboutMenuAdapter) menuList.getAdapter())
				.getActivityClass(position);
		// Row 0 runs the version check and, if it also maps to a class, opens that activity as
		// well.
		if (position == 0) {
			FragmentMoreVersionTask task = new FragmentMoreVersionTask(this, (HomeActivity) getActivity());
			TeacherApi.getInstance().checkForUpdate(((HomeActivity) getActivity()).getApplicationData(), UpdateService.getVersionCode(getActivity()), task);
		}
		
		if (clazz != null) {
			Intent intent = new Intent(getActivity().getApplicationContext(),
					clazz);
			startActivity(intent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshing here picks up a login made in LoginActivity once the user returns to this
		// fragment.
		updateLoginText();
	}
	
	private void updateLoginText() {
		if (((BaseFragmentActivity) getActivity()).isLogin()) {
			loginStatusView.setText(getString(R.string.logout));
		} else {
			loginStatusView.setText(getString(R.string.login));
		}
	}
	
	final void showUpdateDialog(final VersionInfo versionInfo) {
		// The dialog is built only when isLatest() returns true; a false value shows a toast and
		// returns.
		if (!versionInfo.isLatest()) {
			Toast.makeText(getActivity(), "当前没有新版本呢", Toast.LENGTH_SHORT).show();
			return;
		}
		AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity()).builder().setTitle(getActivity().getResources().getString(R.string.version_update_title)).setMessage(versionInfo.getContent());
		dialog.setNegativeButton(getActivity().getResources().getString(R.string.version_update_cancel), new FragmentMoreNoopClickListener(this));
		dialog.setPositiveButton(getActivity().getResources().getString(R.string.version_update_act), new FragmentMoreUpdateClickListener(this, versionInfo));
		dialog.show();
	}

}
