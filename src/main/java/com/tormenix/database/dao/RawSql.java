/*
 * Builds the SQLite text for body-scale history charts. Each method returns a query over the
 * BodyScale table that keeps one user's readings whose chosen metric is positive and collapses
 * them to one row per local calendar day or month. The variants differ only in bucket size (day or
 * month), an optional morning or afternoon hour window, and an optional inclusive timeStamp range.
 * Each bucket's row is the latest qualifying reading in it, picked by SQLite's MAX(timeStamp)
 * bare-column rule. The methods share no state and need no call order, and the chosen metric and
 * all numbers are written into the SQL text itself.
 */
package com.tormenix.database.dao;

import androidx.sqlite.db.SimpleSQLiteQuery;

/**
 * Holds only static builders and keeps no fields. Every call assembles a new string and wraps it
 * in a new SimpleSQLiteQuery that has no bind arguments, so the returned text must be complete on
 * its own.
 */
public class RawSql {

    // selected picks the body metric column that must be positive: 0 weight, 1 bmi, 2 bodyfat, 3 subfat,
    // 4 visfat, 5 water, 6 muscle, 7 sinew, 8 bone, 9 protein, 10 bmr, 11 bodyage, 12 lbm
    public static SimpleSQLiteQuery getRawQuery(long userId, int selected) {
        // The day key reads timeStamp as Unix seconds, shifts it to the device's local time zone
        // and formats it as eight digits (year, month, day), so all readings of one local day
        // share a key. Because the select list has MAX(timeStamp), SQLite fills the bare * columns
        // of each group from the row holding that maximum, so each returned row is the last
        // reading of that day. A user with no matching readings gets an empty result, not an
        // error.
        String query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And weight > 0 Group By dateFormat";
        // Only the metric column in the last filter changes between cases; the table, grouping and
        // user filter stay the same. A new metric therefore needs one more case here and in every
        // sibling builder, with the same index.
        switch (selected) {
            case 0:
                // Case 0 repeats the starting text, so weight is filtered both when selected is 0
                // and when it matches no case.
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And weight > 0 Group By dateFormat";
                break;
            case 1:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And bmi > 0 Group By dateFormat";
                break;
            case 2:
                // The group maximum is taken only over rows that pass the filter. With same-day
                // readings at 08:00 holding bodyfat 20 and at 19:00 holding a weight but bodyfat
                // 0, this case returns the 08:00 row, while case 0 returns the 19:00 row. A NULL
                // bodyfat also fails > 0, so such rows are skipped like zeros.
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And bodyfat > 0 Group By dateFormat";
                break;
            case 3:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And subfat > 0 Group By dateFormat";
                break;
            case 4:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And visfat > 0 Group By dateFormat";
                break;
            case 5:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And water > 0 Group By dateFormat";
                break;
            case 6:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And muscle > 0 Group By dateFormat";
                break;
            case 7:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And sinew > 0 Group By dateFormat";
                break;
            case 8:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And bone > 0 Group By dateFormat";
                break;
            case 9:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And protein > 0 Group By dateFormat";
                break;
            case 10:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And bmr > 0 Group By dateFormat";
                break;
            case 11:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And bodyage > 0 Group By dateFormat";
                break;
            case 12:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, MAX(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And lbm > 0 Group By dateFormat";
                break;
            // Any value outside 0 to 12, such as -1 or 13, keeps the weight query built at the
            // start instead of failing.
            default:
                break;
        }
        // userId is appended as the decimal digits of the long, so the statement needs no bind
        // values. There is no ORDER BY clause, so row order is whatever SQLite's grouping
        // produces, and a caller that needs the days in sequence should sort by dateFormat.
        return new SimpleSQLiteQuery(query);
    }


    /**
     * Uses the same per-day, latest-reading grouping as getRawQuery, but only for readings taken
     * before noon local time, so each row is the last morning reading of its day rather than the
     * day's last reading. SQLite table names ignore case, so bodyScale here is the same table as
     * BodyScale.
     */
    public static SimpleSQLiteQuery getRawQueryAM(long userId, int selected) {
        // sourceTime is the local hour as two zero-padded digits, and the WHERE clause compares it
        // as text. Padding makes text order match numeric order: '09' < '12' holds, whereas an
        // unpadded '9' would sort after '12'. Hours '00' through '11' pass, so an 11:59 reading
        // counts as morning and a 12:00 reading does not. The filter runs before grouping, so
        // MAX(timeStamp) only chooses among morning rows.
        String query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And weight > 0 Group By dateFormat";
        // Uses the same index-to-column mapping as getRawQuery; each case differs only in the
        // column that must be positive.
        switch (selected) {
            case 0:
                // As in getRawQuery, case 0 equals the starting text, so index 0 and unknown
                // indexes give the same morning weight query.
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And weight > 0 Group By dateFormat";
                break;
            case 1:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And bmi > 0 Group By dateFormat";
                break;
            case 2:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And bodyfat > 0 Group By dateFormat";
                break;
            case 3:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And subfat > 0 Group By dateFormat";
                break;
            case 4:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And visfat > 0 Group By dateFormat";
                break;
            case 5:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And water > 0 Group By dateFormat";
                break;
            case 6:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And muscle > 0 Group By dateFormat";
                break;
            case 7:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And sinew > 0 Group By dateFormat";
                break;
            case 8:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And bone > 0 Group By dateFormat";
                break;
            case 9:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And protein > 0 Group By dateFormat";
                break;
            case 10:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And bmr > 0 Group By dateFormat";
                break;
            case 11:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And bodyage > 0 Group By dateFormat";
                break;
            case 12:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId = " + userId + " And lbm > 0 Group By dateFormat";
                break;
            // Out-of-range indexes fall back to the morning weight query built above.
            default:
                break;
        }
        // The returned query yields dateFormat, sourceTime, the unnamed MAX(timeStamp) column,
        // then every bodyScale column, with one row per day that has a qualifying morning reading.
        return new SimpleSQLiteQuery(query);
    }

    /**
     * Afternoon counterpart of getRawQueryAM. It has the same daily grouping and metric switch,
     * but each row is the last qualifying reading of its day taken at or after local noon.
     */
    public static SimpleSQLiteQuery getRawQueryPM(long userId, int selected) {
        // '> 11' on the two-digit hour admits '12' through '23', the exact complement of the
        // morning filter's '< 12'. Every reading therefore falls in exactly one of the two
        // windows: a 12:00 reading goes here, and an 11:59 reading goes to getRawQueryAM.
        String query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And weight > 0 Group By dateFormat";
        switch (selected) {
            case 0:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And weight > 0 Group By dateFormat";
                break;
            case 1:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And bmi > 0 Group By dateFormat";
                break;
            case 2:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And bodyfat > 0 Group By dateFormat";
                break;
            case 3:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And subfat > 0 Group By dateFormat";
                break;
            case 4:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And visfat > 0 Group By dateFormat";
                break;
            case 5:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And water > 0 Group By dateFormat";
                break;
            case 6:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And muscle > 0 Group By dateFormat";
                break;
            case 7:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And sinew > 0 Group By dateFormat";
                break;
            case 8:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And bone > 0 Group By dateFormat";
                break;
            case 9:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And protein > 0 Group By dateFormat";
                break;
            case 10:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And bmr > 0 Group By dateFormat";
                break;
            case 11:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And bodyage > 0 Group By dateFormat";
                break;
            case 12:
                query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId = " + userId + " And lbm > 0 Group By dateFormat";
                break;
            // Any selected value outside 0 to 12 keeps the afternoon weight query built at the
            // start.
            default:
                break;
        }
        // A day whose readings were all taken before noon produces no row here, even though it has
        // a row in getRawQuery.
        return new SimpleSQLiteQuery(query);
    }


    /**
     * Month-level version of getRawQuery. The bucket is a local calendar month instead of a day,
     * with the same metric switch and positive-value filter.
     */
    public static SimpleSQLiteQuery getRawQueryYear(long userId, int selected) {
        // '%Y%m' keeps only year and month as a six-digit key, so readings on the first and the
        // last day of one month share a group and MAX(timeStamp) returns the month's final
        // qualifying reading. A year of data yields at most twelve rows. Max and MAX are the same
        // function, since SQLite function names ignore case.
        String query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And weight > 0 Group By dateFormat";
        switch (selected) {
            case 0:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And weight > 0 Group By dateFormat";
                break;
            case 1:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And bmi > 0 Group By dateFormat";
                break;
            case 2:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And bodyfat > 0 Group By dateFormat";
                break;
            case 3:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And subfat > 0 Group By dateFormat";
                break;
            case 4:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And visfat > 0 Group By dateFormat";
                break;
            case 5:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And water > 0 Group By dateFormat";
                break;
            case 6:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And muscle > 0 Group By dateFormat";
                break;
            case 7:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And sinew > 0 Group By dateFormat";
                break;
            case 8:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And bone > 0 Group By dateFormat";
                break;
            case 9:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And protein > 0 Group By dateFormat";
                break;
            case 10:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And bmr > 0 Group By dateFormat";
                break;
            case 11:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And bodyage > 0 Group By dateFormat";
                break;
            case 12:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) As dateFormat, Max(timeStamp) ,*From BodyScale Where bUserId=" + userId + " And lbm > 0 Group By dateFormat";
                break;
            // Unknown indexes keep the monthly weight query from the start of the method.
            default:
                break;
        }
        // One row per local month that has a positive value for the chosen metric; columns are
        // dateFormat, the unnamed Max(timeStamp), then every BodyScale column.
        return new SimpleSQLiteQuery(query);
    }


