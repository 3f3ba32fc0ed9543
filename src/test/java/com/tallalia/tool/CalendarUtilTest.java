/*
 * Tests CalendarUtil: converting between date patterns, parsing incomplete text, first and last
 * days of week, month and year, range checks with inclusive or exclusive bounds, and rounded
 * offsets in seconds, hours, days and months. One test swaps the default time zone and restores it
 * afterwards.
 */
package com.tallalia.tool;

import static com.tallalia.tool.CalendarUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

public class CalendarUtilTest {

	@Test
	public void convertsBetweenFormats() {
		assertEquals("2012-03", getFormatString("201203", DateFormat.yyyyMM, DateFormat.yyyy_MM));
		assertEquals("2012-03-04 12:30:15", getFormatString("20120304123015", DateFormat.yyyyMMddHHmmss, DateFormat.yyyy_MM_dd_HH_mm_ss));
		assertEquals("2012030412", getFormatString("2012-03-04 12:30", DateFormat.yyyy_MM_dd_HH_mm, DateFormat.yyyyMMddHH));
		// Empty input or a null source pattern gives empty text, but text that is not digits
		// throws NumberFormatException instead.
		assertEquals("", getFormatString("", DateFormat.yyyyMM, DateFormat.yyyy_MM));
		assertEquals("", getFormatString("201203", null, DateFormat.yyyy_MM));
		assertThrows(NumberFormatException.class, () -> getFormatString("march", DateFormat.yyyyMM, DateFormat.yyyy_MM));
	}

	@Test
	public void parsesAndFormats() {
		// Missing seconds default to zero, and a one-digit minute is read as its value.
		assertEquals(getLongDate("2012-03-04 12:30:00"), getLongDate("2012-03-04 12:30"));
		assertEquals("2012-03-03 13:03:00", getLongString(getLongDate("2012-03-03 13:3")));
		assertEquals("2012-03-01", getShortString(getShortDate("2012-03")));
		assertEquals("2009-03-04", getShortString("2009-03-04 13:39:12"));
		assertEquals(getShortDate("2009-03-04"), getShortCalendar("2009-03-04 13:39:12").getTime());
		assertEquals("", getShortString((String) null));
		assertThrows(NumberFormatException.class, () -> getLongDate("noon"));
		assertEquals(1330864200000L, getDate("Sun, 04 Mar 2012 12:30:00 GMT").getTime());
		assertNull(getDate("2012-03-04"));
		// The month argument is 1-based: 3 means March, as the expected millisecond value shows.
		assertEquals(1237436412000L, getCalendar(2009, 3, 19, 12, 20, 12).getTimeInMillis());
	}

	@Test
	public void firstAndLastDays() {
		// Weeks run Monday to Sunday here, so a Sunday is the last day of its own week.
		Date sunday = getLongDate("2012-03-04 18:45:10");
		assertEquals(getShortDate("2012-02-27"), getDateFirstDayOfWeek(sunday));
		assertEquals(getShortDate("2012-03-04"), getDateLastDayOfWeek(sunday));
		assertEquals(getShortDate("2012-03-05"), getDateFirstDayOfWeek(getShortDate("2012-03-07")));
		assertEquals(getShortDate("2012-03-11"), getDateLastDayOfWeek(getShortDate("2012-03-07")));
		Date february = getLongDate("2012-02-15 10:00:00");
		assertEquals(getShortDate("2012-02-01"), getDateFirstDayOfMonth(february));
		assertEquals(getShortDate("2012-02-29"), getDateLastDayOfMonth(february));
		assertEquals(getShortDate("2012-01-01"), getDateFirstDayOfYear(february));
		assertEquals(getShortDate("2012-12-31"), getDateLastDayOfYear(february));
		assertEquals(getShortDate("2012-02-15"), getShortCalendar(february).getTime());
		assertEquals(0, getDayOfWeek(sunday));
		assertEquals(6, getDayOfWeek(getShortDate("2012-03-10")));
	}

