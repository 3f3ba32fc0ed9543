package com.tallalia.tool;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class CalendarUtil {
	/**
	 * 日 期 格式枚举类
	 */
	public enum DateFormat {
		/**
		 * The underscore names map to the hyphen patterns in getFormatString(DateFormat), so
		 * yyyy_MM_dd_HH_mm is "yyyy-MM-dd HH:mm".
		 */
		yyyyMM, yyyyMMdd, yyyyMMddHH, yyyyMMddHHmm, yyyyMMddHHmmss, 						// yyyy:表示年 ; MM:表示月(大写) ; mm:表示分(小写) HH:表示时(24小时)
		yyyy_MM, yyyy_MM_dd, yyyy_MM_dd_HH, yyyy_MM_dd_HH_mm, yyyy_MM_dd_HH_mm_ss;			
	}

	/**
	 * 得到中国 北京时间 Calendar
	 * @return  Calendar
	 */
	public static Calendar getCalendar() {

		// 8 * 3600 * 1000 = 28800000 ms, the offset of UTC+8.
		int iOffSet = 28800000; //8 小时
		// Only the first matching ID is used, as the zone's name. A SimpleTimeZone built from an
		// offset and an ID has no daylight-saving rules, so the offset stays fixed all year.
		String[] ids = TimeZone.getAvailableIDs(iOffSet);
		SimpleTimeZone zone = new SimpleTimeZone(iOffSet, ids[0]);
		Calendar calendar = new GregorianCalendar(zone);
		Date now = new Date();
		// Setting the time keeps the current instant. Only field reads such as
		// get(Calendar.HOUR_OF_DAY) see the +8 wall clock.
		calendar.setTime(now);
		return calendar;
	}
	
	/**
	 * 得到中国 北京时间 Calendar ( 指定 年，月，日 ) : 月份格式 ( 1月～12月 )
	 * @param year	年
	 * @param month	月      注意:这里的月份从 1月开始 ~ 12月
	 * @param day	日
	 * @param hour	时
	 * @param minute 分
	 * @param second 秒 
	 * @return		Calendar
	 */
	public static Calendar getCalendar(int year, int month, int day, int hour, int minute, int second) {

		int iOffSet = 28800000; //8 小时
		String[] ids = TimeZone.getAvailableIDs(iOffSet);
		SimpleTimeZone zone = new SimpleTimeZone(iOffSet, ids[0]);
		Calendar calendar = new GregorianCalendar(zone);
		// Calendar months count from 0, so month 3 becomes index 2, which is March. MILLISECOND is
		// set to 0, so the result is exact to the second.
		calendar.set(year, month-1, day, hour, minute, second);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}
	
	/**
	 * 转换 字符串型 日期格类 {@link String}
	 * @param strDate		原始的字符串型 日期
	 * @param sourceFormat	原始日期的 格式
	 * @param destFormat	目标日期的 格式
	 * @return 转换后的日期的格式
	 * @throws NumberFormatException 数字格式化异常, 传入的日期有问题
	 */
	public static String getFormatString(String strDate, DateFormat sourceFormat, DateFormat destFormat) {
		if(StringEx.isEmpty(strDate)) return "";		// 如果传入的日期为空,则返回空 字符串
		if(StringEx.isEmpty(sourceFormat))	return "";	// 如果传入的 原始日期类型为空 或 无效 , 则返回空 字符串
		if(StringEx.isEmpty(destFormat))	return "";	// 如果传入的 目标日期类型为空 或 无效 , 则返回空 字符串
		
		String sourceFormatString = getFormatString(sourceFormat);
		String destFormatString = getFormatString(destFormat);
		// Each call builds its own SimpleDateFormat, and no formatter is kept between calls. This
		// holds for every method in this class.
		SimpleDateFormat formatter = new SimpleDateFormat(sourceFormatString);  
		ParsePosition pos = new ParsePosition(0);   
		// A ParsePosition parse returns null on failure instead of throwing ParseException. Text
		// left after a match is ignored, so a longer string than the source pattern still parses.
		Date date = formatter.parse(strDate, pos); 
		if(date == null) throw new NumberFormatException();		// 日期有错
		// Parsing and formatting both use the default time zone, so the wall-clock fields carry
		// over unchanged. For example, "201203" with yyyyMM becomes "2012-03" with yyyy_MM.
		formatter = new SimpleDateFormat(destFormatString);			// 转换为新的日期格式
		return formatter.format(date);
	}
	
	/*
	 * 根据日期枚举得到转换的日期格式 字符串
	 */
	private static String getFormatString(DateFormat format) {
		String formatString = "";
		// Each current constant has a case. A constant added without one falls through to default
		// and yields an empty pattern, which formats to "".
		switch (format) {
		case yyyyMM:
			formatString = "yyyyMM";
			break;
		case yyyyMMdd:
			formatString = "yyyyMMdd";
			break;
		case yyyyMMddHH:
			formatString = "yyyyMMddHH";
			break;
		case yyyyMMddHHmm:
			formatString = "yyyyMMddHHmm";
			break;	
		case yyyyMMddHHmmss:
			formatString = "yyyyMMddHHmmss";
			break;
		case yyyy_MM:
			formatString = "yyyy-MM";
			break;
		case yyyy_MM_dd:
			formatString = "yyyy-MM-dd";
			break;
		case yyyy_MM_dd_HH:
			formatString = "yyyy-MM-dd HH";
			break;
		case yyyy_MM_dd_HH_mm:
			formatString = "yyyy-MM-dd HH:mm";
			break;
		case yyyy_MM_dd_HH_mm_ss:
			formatString = "yyyy-MM-dd HH:mm:ss";
			break; 

		default:
			break;
		}
		return formatString;
	}
    
    /** 
     * 把 GregorianCalendar 的时 分 秒 归 0 ,只返回精确的 yyyy-MM-dd 部分 
     * @param Calendar calendar
     * @return 返回缩写形式的 Calendar
     **/ 
	public static Calendar getShortCalendar(Calendar calendar) {
		if(calendar == null) return null;
		// The fields are read in the source calendar's zone and set again in the default zone. A
		// +8 calendar from getCalendar() therefore becomes midnight of its +8 date in the JVM's
		// own zone. MILLISECOND is set to 0 as well.
		Calendar result = new GregorianCalendar();
		result.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		result.set(Calendar.MILLISECOND, 0);
		return result;
	}
	
	/** 
	* 将 Date 转换为 Calendar 
	* @param Date date
	* @return      Calendar 类型
	*/ 
	public static Calendar getLongCalendar(Date date) {
		if(date == null) {
			return null;
		}
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return calendar;
	}
	
	/** 
	* 把 Date 的时 分 秒 归 0 ,只返回精确的 yyyy-MM-dd 部分 , 并转换为 Calendar 
	* @param Date date
	* @return      短 格式的 Calendar
	*/ 
	public static Calendar getShortCalendar(Date date) {
		if(date == null) {
			return null;
		}
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		calendar = getShortCalendar(calendar);
		return calendar;
	}

	/** 
	* 将 String 类型转换为 Calendar
	* @param String strCalendar
	* @return       Calendar 
	*/ 
	public static Calendar getLongCalendar(String strCalendar) {
		if (strCalendar == null || strCalendar.length() == 0) {
			return null;
		}
		// Throws NumberFormatException when the text does not parse, and returns null only for
		// null or empty input.
		Date date = getLongDate(strCalendar);
		Calendar calendar = getLongCalendar(date);
		return calendar;
	}

	/** 
	* 将 String 类型转换为 短格式的 Calendar 
	* @param String strCalendar
	* @return       Calendar
	*/ 
	public static Calendar getShortCalendar(String strCalendar) {
		if (strCalendar == null || strCalendar.length() == 0) {
			return null;
		}
		// getShortDate already returns midnight, so plain conversion to a Calendar keeps it short.
		Date date = getShortDate(strCalendar);
		Calendar calendar = getLongCalendar(date);
		return calendar;
	}

	/** 
	* 得到当前日期 Date 
	* @return Date 身份Date
	*/
	public static Date getDate() {
		Date date = new Date();
		return date;
	}
	
	/** 
	* 解析 GMT 格式 ( EEE, dd MMM yyyy HH:mm:ss z ) 的日期字符串
	* @return Date 解析失败时返回 null
	*/
	public static Date getDate(String mgt)
	{
		// Locale.US makes the English day and month names parse whatever the default locale is.
		// The expected form is "Sun, 04 Mar 2012 12:30:00 GMT".
		SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);	
		formatter.setTimeZone(TimeZone.getTimeZone("GMT")); //设定为格林尼治时间，也就是+0000		
		ParsePosition pos = new ParsePosition(0);   
		// Returns null when the text does not match the pattern.
		return formatter.parse(mgt,pos);
	}

	/** 
	*得到当前日期 Date , 基于  yyyy-mm-dd hh:mm:ss 格式
	* @return Date 身份Date
	*/
	public static Date getLongDate() {
		// Formatting and then parsing again drops the milliseconds. For example, 12:30:45.678
		// becomes 12:30:45.000.
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = formatter.format(currentTime);
		ParsePosition pos = new ParsePosition(0);
		Date parsedTime = formatter.parse(dateString, pos);
		return parsedTime;
	}

	/**
	 * 得到当前日期 Date , 基于  yyyy-mm-dd 格式
	 * @return  Date 日期
	 */
	public static Date getShortDate() {
		// Formatting and parsing with "yyyy-MM-dd" gives midnight of today in the default zone.
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(currentTime);
		ParsePosition pos = new ParsePosition(0);
		Date parsedTime = formatter.parse(dateString, pos);
		return parsedTime;
	}
	
	/**
	 *  把给出的 日期转换为  yyyy-mm-dd 格式的 Date 日期  
	 * @param Date date
	 * @return Date 在 yyyy-mm-dd 格式的 Date
	 */
	public static Date getShortDate(Date date) {
		// Same format-then-parse step as getShortDate(), applied to the given date.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(date);
		ParsePosition pos = new ParsePosition(0);
		Date parsedTime = formatter.parse(dateString, pos);
		return parsedTime;
	}
	/**
	 * 把给出的 Calendar 转换为 Date 格式Date 日期
	 * @param Calendar calendar
	 * @return Date 日期 yyyy-mm-dd hh:mm:ss 格式
	 * */
	public static Date getLongDate(Calendar calendar) {
		if(calendar == null) return null;
		Date date = calendar.getTime();
		return date;		
	}
	
	/**
	 * 把给出的 Calendar 转换为 短格式 Date 日期
	 * @param Calendar calendar
	 * @return Date 日期 yyyy-mm-dd 格式
	 * */
	public static Date getShortDate(Calendar calendar) {
		// getTime() gives the instant, and getShortDate(Date) cuts it to a day in the default
		// zone. For a +8 calendar this can be a different date than its own DAY_OF_MONTH.
		if(calendar == null) return null;
		Date date = calendar.getTime();
		date = getShortDate(date);
		return date;		
	}
	
	/** 
	* 将 String 类型转换为 Date 类
	* @param String strDate
	* @return  Date
	* @throws NumberFormatException 日期格式化异常 如果传入的日期 类型不对
	*/ 
	public static Date getLongDate(String strDate) {
		if (strDate == null || strDate.length() == 0) return null;
		String format = "yyyy-MM-dd HH:mm:ss" ;
		// Cutting the pattern to the input's length lets shorter input parse. For example,
		// "2012-03-04 12:30" (16 chars) uses "yyyy-MM-dd HH:mm", and "2012-03-03 13:3" (15 chars)
		// uses "yyyy-MM-dd HH:m", which still reads the single digit 3. Input of 19 chars or more
		// uses the full pattern.
		if (strDate.length() < 19) {
			format = format.substring(0, strDate.length());
		}		
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		ParsePosition pos = new ParsePosition(0);
		Date date = formatter.parse(strDate, pos);
		if(date == null) throw new NumberFormatException();		// 日期有错
		return date;
	}

	/** 
	* 将 String 类型转换为 Date 类
	* @param String strDate
	* @return Date   格式化为 yyyy-mm-dd 格式
	* @throws NumberFormatException 日期格式化异常 如果传入的日期 类型不对 
	*/ 
	public static Date getShortDate(String strDate) {
		if (strDate == null || strDate.length() == 0) return null;
		String format = "yyyy-MM-dd" ;
		// Shorter input gets a shorter pattern: "2012-03" uses "yyyy-MM" and lands on the 1st.
		// Longer input keeps "yyyy-MM-dd", and ParsePosition parsing stops there, so "2009-03-04
		// 13:39:12" gives midnight of 2009-03-04.
		if (strDate.length() < 10) {
			format = format.substring(0, strDate.length());
		}
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		ParsePosition pos = new ParsePosition(0);
		Date date = formatter.parse(strDate, pos);
		if(date == null) throw new NumberFormatException();		// 日期有错
		return date;
	}

	/** 
	* 获取当前日期且转换成String类型  
	* 取得  "yyyy-MM-dd HH:mm:ss" 长格式的日期字符串
	* @return  String 字符串
	*/ 
	public static String getLongString() {
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = formatter.format(date);
		return dateString;
	}

	/**
	 *  取得  "yyyy-MM-dd" 短格式的日期字符串
	 * @return String 字符串
	 */
	public static String getShortString() {
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(date);
		return dateString;
	}

	/** 
	* 取得 yyyy-MM-dd 短格式的日期字符串 
	* @param String strDate
	* @return String 短格式的字符串 "yyyy-MM-dd" 
	* @throws NumberFormatException 日期格式化异常 如果传入的日期 类型不对
	*/ 
	public static String getShortString(String strDate) {
		// Returns "" for null or empty input, and throws NumberFormatException for text that does
		// not parse.
		Date date = getShortDate(strDate);
		if (date == null)
			return "";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(date);
		return dateString;
	}

	/** 
	* 取得 Date 类型 的日期字符串  yyyy-MM-dd hh:mm:ss 长格式 的日期
	* @param Date date
	* @return String 字符串类型的 长日期
	*/ 
	public static String getLongString(Date date) {
		if(date == null) return "";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = formatter.format(date);
		return dateString;
	}

	/** 
	* 取得 Date 类型 的日期字符串  格式为 yyyy-MM-dd 短格式 的日期
	* @param Date date
	* @return String 字符串类型的  短日期
	*/ 
	public static String getShortString(Date date) {
		if(date == null) return "";
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(date);
		return dateString;
	}

	/** 
	* 取得 Calendar 类型 的日期字符串 格式为 yyyy-MM-dd hh:mm:ss 长格式 的日期
	* @param Calendar calendar
	* @return String 字符串类型的  长日期	
	 */
	public static String getLongString(Calendar calendar) {
		if(calendar == null) return "";
		
		// The instant is formatted in the default zone, not in the calendar's zone.
		Date date = calendar.getTime();
		String strDate = getLongString(date);
		return strDate;
	}

	/** 
	* 取得 Calendar 类型 的日期字符串 格式为 yyyy-MM-dd 短格式 的日期
	* @param Calendar calendar
	* @return String 字符串类型的 短日期
	*/ 
	public static String getShortString(Calendar calendar) {
		if(calendar == null) return "";

		Date date = calendar.getTime();
		String strDate = getShortString(date);
		return strDate;
	}
	
	/**
	 * 返回本周的第一天日期 : yyyy-MM-dd 格式
	 * @return
		本周第一天 (dd-mm-yyyy),
	*/
	public static Date getDateFirstDayOfWeek() { //本周的第一天
		return getDateFirstDayOfWeek(new Date());
	}
	
	/**
	 * 返回本周的第一天日期 : yyyy-mm-dd 格式
	 * @param date 
	 * @return  Date 返回 yyyy-mm-dd 格式
	 */
	public static Date getDateFirstDayOfWeek(Date date) { 
		Calendar calendar = getShortCalendar(date);
		// With Monday as the first day, setting DAY_OF_WEEK moves back within a Monday-to-Sunday
		// week. For example, Sunday 2012-03-04 goes to Monday 2012-02-27, not forward to the next
		// day. A null date makes getShortCalendar return null, so date must not be null.
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
		return calendar.getTime();
	}
	
	/**
	 * 返回本周的最后一天日期 : yyyy-MM-dd 格式
	 * @return
		本周最后一天 (dd-mm-yyyy),
	 */
	public static Date getDateLastDayOfWeek() { //得到当前时间的本周最后一天
		return getDateLastDayOfWeek(new Date());
	}
	
	/**
	 * 返回本周的最后一天日期 : yyyy-MM-dd 格式
	 * @param Date date
	 * @return  Date 返回 yyyy-mm-dd 格式
	 */
	public static Date getDateLastDayOfWeek(Date date) { //得到指定时间的本周最后一天
		Calendar calendar = getShortCalendar(date);
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
		// Monday plus 6 days is that week's Sunday.
		calendar.add(Calendar.DAY_OF_MONTH, (7 - 1)); //加7-1天，减一天
		return calendar.getTime();
	}
	
	/**
	 *  返回本月的第一天日期 : yyyy-mm-dd 格式
	 * @return Date 本月第一天 (yyyy-MM-dd)格式
	 */
	public static Date getDateFirstDayOfMonth() { //得到当前时间的本月第一天
		return getDateFirstDayOfMonth(new Date());
	}
	
	/**
	 *  返回本月的第一天日期 : yyyy-mm-dd 格式
	 * @return Date 本月第一天 (dd-mm-yyyy)格式
	 */
	public static Date getDateFirstDayOfMonth(Date date) {
		Calendar calendar = getShortCalendar(date);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		return calendar.getTime();
	}
	
	/**
	 *  返回本月的最后一天日期 : yyyy-mm-dd 格式
	 * @return Date 本月最后一天 (yyyy-MM-dd)格式
	 */
	public static Date getDateLastDayOfMonth() { 
		return getDateLastDayOfMonth(new Date());
	}
	
	/**
	 *  返回本月的最后一天日期 : yyyy-mm-dd 格式
	 * @param Date date 
	 * @return Date 本月最后一天 (yyyy-MM-dd)格式
	 */
	public static Date getDateLastDayOfMonth(Date date) { 
		Calendar calendar = getShortCalendar(date);
		// The day is set to 1 before adding a month, so the add never clamps a 29th to 31st. For
		// example, any day in 2012-02 goes to 02-01, then 03-01, then minus one day gives 02-29.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.add(Calendar.MONTH, 1);
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return calendar.getTime();
	}
	
	/**
	 *  返回本年的第一天日期 : yyyy-mm-dd 格式
	 * @return Date 返回 yyyy-mm-dd 格式
	 */
	public static Date getDateFirstDayOfYear() { 
		return getDateFirstDayOfYear(new Date());
	}
	
	/**
	 *  返回本年的第一天日期 : yyyy-mm-dd 格式
	 * @param date
	 * @return  Date 返回 yyyy-mm-dd 格式
	 */
	public static Date getDateFirstDayOfYear(Date date) { 
		Calendar calendar = getShortCalendar(date);
		// Jan 1 of the same year, at midnight in the default zone.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, 0);
		return calendar.getTime();
	}
	
	/**
	 *  返回本年的最后一天日期 : yyyy-mm-dd 格式
	 * @return Date 返回 yyyy-mm-dd 格式
	 */
	public static Date getDateLastDayOfYear() { 
		return getDateLastDayOfYear(new Date());
	}
	/**
	 * 返回本年的最后一天日期 : yyyy-mm-dd 格式
	 * @param date
	 * @return  Date
	 */
	public static Date getDateLastDayOfYear(Date date) { 
		Calendar calendar = getShortCalendar(date);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, 0);
		// Jan 1 of the next year minus one day always lands on Dec 31.
		calendar.add(Calendar.YEAR, 1);
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return calendar.getTime();
	}
	
	/**
	 * 得到当前日期是周几 , 返回  0  ~ 6 (周日为 0)
	 * @return int 
	 */
	public static int getDayOfWeek() {
		return getDayOfWeek(new Date());
	}
	
	/**
	 * 得到指定日期是周几 , 返回  0  ~ 6 (周日为 0)
	 * @param date
	 * @return  int 
	 */
	public static int getDayOfWeek(Date date) {
		Calendar calendar = getShortCalendar(date);
		// DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 gives 0 for Sunday
		// through 6 for Saturday.
		return calendar.get(Calendar.DAY_OF_WEEK)-1;
		
	}

	/**
	 * 判断 utime 时间是否 缩写形式的 yyyy-MM-dd 在 starttime 和 endtime 两个 缩写 形式的 yyyy-MM-dd 之间
	 * @param String starttime
	 * @param String endtime
	 * @param String utime
	 * @return boolean  true : 在中间, false : 不在中间
	 */
	public static boolean isBetweenShort(String starttime, String endtime, String utime) {
		// getOffsetShortOfDay(a, b) is a - b in days, so a result >= 0 means a is on or after b.
		// The first branch handles starttime on or after endtime, and the else branch handles the
		// reverse. Bounds may be given in either order, and both ends are included.
		if (CalendarUtil.getOffsetShortOfDay(starttime, endtime) >= 0) {
			if (CalendarUtil.getOffsetShortOfDay(utime, endtime) >= 0) {
				if (CalendarUtil.getOffsetShortOfDay(starttime, utime) >= 0)
					return true;
			}
		} else {
			if (CalendarUtil.getOffsetShortOfDay(utime, starttime) >= 0) {
				if (CalendarUtil.getOffsetShortOfDay(endtime, utime) >= 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * 判断 utime 时间是否 长格式的 yyyy-MM-dd hh:mm:ss 在 starttime 和 endtime 两个 长格式 的 yyyy-MM-dd hh:mm:ss 之间
	 * @param String starttime
	 * @param String endtime
	 * @param String utime
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenLong(String starttime, String endtime,
			String utime) {
		// Same test as the short form, but on the parsed date and time, so the times are compared to
		// the second, not in whole days.
		if (getLongDate(starttime).compareTo(getLongDate(endtime)) >= 0) {
			if (getLongDate(utime).compareTo(getLongDate(endtime)) >= 0) {
				if (getLongDate(starttime).compareTo(getLongDate(utime)) >= 0)
					return true;
			}
		} else {
			if (getLongDate(utime).compareTo(getLongDate(starttime)) >= 0) {
				if (getLongDate(endtime).compareTo(getLongDate(utime)) >= 0)
					return true;
			}
		}
		return false;
	}
	
	/**
	 * 判断 utime 时间是否 缩写形式的  Date 格式的 yyyy-MM-dd 在 starttime 和 endtime 两个 缩写 形式的 Date 格式的 yyyy-MM-dd 之间
	 * @param Date starttime
	 * @param Date endtime
	 * @param Date utime
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenShort(Date starttime, Date endtime,
			Date utime) {
		if (CalendarUtil.getOffsetShortOfDay(starttime, endtime) >= 0) {
			if (CalendarUtil.getOffsetShortOfDay(utime, endtime) >= 0) {
				if (CalendarUtil.getOffsetShortOfDay(starttime, utime) >= 0)
					return true;
			}
		} else {
			if (CalendarUtil.getOffsetShortOfDay(utime, starttime) >= 0) {
				if (CalendarUtil.getOffsetShortOfDay(endtime, utime) >= 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * 判断 utime 时间是否 长格式的 Date 格式的 yyyy-MM-dd hh:mm:ss 在 starttime 和 endtime 两个 长格式 的 Date 格式 的 yyyy-MM-dd hh:mm:ss 之间
	 * @param Date starttime
	 * @param Date endtime
	 * @param Date utime
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenLong(Date starttime, Date endtime,
			Date utime) {
		if (starttime.compareTo(endtime) >= 0) {
			if (utime.compareTo(endtime) >= 0) {
				if (starttime.compareTo(utime) >= 0)
					return true;
			}
		} else {
			if (utime.compareTo(starttime) >= 0) {
				if (endtime.compareTo(utime) >= 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * 判断 utime 时间是否 缩写形式的 yyyy-MM-dd 在 starttime 和 endtime 两个 缩写 形式的 yyyy-MM-dd 之间 , 但不包括 starttime
	 * @param String starttime
	 * @param String endtime
	 * @param String utime
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenShortNoStart(String starttime,
			String endtime, String utime) {
		// The strict test lands on endtime when starttime is not before it, and on starttime
		// otherwise. Either way, the earlier of the two bounds is the one excluded. When both
		// bounds are the same day the result is always false.
		if (CalendarUtil.getOffsetShortOfDay(starttime, endtime) >= 0) {
			if (CalendarUtil.getOffsetShortOfDay(utime, endtime) > 0) {
				if (CalendarUtil.getOffsetShortOfDay(starttime, utime) >= 0)
					return true;
			}
		} else {
			if (CalendarUtil.getOffsetShortOfDay(utime, starttime) > 0) {
				if (CalendarUtil.getOffsetShortOfDay(endtime, utime) >= 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * 判断 utime 时间是否 长格式的 yyyy-MM-dd hh:mm:ss 在 starttime 和 endtime 两个 长格式 的 yyyy-MM-dd hh:mm:ss 之间, 但不包括 starttime
	 * @param String starttime 长格式的   yyyy-MM-dd hh:mm:ss
	 * @param String endtime 长格式的   yyyy-MM-dd hh:mm:ss
	 * @param String utime 长格式的   yyyy-MM-dd hh:mm:ss
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenLongNoStart(String starttime,
			String endtime, String utime) {
		if (getLongDate(starttime).compareTo(getLongDate(endtime)) >= 0) {
			if (getLongDate(utime).compareTo(getLongDate(endtime)) > 0) {
				if (getLongDate(starttime).compareTo(getLongDate(utime)) >= 0)
					return true;
			}
		} else {
			if (getLongDate(utime).compareTo(getLongDate(starttime)) > 0) {
				if (getLongDate(endtime).compareTo(getLongDate(utime)) >= 0)
					return true;
			}
		}
		return false;
	}
	
	/**
	 *  判断 utime 时间是否 缩写形式的 Date 格式的  yyyy-MM-dd 在 starttime 和 endtime 两个 缩写 形式的 Date 格式的 yyyy-MM-dd 之间, 但不包括 starttime
	 * @param Date starttime
	 * @param Date endtime
	 * @param Date utime
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenShortNoStart(Date starttime,
			Date endtime, Date utime) {
		if (CalendarUtil.getOffsetShortOfDay(starttime, endtime) >= 0) {
			if (CalendarUtil.getOffsetShortOfDay(utime, endtime) > 0) {
				if (CalendarUtil.getOffsetShortOfDay(starttime, utime) >= 0)
					return true;
			}
		} else {
			if (CalendarUtil.getOffsetShortOfDay(utime, starttime) > 0) {
				if (CalendarUtil.getOffsetShortOfDay(endtime, utime) >= 0)
					return true;
			}
		}
		return false;
	}
	
	/**
	 * 判断 utime 时间是否 长 Date 格式的 yyyy-MM-dd hh:mm:ss 在 starttime 和 endtime 两个 长 Date 格式 的 yyyy-MM-dd hh:mm:ss 之间, 但不包括 starttime
	 * @param Date starttime
	 * @param Date endtime
	 * @param Date utime
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenLongNoStart(Date starttime,
			Date endtime, Date utime) {
		if (starttime.compareTo(endtime) >= 0) {
			if (utime.compareTo(endtime) > 0) {
				if (starttime.compareTo(utime) >= 0)
					return true;
			}
		} else {
			if (utime.compareTo(starttime) > 0) {
				if (endtime.compareTo(utime) >= 0)
					return true;
			}
		}
		return false;
	}
	
	/**
	 * 判断 utime 时间是否 短格式的 yyyy-MM-dd 在 starttime 和 endtime 两个 缩写 形式的 yyyy-MM-dd 之间, 但不包括 endtime
	 * @param String starttime 缩写形式的 yyyy-MM-dd
	 * @param String endtime 缩写形式的 yyyy-MM-dd
	 * @param String utime 缩写形式的 yyyy-MM-dd
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenShortNoEnd(String starttime, String endtime,
			String utime) {
		// The strict test lands on starttime when starttime is not before endtime, and on endtime
		// otherwise. Either way, the later of the two bounds is the one excluded.
		if (CalendarUtil.getOffsetShortOfDay(starttime, endtime) >= 0) {
			if (CalendarUtil.getOffsetShortOfDay(utime, endtime) >= 0) {
				if (CalendarUtil.getOffsetShortOfDay(starttime, utime) > 0)
					return true;
			}
		} else {
			if (CalendarUtil.getOffsetShortOfDay(utime, starttime) >= 0) {
				if (CalendarUtil.getOffsetShortOfDay(endtime, utime) > 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * 判断 utime 时间是否 长格式的 yyyy-MM-dd 在 starttime 和 endtime 两个 缩写 形式的 yyyy-MM-dd hh:mm:ss 之间, 但不包括 endtime
	 * @param String starttime 长格式的 yyyy-MM-dd hh:mm:ss
	 * @param String endtime 长格式的 yyyy-MM-dd hh:mm:ss
	 * @param String utime 长格式的 yyyy-MM-dd hh:mm:ss
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenLongNoEnd(String starttime, String endtime,
			String utime) {
		if (getLongDate(starttime).compareTo(getLongDate(endtime)) >= 0) {
			if (getLongDate(utime).compareTo(getLongDate(endtime)) >= 0) {
				if (getLongDate(starttime).compareTo(getLongDate(utime)) > 0)
					return true;
			}
		} else {
			if (getLongDate(utime).compareTo(getLongDate(starttime)) >= 0) {
				if (getLongDate(endtime).compareTo(getLongDate(utime)) > 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * 判断 utime 时间是否 短格式的  Date 格式的 yyyy-MM-dd 在 starttime 和 endtime 两个 缩写 形式的 yyyy-MM-dd  之间, 但不包括 endtime
	 * @param Date starttime 
	 * @param Date endtime 
	 * @param Date utime 
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenShortNoEnd(Date starttime, Date endtime,
			Date utime) {
		if (CalendarUtil.getOffsetShortOfDay(starttime, endtime) >= 0) {
			if (CalendarUtil.getOffsetShortOfDay(utime, endtime) >= 0) {
				if (CalendarUtil.getOffsetShortOfDay(starttime, utime) > 0)
					return true;
			}
		} else {
			if (CalendarUtil.getOffsetShortOfDay(utime, starttime) >= 0) {
				if (CalendarUtil.getOffsetShortOfDay(endtime, utime) > 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * 判断 utime 时间是否 长格式的 Date 格式 yyyy-MM-dd 在 starttime 和 endtime 两个 缩写 形式的 Date 格式的  yyyy-MM-dd hh:mm:ss 之间, 但不包括 endtime
	 * @param Date starttime 
	 * @param Date endtime 
	 * @param Date utime 
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenLongNoEnd(Date starttime, Date endtime,
			Date utime) {
		if (starttime.compareTo(endtime) >= 0) {
			if (utime.compareTo(endtime) >= 0) {
				if (starttime.compareTo(utime) > 0)
					return true;
			}
		} else {
			if (utime.compareTo(starttime) >= 0) {
				if (endtime.compareTo(utime) > 0)
					return true;
			}
		}
		return false;
	}

	/**
	 *  判断 utime 时间的 短格式的 yyyy-MM-dd 是否在 starttime 和 endtime 两个 缩写 形式的 yyyy-MM-dd 之间, 但不包括 endtime 和 starttime
	 * @param String starttime 
	 * @param String endtime 
	 * @param String utime 
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenShortNoStartNoEnd(String starttime,
			String endtime, String utime) {
		// Both comparisons are strict, so equal bounds always give false, and neither bound day
		// counts as between.
		if (CalendarUtil.getOffsetShortOfDay(starttime, endtime) >= 0) {
			if (CalendarUtil.getOffsetShortOfDay(utime, endtime) > 0) {
				if (CalendarUtil.getOffsetShortOfDay(starttime, utime) > 0)
					return true;
			}
		} else {
			if (CalendarUtil.getOffsetShortOfDay(utime, starttime) > 0) {
				if (CalendarUtil.getOffsetShortOfDay(endtime, utime) > 0)
					return true;
			}
		}
		return false;
	}
	

	/**
	 * 判断 utime 时间的 长格式的 yyyy-MM-dd 是否在 starttime 和 endtime 两个 缩写 形式的 yyyy-MM-dd 之间, 但不包括 endtime 和 starttime
	 * @param String starttime 
	 * @param String endtime 
	 * @param String utime 
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenLongNoStartNoEnd(String starttime,
			String endtime, String utime) {
		if (getLongDate(starttime).compareTo(getLongDate(endtime)) >= 0) {
			if (getLongDate(utime).compareTo(getLongDate(endtime)) > 0) {
				if (getLongDate(starttime).compareTo(getLongDate(utime)) > 0)
					return true;
			}
		} else {
			if (getLongDate(utime).compareTo(getLongDate(starttime)) > 0) {
				if (getLongDate(endtime).compareTo(getLongDate(utime)) > 0)
					return true;
			}
		}
		return false;
	}

	/**
	 *  判断 utime 时间的 Date 格式的 短格式的 yyyy-MM-dd 是否在 starttime 和 endtime 两个 缩写 形式的  Date 格式 yyyy-MM-dd 之间, 但不包括 endtime 和 starttime
	 * @param Date starttime 
	 * @param Date endtime 
	 * @param Date utime 
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenShortNoStartNoEnd(Date starttime,
			Date endtime, Date utime) {
		if (CalendarUtil.getOffsetShortOfDay(starttime, endtime) >= 0) {
			if (CalendarUtil.getOffsetShortOfDay(utime, endtime) > 0) {
				if (CalendarUtil.getOffsetShortOfDay(starttime, utime) > 0)
					return true;
			}
		} else {
			if (CalendarUtil.getOffsetShortOfDay(utime, starttime) > 0) {
				if (CalendarUtil.getOffsetShortOfDay(endtime, utime) > 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * 判断 utime 时间的 长格式的 Date 格式的 短格式的 yyyy-MM-dd 是否在 starttime 和 endtime 两个 缩写 形式的 Date 格式 yyyy-MM-dd 之间, 但不包括 endtime 和 starttime
	 * @param Date starttime 
	 * @param Date endtime 
	 * @param Date utime 
	 * @return boolean  true : 在中间, false : 不在中间
	 * */
	public static boolean isBetweenLongNoStartNoEnd(Date starttime,
			Date endtime, Date utime) {
		if (starttime.compareTo(endtime) >= 0) {
			if (utime.compareTo(endtime) > 0) {
				if (starttime.compareTo(utime) > 0)
					return true;
			}
		} else {
			if (utime.compareTo(starttime) > 0) {
				if (endtime.compareTo(utime) > 0)
					return true;
			}
		}
		return false;
	}
	
	/**
	 * 计算两个 长格式的 日期 yyyy-MM-dd hh:mm:ss 时间相差的秒数, 并返回 四舍五入后的 int 整型
	 * @param String strDate1 长格式的 yyyy-MM-dd hh:mm:ss
	 * @param String strDate2  长格式的 yyyy-MM-dd hh:mm:ss
	 * @return int  strDate1 - strDate2 的时间差 
	 * @throws NumberFormatException 日期格式化异常 如果传入的日期 类型不对
	 * */
	public static int getOffsetLongOfSeconds(String strDate1, String strDate2) {
		Date date1 = getLongDate(strDate1);
		Date date2 = getLongDate(strDate2);
		// 1000 ms per second. The quotient is rounded to the nearest whole second.
		return (int) Math.round((date1.getTime() - date2.getTime()) / 1000.0);
	}
	
	/**
	 * 计算两个 长格式的 日期 yyyy-MM-dd hh:mm:ss 时间相差的 小时数 返回 四舍五入后的 int 整型
	 * @param String strDate1   长格式的 yyyy-MM-dd hh:mm:ss
	 * @param String strDate2   长格式的 yyyy-MM-dd hh:mm:ss
	 * @return  int strDate1 - strDate2 的时间差 
	 * @throws NumberFormatException 日期格式化异常 如果传入的日期 类型不对
	 * */
	public static int getOffsetLongOfHour(String strDate1, String strDate2) {
		Date date1 = getLongDate(strDate1);
		Date date2 = getLongDate(strDate2);
		// Same rounding as the day offsets, with 3600000 ms per hour. For example,
		// "2012-03-04 12:30" minus "2012-03-03 13:3" is 23 h 27 min, which gives 23.
		return (int) Math.round((date1.getTime() - date2.getTime()) / 3600000.0);
	}
	/**
	 * 计算两个 Date 时间相差的 小时数 返回 四舍五入后的 int 整型
	 * @param Date date1   
	 * @param Date date2   
	 * @return  int strDate1 - strDate2 的时间差 
	 * */
	public static int getOffsetLongOfHour(Date date1, Date date2) {
		return (int) Math.round((date1.getTime() - date2.getTime()) / 3600000.0);
	}
	
	/**
	 * 以给定的 长格式的 yyyy-MM-dd hh:mm:ss 为基准时间 , strDate1 - strDate2 的时间差 返回 四舍五入后的 int 型 
	 * @param String strDate1   长格式的 yyyy-MM-dd hh:mm:ss
	 * @param String strDate2   长格式的 yyyy-MM-dd hh:mm:ss
	 * @return int strDate1 - strDate2 的时间差 
	 * @throws NumberFormatException 日期格式化异常 如果传入的日期 类型不对
	 * */
	public static int getOffsetLongOfDay(String strDate1, String strDate2) {
		Date date1 = getLongDate(strDate1);
		Date date2 = getLongDate(strDate2);
		
		return (int) Math.round((date1.getTime() - date2.getTime()) / 86400000.0);
	}
	
	/**
	 * 以给定的 长格式的 Date 型 为基准时间 , strDate1 - strDate2 的时间差 返回 四舍五入后的 int 型 
	 * @param Date date1 
	 * @param Date date2 
	 * @return int date1 - date2 的时间差 
	 * */
	public static int getOffsetLongOfDay(Date date1, Date date2) {
		// Math.round rounds the quotient, halves upward. For example, 36 hours gives 2, -36 hours
		// gives -1, and any gap under 12 hours gives 0.
		return (int) Math.round((date1.getTime() - date2.getTime()) / 86400000.0);
	}
	
	/** 
	* 以给定的 短格式的 yyyy-MM-dd 日期为基准 , strDate1 - strDate2 的时间差 返回 四舍五入后的 int 型  
	* @param String strDate1 
	* @param String strDate2 
	* @return int date1 - date2 的时间差 
	* @throws NumberFormatException 日期格式化异常 如果传入的日期 类型不对
	* */
	public static int getOffsetShortOfDay(String strDate1, String strDate2) {
		Date date1 = getShortDate(strDate1);
		Date date2 = getShortDate(strDate2);
		// Both sides are parsed as dates only, so the time text is ignored. For example,
		// "2012-03-04 12:30" against "2012-03-03 20:3" gives 1.
		return (int) Math.round((date1.getTime() - date2.getTime()) / 86400000.0);
	}
	/** 
	 * 以给定的 短格式的 Date 类型日期为基准 , date1 - date2 的时间差 返回 四舍五入后的 int 型
	 * date2 相差 短格式 天数
	 * @param Date date1 
	 * @param Date date2
	 * @return        date1 - date2 的时间差 
	 * */
	public static int getOffsetShortOfDay(Date date1, Date date2) {
		// Both dates are cut to midnight in the default zone before subtracting.
		date1 = getShortDate(date1);
		date2 = getShortDate(date2);
		return (int) Math.round((date1.getTime() - date2.getTime()) / 86400000.0);
	}
	
	/**
	* 以给定的 短格式的 日期为基准 , strDate1 - strDate2 的时间差 返回 四舍五入后的 int 型 <br>
	* 注意:    短格式日期基准 为 "yyyy-MM-dd" 的 "yyyy-MM" , 忽略日期
	* @param String strDate1
	* @param String strDate2
	* @return int strDate1 - strDate2 的 月 时间差
	* @throws NumberFormatException 日期格式化异常 如果传入的日期 类型不对
	 * */
	public static int getOffsetShortOfMonthNoDay(String strDate1,String strDate2) {
		Calendar calendar1 = getShortCalendar(strDate1);
		Calendar calendar2 = getShortCalendar(strDate2);
		return getOffsetShortOfMonthNoDay(calendar1, calendar2);
	}
	
	/**
	 * 以给定的 短格式的 日期为基准 , strDate1 - strDate2 的时间差 返回 四舍五入后的 int 型 <br>
	 * 注意:    短格式日期基准 为 "yyyy-MM-dd" 的 "yyyy-MM" , 忽略日期
	 * @param Date date1
	 * @param Date date2 
	 * @return  int strDate1 - strDate2 的 时间差
	 * */
	public static int getOffsetShortOfMonthNoDay(Date date1, Date date2) {
		Calendar calendar1 = getShortCalendar(date1);
		Calendar calendar2 = getShortCalendar(date2);
		return getOffsetShortOfMonthNoDay(calendar1, calendar2);
	}
	
	/*  注意:年月日格式基准 为 "yyyy-MM-dd" 的 "yyyy-MM"  , 忽略日期 */
	private static int getOffsetShortOfMonthNoDay(Calendar calendar1,
			Calendar calendar2) {
		int offsetYear = 0;
		int offsetMonth = 0;
		if (calendar1.getTimeInMillis() > calendar2.getTimeInMillis()) {
			offsetYear = calendar1.get(Calendar.YEAR)
					- calendar2.get(Calendar.YEAR);
			offsetMonth = calendar1.get(Calendar.MONTH)
					- calendar2.get(Calendar.MONTH);
			return offsetYear * 12 + offsetMonth;
		} else {
			offsetYear = calendar2.get(Calendar.YEAR)
					- calendar1.get(Calendar.YEAR);
			offsetMonth = calendar2.get(Calendar.MONTH)
					- calendar1.get(Calendar.MONTH);
			return -(offsetYear * 12 + offsetMonth);
		}
	}

	/** 
	 * 以给定的 短格式的 日期为基准 , 相差月份天数
	 * @param String strDate1 
	 * @param String strDate2
	 * @return int 
	 * @throws NumberFormatException 日期格式化异常 如果传入的日期 类型不对
	 * */
	public static int getOffsetShortOfMonthDay(String strDate1, String strDate2) {
		Calendar calendar1 = getShortCalendar(strDate1);
		Calendar calendar2 = getShortCalendar(strDate2);
		return getOffsetShortOfMonthDay(calendar1, calendar2);
	}
	
	/** 
	 * 以给定的 短格式的 日期为基准 , 相差月份天数 <br>
	 * 注意:年月日格式基准  
	 * @param Date date1 
	 * @param Date date2
	 * @return int 
	 * */
	public static int getOffsetShortOfMonthDay(Date date1, Date date2) {
		Calendar calendar1 = getShortCalendar(date1);
		Calendar calendar2 = getShortCalendar(date2);
		return getOffsetShortOfMonthDay(calendar1, calendar2);
	}
	/* 注意:年月日格式基准  */
	private static int getOffsetShortOfMonthDay(Calendar calendar1, Calendar calendar2) {
		int offsetYear = 0;
		int offsetMonth = 0;
		int offsetDay = 0;
		offsetYear = calendar1.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR);
		offsetMonth = calendar1.get(Calendar.MONTH) - calendar2.get(Calendar.MONTH);
		if (offsetYear * 12 + offsetMonth == 0) { //等于0直接返回
			return 0;
		} else {
			if (calendar1.getTimeInMillis() > calendar2.getTimeInMillis()) {
				offsetYear = calendar1.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR);
				offsetMonth = calendar1.get(Calendar.MONTH) - calendar2.get(Calendar.MONTH);
				offsetDay = calendar1.get(Calendar.DAY_OF_MONTH) - calendar2.get(Calendar.DAY_OF_MONTH);
				return offsetYear * 12 + offsetMonth + (offsetDay >= 0 ? 0 : -1);
			} else {
				offsetYear = calendar2.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR);
				offsetMonth = calendar2.get(Calendar.MONTH) - calendar1.get(Calendar.MONTH);
				offsetDay = calendar2.get(Calendar.DAY_OF_MONTH) - calendar1.get(Calendar.DAY_OF_MONTH);
				return -(offsetYear * 12 + offsetMonth) + (offsetDay >= 0 ? 0 : 1);
			}
		}
	}
	
	/* 测试 */
	public static void main(String[] arg) {
		// These sample calls use the shortened forms accepted by getLongDate and getShortDate,
		// such as "13:3" for 13:03.
		System.out.println("得到小时差: " + getOffsetLongOfHour("2012-03-04 12:30", "2012-03-03 13:3"));
		System.out.println("得到日期差: " + getOffsetShortOfDay("2012-03-04 12:30", "2012-03-03 20:3"));
		System.out.println("得到日期差: " + getOffsetLongOfDay("2012-03-04 12:30", "2012-03-03 13:3"));
		System.out.println("得到月份差: " + getOffsetShortOfMonthNoDay("2012-11-04 12:30", "2011-11-03 20:3"));
		System.out.println("得到月份差: " + getOffsetShortOfMonthDay("2012-11-04 12:30", "2011-11-05 20:3"));
		
		System.out.println("得到当天使周几: " + getDayOfWeek());
		System.out.println("得到当年的第一天: " + getDateFirstDayOfYear());
		System.out.println("得到当年的最后一天: " + getDateLastDayOfYear());
		System.out.println("得到当月的第一天: " + getDateFirstDayOfMonth());
		System.out.println("得到当月的最后一天: " + getDateLastDayOfMonth());
		System.out.println("得到当周的第一天: " + getDateFirstDayOfWeek());
		System.out.println("得到当周的最后一天: " + getDateLastDayOfWeek());
		Calendar calendar = getCalendar();
		System.out.println("得到当日的Calendar: " + calendar.getTime());
		calendar = getCalendar(2009, 3, 19, 12, 20, 12);
		System.out.println("得到指定日期的Calendar: " + calendar.getTime());
		System.out.println("得到当日 Date: " + getDate().toString());
		System.out.println("字符串 日期 转换为 Calendar 短格式日期yyyy-MM-dd: " + getShortCalendar("2009-03-04 13:39:12").getTime());
		System.out.println("得到当日 长格式的Date:  " + getLongDate());
		System.out.println("得到当日 短格式的Date: " + getShortDate());
		System.out.println("\ngetLongCalendar");
		System.out.println("====================================================");
		Calendar c2 = getLongCalendar(new Date()); // Date 的日期 转换为 Calendar 长格式的日期
		System.out.println("Date 的日期 转换为 Calendar 长格式的日期: " + c2.getTime());
		
		Calendar c3 = getLongCalendar("2009-03-04 13:39:12"); // 字符串 日期 转换为 Calendar 长格式日期
		System.out.println("字符串 日期 转换为 Calendar 长格式日期: " + c3.getTime());
		System.out.println("====================================================");
		

		System.out.println("\ngetShortString方法测试");
		System.out.println("====================================================");
		System.out.println("Date 日期 转换为 短格式字符串: " 
				+ getShortString());
		System.out.println("Calendar 日期 转换为 短格式字符串yyyy-MM-dd: " 
				+ getShortString(getCalendar()));
		System.out.println("Date 日期 转换为 短格式字符串: " 
				+ getShortString(new Date()));
		System.out.println("字符串 长格式的日期 转换为 字符串 短格式的日期: " 
				+ getShortString("2009-03-04 13:39:12"));
		System.out.println("====================================================");
		
		System.out.println("\ngetLongString方法测试");
		System.out.println("====================================================");
		System.out.println("得到 当日的 长格式字符串: " + getLongString());
		System.out.println("Calendar 日期 转换为 长格式字符串: " 
				+ getLongString(getCalendar()));
		System.out.println("Date 日期 转换为 长格式字符串: " 
				+ getLongString(new Date()));
		System.out.println("====================================================");

		System.out.println("\ngetShortDate方法测试");
		System.out.println("====================================================");
		System.out.println("得到当日 短格式的Date  yyyy-MM-dd: " 
				+ getShortDate().toString());
		System.out.println("Calendar 日期 转换为 短格式的Dateyyyy-MM-dd: " 
				+ getShortDate(getCalendar()));
		System.out.println("Date 长格式的日期 转换为 Date 短格式的日期: " 
				+ getShortDate(new Date()));
		System.out.println("字符串 转换为 短格式的Date: " 
				+ getShortDate("2009-03-04 13:39:12").toString());
		System.out.println("====================================================");
		
		System.out.println("\ngetLongDate方法测试");
		System.out.println("====================================================");
		System.out.println("得到当日 长格式的Date:  " + getLongDate().toString());
		System.out.println("得到 当日Calendar: " + getLongDate(getCalendar()).toString());
		System.out.println("字符串 转换为 长格式的Date: " + getLongDate("2009-03-04 13:39:12").toString());
		System.out.println("====================================================");
	}	
}
