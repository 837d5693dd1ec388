/*
 * Starts the system image picker from FragmentProfile or MyAccountActivity, whichever constructor
 * was used; the other field stays null.
 */
package com.fentevio.gt.qhteacher.profile;

import android.content.Intent;

import com.fentevio.gt.qhteacher.widget.ItemSelectListener;

/**
 * Sheet item that opens the gallery from the screen that built it, so the picked image comes back
 * to that screen's onActivityResult under 1001.
 */
class GalleryPickListener implements ItemSelectListener {

	final FragmentProfile fragment;
	final MyAccountActivity activity;

	GalleryPickListener(FragmentProfile fragment) {
		this.fragment = fragment;
		this.activity = null;
	}

	GalleryPickListener(MyAccountActivity activity) {
		this.fragment = null;
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int index) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// The fragment must call its own startActivityForResult, or the result would reach its
		// activity instead; the item index is not read.
		if (fragment != null) {
			fragment.startActivityForResult(intent, 1001);
		} else {
			activity.startActivityForResult(intent, 1001);
		}
	}
}
