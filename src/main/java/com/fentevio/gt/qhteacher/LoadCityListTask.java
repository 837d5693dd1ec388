/*
 * Loads the city list for MainActivity and stores the result in the application data through
 * setmCityInfoList, whatever it is, null included. onStart and onError are empty, so a failure
 * changes nothing stored.
 */
package com.fentevio.gt.qhteacher;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.entity.CityInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

import java.util.List;

class LoadCityListTask extends BaseAsyncTask<Void, Void, List<CityInfo>>
{
    final MainActivity activity;

    LoadCityListTask(MainActivity mainactivity, BaseActivity baseactivity)
    {
        super(baseactivity);
        activity = mainactivity;
    }

    @Override
    public void onError(ApiError apierror)
    {
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onSuccess(List<CityInfo> list)
    {
        activity.getApplicationData().setmCityInfoList(list);
    }
}
