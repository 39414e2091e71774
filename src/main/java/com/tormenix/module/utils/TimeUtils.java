/*
 * Converts between epoch times (seconds or milliseconds, depending on the method), Date objects
 * and formatted strings, and builds week, month and year ranges, offsets and keys relative to the
 * current clock. Most methods create a fresh SimpleDateFormat or Calendar per call in the default
 * zone, while a few share the static formatters declared at the top of the class. Parse failures
 * are mostly caught and replaced by a fallback such as 0, "", null, the current moment or the
 * input string, but getYYMMDD, getMMDD, getHHMMSS, dateToStamp and getTodayDate let ParseException
 * escape. is24Hour reads the system clock setting, and the 12/24-hour formatting methods branch on
 * it.
 */
package com.tormenix.module.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds only static members, so it is never instantiated; the static formatters below are shared
 * by every caller that uses them.
 */
public class TimeUtils {
    public static DateFormat yyyyMMddHHMMSS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static DateFormat yyyyMMdd = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Month.day pattern, used by getTimeInterval for both ends of a week.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
    /**
     * Default-locale date format in the default style, used by getLastTimeInterval and
     * getFormatWeekTime.
     */
    public static DateFormat sdf1 = DateFormat.getDateInstance();
    /**
     * Style constant 2 is DateFormat.MEDIUM; getMonth and getYear format both range ends with it.
     */
    public static DateFormat monthFormat = DateFormat.getDateInstance(2);
    /**
     * Used by getFormatMonth; March 2024 prints as "03/24".
     */
    public static SimpleDateFormat monthFormat1 = new SimpleDateFormat("MM/yy");
    /**
     * Fixed to an English locale so that parsing and printing birthdays do not vary with the
     * device language.
     */
    static SimpleDateFormat birthdayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Used by getMonthFromOffset, giving values such as "2024-03".
     */
    private static DateFormat yyyyMM = new SimpleDateFormat("yyyy-MM");
    static DateFormat trendMonthFomrat = new SimpleDateFormat("MM.dd");

    /**
     * Shifts the instant by the difference between the two raw offsets, which exclude daylight
     * saving, and then formats it with the formatter's own zone. For example, going from GMT+2 to
     * GMT+8 adds six hours.
     */
    private static String dateTransformBetweenTimeZone(Date date, DateFormat formatter, TimeZone currentTimeZone, TimeZone targetTimeZone) {
        long currentTime = (date.getTime() - currentTimeZone.getRawOffset()) + targetTimeZone.getRawOffset();
        Date targetTime = new Date(currentTime);
        return getTime(targetTime, formatter);
    }

    public static String getTime(Date date, DateFormat formatter) {
        return formatter.format(date);
    }

    /**
     * getOffset includes daylight saving at the current moment, and the integer division truncates
     * toward zero, so +5:30 gives "+5", -3:30 gives "-3" and UTC gives "+0".
     */
    public static String getTimeZone() {
        TimeZone tz = Calendar.getInstance().getTimeZone();
        long mss = tz.getOffset(System.currentTimeMillis());
        int hour = (int) (mss / 3600000);
        if (hour >= 0) {
            return String.valueOf("+" + hour);
        }
        return String.valueOf(hour);
    }

    public static String getGMTTime(Date date, SimpleDateFormat formatter) {
        // Builds a zone ID such as "GMT+5" from getTimeZone, so fractional-hour offsets lose their
        // minutes before the shift to the fixed GMT+8 target.
        return dateTransformBetweenTimeZone(date, formatter, TimeZone.getTimeZone("GMT" + getTimeZone()), TimeZone.getTimeZone("GMT+8"));
    }

