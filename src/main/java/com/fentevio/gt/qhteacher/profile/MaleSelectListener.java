/*
 * Sets the account activity's sex field to the male label when this option is chosen; the index is
 * ignored.
 */
package com.fentevio.gt.qhteacher.profile;

import com.fentevio.gt.qhteacher.widget.ItemSelectListener;

class MaleSelectListener implements ItemSelectListener {
	
	final MyAccountActivity activity;
	
	MaleSelectListener(MyAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int which) {
		activity.sexView.setText("男");
	}

}
