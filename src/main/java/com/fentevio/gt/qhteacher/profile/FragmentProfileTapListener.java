/*
 * Click listener holding a FragmentProfile reference; onClick performs no action for any view.
 */
package com.fentevio.gt.qhteacher.profile;

import android.view.View;

class FragmentProfileTapListener implements View.OnClickListener {
	
	final FragmentProfile fragment;

	FragmentProfileTapListener(FragmentProfile fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
	}

}
