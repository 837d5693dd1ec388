/*
 * Starts the camera app when an option in a selection list is picked, asking it to save a
 * full-size photo as the fragment's photoFileName inside StoragePaths.imageDir. The result comes
 * back to RegisterProfileFragment with request code 1002, so the fragment's result handling must
 * use that same code.
 */
package com.fentevio.gt.qhteacher;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.fentevio.gt.qhteacher.image.StoragePaths;
import com.fentevio.gt.qhteacher.widget.ItemSelectListener;

import java.io.File;

class CaptureImageListener implements ItemSelectListener
{
    final RegisterProfileFragment fragment;

    CaptureImageListener(RegisterProfileFragment registerprofilefragment)
    {
        fragment = registerprofilefragment;
    }

    @Override
    public void onItemSelected(int position)
    {
        // The picked position is not read, so any item starts the capture.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(StoragePaths.imageDir, fragment.photoFileName);
        if(file != null)
        {
            Uri imageFileUri = Uri.fromFile(file);
            // The photo is written to imageDir/photoFileName and not returned as a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
            fragment.startActivityForResult(intent, 1002);
        }
    }
}
