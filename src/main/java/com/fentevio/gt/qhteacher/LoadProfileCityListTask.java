/*
 * Fetches the city list for the registration profile fragment, saves it in the host activity's
 * application data, and then opens the city dialog. The host activity is cast to
 * BaseFragmentActivity, so it must be one.
 */
package com.fentevio.gt.qhteacher;

import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.entity.CityInfo;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

import java.util.List;

class LoadProfileCityListTask extends BaseAsyncTask<Void, Void, List<CityInfo>>
{

    final RegisterProfileFragment fragment;

    LoadProfileCityListTask(RegisterProfileFragment registerprofilefragment, BaseFragmentActivity basefragmentactivity)
    {
        super(basefragmentactivity);
        fragment = registerprofilefragment;
    }

    @Override
    public void onSuccess(List<CityInfo> list)
    {
        ((BaseFragmentActivity)fragment.getActivity()).getApplicationData().setmCityInfoList(list);
        fragment.showCityDialog();
    }
}
