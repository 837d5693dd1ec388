/*
 * Holds the icon and label views of one wallet menu row; it is stored as the row's tag for reuse.
 */
package com.fentevio.gt.qhteacher.profile.adapter;

import android.widget.TextView;

class WalletMenuViewHolder {
	
	public TextView icon;
	public TextView label;
	
	final WalletMenuAdapter adapter;
	
	WalletMenuViewHolder(WalletMenuAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	

}
