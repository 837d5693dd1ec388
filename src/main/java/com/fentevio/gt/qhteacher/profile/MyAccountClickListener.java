package com.fentevio.gt.qhteacher.profile;

import android.view.View;

/**
 * Holds the account activity so click handling can reach it.
 */
class MyAccountClickListener implements View.OnClickListener {
	
	final MyAccountActivity activity;

	MyAccountClickListener(MyAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}

}
