/*
 * Shows a city chooser: the list comes from the city list cached in ApplicationData, and the
 * header shows the city of the location stored there. Tapping a list row or the back title closes
 * the screen with no further action here. The header tap is handled by a CityOpenClickListener
 * given the located city name.
 */
package com.fentevio.gt.qhteacher;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.adapter.CityAdapter;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.entity.CityInfo;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

import java.util.List;

public class SelectCityActivity extends BaseActivity implements
    AdapterView.OnItemClickListener, OnTitleClickListener {
    private CommonTitle titleBar;

    private TextView locationView;

    private ListView cityList;

    private CityAdapter cityAdapter;

    List<CityInfo> cities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_selector_activity);
        titleBar = (CommonTitle) findViewById(R.id.titleBar);
        titleBar.setOnTitleClickListener(this);
        cities = getApplicationData().getmCityInfoList();
        // Reads the city from the location kept in the application's data, so a location must have
        // been stored before this screen opens.
        String cityName = ((QhTeacherApplication) getApplication())
            .getApplicationData().getmBDLocation().getCity();
        locationView = (TextView) findViewById(R.id.selectCityActivity_locationView);
        locationView.setOnClickListener(new CityOpenClickListener(this, cityName));
        locationView.setText(cityName);
        cityList = (ListView) findViewById(R.id.cityList);
        cityAdapter = new CityAdapter(this, cities);
        cityList.setAdapter(cityAdapter);
        cityList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {
        // The chosen row is not read here; the click only finishes the activity.
        finish();
    }

    @Override
    public void onTitleClick(int v) {
        if (0 == v) {
            finish();
        }
    }
}
