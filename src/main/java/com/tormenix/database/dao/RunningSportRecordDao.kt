/*
 * Persists outdoor sport records, whose start_time is in milliseconds, and turns them into lists
 * and totals. Records are appended and read as raw rows or as MovementTypeItemBean rows. For
 * those, start_time is converted to a local day, week or month key and matched against a
 * caller-supplied string. Distinct day, month and year keys tell which periods have data. Other
 * queries give the largest mileage of the current day, week or month and seven-day sums of mileage
 * and calories. Paged queries use LIMIT start, end, which skips start rows and then returns at
 * most end rows.
 */
package com.tormenix.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.tormenix.database.AppDatabase
import com.tormenix.database.bean.DayBurnCalorieBean
import com.tormenix.database.bean.DaySumMileageBean
import com.tormenix.database.bean.MovementRecordItemBean
import com.tormenix.database.bean.MovementTypeItemBean
import com.tormenix.database.bean.RecordDaoBean
import com.tormenix.database.daoEntity.RunningSportRecord

/**
 * Every function blocks the calling thread except getTotalData. Room fills that LiveData on a
 * background thread and refreshes it when this table changes.
 */
@Dao
interface RunningSportRecordDao {
    /**
     * 追加单条户外类型记录到数据库
     */

    @Insert
    fun insertRecord(sportRecordBean: RunningSportRecord)

    /**
     * 追加多条户外类型记录到数据库
     */
    @Insert
    fun insertRecords(records: List<RunningSportRecord>)

    /**
     * 按照主键id删除单条记录
     */
    @Query("DELETE FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE id = :mId")
    fun deleteOneRecordById(mId: Long): Int

    /**
     * 按照主键id删除多条记录
     */
    @Query("DELETE FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE id IN (:mIds)")
    fun deleteMultiRecordByIds(vararg mIds: Long): Int

    /**
     * List form of the id delete. Room expands :mIds into one placeholder per element, and the
     * returned count covers only rows that existed.
     */
    @Query("DELETE FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE id IN (:mIds)")
    fun deleteMultiRecordByIdsList(mIds: ArrayList<Long>): Int

    /**
     * Deletes the records of every user. The overload below limits the delete to one userId.
     */
    @Query("DELETE FROM ${AppDatabase.RUNNING_SPROT_RECORD}")
    fun deleteAllRecord()

    @Query("DELETE FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE userId = :userId")
    fun deleteAllRecord(userId: Long)

    /**
     * 获取所有记录
     */
    @Query("SELECT * FROM ${AppDatabase.RUNNING_SPROT_RECORD}")
    fun getAllRecord(): List<RunningSportRecord>

    /**
     * 根据自定义 SQL 查询获取记录
     */
    @RawQuery
    fun rawQuery(query: SupportSQLiteQuery): List<MovementRecordItemBean>

    /**
     * Marks instead of removing: it sets is_upload to 3 on the given ids, leaves the rows in
     * place, and returns how many rows changed.
     */
    @Query("UPDATE ${AppDatabase.RUNNING_SPROT_RECORD} SET is_upload = 3 WHERE id IN (:runRecordIds)")
    fun deleteMultiRecordByRunRecordIdsList(runRecordIds: ArrayList<Long>): Int

    /**
     * The user's latest record with is_upload=1 and report_status=1, chosen by the largest
     * end_time.
     */
    @Query("SELECT * FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE is_upload=1 AND report_status=1 AND userId = :mid ORDER BY end_time DESC LIMIT 1")
    fun getRunningReport(mid: Long): RunningSportRecord

    /**
     * Records with is_upload=0 and report_status=1 for the user, newest end_time first.
     */
    @Query("SELECT * FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE is_upload=0 AND report_status=1 AND userId = :mid ORDER BY end_time DESC")
    fun getRunningNotUploadReport(mid: Long): List<RunningSportRecord>?

    /**
     * 按照通用查询获取数据库记录
     */
    @Query("SELECT * FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE userId = :userId")
    fun getTotalData(userId: Long): LiveData<RecordDaoBean?>

