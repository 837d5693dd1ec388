/*
 * Stores the picked city on the account activity and shows its name in the city view, reading from
 * the list given at construction.
 */
package com.fentevio.gt.qhteacher.profile;

import com.fentevio.gt.qhteacher.entity.CityInfo;
import com.fentevio.gt.qhteacher.widget.ItemSelectListener;

import java.util.List;

class CitySelectListener implements ItemSelectListener {
	
	final MyAccountActivity activity;
	
	private final List<CityInfo> cities;
	
	CitySelectListener(MyAccountActivity activity, List<CityInfo> cities) {
		this.activity = activity;
		this.cities = cities;
	}

	@Override
	public void onItemSelected(int which) {
		// The index is one-based: choice 1 maps to cities.get(0), so which must be at least 1.
		activity.selectedCity = cities.get(which - 1);
		activity.cityView.setText(activity.selectedCity.getName());
	}

}