    /**
     * Combines monthly grouping with the morning window: for each local month, it returns the
     * latest qualifying reading taken before noon.
     */
    public static SimpleSQLiteQuery getRawQueryYearAM(long userId, int selected) {
        // The hour filter narrows the rows first and the month key then groups them, so a month
        // whose readings were all taken after noon produces no row. The space after dateFormat at
        // the end of the text does not change the statement.
        String query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId =" + userId + " And weight > 0 Group By dateFormat ";
        switch (selected) {
            case 0:
                // Case 0 repeats the initial statement, so index 0 and unknown indexes give the
                // same morning monthly weight query.
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId =" + userId + " And weight > 0 Group By dateFormat ";
                break;
            case 1:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId =" + userId + " And bmi > 0 Group By dateFormat ";
                break;
            case 2:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId =" + userId + " And bodyfat > 0 Group By dateFormat ";
                break;
            case 3:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId =" + userId + " And subfat > 0 Group By dateFormat ";
                break;
            case 4:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId =" + userId + " And visfat > 0 Group By dateFormat ";
                break;
            case 5:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId =" + userId + " And water > 0 Group By dateFormat ";
                break;
            case 6:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId =" + userId + " And muscle > 0 Group By dateFormat ";
                break;
            case 7:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId =" + userId + " And sinew > 0 Group By dateFormat ";
                break;
            case 8:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' AND bUserId =" + userId + " And bone > 0 Group By dateFormat ";
                break;
            case 9:
                // From this case on, the keyword reads And instead of AND. SQL keywords ignore
                // case, so the statement means the same as in the earlier cases.
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' And bUserId =" + userId + " And protein > 0 Group By dateFormat ";
                break;
            case 10:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' And bUserId =" + userId + " And bmr > 0 Group By dateFormat ";
                break;
            case 11:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' And bUserId =" + userId + " And bodyage > 0 Group By dateFormat ";
                break;
            case 12:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime < '12' And bUserId =" + userId + " And lbm > 0 Group By dateFormat ";
                break;
            // An out-of-range selected keeps the morning monthly weight query.
            default:
                break;
        }
        // One row per local month with a qualifying morning reading; columns are dateFormat,
        // sourceTime, MAX(timeStamp), then the bodyScale columns.
        return new SimpleSQLiteQuery(query);
    }

