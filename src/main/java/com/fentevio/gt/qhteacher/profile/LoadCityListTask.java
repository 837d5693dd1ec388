/*
 * Background task that, on success, stores the loaded city list in the application data and then
 * opens the city dialog on the account activity.
 */
package com.fentevio.gt.qhteacher.profile;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.entity.CityInfo;

import java.util.List;

class LoadCityListTask extends BaseAsyncTask<Void, Void, List<CityInfo>> {
	
	final MyAccountActivity activity;

	LoadCityListTask(MyAccountActivity activity, BaseActivity owner) {
		super(owner);
		this.activity = activity;
	}

	@Override
	public void onSuccess(List<CityInfo> result) {
		// The list is cached before showCityDialog runs.
		activity.getApplicationData().setmCityInfoList(result);
		activity.showCityDialog();
	}

}
