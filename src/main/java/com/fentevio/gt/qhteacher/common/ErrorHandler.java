/*
 * Shows the message of a failed server call as a short toast; the error code is not shown.
 */
package com.fentevio.gt.qhteacher.common;

import android.content.Context;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.net.ApiError;

/**
 * Tells the user what went wrong with a server call.
 */
public class ErrorHandler {

	public static void handle(Context context, ApiError error) {
		Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
