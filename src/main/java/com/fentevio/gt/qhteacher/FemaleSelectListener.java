/*
 * Handles the female item of the gender sheet by writing "女" into the fragment's gender view,
 * which submitRegister maps to sex 1.
 */
package com.fentevio.gt.qhteacher;

import com.fentevio.gt.qhteacher.widget.ItemSelectListener;

class FemaleSelectListener implements ItemSelectListener {

    final RegisterProfileFragment fragment;
    
    FemaleSelectListener(RegisterProfileFragment f) {
        fragment = f;
    }
    @Override
    public void onItemSelected(int position) {
        fragment.genderView.setText("女");
    }

}
