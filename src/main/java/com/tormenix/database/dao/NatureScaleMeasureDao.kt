/*
 * Stores food entries in t_nature_measure per user_id. time is in milliseconds and also identifies
 * a meal, so several rows can share it, and deleteMeasureData and updateRecord act on all rows
 * with that time. The summing queries add ENERGY, PRO, CBO and FAT into DailyElementTotal, some
 * counting generated_status 0 or 5 and others only 0. Date grouping converts time/1000 with
 * 'unixepoch' and 'localtime', so days follow the device's time zone.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.bean.DailyElementTotal
import com.tormenix.database.bean.NatureScaleDateRange
import com.tormenix.database.daoEntity.NatureScaleMeasureData

@Dao
interface NatureScaleMeasureDao {

    /**
     * REPLACE overwrites a stored row whose key clashes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(natureScaleList: MutableList<NatureScaleMeasureData?>)

    @Query("select * from t_nature_measure where user_id =:userId order by time asc")
    suspend fun queryMeasureDataDailyListByUser(userId: Long): MutableList<String?>?

    @Query("select count(*)  from t_nature_measure where user_id =:userId")
    suspend fun queryLocalMeasureDataCount(userId: Long): Int

    /**
     * Counts rows with nonzero ENERGY whose status is not 2.
     */
    @Query(
        "select count(*) from t_nature_measure " +
                "where user_id =:userId AND ENERGY != 0 AND status != 2"
    )
    suspend fun queryLocalMeasureFullDataCount(userId: Long): Int

    /**
     * Returns the earliest time among the user's rows; this call blocks.
     */
    @Query("SELECT MIN(time) FROM t_nature_measure WHERE user_id =:userId")
    fun queryStartMeasureTimeByUser(userId: Long): Long

    @Query(
        "SELECT * FROM `t_nature_measure` WHERE user_id = :userId " +
                "AND time BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY `time` ASC"
    )
    suspend fun queryListByUserIdInRange(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long
    ): MutableList<NatureScaleMeasureData?>?

    @Query("SELECT * FROM t_nature_measure WHERE user_id = :userId AND `time` = :timestamp ORDER BY quantity DESC")
    suspend fun queryMeasureListByTimeStamp(
        userId: Long,
        timestamp: Long
    ): MutableList<NatureScaleMeasureData?>

    /**
     * An aggregate with no GROUP BY, so one row comes back. Two entries at the timestamp with
     * ENERGY 100 and 250 give sumEnergy 350; with no matching entry, the sums are NULL.
     */
    @Query(
        "SELECT time AS dateTime, SUM(ENERGY) AS sumEnergy," +
                "SUM(PRO) AS sumProtein,SUM(CBO) AS sumCarbohydrate," +
                "SUM(FAT) AS sumFat FROM t_nature_measure  WHERE user_id = :userId " +
                "AND generated_status in (0,5) AND time =:timestamp"
    )
    suspend fun queryDailyElementSumByTimeStamp(
        userId: Long, timestamp: Long
    ): DailyElementTotal?

    @Query(
        "SELECT datetime(time/1000,'unixepoch','localtime') AS dateTime, " +
                "SUM(ENERGY) AS sumEnergy,SUM(PRO) AS sumProtein," +
                "SUM(CBO) AS sumCarbohydrate,SUM(FAT) AS sumFat  FROM t_nature_measure  " +
                "WHERE user_id = :userId AND generated_status in (0,5) " +
                "AND time between :startTimeStamp AND :endTimeStamp GROUP BY date(datetime(time/1000,'unixepoch','localtime'))"
    )
    /**
     * Groups by local calendar day: time/1000 turns milliseconds into Unix seconds, 'localtime'
     * shifts them to the device zone, and date() drops the clock. Entries an hour apart on the
     * same local day therefore share one total.
     */
    suspend fun queryDailyElementSumRangeByUser(
        userId: Long, startTimeStamp: Long, endTimeStamp: Long
    ): MutableList<DailyElementTotal>?

    @Query(
        "SELECT datetime(time/1000,'unixepoch','localtime') AS dateTime, " +
                "SUM(ENERGY) AS sumEnergy,SUM(PRO) AS sumProtein," +
                "SUM(CBO) AS sumCarbohydrate,SUM(FAT) AS sumFat FROM t_nature_measure " +
                "WHERE user_id = :userId AND `time` between :startTimeStamp AND :endTimeStamp " +
                "AND generated_status = 0 AND device_category = 5 " +
                "GROUP BY datetime(time/1000,'unixepoch','localtime')"
    )
    /**
     * Groups by the full local datetime, so only entries in the same second are combined, and only
     * rows with generated_status 0 and device_category 5 count.
     */
    suspend fun queryDailyElementSumByRange(
        userId: Long, startTimeStamp: Long, endTimeStamp: Long
    ): MutableList<DailyElementTotal>?

    @Query(
        "SELECT SUM(ENERGY) AS sumEnergy,SUM(PRO) AS sumProtein,SUM(CBO) AS sumCarbohydrate," +
                "SUM(FAT) AS sumFat FROM t_nature_measure  WHERE user_id = :userId " +
                "AND generated_status = 0 AND datetime(time/1000,'unixepoch','localtime') =:timeStr"
    )
    /**
     * Compares the local datetime, formatted as 'YYYY-MM-DD HH:MM:SS', with timeStr, so the
     * caller's string must match that form down to the second.
     */
    suspend fun queryDailyElementSumByTimeStr(
        userId: Long, timeStr: String
    ): DailyElementTotal?

    @Query(
        "SELECT time AS dateTime, SUM(ENERGY) AS sumEnergy," +
                "SUM(PRO) AS sumProtein,SUM(CBO) AS sumCarbohydrate," +
                "SUM(FAT) AS sumFat FROM t_nature_measure  WHERE user_id = :userId " +
                "AND generated_status = 0 AND time =:timestamp"
    )
    /**
     * Blocking twin of queryDailyElementSumByTimeStamp, but it counts generated_status 0 only, not
     * 5.
     */
    fun queryDailyElementSumByTimeStampLive(
        userId: Long, timestamp: Long
    ): DailyElementTotal?


    @Query(
        "DELETE FROM t_nature_measure WHERE user_id = :userId " +
                "AND `time` = :mealId"
    )
    /**
     * Deletes every entry sharing that time, which means the whole meal.
     */
    suspend fun deleteMeasureData(userId: Long, mealId: Long)

    /**
     * Blocking twin of deleteAllMeasureDataByUserSuspend.
     */
    @Query("DELETE FROM t_nature_measure WHERE user_id = :userId")
    fun deleteAllMeasureDataByUser(userId: Long)

    @Query("DELETE FROM t_nature_measure WHERE user_id = :userId")
    suspend fun deleteAllMeasureDataByUserSuspend(userId: Long)

    /**
     * No GROUP BY, so the list holds a single total over all of the user's generated_status 0
     * entries.
     */
    @Query(
        "SELECT time AS dateTime, SUM(ENERGY) AS sumEnergy," +
                "SUM(PRO) AS sumProtein,SUM(CBO) AS sumCarbohydrate," +
                "SUM(FAT) AS sumFat FROM t_nature_measure  WHERE user_id = :userId AND generated_status = 0"
    )
    suspend fun queryDailyElementSumByUser(
        userId: Long
    ): MutableList<DailyElementTotal>?

    @Query(
        "UPDATE t_nature_measure SET food_unit =:foodUnit,food_amount =:foodAmount, " +
                "ENERGY =:totalEnergy,PRO =:protein,CBO =:tshhw,FAT =:fat," +
                "mealType =:mealType,origin_food_amount =:originalFoodAmount," +
                "country_code =:countryCode, food_search_version =:foodSearchVersion," +
                "food_url=:thumbnailUrl, diet_custom =:custom WHERE user_id =:userId AND time =:mealId"
    )
    /**
     * Rewrites every entry of the meal: protein goes to PRO, tshhw to CBO, fat to FAT and
     * totalEnergy to ENERGY. Returns the number of rows changed.
     */
    suspend fun updateRecord(
        userId: Long, mealId: Long, foodUnit: String, foodAmount: String, totalEnergy: String,
        mealType:String, protein: Double?, tshhw: Double?, fat: Double?,
        originalFoodAmount: Double?, foodSearchVersion: Int?, countryCode: String,thumbnailUrl:String,
        custom:Boolean
    ): Int

    /**
     * Counts generated_status 0 entries with status other than 2 whose PRO, CBO and FAT are all 0.
     */
    @Query("SELECT count(*) FROM t_nature_measure WHERE user_id = :userId AND generated_status = 0 AND status != 2 AND PRO = 0 AND CBO = 0 AND FAT = 0")
    suspend fun queryUnknownGennecFoodCount(userId: Long): Int

    /**
     * MIN and MAX of time; both are NULL when the user has no entries.
     */
    @Query(
        "SELECT MIN(`time`) AS startTime,MAX(`time`) AS endTime " +
                " FROM t_nature_measure WHERE user_id = :userId"
    )
    suspend fun getMeasureDataRangeByUserId(userId: Long): NatureScaleDateRange

}
