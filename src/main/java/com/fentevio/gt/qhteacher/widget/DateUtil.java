/*
 * Strict date-text check built on SimpleDateFormat.
 */
package com.fentevio.gt.qhteacher.widget;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text checks.
 */
public class DateUtil {

	/**
	 * True only when the whole text is a real date in the pattern, e.g. "1990-02-30" is not.
	 */
	public static boolean isDate(String text, String pattern) {
		if (text == null) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
		// Non-lenient parsing rejects out-of-range fields instead of rolling them into the next
		// month.
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		// The position check rejects trailing text, which parse alone would accept.
		return format.parse(text, position) != null && position.getIndex() == text.length();
	}
}
