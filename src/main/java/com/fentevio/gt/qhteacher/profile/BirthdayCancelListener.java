/*
 * Keeps the owning MyAccountActivity, but its click body is empty, so it changes nothing.
 */
package com.fentevio.gt.qhteacher.profile;

import android.view.View;

/**
 * Cancel of the birthday dialog; the birthday text stays as it was.
 */
class BirthdayCancelListener implements View.OnClickListener {
	
	final MyAccountActivity activity;

	BirthdayCancelListener(MyAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}

}
