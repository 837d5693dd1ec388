/*
 * Cancel-button listener for MoreActivity's update dialog; its onClick body is empty.
 */
package com.fentevio.gt.qhteacher.more;

import android.view.View;

class MoreActivityNoopClickListener implements View.OnClickListener {

	final MoreActivity host;
	
	MoreActivityNoopClickListener(MoreActivity host) {
		this.host = host;	
	}
	
	@Override
	public void onClick(View v) {
		
	}

}
