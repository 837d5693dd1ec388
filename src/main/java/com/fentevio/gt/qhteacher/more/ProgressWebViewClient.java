/*
 * Shows the activity's loading dialog when a page starts loading in the WebView and cancels it
 * when the page finishes.
 */
package com.fentevio.gt.qhteacher.more;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentevio.gt.qhteacher.common.LoadingDialog;

class ProgressWebViewClient extends WebViewClient {

	final AboutActivity activity;
	
	/**
	 * Stays null until the first page start, then holds the dialog fetched from the activity,
	 * which is reused for every later load.
	 */
	LoadingDialog progressDialog = null;

	ProgressWebViewClient(AboutActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * The cancel is skipped while no page has started yet, because progressDialog is still null
	 * then.
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		// 加载完页面停止加载
		if (null != progressDialog)
			progressDialog.cancel();
		super.onPageFinished(view, url);
	}

	/**
	 * Fetches the dialog from the activity only on the first call, then shows it on this and every
	 * later page start.
	 */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// 加载开始时
		if (null == progressDialog)
			progressDialog = activity.getProgressDialog();
		progressDialog.show();
		super.onPageStarted(view, url, favicon);
	}

}
