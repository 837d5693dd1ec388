/*
 * Carries out the logout confirmed in MoreActivity's dialog. It clears the teacher info in
 * application data, initializes IdPrefs and then clears the stored id, shows a toast, and
 * refreshes the host's label.
 */
package com.fentevio.gt.qhteacher.more;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.prefs.IdPrefs;

class MoreActivityLogoutClickListener implements View.OnClickListener {

	final MoreActivity host;
	
	MoreActivityLogoutClickListener(MoreActivity host) {
		this.host = host;	
	}
	
	@Override
	public void onClick(View v) {
		// Login is checked again at click time; if the user is no longer logged in when the dialog
		// is confirmed, LoginActivity is started instead.
		if (host.isLogin()) {
			host.getApplicationData().setmTeacherInfo(null);
			IdPrefs.init(host);
			IdPrefs.clearId();
			Toast.makeText(host, host.getString(R.string.logout_status), Toast.LENGTH_SHORT).show();
			host.updateLoginText();
		} else {
			host.startActivity(new Intent(host, LoginActivity.class));
		}
	}

}
