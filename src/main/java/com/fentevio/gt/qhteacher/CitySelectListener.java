/*
 * Stores the city picked from a selection list on the registration profile fragment. It shows the
 * city's name in cityView and copies its id and name into teacherInfo.
 */
package com.fentevio.gt.qhteacher;

import com.fentevio.gt.qhteacher.entity.CityInfo;
import com.fentevio.gt.qhteacher.widget.ItemSelectListener;

import java.util.List;

class CitySelectListener implements ItemSelectListener
{
    final RegisterProfileFragment fragment;
    private final List<CityInfo> cityList;

    CitySelectListener(RegisterProfileFragment registerprofilefragment, List<CityInfo> list)
    {
        fragment = registerprofilefragment;
        cityList = list;
    }

    @Override
    public void onItemSelected(int i)
    {
        // the list view position is offset by one header row
        fragment.selectedCity = cityList.get(i - 1);
        // Position 1 selects cityList.get(0). Position 0 would ask for index -1, which a List
        // rejects with an exception.
        fragment.cityView.setText(fragment.selectedCity.getName());
        fragment.teacherInfo.setCityId(fragment.selectedCity.getId());
        fragment.teacherInfo.setCityName(fragment.selectedCity.getName());
    }
}
