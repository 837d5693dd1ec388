/*
 * Builds a title-less dialog holding a vertical list of text items. create must come first, since
 * it makes the dialog and layout that the other methods use; items are added in order, and show
 * appends the cancel item last, so it is called once, after all items.
 */
package com.fentevio.gt.qhteacher.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list of choices, each in its colour, with a cancel at the end. A tapped item closes the sheet
 * and calls its listener with its position, counted from 1.
 */
public class ActionSheetBuilder {

	private final Context context;
	private Dialog dialog;
	private LinearLayout items;

	public ActionSheetBuilder(Context context) {
		this.context = context;
	}

	public ActionSheetBuilder create() {
		items = new LinearLayout(context);
		items.setOrientation(LinearLayout.VERTICAL);
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(items);
		return this;
	}

	public ActionSheetBuilder setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
		return this;
	}

	public ActionSheetBuilder setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public ActionSheetBuilder addItem(String text, SheetColor color, final ItemSelectListener listener) {
		// Fixed when the item is added: the first item gets 1, the third gets 3, and cancel comes
		// after them all.
		final int position = items.getChildCount() + 1;
		addText(text, color.color).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Dismissed before the listener runs, so a listener opening another dialog starts
				// from a closed sheet.
				dialog.dismiss();
				listener.onItemSelected(position);
			}
		});
		return this;
	}

	public void show() {
		addText("取消", 0xFF666666).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	private TextView addText(String text, int color) {
		TextView item = new TextView(context);
		item.setText(text);
		item.setTextColor(color);
		item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		item.setGravity(Gravity.CENTER);
		// 14 dp in pixels; at density 2.0 that is 28 px.
		int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
		item.setPadding(padding, padding, padding, padding);
		items.addView(item);
		return item;
	}
}