    /**
     * Combines monthly grouping with the afternoon window: for each local month, it returns the
     * latest qualifying reading taken at or after noon.
     */
    public static SimpleSQLiteQuery getRawQueryYearPM(long userId, int selected) {
        // Uses the same '> 11' text test on the padded hour as getRawQueryPM, so the morning and
        // afternoon monthly results never draw on the same reading.
        String query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId =" + userId + " And weight > 0 Group By dateFormat ";
        switch (selected) {
            case 0:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId =" + userId + " And weight > 0 Group By dateFormat ";
                break;
            case 1:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId =" + userId + " And bmi > 0 Group By dateFormat ";
                break;
            case 2:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId =" + userId + " And bodyfat > 0 Group By dateFormat ";
                break;
            case 3:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId =" + userId + " And subfat > 0 Group By dateFormat ";
                break;
            case 4:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId =" + userId + " And visfat > 0 Group By dateFormat ";
                break;
            case 5:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId =" + userId + " And water > 0 Group By dateFormat ";
                break;
            case 6:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId =" + userId + " And muscle > 0 Group By dateFormat ";
                break;
            case 7:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId =" + userId + " And sinew > 0 Group By dateFormat ";
                break;
            case 8:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' AND bUserId =" + userId + " And bone > 0 Group By dateFormat ";
                break;
            case 9:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' And bUserId =" + userId + " And protein > 0 Group By dateFormat ";
                break;
            case 10:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' And bUserId =" + userId + " And bmr > 0 Group By dateFormat ";
                break;
            case 11:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' And bUserId =" + userId + " And bodyage > 0 Group By dateFormat ";
                break;
            case 12:
                query = "Select strftime('%Y%m', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * From bodyScale Where sourceTime > '11' And bUserId =" + userId + " And lbm > 0 Group By dateFormat ";
                break;
            // An index outside 0 to 12 keeps the afternoon monthly weight query built at the
            // start.
            default:
                break;
        }
        // The result has the same column layout as getRawQueryYearAM, with one row per month that
        // has a qualifying afternoon reading.
        return new SimpleSQLiteQuery(query);
    }

