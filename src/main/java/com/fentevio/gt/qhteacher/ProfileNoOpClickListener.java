/*
 * Cancel handler for the birthday dialog; its click does nothing, so the birthday text keeps its
 * old value.
 */
package com.fentevio.gt.qhteacher;

import android.view.View;

class ProfileNoOpClickListener implements View.OnClickListener {
    final RegisterProfileFragment fragment;
    
    ProfileNoOpClickListener(RegisterProfileFragment f) {
        fragment = f;
    }
	@Override
	public void onClick(View v) {
		
	}

}
