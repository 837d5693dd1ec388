/*
 * Forwards each page title the WebView reports to the owning activity's title bar, after logging
 * it under the ANDROID_LAB tag.
 */
package com.fentevio.gt.qhteacher;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebTitleChromeClient extends WebChromeClient {
    final ActivityWebViewActivity activity;

    WebTitleChromeClient(ActivityWebViewActivity a) {
        activity = a;
    }

    @Override
    public void onReceivedTitle (WebView view, String title)
    {
        super.onReceivedTitle(view, title);
        Log.d("ANDROID_LAB", "TITLE=" + title);
        activity.titleBar.setTitleText(title);
    }
}
