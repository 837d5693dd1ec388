/*
 * Starts the system picker for any image type on behalf of RegisterProfileFragment.
 */
package com.fentevio.gt.qhteacher;

import android.content.Intent;

import com.fentevio.gt.qhteacher.widget.ItemSelectListener;

/**
 * Sheet item that opens the gallery; the picked image comes back to the fragment under 1001.
 */
class PickImageListener implements ItemSelectListener
{
    final RegisterProfileFragment fragment;

    PickImageListener(RegisterProfileFragment registerprofilefragment)
    {
        fragment = registerprofilefragment;
    }

    @Override
    public void onItemSelected(int position)
    {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Started from the fragment, not its activity, so the fragment's onActivityResult gets the
        // result under request code 1001; the position is not read.
        fragment.startActivityForResult(intent, 1001);
    }
}
