/*
 * Callback for an action sheet tap, given the item's position.
 */
package com.fentevio.gt.qhteacher.widget;

/**
 * A tapped item of an action sheet; positions count from 1.
 */
public interface ItemSelectListener {

	void onItemSelected(int position);
}
