/*
 * Click listener holding its MoreActivity; its onClick body is empty, so a tap changes nothing.
 */
package com.fentevio.gt.qhteacher.more;

import android.view.View;

class MoreActivityLogoutCancelClickListener implements View.OnClickListener {

	final MoreActivity host;
	
	MoreActivityLogoutCancelClickListener(MoreActivity host) {
		this.host = host;	
	}
	
	@Override
	public void onClick(View v) {
		
	}

}
