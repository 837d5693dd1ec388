/*
 * Fluent wrapper over AlertDialog.Builder that takes View.OnClickListener for its buttons.
 * builder() must be called before any setter, since it creates the wrapped builder, and each call
 * starts a fresh dialog; show builds and shows it in one step.
 */
package com.fentevio.gt.qhteacher.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog with a title, a message or a view, and up to two buttons; a button runs its listener
 * and closes the dialog.
 */
public class AlertDialogBuilder {

	private final Context context;
	private AlertDialog.Builder builder;

	public AlertDialogBuilder(Context context) {
		this.context = context;
	}

	public AlertDialogBuilder builder() {
		builder = new AlertDialog.Builder(context);
		return this;
	}

	public AlertDialogBuilder setTitle(String title) {
		builder.setTitle(title);
		return this;
	}

	public AlertDialogBuilder setMessage(String message) {
		builder.setMessage(message);
		return this;
	}

	public AlertDialogBuilder setView(View view) {
		builder.setView(view);
		return this;
	}

	public AlertDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
		builder.setNegativeButton(text, new ButtonClick(listener));
		return this;
	}

	public AlertDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
		builder.setPositiveButton(text, new ButtonClick(listener));
		return this;
	}

	public void show() {
		builder.show();
	}

	/**
	 * Hands the tapped button to the View listener; the dialog closes itself after it.
	 */
	private static class ButtonClick implements DialogInterface.OnClickListener {
		private final View.OnClickListener listener;

		ButtonClick(View.OnClickListener listener) {
			this.listener = listener;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// which is BUTTON_POSITIVE or BUTTON_NEGATIVE, so getButton finds the tapped Button to
			// pass on as the View; AlertDialog dismisses itself after this returns.
			listener.onClick(((AlertDialog) dialog).getButton(which));
		}
	}
}
