/*
 * Backs a list view with a list of CityInfo items, one row per city showing only its name. getView
 * inflates item_city only when no recycled row is offered, caches the row's two text views in a
 * CityViewHolder stored as the view's tag, and on later calls takes the holder back from the tag
 * instead of looking the views up again.
 */
package com.fentevio.gt.qhteacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.entity.CityInfo;

import java.util.List;

public class CityAdapter extends BaseAdapter {

    private Context context;
    /** 城市 */
    private List<CityInfo> cities;

    public CityAdapter (Context context, List<CityInfo> cities) {
        this.context = context;
        // The list is kept by reference, so getCount and getView always read the caller's current
        // list.
        this.cities = cities;
    }

    /**
     * 获取数据条数
     */
    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    /**
     * 获取对应view的索引
     */
    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id only matches the same city while the list
        // order stays unchanged.
        return position;
    }

    /**
     * 获取对应的view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (null == convertView) {
            holder = new CityViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_city, parent, false);
            holder.headerView = (TextView) convertView.findViewById(R.id.headerView);
            holder.nameView = (TextView) convertView.findViewById(2131296444);

            // Storing the holder as the tag is what lets the else branch recover it; a recycled
            // view carrying any other tag would fail the cast there.
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }

        CityInfo city = this.cities.get(position);
        // Hidden on every bind, including for reused rows, so no city row shows its header.
        holder.headerView.setVisibility(View.GONE);
        holder.nameView.setText(city.getName());
        return convertView;

    }

}
