// Stands in for the Torvovik SDK's blood-sugar reading: what the meter measured (type 1 glucose,
// 2 uric acid, 3 cholesterol), when (month zero-based, as Calendar takes it) and the raw value.
package com.torvovik.device.data;

public class BloodSugarData {
    public static final int TYPE_GLU = 1;
    public static final int TYPE_UA = 2;
    public static final int TYPE_CHOL = 3;

    private final int type;
    private final int year;
    private final int month;
    private final int day;
    private final int hour;
    private final int minute;
    private final int result;

    public BloodSugarData(int type, int year, int month, int day, int hour, int minute, int result) {
        this.type = type;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.result = result;
    }

    public int getType() { return type; }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDay() { return day; }

    public int getHour() { return hour; }

    public int getMinute() { return minute; }

    public int getResult() { return result; }
}
