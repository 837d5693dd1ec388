/*
 * On its button, writes the date picker's value into MyAccountActivity's birthday field.
 */
package com.fentevio.gt.qhteacher.profile;

import android.view.View;

class BirthdaySaveListener implements View.OnClickListener {
	
	final MyAccountActivity activity;

	BirthdaySaveListener(MyAccountActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Copies the picker's current date into the birthday field.
	 */
	@Override
	public void onClick(View v) {
		// getDate gives yyyy-MM-dd with padded month and day.
		activity.birthdayView.setText(activity.datePicker.getDate());
	}

}
