/*
 * Shows an about page inside a WebView under a common title bar. onCreate configures the view and
 * loads the page, and ProgressWebViewClient shows a loading dialog while the page loads. Tapping
 * title position 0 closes the screen.
 */
package com.fentevio.gt.qhteacher.more;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity implements OnTitleClickListener {

	private CommonTitle titleBar;
	
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_web);
		
		titleBar = (CommonTitle)findViewById(R.id.commond_title);
		titleBar.setOnTitleClickListener(this);
		
		webView = (WebView)findViewById(R.id.common_webview);
		// JavaScript, zoom, wide viewport and overview mode are switched on, and the initial scale
		// is set, so the page loads fitted to the screen width and can still be zoomed.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new ProgressWebViewClient(this));
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setInitialScale(1);
		webView.setWebChromeClient(new WebChromeClient());
		// When the system property qhteacher.aboutUrl is set, its value replaces the built-in
		// default address; the chosen URL is logged before loading.
		String aboutUrl = System.getProperty("qhteacher.aboutUrl", "http://203.0.113.10:18080/gt-api/about.html");
		Log.w("WebViewUrl", aboutUrl);
		webView.loadUrl(aboutUrl);
	}
	
	@Override
	public void onTitleClick(int position) {
		// Only position 0 is handled; other title positions do nothing.
		switch (position) {
		case 0:
			finish();
			break;
		}
	}
}
