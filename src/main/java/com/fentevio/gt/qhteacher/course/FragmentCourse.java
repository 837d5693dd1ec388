/*
 * Shows the logged-in teacher's curriculum list in a WebView as a fragment hosted by HomeActivity.
 * onCreateView loads the list straight away when a teacher with a positive id is stored, and
 * otherwise starts LoginActivity. onActivityResult then loads the list after a successful login,
 * or switches the host back to its rb_home tab on cancel. goBack lets the host step back through
 * the page history.
 */
package com.fentevio.gt.qhteacher.course;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentevio.gt.qhteacher.HomeActivity;
import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseFragment;
import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.common.LoadingDialog;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.task.ApiUrls;

public class FragmentCourse extends BaseFragment {

	private static final String TAG = "WebViewUrl";
	
	public static final int REQUEST_CODE_LOGIN = 77;
	
	private WebView mCourseWebview;

	/**
	 * Returns true only when the WebView had history and stepped back, so otherwise the caller can
	 * handle the key itself.
	 */
	public boolean goBack() {
		boolean ret = false;
		if (mCourseWebview.canGoBack()) {
			mCourseWebview.goBack();
			ret = true;
		}
		return ret;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Builds the same URL as onCreateView, from the teacher info the login just stored.
		if (Activity.RESULT_OK == resultCode && REQUEST_CODE_LOGIN == requestCode) {
			String url = ApiUrls.pageBaseUrl + "/teacher-getTeacherCurriculumList?teacherId=" + ((BaseFragmentActivity)this.getActivity()).getApplicationData().getmTeacherInfo().getTeacherInfo().getId() +"&type=2";
			Log.w(TAG, url);
			mCourseWebview.loadUrl(url);
			mCourseWebview.addJavascriptInterface(this, "qhteacher");
		}
		// A cancelled login leaves nothing to show, so the host switches to the home tab; this
		// cast assumes the host is a HomeActivity.
		if (Activity.RESULT_CANCELED == resultCode && REQUEST_CODE_LOGIN == requestCode) {
			((HomeActivity)this.getActivity()).selectTab(R.id.rb_home);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_course, container, false);
		mCourseWebview = (WebView)view.findViewById(R.id.webview_course);
		TeacherInfo teacherInfo = ((BaseFragmentActivity)getActivity()).getApplicationData().getmTeacherInfo();
		QhTeacherInfo qhTeacherInfo = null;
		if(teacherInfo != null)
			qhTeacherInfo = teacherInfo.getTeacherInfo();
		
		mCourseWebview.getSettings().setJavaScriptEnabled(true);
		mCourseWebview.setWebViewClient(new MessageWebViewClient());
		mCourseWebview.getSettings().setSupportZoom(true);
		mCourseWebview.getSettings().setUseWideViewPort(true);
		mCourseWebview.getSettings().setLoadWithOverviewMode(true);
		mCourseWebview.setInitialScale(1);  
		
		mCourseWebview.setWebChromeClient(new WebChromeClient());
		// An id of zero or less counts as not logged in, the same as missing teacher info.
		if(qhTeacherInfo == null || qhTeacherInfo.getId() <= 0){
			Intent intent = new Intent(this.getActivity(), LoginActivity.class);
			// Started from the fragment, so the result comes back to this fragment's
			// onActivityResult.
			startActivityForResult(intent, REQUEST_CODE_LOGIN);
		}else{
			// E.g. teacher 12 gives /teacher-getTeacherCurriculumList?teacherId=12&type=2 under
			// ApiUrls.pageBaseUrl.
			String url = ApiUrls.pageBaseUrl + "/teacher-getTeacherCurriculumList?teacherId=" + qhTeacherInfo.getId() + "&type=2";
			Log.w(TAG, url);
			mCourseWebview.loadUrl(url);
			mCourseWebview.addJavascriptInterface(this, "qhteacher");
		}
		return view;
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onResume() {
		super.onResume();
	}

	// Shows the progress dialog while a page is loading
	class MessageWebViewClient extends WebViewClient {
		
		/**
		 * Created lazily on the first page start and reused for later loads; shown while each page
		 * loads and cancelled when it finishes.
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
			if(mProgressDialog != null)
				mProgressDialog.show();
			super.onPageStarted(view, url, favicon);
		}
		
	}

}
