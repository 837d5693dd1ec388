/*
 * Checks DateUtil.isDate. A real date in the pattern passes; February 30, an unpadded month with
 * trailing text, a non-date and null all fail.
 */
package com.fentevio.gt.qhteacher.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilTest {

	@Test
	public void acceptsOnlyRealDatesInThePattern() {
		assertTrue(DateUtil.isDate("1990-03-15", "yyyy-MM-dd"));
		assertFalse(DateUtil.isDate("1990-02-30", "yyyy-MM-dd"));
		assertFalse(DateUtil.isDate("1990-3-15x", "yyyy-MM-dd"));
		assertFalse(DateUtil.isDate("abc", "yyyy-MM-dd"));
		assertFalse(DateUtil.isDate(null, "yyyy-MM-dd"));
	}
}