    //1.获取按日的数据
    @Query("SELECT strftime('%Y-%m-%d', date(start_time / 1000, 'unixepoch','localtime')) AS day, sport_type, calories, calorie_burn_carbohydrates, calorie_burn_fat, carbon_reduction, sport_expense, duration, mileage AS distance, step, is_upload AS is_sync FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND day = :time COLLATE NOCASE ORDER BY start_time DESC LIMIT :start, :end")
    fun getMovementDayRecordListByTimeToLimit(mid: Long, time: String, start: Int, end: Int): List<MovementTypeItemBean>

    /**
     * Identical SQL to the day query above. start_time / 1000 is integer division that turns
     * milliseconds into whole seconds for 'unixepoch', and 'localtime' shifts to device time,
     * giving a YYYY-MM-DD key. WHERE compares :time against that alias, which SQLite allows. With
     * start 20 and end 10, rows 21 to 30 come back.
     */
    @Query("SELECT strftime('%Y-%m-%d', date(start_time / 1000, 'unixepoch','localtime')) AS day, sport_type, calories, calorie_burn_carbohydrates, calorie_burn_fat, carbon_reduction, sport_expense, duration, mileage AS distance, step, is_upload AS is_sync FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND day = :time COLLATE NOCASE ORDER BY start_time DESC LIMIT :start, :end")
    fun getMovementDayRecordListByTimeToLimitOfSystem(mid: Long, time: String, start: Int, end: Int): List<MovementTypeItemBean>

    /**
     * Filters on raw start_time between two inclusive millisecond bounds instead of a formatted
     * key, so the caller decides where a day begins and ends. It selects start_time, mileage and
     * report_status instead of a day key, distance and is_sync, and it pages like the query above.
     */
    @Query("SELECT start_time, duration, calories, calorie_burn_carbohydrates, calorie_burn_fat, step, mileage, sport_type, report_status FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status = 1 AND userId = :mid AND start_time BETWEEN :startTime AND :endTime ORDER BY start_time DESC LIMIT :start, :end")
    fun getMovementDayRecordListByTimestampToLimit(mid: Long, startTime: Long, endTime: Long, start: Int, end: Int): List<MovementTypeItemBean>


    /**
     * Month key in YYYY-MM form from the local start time, compared with :time and paged by LIMIT
     * start, end.
     */
    @Query("SELECT strftime('%Y-%m', date(start_time / 1000, 'unixepoch','localtime')) AS month, sport_type, calories, calorie_burn_carbohydrates, calorie_burn_fat, carbon_reduction, sport_expense, duration, mileage AS distance, step, is_upload AS is_sync FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND month = :time COLLATE NOCASE ORDER BY start_time DESC LIMIT :start, :end")
    fun getMovementMonthRecordListByTimeToLimit(mid: Long, time: String, start: Int, end: Int): List<MovementTypeItemBean>

    /**
     * %W is the week of the year from 00 to 53, where week 01 starts on the first Monday, so :time
     * must be a four-digit year, a dash and a two-digit week. Days before the year's first Monday
     * fall in week 00.
     */
    @Query("SELECT strftime('%Y-%W', date(start_time / 1000, 'unixepoch','localtime')) AS WEEK, sport_type, calories, calorie_burn_carbohydrates, calorie_burn_fat, carbon_reduction, sport_expense, duration, mileage AS distance, step, is_upload AS is_sync FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND WEEK = :time COLLATE NOCASE ORDER BY start_time DESC LIMIT :start, :end")
    fun getMovementWeekRecordListByTimeToLimit(mid: Long, time: String, start: Int, end: Int): List<MovementTypeItemBean>

    /**
     * Unpaged month list with no userId filter, so matching months of every user in the table are
     * returned.
     */
    @Query("SELECT strftime('%Y-%m', date(start_time / 1000, 'unixepoch','localtime')) AS month, sport_type, calories, calorie_burn_carbohydrates, calorie_burn_fat, carbon_reduction, sport_expense, duration, mileage AS distance, step, is_upload AS is_sync FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND month = :time COLLATE NOCASE  ORDER BY start_time DESC")
    fun getMovementMonthRecordListByTime(time: String): List<MovementTypeItemBean>

