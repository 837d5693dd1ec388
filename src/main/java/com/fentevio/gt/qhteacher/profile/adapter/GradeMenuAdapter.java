/*
 * Builds a fixed profile menu from three parallel arrays that give each position its target
 * activity, icon and label. A position with a zero icon is a category row inflated from
 * menu_category with no holder. Every other position uses menu_row with a GradeMenuViewHolder.
 * getView reuses a recycled row only when its kind matches the position. Row 0 also gets a level
 * badge chosen from the GradeVo's type and level. Callers use getTargetActivity to find the screen
 * a tapped position opens.
 */
package com.fentevio.gt.qhteacher.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.entity.GradeVo;
import com.fentevio.gt.qhteacher.more.MoreActivity;
import com.fentevio.gt.qhteacher.profile.MyGradeActivity;
import com.fentevio.gt.qhteacher.profile.MyWalletActivity;

public class GradeMenuAdapter extends BaseAdapter {

	/**
	 * Indexes match iconIds and labelIds. null means the position opens no activity, as for
	 * positions 1 to 3 and the category row at 5.
	 */
	private Class<?>[] targetActivities = {
       MyGradeActivity.class, null, null, null, MyWalletActivity.class, 
       null, MoreActivity.class
	};
	
	// a zero entry marks a category row
	private int[] iconIds = {R.drawable.profile_level_base, 
			R.drawable.time_ico, 2130837654, 2130837612,
			2130837685, 0, R.drawable.ico_more};
	
	/**
	 * getCount takes this array's length, so all three arrays must stay the same length or getView
	 * will index past a shorter one.
	 */
	private int[] labelIds = {R.string.menu_teacher_level, R.string.menu_student_record,
			2131361877, 2131361876, R.string.menu_my_wallet, 
			0, R.string.more_menu_about};
	
	private Context context;
	private GradeVo grade;
	
	public GradeMenuAdapter(Context context, GradeVo grade) {
		super();
		this.context = context;
		this.grade = grade;
	}

	/**
	 * Picks a badge drawable by type and level and places it to the right of the label. Type 1 has
	 * no case for level 1 and no default, so its other levels keep the initial resId. An unknown
	 * type keeps it too. For example, type 2 with level 7 falls to sc_cart_level_1. With a null
	 * grade no badge is set.
	 */
	@SuppressLint("NewApi")
	private void applyLevelIcon(GradeMenuViewHolder holder) {
		// Fallback badge, kept when no case below matches.
		int resId = 2130837688; 
		if (grade != null) {
			switch (grade.getType()) {
			case 1:
				switch (grade.getLevel()) {
				case 2: resId = R.drawable.tc_cart_level_2; break;
				case 3: resId = R.drawable.tc_cart_level_3; break;
				case 4: resId = R.drawable.tc_cart_level_4; break;
				case 5: resId = R.drawable.tc_cart_level_5; break;
				}
				break;
			case 2:
				switch (grade.getLevel()) {
				case 1: resId = R.drawable.sc_cart_level_1; break;
				case 2: resId = R.drawable.sc_cart_level_2; break;
				case 3: resId = R.drawable.sc_cart_level_3; break;
				case 4: resId = R.drawable.sc_cart_level_4; break;
				case 5: resId = R.drawable.sc_cart_level_5; break;
				default: resId = R.drawable.sc_cart_level_1; break;
				}
				break;
			case 3:
				switch (grade.getLevel()) {
				case 1: resId = R.drawable.pa_cart_level_1; break;
				case 2: resId = R.drawable.pa_cart_level_2; break;
				case 3: resId = R.drawable.pa_cart_level_3; break;
				case 4: resId = R.drawable.pa_cart_level_4; break;
				case 5: resId = R.drawable.pa_cart_level_5; break;
				default: resId = R.drawable.pa_cart_level_1; break;
				}
				break;
			case 4:
				switch (grade.getLevel()) {
				case 1: resId = R.drawable.sc_cart_ent_1; break;
				case 2: resId = R.drawable.sc_cart_ent_2; break;
				case 3: resId = R.drawable.sc_cart_ent_3; break;
				case 4: resId = R.drawable.sc_cart_ent_4; break;
				case 5: resId = R.drawable.sc_cart_ent_5; break;
				default: resId = R.drawable.sc_cart_ent_1; break;
				}
				break;
			case 5:
				switch (grade.getLevel()) {
				case 1: resId = R.drawable.sc_cart_org_1; break;
				case 2: resId = R.drawable.sc_cart_org_2; break;
				case 3: resId = R.drawable.sc_cart_org_3; break;
				case 4: resId = R.drawable.sc_cart_org_4; break;
				case 5: resId = R.drawable.sc_cart_org_5; break;
				default: resId = R.drawable.sc_cart_org_1; break;
				}
				break;
			}
			Drawable drawable = context.getResources().getDrawable(resId);
			// setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
			// minimum size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.label.setCompoundDrawables(null, null, drawable, null);
		}
	}

	/**
	 * A position past the array returns null instead of throwing. The position must be
	 * non-negative.
	 */
	public Class<?> getTargetActivity(int position) {
		return position >= this.targetActivities.length ? null : this.targetActivities[position];
	}

	@Override
	public int getCount() {
		return this.labelIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no data object, so getItem returns null; callers use getTargetActivity
		// instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		GradeMenuViewHolder holder = null;
		
		// getViewTypeCount is not overridden, so the list may hand back either kind of row. A
		// category row has no tag, so its holder is null. A mismatch, such as a category view
		// offered for position 2, drops the view so one of the right layout is inflated.
		if (null != row) {
			holder = (GradeMenuViewHolder) row.getTag();
			if (iconIds[position] > 0 && holder == null 
					|| iconIds[position] == 0 && holder != null) {
				row = null;
			}
		}
		if (null == row) {
			holder = new GradeMenuViewHolder(this);
			if (iconIds[position] > 0) {
				row = LayoutInflater.from(context).inflate(R.layout.menu_row, parent, false);
				holder.icon = (TextView) row.findViewById(R.id.menuRowIcon);
				holder.label = (TextView) row.findViewById(R.id.menuRowLabel);
				// Only menu rows get a tag. The missing tag is how the recycling check recognizes
				// a category row.
				row.setTag(holder);
			} else {
				// A category row needs no binding; its content comes from the layout alone.
				row = LayoutInflater.from(context).inflate(R.layout.menu_category, parent, false);
			}
		} else {
			holder = (GradeMenuViewHolder) row.getTag();
		}
				
		// A zero-icon position skips binding, so the empty holder made for a category row is never
		// touched.
		if (iconIds[position] > 0) {
			holder.icon.setBackgroundResource(iconIds[position]);
			holder.label.setText(labelIds[position]);
			// apply level icon to text view
			if (position == 0) {
				applyLevelIcon(holder);
			} else {
				// A recycled first row must not keep its level icon.
				holder.label.setCompoundDrawables(null, null, null, null);
			}
		}
		
		return row;
	}

}
