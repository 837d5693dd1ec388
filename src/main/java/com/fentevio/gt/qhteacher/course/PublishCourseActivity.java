/*
 * Hosts the web page for publishing a new course in a WebView, titled from the launching intent.
 * With a logged-in teacher, onCreate loads the publish page for that teacher id. Otherwise it
 * starts LoginActivity under request code 7 and recreates itself after a successful login, so the
 * page loads then. The page can request a login through webLogin under code 77, whose success is
 * reported back to its webLoginCallback script, and can close the screen through goToCourse.
 */
package com.fentevio.gt.qhteacher.course;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentevio.gt.qhteacher.FragmentHome;
import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.common.LoadingDialog;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.task.ApiUrls;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class PublishCourseActivity extends BaseActivity implements OnTitleClickListener {

	private static final String TAG = "WebViewUrl";

	public static final String WEB_VIEW_TITLE = "WebViewTitle";
	/**
	 * The two codes keep page-requested logins (77) apart from the login this screen starts for
	 * itself (7).
	 */
	public static final int REQUEST_CODE_LOGIN = 77;
	public static final int REQUEST_CODE_LOGIN_SELF = 7;
	private CommonTitle mCommonTitle;
	private WebView mWebview;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Activity.RESULT_OK == resultCode && REQUEST_CODE_LOGIN == requestCode) {
			// E.g. teacher 12 runs javascript:webLoginCallback('12') in the current page.
			mWebview.loadUrl("javascript:webLoginCallback('"+getApplicationData().getmTeacherInfo().getTeacherInfo().getId()+"')");
		}
		if (Activity.RESULT_OK == resultCode && REQUEST_CODE_LOGIN_SELF == requestCode) {
			// Nothing was loaded before the login: onCreate runs again and loads the page.
			recreate();
		}
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_course_publish);
		
		mCommonTitle = (CommonTitle) findViewById(R.id.common_title_webview);
		mCommonTitle.setOnTitleClickListener(this);
		mCommonTitle.setTitleText(getIntent().getStringExtra(WEB_VIEW_TITLE));
		
		mWebview = (WebView)findViewById(R.id.webview);
		
		QhTeacherInfo qhTeacherInfo = isLogin() ? getApplicationData().getmTeacherInfo().getTeacherInfo() : null;
		
		mWebview.getSettings().setJavaScriptEnabled(true);
		mWebview.setWebViewClient(new MessageWebViewClient());
		mWebview.getSettings().setSupportZoom(true);
		mWebview.getSettings().setUseWideViewPort(true);
		mWebview.getSettings().setLoadWithOverviewMode(true);
		mWebview.setInitialScale(1);  
		
		mWebview.setWebChromeClient(new WebChromeClient());

		if(qhTeacherInfo != null){
			// E.g. teacher 12 gives /teacher-toPublishCurriculum?teacherId=12 under
			// ApiUrls.pageBaseUrl.
			String url = ApiUrls.pageBaseUrl + "/teacher-toPublishCurriculum?teacherId=" + qhTeacherInfo.getId();
			Log.w(TAG, url);
			mWebview.loadUrl(url);
			// The qhteacher interface is registered only when a page is loaded; the login branch
			// gets it when recreate runs onCreate again.
			mWebview.addJavascriptInterface(this, "qhteacher");
		}else{
			Intent intent = new Intent(this, LoginActivity.class);
			this.startActivityForResult(intent, REQUEST_CODE_LOGIN_SELF);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through page history first and consumes the key; without history the screen
		// finishes.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (mWebview.canGoBack()) {
				mWebview.goBack();
				return true;
			}
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onTitleClick(int id) {
		switch (id) {
		case 0:
			// Title click 0 behaves like the back key; other ids are ignored.
			if (mWebview.canGoBack())
				mWebview.goBack();
			else
				this.finish();
			break;
		default:
			break;
		}
	}

	public void webLogin() {
		Intent intent = new Intent(this, LoginActivity.class);
		startActivityForResult(intent, REQUEST_CODE_LOGIN);
	}

	/**
	 * 进入课程列表
	 */
	public void goToCourse() {
		// Sets the static FragmentHome.shouldRefresh flag before this screen closes.
		FragmentHome.shouldRefresh = true;
		this.finish();
	}

	// Shows the progress dialog while a page is loading
	class MessageWebViewClient extends WebViewClient {
		
		/**
		 * Created on the first page start and reused; shown on each page start and cancelled on
		 * each finish.
		 */
		LoadingDialog mProgressDialog = null;
		
		@Override
		public void onPageFinished(WebView view, String url) {
			if(mProgressDialog != null)
				mProgressDialog.cancel();
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if(mProgressDialog == null)
				mProgressDialog = getProgressDialog();
			mProgressDialog.show();
			super.onPageStarted(view, url, favicon);
		}
		
	}

}
