/*
 * Binds three NumberPicker wheels found in a given view and keeps the day wheel's range matched to
 * the chosen month. config must be set before setDate reads its year range; year or month changes
 * recompute the days, and getDate reads the wheels back as text.
 */
package com.fentevio.gt.qhteacher.widget;

import android.view.View;
import android.widget.NumberPicker;

import com.fentevio.gt.qhteacher.R;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Year, month and day wheels on the layout date_picker_view; config is set before setDate.
 */
public class DatePickerView implements NumberPicker.OnValueChangeListener {

	public WheelPickerBuilder.Config config;
	private final NumberPicker yearWheel;
	private final NumberPicker monthWheel;
	private final NumberPicker dayWheel;

	public DatePickerView(View view) {
		yearWheel = (NumberPicker) view.findViewById(R.id.year_wheel);
		monthWheel = (NumberPicker) view.findViewById(R.id.month_wheel);
		dayWheel = (NumberPicker) view.findViewById(R.id.day_wheel);
		monthWheel.setMinValue(1);
		monthWheel.setMaxValue(12);
		dayWheel.setMinValue(1);
		yearWheel.setOnValueChangedListener(this);
		monthWheel.setOnValueChangedListener(this);
	}

	/**
	 * month is zero-based, as in Calendar.
	 */
	public void setDate(int year, int month, int day) {
		// The range widens to take in year, so a year outside config still shows.
		yearWheel.setMinValue(Math.min(config.minYear, year));
		yearWheel.setMaxValue(Math.max(config.maxYear, year));
		yearWheel.setValue(year);
		monthWheel.setValue(month + 1);
		// Days are bounded before the day is set; NumberPicker clamps a day above the new maximum,
		// so 31 in April becomes 30.
		updateDays();
		dayWheel.setValue(day);
	}

	public String getDate() {
		return String.format(Locale.US, "%04d-%02d-%02d", yearWheel.getValue(), monthWheel.getValue(),
				dayWheel.getValue());
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		updateDays();
	}

	private void updateDays() {
		Calendar month = new GregorianCalendar(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
		// getActualMaximum counts leap years: February gives 29 in a leap year, 28 otherwise.
		dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
	}
}