    /**
     * Unpaged week list, also without a user filter.
     */
    @Query("SELECT strftime('%Y-%W', date(start_time / 1000, 'unixepoch','localtime')) AS WEEK, sport_type, calories, calorie_burn_carbohydrates, calorie_burn_fat, carbon_reduction, sport_expense, duration, mileage AS distance, step, is_upload AS is_sync FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND WEEK = :time  COLLATE NOCASE ORDER BY start_time DESC")
    fun getMovementWeekRecordListByTime(time: String): List<MovementTypeItemBean>

    /**
     * Unpaged day list, also without a user filter.
     */
    @Query("SELECT strftime('%Y-%m-%d', date(start_time / 1000, 'unixepoch','localtime')) AS day, sport_type, calories, calorie_burn_carbohydrates, calorie_burn_fat, carbon_reduction, sport_expense, duration, mileage AS distance, step, is_upload AS is_sync FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND day = :time  COLLATE NOCASE ORDER BY start_time DESC")
    fun getMovementDayRecordListByTime(time: String): List<MovementTypeItemBean>

    //2.查询所有记录中的最大的行驶里程

    @Query("SELECT MAX(mileage) FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND  strftime('%Y-%m', date(start_time / 1000, 'unixepoch','localtime')) = strftime('%Y-%m', date('now','localtime')) COLLATE NOCASE")
    fun getMaxMonthDurationByTime(mid: Long): Long

    /**
     * Largest mileage among the user's records whose local start week equals the current local
     * week. 'now' is the current UTC time until 'localtime' converts it. MAX over no matching
     * record is NULL.
     */
    @Query("SELECT MAX(mileage) FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND  strftime('%Y-%W', date(start_time / 1000, 'unixepoch','localtime')) = strftime('%Y-%W', date('now','localtime')) COLLATE NOCASE")
    fun getMaxWeekDurationByTime(mid: Long): Long

    /**
     * Same as above for the current local day.
     */
    @Query("SELECT MAX(mileage) FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND strftime('%Y-%m-%d', date(start_time / 1000, 'unixepoch','localtime')) = strftime('%Y-%m-%d', date('now','localtime')) COLLATE NOCASE")
    fun getMaxDayDurationByTime(mid: Long): Long

    //3.查询所有记录中的最大的行驶里程(最大时间,以系统获取区)

    @Query("SELECT MAX(mileage) FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND strftime('%Y-%m', date(start_time / 1000, 'unixepoch', 'localtime')) COLLATE NOCASE = strftime('%Y-%m', 'now', 'localtime')")
    fun getMaxMonthDurationByTimeOfSystem(mid: Long): Long

    /**
     * Passes 'now' and 'localtime' straight to strftime instead of through date(). For this format
     * the key equals the one built in getMaxWeekDurationByTime.
     */
    @Query("SELECT MAX(mileage) FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND strftime('%Y-%W', date(start_time / 1000, 'unixepoch', 'localtime')) COLLATE NOCASE = strftime('%Y-%W', 'now', 'localtime')")
    fun getMaxWeekDurationByTimeOfSystem(mid: Long): Long

    /**
     * Current local day, built the same way as the week query above.
     */
    @Query("SELECT MAX(mileage) FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND strftime('%Y-%m-%d', date(start_time / 1000, 'unixepoch', 'localtime')) COLLATE NOCASE = strftime('%Y-%m-%d', 'now', 'localtime')")
    fun getMaxDayDurationByTimeOfSystem(mid: Long): Long

    //4.获取最近7天运动距离主页图表
    @Query("SELECT SUM(mileage) FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND date(start_time / 1000, 'unixepoch', 'localtime') BETWEEN date('now', '-6 days', 'localtime') AND date('now', 'localtime')")
    fun getRecentlyDayMileage(mid: Long): Long

