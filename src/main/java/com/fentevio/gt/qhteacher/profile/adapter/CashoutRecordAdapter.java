/*
 * Adapts a list of cash-out records to wallet_row rows showing each record's creation time, price
 * and state. Each inflated row gets a CashoutViewHolder as its tag, so its three text views are
 * looked up once and reused when the row is recycled. The list is read by reference, so callers
 * change it and then call notifyDataSetChanged.
 */
package com.fentevio.gt.qhteacher.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.entity.CashoutVo;

import java.util.List;

public class CashoutRecordAdapter extends BaseAdapter {
	
	private List<CashoutVo> cashouts;
	
	private Context context;

	public CashoutRecordAdapter(Context context, List<CashoutVo> cashouts) {
		super();
		this.context = context;
		this.cashouts = cashouts;
	}

	@Override
	public int getCount() {
		return this.cashouts.size();
	}

	@Override
	public Object getItem(int position) {
		return this.cashouts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		CashoutViewHolder holder = null;
		
		if (null == row) {
			holder = new CashoutViewHolder(this);
			// Passing parent gives the row its layout params. With attachToRoot false the ListView
			// adds the row itself.
			row = LayoutInflater.from(context).inflate(R.layout.wallet_row, parent, false);
			holder.date = (TextView) row.findViewById(R.id.rowDate);
			holder.price = (TextView) row.findViewById(R.id.rowPrice);
			holder.state = (TextView) row.findViewById(R.id.rowState);
			row.setTag(holder);
		} else {
			holder = (CashoutViewHolder) row.getTag();
		}
		
		// Binding is skipped if a recycled row carries no holder tag.
		if (holder != null) {
			CashoutVo cashout = this.cashouts.get(position);
			holder.date.setText(cashout.getCreateTime());
			holder.price.setText(cashout.getPrice());
			holder.state.setText(cashout.getState());
		}
		
		return row;
	}

}
