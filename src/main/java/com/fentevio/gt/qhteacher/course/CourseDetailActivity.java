/*
 * Shows one course page from the web server in a WebView, titled from the launching intent. With a
 * logged-in teacher, onCreate loads the page for that teacher and the id extra. Otherwise it
 * starts LoginActivity under request code 7 and recreates itself after a successful login. The
 * page can ask for a login through webLogin under code 77, and that login's success is passed to
 * the page's webLoginCallback script.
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

import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.common.LoadingDialog;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.task.ApiUrls;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class CourseDetailActivity extends BaseActivity implements OnTitleClickListener {

	private static final String TAG = "WebViewUrl";

	public static final String WEB_VIEW_TITLE = "WebViewTitle";
	public static final String WEB_VIEW_ID = "WebViewId";
	/**
	 * Keeps logins asked for by the page apart from the login this screen starts for itself, so
	 * the result handler knows whether to notify the page or reload.
	 */
	public static final int REQUEST_CODE_LOGIN = 77;
	public static final int REQUEST_CODE_LOGIN_SELF = 7;
	private CommonTitle mCommonTitle;
	private WebView mWebview;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Activity.RESULT_OK == resultCode && REQUEST_CODE_LOGIN == requestCode) {
			// Runs the page's webLoginCallback with the new teacher id, e.g. id 12 gives
			// javascript:webLoginCallback('12'). This relies on the login having stored the
			// teacher info.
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

		setContentView(R.layout.activity_course_detail);
		
		mCommonTitle = (CommonTitle)findViewById(R.id.common_title_webview);
		mCommonTitle.setOnTitleClickListener(this);
		mCommonTitle.setTitleText(getIntent().getStringExtra(WEB_VIEW_TITLE));
		
		mWebview = (WebView)findViewById(R.id.webview);
		
		// Null here means no logged-in teacher, which sends the flow to LoginActivity below
		// instead of loading a page.
		QhTeacherInfo qhTeacherInfo = isLogin() ? getApplicationData().getmTeacherInfo().getTeacherInfo() : null;
		
		mWebview.getSettings().setJavaScriptEnabled(true);
		mWebview.setWebViewClient(new MessageWebViewClient());
		mWebview.getSettings().setSupportZoom(true);
		mWebview.getSettings().setUseWideViewPort(true);
		mWebview.getSettings().setLoadWithOverviewMode(true);
		// Together with wide viewport and overview mode, a scale of 1 starts the page zoomed out
		// to fit the screen width.
		mWebview.setInitialScale(1);  
		
		mWebview.setWebChromeClient(new WebChromeClient());

		if(qhTeacherInfo != null){
			String url = null;
			// Type 0 opens the lesson order page keyed by lessonId, and any other type opens the
			// curriculum page keyed by curriculumId. E.g. type 0, teacher 12 and extra 345 give
			// /teacher-lessonOrderDetail?teacherId=12&lessonId=345, and a missing extra gives -1.
			if(qhTeacherInfo.getType() == 0)
				url = ApiUrls.pageBaseUrl + "/teacher-lessonOrderDetail?teacherId=" + qhTeacherInfo.getId() + "&lessonId=" + this.getIntent().getLongExtra(WEB_VIEW_ID, -1L);
			else
				url = ApiUrls.pageBaseUrl + "/teacher-famousCurriculumDetail?teacherId=" + qhTeacherInfo.getId() + "&curriculumId=" + this.getIntent().getLongExtra(WEB_VIEW_ID, -1L);
			Log.w(TAG, url);
			mWebview.loadUrl(url);
		}else{
			Intent intent = new Intent(this, LoginActivity.class);
			this.startActivityForResult(intent, REQUEST_CODE_LOGIN_SELF);
		}
		mWebview.addJavascriptInterface(this, "qhteacher");
	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView history and consumes the key; with no history the activity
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

	// Shows the progress dialog while a page is loading
	class MessageWebViewClient extends WebViewClient {
		
		/**
		 * Created on the first page start and reused for every later load of this WebView.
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
