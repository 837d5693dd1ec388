/*
 * Makes a date picker Config whose years run from 1900 to the current year.
 */
package com.fentevio.gt.qhteacher.widget;

import android.content.Context;

import java.util.Calendar;

/**
 * Makes the settings of a DatePickerView: the years its wheel offers, up to this year.
 */
public class WheelPickerBuilder {

	public WheelPickerBuilder(Context context) {
	}

	public Config build() {
		// The year is read on each build, so the upper bound follows the clock.
		return new Config(1900, Calendar.getInstance().get(Calendar.YEAR));
	}

	public static class Config {
		final int minYear;
		final int maxYear;

		Config(int minYear, int maxYear) {
			this.minYear = minYear;
			this.maxYear = maxYear;
		}
	}
}
