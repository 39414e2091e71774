/*
 * Plain holder for an end time, motion count and summed duration, calories and jumps.
 */
package com.tormenix.database.daoEntity;

public class WeekStatisticsResult {

    public long endTime;
    public int costTimeSum;
    public int motionCounts;
    public int calSum;
    public int jumpNumsSum;

}
