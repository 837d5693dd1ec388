/*
 * Opens an ad's web address in ActivityWebViewActivity when the ad view is tapped, passing the
 * address under the "WebViewUrl" extra; a tap on an ad with a null address does nothing.
 */
package com.fentevio.gt.qhteacher;

import android.content.Intent;
import android.view.View;

import com.fentevio.gt.qhteacher.entity.QhAdsInfo;

class AdClickListener implements View.OnClickListener {

    final FragmentHome home;
    private final QhAdsInfo ad;

    AdClickListener(FragmentHome fragmenthome, QhAdsInfo qhadsinfo) {
        home = fragmenthome;
        ad = qhadsinfo;
    }

    @Override
    public void onClick(View view) {
        if (ad.getHttpurl() != null) {
            // The intent uses the application context of the fragment's activity, but the fragment
            // starts it.
            Intent intent = new Intent(home.getActivity().getApplicationContext(), ActivityWebViewActivity.class);
            intent.putExtra("WebViewUrl", ad.getHttpurl());
            home.startActivity(intent);
        }
    }
}
