/*
 * Callback for CommonTitle taps, given which button was pressed.
 */
package com.fentevio.gt.qhteacher.widget;

/**
 * Taps on a CommonTitle: 0 is the back button, 1 the right button.
 */
public interface OnTitleClickListener {

	void onTitleClick(int viewId);
}