    public static String getTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    public static String getDetailTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(date);
    }

    /**
     * Parses with the given pattern in the default zone and returns epoch seconds as text. Any
     * failure, including a bad pattern, returns "". For example, "2024-01-01" with "yyyy-MM-dd"
     * gives the seconds of that date's local midnight.
     */
    public static String date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat(format);
            return String.valueOf(sdf2.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The input is epoch seconds as text. A non-numeric value throws NumberFormatException,
     * because nothing here catches it.
     */
    public static String longToTime(String timestamp) {
        long time = Long.parseLong(String.valueOf(timestamp));
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf2.format(new Date(1000 * time));
    }

    /**
     * A SimpleDateFormat with no arguments uses the locale's default short date-time pattern, and
     * the input is in milliseconds.
     */
    public static String formatSportTime(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter.format(new Date(timeStamp));
    }

    /**
     * The input is epoch seconds. Appending "000" to the text multiplies it by 1000, so
     * "1700000000" becomes 1700000000000 ms. A blank value or the literal "null" returns "", and
     * other non-numeric text throws NumberFormatException.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat(format);
        return sdf2.format(new Date(Long.valueOf(seconds + "000").longValue()));
    }

    public static int getDayOfYear(String time, String format) {
        Calendar c = Calendar.getInstance();
        c.setTime(getStringToDate(time, format));
        // Field 6 is DAY_OF_YEAR, counted from 1. An unparseable string falls back to today
        // through getStringToDate.
        return c.get(6);
    }

    /**
     * On a ParseException it returns the current moment instead of null, so callers cannot tell a
     * failed parse from "now".
     */
    public static Date getStringToDate(String time, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = new Date();
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String dataOne(String time) {
        // Only hours, minutes and seconds are parsed, so the date defaults to 1 Jan 1970 in the
        // default zone. In GMT+8, "01-00-00" gives -25200.
        SimpleDateFormat sdf2 = new SimpleDateFormat("hh-mm-ss", Locale.CHINA);
        try {
            Date date = sdf2.parse(time);
            // Returns the value in whole seconds. A parse failure makes the catch return null.
            return String.valueOf(date.getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the "MM.dd,MM.dd" span of the week that contains the date, using the locale's first
     * day of week. Field 7 is DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
     */
    public static String getTimeInterval(Date currentTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        if (1 == cal.get(7)) {
            // A Sunday is first moved back one day, so it is grouped with the days before it. With
            // a Monday-first locale, a Sunday becomes Saturday (7), steps back 2-7 = -5 days to
            // Monday, and the +6 lands on the original Sunday.
            cal.add(5, -1);
        }
        int weekDay = cal.get(7);
        // Moves to the locale's first weekday. For a Monday-first locale (2), a Wednesday (4)
        // moves by -2 days to Monday.
        cal.add(5, cal.getFirstDayOfWeek() - weekDay);
        Date monday = cal.getTime();
        String s1 = sdf.format(monday);
        cal.add(5, 6);
        Date sunday = cal.getTime();
        String s2 = sdf.format(sunday);
        return s1 + "," + s2;
    }

    /**
     * offset1 moves to this week's Sunday and offset2 to this week's Saturday, and both then move
     * back num days. For a Wednesday (4) with num 7, the calendars move by -10 and -4 days.
     */
    public static String getLastTimeInterval(int num) {
        Calendar lastMonday = Calendar.getInstance();
        Calendar lastSunday = Calendar.getInstance();
        int weekDay = lastMonday.get(7);
        int offset1 = 1 - weekDay;
        lastMonday.add(5, offset1 - num);
        int offset2 = 7 - weekDay;
        lastSunday.add(5, offset2 - num);
        return sdf1.format(lastMonday.getTime()) + "." + sdf1.format(lastSunday.getTime());
    }

    /**
     * Field 3 is WEEK_OF_YEAR. After shifting by offset weeks, the DAY_OF_WEEK sets pick Sunday
     * (1) and Saturday (7) inside the calendar's current week, as the locale's first day of week
     * defines it.
     */
    public static String getFormatWeekTime(int offset) {
        Calendar starCalendar = Calendar.getInstance();
        starCalendar.add(3, offset);
        starCalendar.set(7, 1);
        String s1 = sdf1.format(starCalendar.getTime());
        starCalendar.set(7, 7);
        String s2 = sdf1.format(starCalendar.getTime());
        return s1 + "-" + s2;
    }

    public static int getWeekOfDate(String dt_str) {
        Date date = null;
        SimpleDateFormat sdw = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sdw.parse(dt_str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.getFirstDayOfWeek();
        // Forces Sunday-first weeks before reading WEEK_OF_YEAR, so week numbers do not depend on
        // the locale.
        c.setFirstDayOfWeek(1);
        return c.get(3);
    }

    /**
     * Field 2 is MONTH and field 5 is DATE. The range runs from day 1 to getActualMaximum, so
     * February 2024 ends on the 29th.
     */
    public static String getMonth(int offset) {
        Calendar starCalendar = Calendar.getInstance();
        starCalendar.add(2, offset);
        starCalendar.set(5, 1);
        String s1 = monthFormat.format(starCalendar.getTime());
        starCalendar.set(5, starCalendar.getActualMaximum(5));
        String s2 = monthFormat.format(starCalendar.getTime());
        return s1 + "-" + s2;
    }

    /**
     * The range runs from DAY_OF_YEAR 1 to the actual maximum, which is 365 or 366 days.
     */
    public static String getYear(int offset) {
        Calendar starCalendar = Calendar.getInstance();
        starCalendar.add(1, offset);
        starCalendar.set(6, 1);
        String s1 = monthFormat.format(starCalendar.getTime());
        starCalendar.set(6, starCalendar.getActualMaximum(6));
        String s2 = monthFormat.format(starCalendar.getTime());
        return s1 + "-" + s2;
    }

    public static String getFormatMonth(int num) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(2, num);
        return monthFormat1.format(startCalendar.getTime());
    }

    /**
     * Compares yyyyMMdd strings in the default zone, so two instants match only on the same local
     * calendar day.
     */
    public static boolean sameDate(Date d1, Date d2) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        String day1 = day.format(d1);
        String day2 = day.format(d2);
        return day1.equals(day2);
    }

    /**
     * Compares the YEAR, MONTH and DATE fields in the default zone, which gives the same answer as
     * the Date overload.
     */
    public static boolean sameDate(long d1, long d2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(d1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(d2);
        return cal1.get(1) == cal2.get(1) && cal1.get(2) == cal2.get(2) && cal1.get(5) == cal2.get(5);
    }

    /**
     * Builds a yyyyMMdd key with the month and day padded to two digits, so 5 March 2024 gives
     * "20240305". The year is not padded.
     */
    public static boolean sameDateStr(Date date, String dateStr) {
        String day;
        DecimalFormat decimalFormat = new DecimalFormat("00");
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        int year = cal1.get(1);
        int month = cal1.get(2) + 1;
        day = decimalFormat.format(cal1.get(5));
        return (year + decimalFormat.format(month) + day).equals(dateStr);
    }

    public static String formatSportTime1(Date timeStamp) {
        DateFormat formatter = DateFormat.getDateInstance();
        return formatter.format(timeStamp);
    }

    /**
     * The input is epoch seconds; 1000 * time is computed in long arithmetic because time is a
     * long.
     */
    public static String getSimpleFormatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
        return format.format(new Date(1000 * time));
    }

    /**
     * Style 3 is DateFormat.SHORT, and the input is in seconds.
     */
    public static String trendGetSimpleFormatTime(long time) {
        DateFormat format = DateFormat.getDateInstance(3);
        return format.format(new Date(1000 * time));
    }

    public static String formatSportTime1(long timeStamp) {
        return DateFormat.getDateTimeInstance().format(new Date(timeStamp));
    }

    /**
     * Short date (3) with medium time (2). The same text is built twice: once for the log and once
     * for the return value.
     */
    public static String formatSportTime2(long timeStamp) {
        LogUtils.d(DateFormat.getDateTimeInstance(3, 2).format(new Date(timeStamp)));
        return DateFormat.getDateTimeInstance(3, 2).format(new Date(timeStamp));
    }

    public static String formatSportTime3(long newlyDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        return formatter.format(new Date(newlyDate));
    }

    /**
     * Returns 0 on a parse failure, which is the same value as the epoch itself.
     */
    public static long parseBirthdayFormat(String date) {
        try {
            Date birthDate = birthdayFormat.parse(date);
            return birthDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Parses a fixed date at local midnight in the default zone. If parsing fails, it falls back
     * to the current moment.
     */
    public static long getTargetTime() {
        Date targetDate = new Date();
        try {
            DateFormat aDate = new SimpleDateFormat("yyyy-MM-dd");
            targetDate = aDate.parse("1990-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return targetDate.getTime();
    }

    public static String getBirthdayFormat(long time) {
        Date date = new Date(time);
        return birthdayFormat.format(date);
    }

    public static String getChartDateFormart(long time) {
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * Compares the unpadded year+week key of date with the key of now minus i weeks, for i from 0
     * to 999. It returns i+1, so the current week gives 1 and last week gives 2. A date that is
     * not reached, such as a future one, gives 0.
     */
    public static int getWeekOffset(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int week = calendar.get(3);
        int year = calendar.get(1);
        String checkWeek = "" + year + week;
        for (int i = 0; i < 1000; i++) {
            Calendar calendarNew = Calendar.getInstance();
            calendarNew.add(3, -i);
            int week1 = calendarNew.get(3);
            int year1 = calendarNew.get(1);
            String str = "" + year1 + week1;
            if (checkWeek.equals(str)) {
                return Math.abs(i) + 1;
            }
        }
        return 0;
    }

    /**
     * Same search as getWeekOffset but over whole months, with a 1-based month, for at most 100
     * steps. For example, a date in last month gives 2.
     */
    public static int getMonthOffset(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(2) + 1;
        int year = calendar.get(1);
        String checkWeek = "" + year + month;
        for (int i = 0; i < 100; i++) {
            Calendar calendarNew = Calendar.getInstance();
            calendarNew.add(2, -i);
            int week1 = calendarNew.get(2) + 1;
            int year1 = calendarNew.get(1);
            String str = "" + year1 + week1;
            if (checkWeek.equals(str)) {
                return Math.abs(i) + 1;
            }
        }
        return 0;
    }

    /**
     * Same search over years for up to 1000 steps; the current year gives 1.
     */
    public static int getYearOffset(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(1);
        for (int i = 0; i < 1000; i++) {
            Calendar calendarNew = Calendar.getInstance();
            calendarNew.add(1, -i);
            int year1 = calendarNew.get(1);
            if (year == year1) {
                return Math.abs(i) + 1;
            }
        }
        return 0;
    }

    public static String getWeekFromTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int week = calendar.get(3);
        int year = calendar.get(1);
        // Gives an unpadded key, so week 5 of 2024 becomes "20245".
        return "" + year + week;
    }

    public static String getWeekFromTime(int offset) {
        Calendar calendarNew = Calendar.getInstance();
        calendarNew.add(3, offset);
        // Snaps to Sunday of the shifted week before reading the week and the year, so the key is
        // the one for that Sunday.
        calendarNew.set(7, 1);
        int week1 = calendarNew.get(3);
        int year1 = calendarNew.get(1);
        return "" + year1 + week1;
    }

    public static String getMonthFromTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The month here is the zero-based Calendar value, so March 2024 gives "20242".
        int month = calendar.get(2);
        int year = calendar.get(1);
        return "" + year + month;
    }

    public static String getMonthFromOffset(int offset) {
        Calendar calendarNew = Calendar.getInstance();
        calendarNew.add(2, offset);
        return yyyyMM.format(calendarNew.getTime());
    }

    public static String getYearFromTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(1);
        return String.valueOf(year);
    }

    /**
     * Same key as getWeekFromTime(int) but without snapping to Sunday.
     */
    public static String getWeekFromOffset(int offset) {
        Calendar calendarNew = Calendar.getInstance();
        calendarNew.add(3, offset);
        int week1 = calendarNew.get(3);
        int year1 = calendarNew.get(1);
        return "" + year1 + week1;
    }

    public static String getYearFromOffset(int offset) {
        Calendar calendarNew = Calendar.getInstance();
        calendarNew.add(1, offset);
        int year1 = calendarNew.get(1);
        return "" + year1;
    }

    public static String getTrendMonthFormat(long time) {
        Date date = new Date(time);
        return trendMonthFomrat.format(date);
    }

    public static String getTrenYearFormat(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Gives a month from 1 to 12, followed by a fixed suffix.
        int month = calendar.get(2) + 1;
        return month + "月";
    }

    public static String getCurrentTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" string to "yyyy/MM/dd". Unparseable input throws
     * ParseException.
     */
    public static String getYYMMDD(String time) throws ParseException {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = sdf2.parse(time);
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy/MM/dd");
        return sdf3.format(date);
    }

    /**
     * Parsing and formatting with the same pattern pads the fields, so "3-5" becomes "03-05".
     */
    public static String getMMDD(String time) throws ParseException {
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
        Date date = sdf2.parse(time);
        SimpleDateFormat sdf3 = new SimpleDateFormat("MM-dd");
        return sdf3.format(date);
    }

    public static String getHHMMSS(String time) throws ParseException {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = sdf2.parse(time);
        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm:ss");
        return sdf3.format(date);
    }

    /**
     * Returns "MM-dd" labels for every local calendar day from time1's date through time2's date.
     * If time2's day is not after time1's, the list holds the single label of time1.
     */
    public static List<String> betweenDays(long time1, long time2) {
        Date beginTime = new Date(time1);
        Date endTime = new Date(time2);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(beginTime);
        // Clears HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND so that both calendars sit at local
        // midnight.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(endTime);
        calendar2.set(11, 0);
        calendar2.set(12, 0);
        calendar2.set(13, 0);
        calendar2.set(14, 0);
        List<String> result = new ArrayList<>();
        // Both ends are at local midnight, so the rounded division by 86400000 ms per day counts
        // calendar days. The loop is inclusive: 1 Jan to 3 Jan gives three entries.
        int days = (int) Math.round((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) / 86400000.0);
        if (days > 0) {
            for (int i = 0; i <= days; i++) {
                // Each day is cloned from the start calendar and offset by i, so the additions do
                // not build on each other.
                Calendar dayCalendar = (Calendar) calendar.clone();
                dayCalendar.add(5, i);
                long time = dayCalendar.getTimeInMillis();
                Log.i("打印日期", getCustonFormatTime(time, "MM-dd"));
                result.add(getCustonFormatTime(time, "MM-dd"));
            }
        } else {
            result.add(getCustonFormatTime(time1, "MM-dd"));
            Log.i("打印日期", getCustonFormatTime(time1, "MM-dd"));
        }
        return result;
    }

    /**
     * Uses the English locale and the default zone.
     */
    public static String getCustonFormatTime(long startTime, String foramt) {
        Date date = new Date(startTime);
        SimpleDateFormat sdf2 = new SimpleDateFormat(foramt, Locale.ENGLISH);
        return sdf2.format(date);
    }

    /**
     * Only month and day are parsed, so the year defaults to 1970. In GMT+8, "01-01" gives
     * -28800000.
     */
    public static long dateToStamp(String time) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        Date date = simpleDateFormat.parse(time);
        return date.getTime();
    }

    public static String getFirstDayOfYear() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Sets DAY_OF_YEAR to 1, so the printed month and day are always "01-01".
        calendar.set(6, 1);
        calendar.getTime();
        return "" + sdf2.format(calendar.getTime());
    }

    public static String getTodayDate() throws ParseException {
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
        long timestamp = System.currentTimeMillis();
        String date = sdf2.format(new Date(timestamp));
        // Sends today's "MM-dd" text through getMMDD, which parses and reprints it with the same
        // pattern.
        return getMMDD(date);
    }

    public static boolean isAm() {
        Date date = new Date();
        // getHours is 0 to 23 in local time, and hours 0 through 12 return true, so 12:30 also
        // returns true.
        return date.getHours() <= 12;
    }

    public static String getHH() {
        // "hh" is the 12-hour clock, from 01 to 12.
        SimpleDateFormat formatter = new SimpleDateFormat("hh");
        return formatter.format(new Date());
    }

    public static String getMM() {
        SimpleDateFormat formatter = new SimpleDateFormat("mm");
        return formatter.format(new Date());
    }

    public static String getYY() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        return formatter.format(new Date());
    }

    /**
     * Builds today's month and day 100 years back and parses it at local midnight. Unpadded parts
     * such as "1924-3-5" still parse, because numeric fields accept fewer digits. On failure it
     * returns 0.
     */
    public static long getSpecificTime() {
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(1) - 100;
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        String format = startYear + "-" + month + "-" + day;
        long targetTime = 0;
        try {
            targetTime = new SimpleDateFormat("yyyy-MM-dd").parse(format).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return targetTime;
    }

    /**
     * A null birthday gives 0. Otherwise the Calendar round trip returns the same milliseconds as
     * parseBirthdayFormat, including 0 on a parse failure.
     */
    public static long getBirthdayTime(String birthday) {
        Calendar calendar = Calendar.getInstance();
        long oldTime = 0;
        if (null != birthday) {
            Date date = new Date(parseBirthdayFormat(birthday));
            calendar.setTime(date);
            oldTime = calendar.getTimeInMillis();
        }
        return oldTime;
    }

    /**
     * Unlike the String overload, this one uses the value directly as milliseconds, with no
     * scaling.
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat(format);
        return sdf2.format(new Date(seconds));
    }

    /**
     * Returns epoch milliseconds, or 0 when parsing fails.
     */
    public static long date2TimeStamp2(String date_str, String format) {
        SimpleDateFormat sdf2 = new SimpleDateFormat(format);
        try {
            return sdf2.parse(date_str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * The input is epoch seconds. Both it and now are cut to local midnight by a format-then-parse
     * round trip, and the millisecond gap is then divided down to days. A time tomorrow gives
     * 86400000 / 1000 / 24 / 3600 = 1, and past dates give negative values.
     */
    public static int getTimeDifferenceDay(long timestamp) {
        long newlyDate = timestamp * 1000;
        String dateStr = timeStamp2Date(newlyDate, "yyyy-MM-dd");
        long startDate = date2TimeStamp2(dateStr, "yyyy-MM-dd");
        String currentTimeStr = timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
        long currentTime = date2TimeStamp2(currentTimeStr, "yyyy-MM-dd");
        long timeDifference = ((startDate - currentTime) / 1000) / 24;
        return (int) (timeDifference / 3600);
    }

    public static String getTimeStrFromDateStr(Context context, String dateStr, String format) {
        SimpleDateFormat sdf2 = new SimpleDateFormat(format);
        // The string is read as GMT and then shown in the default zone, in the system's 12- or
        // 24-hour style. On failure, the input string is returned unchanged.
        sdf2.setTimeZone(TimeZone.getTimeZone("GMT"));
        String hourTime = dateStr;
        try {
            Date date = sdf2.parse(dateStr);
            hourTime = getTimeStrBySystemHourly(context, date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hourTime;
    }

    public static String getTimeStrBySystemHourly(Context context, long mTime) {
        SimpleDateFormat hourly24 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss aa", Locale.ENGLISH);
        // DateFormat.format accepts a Number and treats it as epoch milliseconds. In the 12-hour
        // pattern, "aa" prints an English AM/PM marker.
        return is24Hour(context) ? hourly24.format(Long.valueOf(mTime)) : sdf2.format(Long.valueOf(mTime));
    }

    public static boolean is24Hour(Context context) {
        // Only the exact setting value "24" returns true; a missing setting (null) or any other
        // value means 12-hour.
        String str = Settings.System.getString(context.getContentResolver(), "time_12_24");
        if (str == null || !str.equals("24")) {
            return false;
        }
        return true;
    }

    public static long parseTimeByTimezone(String format, String time, String timezone) {
        SimpleDateFormat sdf2 = new SimpleDateFormat(format);
        // An unrecognised zone ID makes TimeZone.getTimeZone fall back to GMT. A failed parse
        // returns 0.
        sdf2.setTimeZone(TimeZone.getTimeZone(timezone));
        try {
            return sdf2.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static String format12or24(Context context) {
        boolean is24 = is24Hour(context);
        if (is24) {
            return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date());
        }
        // Field 9 is AM_PM, where 0 means AM. It is read from a second clock reading, separate
        // from the formatted Date.
        String amPm = Calendar.getInstance().get(9) == 0 ? "AM" : "PM";
        return new SimpleDateFormat("hh:mm", Locale.ENGLISH).format(new Date()) + " " + amPm;
    }

    public static String format12or24(Context context, long time) {
        boolean is24 = is24Hour(context);
        if (is24) {
            return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date(time));
        }
        // AM/PM of the given time, not of the current one
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        String amPm = calendar.get(9) == 0 ? "AM" : "PM";
        return new SimpleDateFormat("hh:mm", Locale.ENGLISH).format(new Date(time)) + " " + amPm;
    }

    public static String format24Hour(long time) {
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date(time));
    }

    /**
     * Returns {year, month 1 to 12, day} in the default zone. A failed parse gives 0, which in
     * GMT-5 is {1969, 12, 31}.
     */
    public static int[] getTimeFromData(String birthday) {
        int[] timeInts = new int[3];
        Calendar calendarNew = Calendar.getInstance();
        Date date = new Date(parseBirthdayFormat(birthday));
        calendarNew.setTime(date);
        timeInts[0] = calendarNew.get(1);
        timeInts[1] = calendarNew.get(2) + 1;
        timeInts[2] = calendarNew.get(5);
        return timeInts;
    }

    /**
     * Same as getSpecificTime but index years back, so an index of 0 gives today's local midnight.
     * It returns 0 if parsing fails.
     */
    public static long getBeforeTimeStamp(int index) {
        long targetTime = 0;
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(1) - index;
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        String format = startYear + "-" + month + "-" + day;
        try {
            targetTime = new SimpleDateFormat("yyyy-MM-dd").parse(format).getTime();
            return targetTime;
        } catch (ParseException e) {
            e.printStackTrace();
            return targetTime;
        }
    }

    /**
     * Returns a fixed epoch-millisecond constant that depends neither on the clock nor on the
     * zone.
     */
    public static long getBabyTargetTime() {
        return 631123200000L;
    }
}
