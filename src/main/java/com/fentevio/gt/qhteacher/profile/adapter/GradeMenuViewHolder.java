package com.fentevio.gt.qhteacher.profile.adapter;

import android.widget.TextView;

/**
 * Holds the icon and label views of one menu_row view; it is stored as the row's tag for reuse.
 */
class GradeMenuViewHolder {
	
	public TextView icon;
	public TextView label;
	
	final GradeMenuAdapter adapter;
	
	GradeMenuViewHolder(GradeMenuAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	

}
