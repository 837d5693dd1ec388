/*
 * Builds a fixed three-row wallet menu from parallel arrays of target activity, icon and label. It
 * recycles rows the same way as GradeMenuAdapter but sets no level badge. getTargetActivity maps a
 * tapped position to the screen it opens.
 */
package com.fentevio.gt.qhteacher.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.profile.MyWalletActivity;

public class WalletMenuAdapter extends BaseAdapter {

	/**
	 * Only position 0 opens an activity; positions 1 and 2 map to null.
	 */
	private Class<?>[] targetActivities = {
       MyWalletActivity.class, null, null 
	};
	
	/**
	 * A zero entry would make that position a category row, as getView checks.
	 */
	private int[] iconIds = {2130837685, 2130837612, 
			2130837654};
	
	private int[] labelIds = {R.string.menu_my_wallet, 2131361876,
			2131361877};
	
	private Context context;
	
	public WalletMenuAdapter(Context context) {
		super();
		this.context = context;
	}

	/**
	 * A position past the array returns null instead of throwing.
	 */
	public Class<?> getTargetActivity(int position) {
		return position >= this.targetActivities.length ? null : this.targetActivities[position];
	}

	@Override
	public int getCount() {
		// The row count comes from labelIds, so iconIds must be at least as long.
		return this.labelIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		WalletMenuViewHolder holder = null;
		
		if (null != row) {
			holder = (WalletMenuViewHolder) row.getTag();
			// A recycled row whose tag presence does not match this position's kind is discarded,
			// so a row of the right layout gets inflated.
			if (iconIds[position] > 0 && holder == null 
					|| iconIds[position] == 0 && holder != null) {
				row = null;
			}
		}
		if (null == row) {
			holder = new WalletMenuViewHolder(this);
			if (iconIds[position] > 0) {
				row = LayoutInflater.from(context).inflate(R.layout.menu_row, parent, false);
				holder.icon = (TextView) row.findViewById(R.id.menuRowIcon);
				holder.label = (TextView) row.findViewById(R.id.menuRowLabel);
				row.setTag(holder);
			} else {
				row = LayoutInflater.from(context).inflate(R.layout.menu_category, parent, false);
			}
		} else {
			holder = (WalletMenuViewHolder) row.getTag();
		}
				
		// Menu rows get the icon as a background resource plus the label text; category rows need
		// no binding.
		if (iconIds[position] > 0) {
			holder.icon.setBackgroundResource(iconIds[position]);
			holder.label.setText(labelIds[position]);
		}
		
		return row;
	}

}
