/*
 * Action-sheet item handler that opens the system camera with EXTRA_OUTPUT set to a file in
 * StoragePaths.imageDir named by the fragment's photoFileName, started through the fragment with
 * request code 1002; the selected index is not used.
 */
package com.fentevio.gt.qhteacher.profile;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.fentevio.gt.qhteacher.image.StoragePaths;
import com.fentevio.gt.qhteacher.widget.ItemSelectListener;

import java.io.File;

class ImageCaptureListener implements ItemSelectListener {

	final FragmentProfile fragment;
	
	ImageCaptureListener(FragmentProfile fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemSelected(int index) {
		Intent intent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		File file = new File(StoragePaths.imageDir,
				fragment.photoFileName);
		if (file != null) {
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(file));
			// Whatever handles request 1002 must rebuild this same path from photoFileName to find
			// the captured image.
			this.fragment.startActivityForResult(intent, 1002);
		}
	}

}
