/*
 * Plain holder for a record count and sums of duration, calories and jumps.
 */
package com.tormenix.database.daoEntity;

public class StatisticsResult {

    public int count;
    public int costTimeSum;
    public int calSum;
    public int jumpNumsSum;


}
