/*
 * Click listener tied to a FragmentProfile instance; its onClick takes no action for any view.
 */
package com.fentevio.gt.qhteacher.profile;

import android.view.View;

class FragmentProfileClickListener implements View.OnClickListener {
	
	final FragmentProfile fragment;
	
	FragmentProfileClickListener(FragmentProfile fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
	}

}
