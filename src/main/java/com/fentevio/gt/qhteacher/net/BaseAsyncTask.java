/*
 * Screen-side callbacks of a server call, driven by CallbackTask: onStart shows the owner's
 * progress dialog, closeProgress cancels it, then onSuccess or onError runs. Exactly one owner
 * field is set, by whichever constructor was used, and each method uses the one that is not null.
 * CallbackTask reads url when it builds its HttpHelper, so setUrl must come before that.
 */
package com.fentevio.gt.qhteacher.net;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.common.LoadingDialog;

/**
 * The screen's side of a server call: it shows the screen's progress dialog while the call runs
 * and gets the result, or the error, on the UI thread.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> {

	private final BaseActivity activity;
	private final BaseFragmentActivity fragmentActivity;
	private String url;
	private LoadingDialog progressDialog;

	public BaseAsyncTask(BaseActivity activity) {
		this.activity = activity;
		this.fragmentActivity = null;
	}

	public BaseAsyncTask(BaseFragmentActivity activity) {
		this.activity = null;
		this.fragmentActivity = activity;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void onStart() {
		progressDialog = activity != null ? activity.getProgressDialog() : fragmentActivity.getProgressDialog();
		progressDialog.show();
	}

	final void closeProgress() {
		// Null when onStart never ran.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}

	public abstract void onSuccess(Result result);

	public void onError(ApiError error) {
		if (activity != null) {
			activity.handlerError(error);
		} else {
			fragmentActivity.handlerError(error);
		}
	}
}
