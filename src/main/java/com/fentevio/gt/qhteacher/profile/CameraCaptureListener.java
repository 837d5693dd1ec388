/*
 * Starts the camera app when its item is picked, asking it to write the photo to a file named by
 * the activity's photoFileName inside StoragePaths.imageDir. The result returns to the account
 * activity under request code 1002.
 */
package com.fentevio.gt.qhteacher.profile;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.fentevio.gt.qhteacher.image.StoragePaths;
import com.fentevio.gt.qhteacher.widget.ItemSelectListener;

import java.io.File;

class CameraCaptureListener implements ItemSelectListener {
	
	final MyAccountActivity activity;
	
	CameraCaptureListener(MyAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int which) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File file = new File(StoragePaths.imageDir, activity.photoFileName);
		if (null != file) {
			// EXTRA_OUTPUT makes the camera app write the image to this file URI instead of
			// returning it in the result intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			activity.startActivityForResult(intent, 1002);
		}
	}

}
