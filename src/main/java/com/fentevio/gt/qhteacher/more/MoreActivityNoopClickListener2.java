package com.fentevio.gt.qhteacher.more;

import android.view.View;

class MoreActivityNoopClickListener2 implements View.OnClickListener {

	final MoreActivity host;
	
	MoreActivityNoopClickListener2(MoreActivity host) {
		this.host = host;	
	}
	
	@Override
	public void onClick(View v) {
		
	}

}
