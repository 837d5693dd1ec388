/*
 * A progress dialog with a fixed message that the back key cannot close, so only code dismisses
 * it.
 */
package com.fentevio.gt.qhteacher.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinning dialog a screen shows while it waits for the server or a page.
 */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context, String message) {
		super(context);
		setMessage(message);
		setCancelable(false);
	}
}