    /**
     * Daily grouping over an explicit time window. Unlike the fixed builders, it first turns
     * selected into a column name, then builds one statement around that name, adding an inclusive
     * timeStamp range and no hour filter.
     */
    public static SimpleSQLiteQuery getCustomerRawQuery(long userId, int selected, long startTime, long endTime) {
        String query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat, MAX(timeStamp), * From bodyScale Where bUserId =" + userId + " And weight > 0 And timeStamp BETWEEN " + startTime + " AND " + endTime + " GROUP BY dateFormat";
        // weight is the fallback column, so an index outside 0 to 12 still yields a valid
        // statement, matching the default of the switch-built queries.
        String param = "weight";
        // Only the fixed names assigned in these cases can reach the SQL text, because param never
        // comes from the caller. The mapping must keep the same index order as getRawQuery so a
        // chart index means the same metric in every builder.
        switch (selected) {
            case 0:
                param = "weight";
                break;
            case 1:
                param = "bmi";
                break;
            case 2:
                param = "bodyfat";
                break;
            case 3:
                param = "subfat";
                break;
            case 4:
                param = "visfat";
                break;
            case 5:
                param = "water";
                break;
            case 6:
                param = "muscle";
                break;
            case 7:
                param = "sinew";
                break;
            case 8:
                param = "bone";
                break;
            case 9:
                param = "protein";
                break;
            case 10:
                param = "bmr";
                break;
            case 11:
                param = "bodyage";
                break;
            case 12:
                param = "lbm";
                break;
            default:
                break;
        }
        // BETWEEN includes both ends, so readings stamped exactly startTime or endTime are kept.
        // The bounds are compared with the raw timeStamp column, which this same statement reads
        // as seconds through 'unixepoch', so they must be in that unit. If startTime is greater
        // than endTime, no row matches and the result is empty. If startTime falls partway through
        // a local day, that day's row considers only readings from startTime on.
        query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat, MAX(timeStamp), * From bodyScale Where bUserId =" + userId + " And " + param + " > 0 And timeStamp BETWEEN " + startTime + " AND " + endTime + " GROUP BY dateFormat";
        // Columns are dateFormat, the unnamed MAX(timeStamp), then every bodyScale column, with
        // one row per local day in the range that has a positive value for the chosen metric.
        return new SimpleSQLiteQuery(query);
    }

