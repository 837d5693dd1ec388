/*
 * Horizontal bar built in code from two layout attributes: a fixed back text, a title that takes
 * the free width, and a right text. Taps on back or right go to one OnTitleClickListener as 0 or
 * 1, and are dropped while none is set.
 */
package com.fentevio.gt.qhteacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.R;

/**
 * The title bar of every screen: a back button, the title (app:titleText) and, where the layout
 * gives app:rightText, a right button.
 */
public class CommonTitle extends LinearLayout implements View.OnClickListener {

	private final TextView backButton;
	private final TextView titleView;
	private final TextView rightButton;
	private OnTitleClickListener listener;

	public CommonTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(0xFF2E7DD1);
		// Read before the children are made and recycled once both texts are taken, since a
		// TypedArray must not be used after recycle.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitle);
		backButton = addText("返回", 0);
		titleView = addText(a.getString(R.styleable.CommonTitle_titleText), 1);
		titleView.setGravity(Gravity.CENTER);
		rightButton = addText(a.getString(R.styleable.CommonTitle_rightText), 0);
		// A missing attribute leaves empty text; INVISIBLE keeps its padded space in the row,
		// unlike GONE.
		rightButton.setVisibility(rightButton.getText().length() > 0 ? VISIBLE : INVISIBLE);
		a.recycle();
		backButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
	}

	private TextView addText(String text, float weight) {
		TextView view = new TextView(getContext());
		view.setText(text);
		view.setTextColor(0xFFFFFFFF);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		view.setPadding(padding, padding, padding, padding);
		// A weight above 0 gets width 0, so the weight alone sizes it; the others wrap their
		// content.
		addView(view, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
		return view;
	}

	public void setOnTitleClickListener(OnTitleClickListener listener) {
		this.listener = listener;
	}

	public void setTitleText(String title) {
		titleView.setText(title);
	}

	@Override
	public void onClick(View view) {
		if (listener != null) {
			listener.onTitleClick(view == backButton ? 0 : 1);
		}
	}
}
