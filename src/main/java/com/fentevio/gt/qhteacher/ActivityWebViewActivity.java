/*
 * Shows a web page whose address comes from the launching intent, with JavaScript, zoom and wide
 * viewport enabled. The page's scripts can reach this activity as "qhteacher" only when the
 * address starts with the app's page base. The back key and the title's back control both step
 * back through the WebView history unless historyBlocked is set; otherwise they close the
 * activity. Results from started activities either pass the teacher id into the page or reload it.
 */
package com.fentevio.gt.qhteacher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.task.ApiUrls;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class ActivityWebViewActivity extends BaseActivity implements OnTitleClickListener {
	CommonTitle titleBar;
	WebView webView;
	/**
	 * When true, back navigation ignores page history and closes the activity.
	 */
	boolean historyBlocked;
	private String url;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_webview);
		titleBar = (CommonTitle) findViewById(R.id.common_title);
		titleBar.setOnTitleClickListener(this);
		webView = (WebView) findViewById(R.id.myWebview);

		url = getIntent().getStringExtra("WebViewUrl");

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

		webView.setWebViewClient(new ErrorWebViewClient(this));
		webView.getSettings().setSupportZoom(true);
		// 下面几条是让手机自适应网页的
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setInitialScale(1);

		WebChromeClient wvcc = new WebTitleChromeClient(this);
		webView.setWebChromeClient(wvcc);
		Log.w("WebViewUrl", url);
		webView.loadUrl(url);
		// An ad may point anywhere: only the app's own pages get the bridge (ErrorWebViewClient
		// takes it away from pages outside them).
		if (url.startsWith(ApiUrls.pageBaseUrl)) {
			webView.addJavascriptInterface(this, "qhteacher");
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 把教师id回传给网页
		if (Activity.RESULT_OK == resultCode && 77 == requestCode) {
			// Request 77 hands the signed-in teacher's id to the page by calling its
			// webLoginCallback function; request 7 below reloads the page instead.
			webView.loadUrl("javascript:webLoginCallback('" + getApplicationData().getmTeacherInfo().getTeacherInfo().getId() + "')");
		}
		// 添加结果，让页面刷新
		if (Activity.RESULT_OK == resultCode && 7 == requestCode) {
			webView.reload();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack() && !historyBlocked) {
				webView.goBack(); // goBack()表示返回WebView的上一页面
				return true;
			} else {
				// With no usable history the activity finishes, and the key event still passes on
				// to the superclass below.
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onTitleClick(int viewId) {
		switch (viewId) {
		// Id 0 gets the same back-or-finish rule as the hardware back key; other ids do nothing.
		case 0:
			if (webView.canGoBack() && !historyBlocked) {
				webView.goBack();
			} else {
				finish();
			}
			break;
		default:
			break;
		}
	}

}
