/*
 * Shows a server page in a WebView: the title and a relative page path come from intent extras,
 * and on every resume a logged-in user gets pageBaseUrl + path + teacherId loaded, provided it
 * keeps pageBaseUrl's scheme, host and port. Users who are not logged in are sent to login with
 * request 7, and a successful result reloads the page. Back, from the title or the key, first
 * walks the WebView history and only then closes the activity. This activity is also exposed to
 * page scripts under the name qhteacher.
 */
package com.fentevio.gt.qhteacher.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.task.ApiUrls;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class ProfileWebViewActivity extends
		BaseActivity implements
		OnTitleClickListener {

	private CommonTitle titleBar;
	private WebView webView;
	private String url;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_profile_webview);

		titleBar = (CommonTitle) findViewById(R.id.common_title);
		titleBar.setOnTitleClickListener(this);

		// Both extras are read once; url is a path appended to pageBaseUrl in onResume.
		titleBar.setTitleText(getIntent().getStringExtra("WebViewTitle"));
		webView = (WebView) findViewById(R.id.webview);
		url = getIntent().getStringExtra("WebViewUrl");
		// 启用javascript
		webView.getSettings().setJavaScriptEnabled(true);

		webView.setWebViewClient(new ProfileWebViewClient(this));
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		// Scale 1 together with wide viewport and overview mode lets the page fit the screen
		// width.
		webView.setInitialScale(1);
		webView.setWebChromeClient(new WebChromeClient());
	}

	@Override
	public void onTitleClick(int index) {
		if (index == 0) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (super.isLogin()) {
			// For a url extra of "help.html" the request is pageBaseUrl + "help.html?teacherId=" +
			// the teacher id.
			String webViewUrl = ApiUrls.pageBaseUrl + url
					+ "?teacherId=" + super.getTeacherId();
			// Because the path comes from an intent, the joined string can point elsewhere; if its
			// origin differs from pageBaseUrl the screen closes instead of loading it.
			if (!isPageBaseOrigin(webViewUrl)) {
				finish();
				return;
			}
			Log.w("WebViewUrl", webViewUrl);
			webView.loadUrl(webViewUrl);
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, 7);
		}

		// Runs on every resume in either branch, exposing this activity's script-callable methods
		// to pages as window.qhteacher.
		webView.addJavascriptInterface(this, "qhteacher");
	}

	private static boolean isPageBaseOrigin(String candidate) {
		Uri base = Uri.parse(ApiUrls.pageBaseUrl);
		Uri target = Uri.parse(candidate);
		return base.getScheme() != null
				&& base.getScheme().equalsIgnoreCase(target.getScheme())
				&& base.getHost() != null
				&& base.getHost().equalsIgnoreCase(target.getHost())
				&& base.getPort() == target.getPort();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 登陆成功返回，则刷新数据，失败则关闭该界面
		if (RESULT_OK == resultCode && requestCode == 77) {
			webView.loadUrl("javascript:webLoginCallback('"
					+ super.getApplicationData().getmTeacherInfo()
							.getTeacherInfo().getId() + "')");
		}
		// Only RESULT_OK for request 7 reloads the page; any other result, including request 77,
		// closes the screen.
		if (RESULT_OK == resultCode && requestCode == 7) {
			webView.reload();
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back walks the page history first; on the first page the activity closes and the key
		// still goes to the default handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack(); // 返回上一个页面
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
