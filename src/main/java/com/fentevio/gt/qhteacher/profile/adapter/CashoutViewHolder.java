/*
 * Caches the three text views of one wallet row so a recycled row skips repeated findViewById
 * lookups.
 */
package com.fentevio.gt.qhteacher.profile.adapter;

import android.widget.TextView;

class CashoutViewHolder {

	public TextView date;
	public TextView price;
	public TextView state;
	
	final CashoutRecordAdapter adapter;
	
	CashoutViewHolder(CashoutRecordAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
}
