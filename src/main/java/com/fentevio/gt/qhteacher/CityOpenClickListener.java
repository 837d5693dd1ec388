/*
 * When tapped, checks whether cityName appears in SelectCityActivity's cities list. A match closes
 * the activity; no match shows a short toast and leaves the activity open.
 */
package com.fentevio.gt.qhteacher;

import android.view.View;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.entity.CityInfo;

import java.util.Iterator;

class CityOpenClickListener implements View.OnClickListener
{
    final SelectCityActivity activity;
    private final String cityName;

    CityOpenClickListener(SelectCityActivity selectcityactivity, String s)
    {
        activity = selectcityactivity;
        cityName = s;
    }

    @Override
    public void onClick(View view)
    {
        Iterator<CityInfo> iterator = activity.cities.iterator();
        CityInfo cityinfo;
        // Scans in order and stops at the first CityInfo whose name equals cityName. Running off
        // the end sets cityinfo to null, so an empty list counts as no match.
        do
        {
            if(!iterator.hasNext())
            {
                cityinfo = null;
                break;
            }
            cityinfo = iterator.next();
        } while(!cityinfo.getName().equals(cityName));
        if(cityinfo != null)
        {
            activity.finish();
            return;
        } else
        {
            Toast.makeText(activity, "\u6682\u65F6\u8FD8\u6CA1\u6709\u5F00\u901A\u5462", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