    /**
     * Latest end_time among records that started in the last seven local days, today included.
     * date('now', '-6 days', 'localtime') is six days back, and YYYY-MM-DD strings sort in date
     * order, so BETWEEN on them works.
     */
    @Query("SELECT MAX(end_time) FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :mid AND date(start_time / 1000, 'unixepoch', 'localtime') BETWEEN date('now', '-6 days', 'localtime') AND date('now', 'localtime')")
    fun getRecentlyDayMileageEndTime(mid: Long): Long

    /*5.最近七日数据*/
    @Query("SELECT SUM(mileage) as totalMileage, SUM(calories) as totalCalories FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :userId AND date(start_time / 1000, 'unixepoch', 'localtime') BETWEEN date('now', '-6 days', 'localtime') AND date('now', 'localtime')")
    fun queryRecentTotalMileage(userId: Long): DaySumMileageBean?

    @Query("SELECT SUM(calories) as totalBurnCalorie, SUM(calorie_burn_carbohydrates) as totalBurnCalorieCarbohydrate, SUM(calorie_burn_fat) as totalBurnCalorieFat FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :userId AND date(start_time / 1000, 'unixepoch', 'localtime') BETWEEN date('now', '-6 days', 'localtime') AND date('now', 'localtime')")
    fun queryRecentTotalBurnCalorie(userId: Long): DayBurnCalorieBean?

    @Query("SELECT SUM(mileage) as totalMileage, SUM(calories) as totalCalories, SUM(calorie_burn_carbohydrates) as totalBurnCalorieCarbohydrate, SUM(calorie_burn_fat) as totalBurnCalorieFat FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE report_status=1 AND userId = :userId AND end_time BETWEEN :startTime AND :endTime")
    fun querySumMileageDataByDay(userId: Long, startTime: Long, endTime: Long): List<DaySumMileageBean?>


    //page-week
    //1.获取按周的数据
    //1.1数据存在的时间按年去重
    @Query("SELECT DISTINCT strftime('%Y', date(start_time / 1000, 'unixepoch','localtime')) AS year FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE userId = :mid ORDER BY start_time DESC")
    fun getYearWeekListByTime(mid: Long): List<MovementRecordItemBean>

    /**
     * Same SQL as getYearWeekListByTime. It returns distinct local four-digit years, and no
     * report_status filter applies here, so records of any status count.
     */
    @Query("SELECT DISTINCT strftime('%Y', date(start_time / 1000, 'unixepoch','localtime')) AS year FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE userId = :mid ORDER BY start_time DESC")
    fun getYearWeekListByTimeOfSystem(mid: Long): List<MovementRecordItemBean>

    /**
     * Distinct YYYY-MM keys of the user's records, without the report_status filter that the list
     * queries use.
     */
    @Query("SELECT DISTINCT strftime('%Y-%m', date(start_time / 1000, 'unixepoch','localtime')) AS month FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE userId = :mid ORDER BY start_time DESC")
    fun getYearMonthListByTime(mid: Long): List<MovementRecordItemBean>

    /**
     * Same SQL as getYearMonthListByTime.
     */
    @Query("SELECT DISTINCT strftime('%Y-%m', date(start_time / 1000, 'unixepoch','localtime')) AS month FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE userId = :mid ORDER BY start_time DESC")
    fun getYearMonthListByTimeOfSystem(mid: Long): List<MovementRecordItemBean>

    /**
     * Distinct local YYYY-MM-DD days on which the user has any record.
     */
    @Query("SELECT DISTINCT strftime('%Y-%m-%d', date(start_time / 1000, 'unixepoch','localtime')) AS day FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE userId = :mid ORDER BY start_time DESC")
    fun getYearMonthDayListByTime(mid: Long): List<MovementRecordItemBean>

    /**
     * Same SQL as getYearMonthDayListByTime.
     */
    @Query("SELECT DISTINCT strftime('%Y-%m-%d', date(start_time / 1000, 'unixepoch','localtime')) AS day FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE userId = :mid ORDER BY start_time DESC")
    fun getYearMonthDayListByTimeOfSystem(mid: Long): List<MovementRecordItemBean>

    /**
     * Counts all the user's records, whatever their report_status or is_upload.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.RUNNING_SPROT_RECORD} WHERE userId = :userId")
    fun getCountByUserId(userId: Long): Int
}
