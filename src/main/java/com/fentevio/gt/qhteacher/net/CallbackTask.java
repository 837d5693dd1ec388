/*
 * AsyncTask that links a background call to its BaseAsyncTask listener: onPreExecute starts the
 * listener, a subclass's doInBackground makes the request through httpHelper and reports failures
 * with handleError, and onPostExecute closes the dialog and passes on the error or the result on
 * the UI thread.
 */
package com.fentevio.gt.qhteacher.net;

import android.os.AsyncTask;

/**
 * Runs one server call off the UI thread for its listener, at the URL the listener was given.
 */
public abstract class CallbackTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	protected final HttpHelper httpHelper;
	private final BaseAsyncTask<Params, Progress, Result> listener;
	private ApiError error;

	public CallbackTask(BaseAsyncTask<Params, Progress, Result> listener) {
		this.listener = listener;
		this.httpHelper = new HttpHelper(listener.getUrl());
	}

	/**
	 * Keeps the error, so that the listener gets it instead of a result.
	 */
	protected void handleError(ApiError error, int type) {
		this.error = error;
	}

	@Override
	protected void onPreExecute() {
		listener.onStart();
	}

	@Override
	protected void onPostExecute(Result result) {
		listener.closeProgress();
		// A kept error wins, and the result is dropped.
		if (error != null) {
			listener.onError(error);
		} else {
			listener.onSuccess(result);
		}
	}
}
