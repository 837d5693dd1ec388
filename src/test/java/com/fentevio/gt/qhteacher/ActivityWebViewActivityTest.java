/*
 * Drives ActivityWebViewActivity through the WebView shadow. The URL from the WebViewUrl extra is
 * loaded, and the qhteacher script bridge is present only while the page is under the page base
 * URL. A load error swaps in the bundled error page, and the title bar's back control then
 * finishes the activity.
 */
package com.fentevio.gt.qhteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentevio.gt.qhteacher.task.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ActivityWebViewActivityTest extends AppTestBase {

	@Test
	public void loadsGivenPageAndAfterFailedLoadBackClosesFromErrorPage() {
		String address = ApiUrls.pageBaseUrl + "/ad/1.html";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWebViewActivity.class)
				.putExtra("WebViewUrl", address);
		ActivityWebViewActivity activity = Robolectric.buildActivity(ActivityWebViewActivity.class, intent).setup().get();
		WebView web = activity.findViewById(R.id.myWebview);
		assertEquals(address, shadowOf(web).getLastLoadedUrl());
		// The activity itself is the object that page script sees under that name.
		assertEquals(activity, shadowOf(web).getJavascriptInterface("qhteacher"));
		// Navigating to another host must remove the bridge.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/");
		assertNull(shadowOf(web).getJavascriptInterface("qhteacher"));
		// Reusing the intent with a foreign address shows that the bridge is never added when the
		// first page is off-site.
		intent.putExtra("WebViewUrl", "https://elsewhere.example/ad.html");
		WebView elsewhere = Robolectric.buildActivity(ActivityWebViewActivity.class, intent).setup().get().findViewById(R.id.myWebview);
		assertNull(shadowOf(elsewhere).getJavascriptInterface("qhteacher"));

		shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", address);
		assertEquals("file:///android_asset/errorpage/error.html", shadowOf(web).getLastLoadedUrl());
		// a real WebView keeps the failed page in its history
		shadowOf(web).setCanGoBack(true);
		((ViewGroup) activity.findViewById(R.id.common_title)).getChildAt(0).performClick();
		// The title bar's first child is the back control. Even with canGoBack set, tapping it
		// from the error page must finish the activity.
		assertTrue(activity.isFinishing());
	}
}
