/*
 * Cancel-button listener for FragmentMore's update dialog; its onClick body is empty.
 */
package com.fentevio.gt.qhteacher.more;

import android.view.View;

class FragmentMoreNoopClickListener implements View.OnClickListener {

	final FragmentMore host;
	
	FragmentMoreNoopClickListener(FragmentMore host) {
		this.host = host;	
	}
	
	@Override
	public void onClick(View v) {
		
	}

}
