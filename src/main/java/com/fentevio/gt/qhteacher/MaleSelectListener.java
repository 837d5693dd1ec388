/*
 * Handles the male item of the gender sheet by writing "男" into the fragment's gender view, which
 * submitRegister maps to sex 0.
 */
package com.fentevio.gt.qhteacher;

import com.fentevio.gt.qhteacher.widget.ItemSelectListener;

class MaleSelectListener implements ItemSelectListener {

    final RegisterProfileFragment fragment;
    
    MaleSelectListener(RegisterProfileFragment f) {
        this.fragment = f;
    }
    @Override
    public void onItemSelected(int position) {
        fragment.genderView.setText("男");
    }
}