	@Test
	public void betweenIncludesAndExcludesBounds() {
		// Arguments are start, end, value; start and end may come in either order, and the
		// NoStart, NoEnd and NoStartNoEnd forms exclude those bounds.
		String start = "2012-03-01", end = "2012-03-05";
		assertTrue(isBetweenShort(start, end, start));
		assertTrue(isBetweenShort(end, start, end));
		assertFalse(isBetweenShort(start, end, "2012-03-06"));
		assertFalse(isBetweenShortNoStart(start, end, start));
		assertTrue(isBetweenShortNoStart(start, end, end));
		assertFalse(isBetweenShortNoEnd(start, end, end));
		assertTrue(isBetweenShortNoEnd(start, end, start));
		assertFalse(isBetweenShortNoStartNoEnd(start, end, start));
		assertFalse(isBetweenShortNoStartNoEnd(end, start, end));
		assertTrue(isBetweenShortNoStartNoEnd(end, start, "2012-03-03"));
		assertFalse(isBetweenLong("2012-03-01 00:00:00", "2012-03-05 00:00:00", "2012-03-05 11:00:00"));
		assertFalse(isBetweenLong("2012-03-04 10:00:00", "2012-03-04 12:00:00", "2012-03-04 15:00:00"));
		// With Date arguments given end first, reversed bounds still work: 09:00 lies outside and
		// 11:00 lies inside.
		assertFalse(isBetweenLong(getLongDate("2012-03-04 12:00:00"), getLongDate("2012-03-04 10:00:00"), getLongDate("2012-03-04 09:00:00")));
		assertTrue(isBetweenLongNoStart(getLongDate("2012-03-04 12:00:00"), getLongDate("2012-03-04 10:00:00"), getLongDate("2012-03-04 11:00:00")));
		assertFalse(isBetweenLong("2012-03-01 00:00:00", "2012-03-05 00:00:00", "2012-03-05 13:00:00"));
		// isBetweenShort compares dates only, so a late evening on the end day still counts as
		// inside.
		assertTrue(isBetweenShort(getShortDate(start), getShortDate(end), getLongDate("2012-03-05 23:00:00")));
	}

	@Test
	public void daylightSavingDayStillCountsAsADay() {
		TimeZone zone = TimeZone.getDefault();
		try {
			TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
			// The spring-forward day makes this span 47 hours; dividing elapsed hours by 24 would
			// give 1, but the result must be 2 calendar days.
			assertEquals(2, getOffsetShortOfDay("2012-03-12", "2012-03-10"));
			assertTrue(isBetweenShortNoStartNoEnd("2012-03-10", "2012-03-12", "2012-03-11"));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void offsetsAreRounded() {
		// A leap year plus one second: 366 × 86400 + 1 = 31622401.
		assertEquals(31622401, getOffsetLongOfSeconds("2013-01-01 00:00:01", "2012-01-01 00:00:00"));
		// 13:03 to 12:30 the next day is 23 h 27 min, giving 23, while 12:59 to 12:30 is 23 h 31
		// min, giving 24, so hours round to nearest.
		assertEquals(23, getOffsetLongOfHour("2012-03-04 12:30", "2012-03-03 13:3"));
		assertEquals(24, getOffsetLongOfHour("2012-03-04 12:30", "2012-03-03 12:59"));
		// Noon to midnight two days on is 1.5 days, giving 2; 11 hours gives 0.
		assertEquals(2, getOffsetLongOfDay("2012-03-05 00:00:00", "2012-03-03 12:00:00"));
		assertEquals(0, getOffsetLongOfDay("2012-03-05 11:00:00", "2012-03-05 00:00:00"));
		assertEquals(1, getOffsetShortOfDay("2012-03-04 12:30", "2012-03-03 20:3"));
		assertEquals(12, getOffsetShortOfMonthNoDay("2012-11-04 12:30", "2011-11-03 20:3"));
		assertEquals(-12, getOffsetShortOfMonthNoDay("2011-11-03", "2012-11-04"));
		// MonthDay also weighs the day of month: the 5th to the 4th a year later is one day short
		// of 12 months, giving 11, where NoDay gives 12.
		assertEquals(11, getOffsetShortOfMonthDay("2012-11-04 12:30", "2011-11-05 20:3"));
		assertEquals(-11, getOffsetShortOfMonthDay("2011-11-05", "2012-11-04"));
		assertEquals(0, getOffsetShortOfMonthDay("2012-11-30", "2012-11-01"));
	}
}
