/*
 * Shows a loading dialog while the web view loads a page and cancels it when loading finishes. The
 * dialog is fetched from the activity on the first page start and then reused for later pages.
 */
package com.fentevio.gt.qhteacher.profile;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentevio.gt.qhteacher.common.LoadingDialog;

class ProfileWebViewClient extends WebViewClient {
	
	final ProfileWebViewActivity activity;
	
	LoadingDialog progressDialog = null;
	
	ProfileWebViewClient(ProfileWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// The null check covers a finish callback that arrives before any start has created the
		// dialog.
		if (null != progressDialog) {
			progressDialog.cancel();
		}
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (null == progressDialog) {
			progressDialog = activity.getProgressDialog();
		}
		progressDialog.show();
		super.onPageStarted(view, url, favicon);
	}

}