    /**
     * Same range query as getCustomerRawQuery, limited to readings taken before local noon.
     */
    public static SimpleSQLiteQuery getCustomerRawQueryAM(long userId, int selected, long startTime, long endTime) {
        String query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat, MAX(timeStamp), * From bodyScale Where bUserId =" + userId + " And weight > 0 And timeStamp BETWEEN " + startTime + " AND " + endTime + " GROUP BY dateFormat";
        // An unknown selected again falls back to weight, so the morning range query is always
        // well formed.
        String param = "weight";
        switch (selected) {
            case 0:
                param = "weight";
                break;
            case 1:
                param = "bmi";
                break;
            case 2:
                param = "bodyfat";
                break;
            case 3:
                param = "subfat";
                break;
            case 4:
                param = "visfat";
                break;
            case 5:
                param = "water";
                break;
            case 6:
                param = "muscle";
                break;
            case 7:
                param = "sinew";
                break;
            case 8:
                param = "bone";
                break;
            case 9:
                param = "protein";
                break;
            case 10:
                param = "bmr";
                break;
            case 11:
                param = "bodyage";
                break;
            case 12:
                param = "lbm";
                break;
            default:
                break;
        }
        // Stacks three row filters before grouping: the padded local hour must be '00' to '11',
        // the chosen column must be positive, and timeStamp must lie in the inclusive range. For
        // example, with a range covering one day and readings at 07, 10 and 15 o'clock, the 10
        // o'clock reading is returned as the latest morning one and the 15 o'clock reading is
        // dropped.
        query = "SELECT strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * FROM bodyScale WHERE sourceTime < '12' AND bUserId = " + userId + " And " + param + " >0 AND timeStamp BETWEEN " + startTime + " AND " + endTime + " GROUP BY dateFormat";
        return new SimpleSQLiteQuery(query);
    }

    /**
     * Afternoon counterpart of getCustomerRawQueryAM, keeping readings from local noon onward
     * within the given range.
     */
    public static SimpleSQLiteQuery getCustomerRawQueryPM(long userId, int selected, long startTime, long endTime) {
        String query = "Select strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat, MAX(timeStamp), * From bodyScale Where bUserId =" + userId + " And weight > 0 And timeStamp BETWEEN " + startTime + " AND " + endTime + " GROUP BY dateFormat";
        String param = "weight";
        // The mapping repeats the one in getCustomerRawQuery and getCustomerRawQueryAM, so a
        // change to the column list must be made in all three.
        switch (selected) {
            case 0:
                param = "weight";
                break;
            case 1:
                param = "bmi";
                break;
            case 2:
                param = "bodyfat";
                break;
            case 3:
                param = "subfat";
                break;
            case 4:
                param = "visfat";
                break;
            case 5:
                param = "water";
                break;
            case 6:
                param = "muscle";
                break;
            case 7:
                param = "sinew";
                break;
            case 8:
                param = "bone";
                break;
            case 9:
                param = "protein";
                break;
            case 10:
                param = "bmr";
                break;
            case 11:
                param = "bodyage";
                break;
            case 12:
                param = "lbm";
                break;
            default:
                break;
        }
        // '> 11' admits hours '12' to '23'. Run over the same range and metric as
        // getCustomerRawQueryAM, each qualifying reading is seen by exactly one of the two
        // queries, though each query still returns at most one row per day.
        query = "SELECT strftime('%Y%m%d', datetime(timeStamp,'unixepoch', 'localtime')) AS dateFormat,strftime('%H', datetime(timeStamp,'unixepoch', 'localtime')) AS sourceTime, MAX(timeStamp), * FROM bodyScale WHERE sourceTime > '11' AND bUserId = " + userId + " And " + param + " >0 AND timeStamp BETWEEN " + startTime + " AND " + endTime + " GROUP BY dateFormat";
        return new SimpleSQLiteQuery(query);
    }
}
