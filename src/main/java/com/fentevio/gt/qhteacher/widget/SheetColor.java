/*
 * Colours for action sheet items, as ARGB ints read by ActionSheetBuilder.
 */
package com.fentevio.gt.qhteacher.widget;

/**
 * Text colours of action sheet items.
 */
public enum SheetColor {
	Blue(0xFF037BFF);

	final int color;

	SheetColor(int color) {
		this.color = color;
	}
}
