/*
 * Loads the home ads for FragmentHome. A non-empty result replaces adsList and rebuilds the ad
 * scroller through setupAdScroll. A null or empty result keeps the current ads, and because
 * onStart and onError are empty, an error keeps them too.
 */
package com.fentevio.gt.qhteacher;

import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.entity.QhAdsInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

import java.util.List;

class LoadAdsTask extends BaseAsyncTask<Void, Void, List<QhAdsInfo>> {

    final FragmentHome home;

    LoadAdsTask(FragmentHome fragmenthome, BaseFragmentActivity basefragmentactivity) {
        super(basefragmentactivity);
        home = fragmenthome;
    }

    @Override
    public void onError(ApiError apierror) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(List<QhAdsInfo> list) {
        if (list != null && list.size() > 0) {
            home.adsList = list;
            home.setupAdScroll();
        }
    }
}
