/*
 * Drives the web view in ActivityWebViewActivity. A loading dialog is shown while each page loads
 * and cancelled when it finishes, links load in the same view, and a load error swaps in a bundled
 * error page. The dialog is fetched from the activity on the first page start and reused after
 * that.
 */
package com.fentevio.gt.qhteacher;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.common.LoadingDialog;
import com.fentevio.gt.qhteacher.task.ApiUrls;

class ErrorWebViewClient extends WebViewClient
{
    /**
     * Null until the first onPageStarted, which is why onPageFinished checks it before cancelling.
     */
    LoadingDialog progressDialog;
    final ActivityWebViewActivity activity;

    ErrorWebViewClient(ActivityWebViewActivity activitywebviewactivity)
    {
        super();
        activity = activitywebviewactivity;
        progressDialog = null;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        if(progressDialog != null)
            progressDialog.cancel();
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        if(progressDialog == null)
            progressDialog = activity.getProgressDialog();
        progressDialog.show();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // A page outside the app's own loses the bridge before it loads.
        if(!url.startsWith(ApiUrls.pageBaseUrl))
            view.removeJavascriptInterface("qhteacher");
        // Returning false lets the web view load every URL itself once the bridge check is done.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Toast.makeText(activity, "\u670D\u52A1\u5668\u5F02\u5E38", Toast.LENGTH_SHORT).show();
        activity.webView.loadUrl("file:///android_asset/errorpage/error.html");
        // Sets the activity's historyBlocked flag after requesting the local error page.
        activity.historyBlocked = true;
    }
}
