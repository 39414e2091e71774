/*
 * Reads and writes the per-user ring tables for steps, sleep, heart rate, HRV with its pressure
 * column, blood oxygen and goals. Data enters through list inserts and updates, most of which
 * abort on conflict. It is read back by user with a time_stamp range, as the newest row, or at one
 * exact timestamp. The is_upload and is_sync columns split each table into rows with a nonzero
 * flag and rows with a zero flag. Further queries give each table's earliest and latest timestamp,
 * and per-user deletes exist in blocking and suspend forms.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.tormenix.database.AppDatabase
import com.tormenix.database.bean.DailyStepStatisticsBean
import com.tormenix.database.bean.DataTimeRange
import com.tormenix.database.bean.RingDataLastTimeStamp
import com.tormenix.database.daoEntity.ring.RingBloodOxygenData
import com.tormenix.database.daoEntity.ring.RingGoalData
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.database.daoEntity.ring.RingHrvData
import com.tormenix.database.daoEntity.ring.RingSleepData
import com.tormenix.database.daoEntity.ring.RingStepData

/**
 * Room generates the implementation. Suspend functions run on Room's own executor, while the plain
 * ones block the calling thread, and Room by default throws if those are called on the main
 * thread.
 */
@Dao
interface RingDataDao {

//    插入Ring步数
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertRingStepData(list: List<RingStepData>)

    //    更新Ring步数
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateRingStepData(list: List<RingStepData>)

//    插入Bloodoxygen数据
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertRingBloodOxygenData(list: List<RingBloodOxygenData>)

    /**
     * The single-row form returns the new rowId. Under ABORT, a key clash throws instead of
     * touching the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertRingBloodOxygenData(bloodOxygenData: RingBloodOxygenData): Long

    //    更新血氧数据
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun uploadRingBloodOxygenSleepData(list: List<RingBloodOxygenData>)

    /**
     * Room runs the whole list in one transaction, so under ABORT a single clashing item throws
     * and rolls back every item of the call.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertRingHearRateData(list: List<RingHeartRateData>)

    /**
     * Unlike the list form above, this single-row insert uses REPLACE. A clashing row is deleted
     * and re-inserted, and the returned rowId belongs to the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRingHearRateData(ringHeartRateData: RingHeartRateData): Long

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateRingHearRateData(list: List<RingHeartRateData>)

//    插入hrv数据
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertRingHrvData(list: List<RingHrvData>)

    /**
     * Same primary-key matching and ABORT handling as the heart-rate update above.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateRingHrvData(list: List<RingHrvData>)

    //    插入睡眠数据
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertRingSleepData(list: List<RingSleepData>)

    /**
     * Same primary-key update as above, applied to sleep rows.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateRingSleepData(list: List<RingSleepData>)



    /**
     * Ascending readings for display. A row is dropped when hrv is 0 or pressure is -1, and a NULL
     * in either column also fails the test. BETWEEN includes both ends, so a row stamped exactly
     * endTimeStamp is returned.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp AND hrv != 0 AND pressure != -1 ORDER BY time_stamp ASC")
    suspend fun queryHrvDataByTimestamp(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long
    ): List<RingHrvData>

    /**
     * Same filter and range as queryHrvDataByTimestamp, but newest first.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp AND hrv != 0 AND pressure != -1 ORDER BY time_stamp DESC")
    suspend fun queryHrvDataByTimestampRangeDesc(userId: Long, startTimeStamp: Long, endTimeStamp: Long): List<RingHrvData>

    /**
     * Without the hrv and pressure filter, every HRV row in the range comes back, including those
     * the two queries above drop.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY time_stamp ASC")
    suspend fun queryHrvDataByTimeStampRange(userId: Long, startTimeStamp: Long, endTimeStamp: Long): List<RingHrvData>

    /**
     * Same SQL as queryHrvDataByTimeStampRange, but blocking instead of suspend.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY time_stamp ASC ")
    fun queryUserRingPressDataByIdAndTimeStamp(userId: Long, startTimeStamp: Long, endTimeStamp: Long): List<RingHrvData>

    /**
     * Newest step row of the user by time_stamp, or null when the user has no step rows.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId ORDER BY time_stamp DESC LIMIT 1")
    fun queryLatestActivityData(userId: Long): RingStepData?

    @Query("SELECT * FROM ${AppDatabase.RING_GOAL_DATA} WHERE goal_type = :goalType AND user_id = :userId AND time_stamp <= :thatDayLatestTime ORDER BY time_stamp DESC LIMIT 1")
    fun queryLatestRingGoal(
        userId: Long,
        goalType: Int,
        thatDayLatestTime: Long
    ): RingGoalData?

//  查询血氧记录
    @Query("SELECT * FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY time_stamp ASC")
    suspend fun queryBloodOxygenDataByTimestamp(userId: Long, startTimeStamp: Long, endTimeStamp: Long): List<RingBloodOxygenData>

    /**
     * Returns at most the 12 newest rows in the inclusive range, newest first. A caller wanting
     * oldest first has to reverse the list.
     */
    @Query("SELECT * FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY time_stamp DESC LIMIT 12")
    suspend fun queryBloodOxygenDataByTimeStampRange(userId: Long, startTimeStamp: Long, endTimeStamp: Long):List<RingBloodOxygenData>

    /**
     * Same range as the capped query above, without the 12-row limit.
     */
    @Query("SELECT * FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY time_stamp DESC")
    suspend fun queryBloodOxygenDataByTimestampRangeDesc(userId: Long, startTimeStamp: Long, endTimeStamp: Long): List<RingBloodOxygenData>

    /**
     * Goal rows use REPLACE in both insert forms, so saving a goal whose key already exists
     * overwrites the stored row instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRingGoalData(ringGoalData: RingGoalData): Long

    /**
     * The list form also uses REPLACE, so one batch can mix new and already stored goals.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRingGoalData(list: List<RingGoalData>)

    /**
     * There is no ORDER BY here, so the row order is left to SQLite and is not guaranteed to
     * follow time_stamp.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTime AND :endTime")
    fun queryStepByTime(userId: Long,startTime: Long,endTime: Long): List<RingStepData>

    /**
     * Inclusive range for one user, also unordered.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp")
    fun queryHeartRateByTimeStampRange(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long
    ): List<RingHeartRateData>

    /**
     * Same range as above, sorted newest first.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY time_stamp DESC")
    fun queryHeartRateByTimeStampRangeDesc(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long
    ): List<RingHeartRateData>


    /**
     * At most the 12 newest heart-rate rows in the inclusive range, newest first.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTime AND :endTime ORDER BY time_stamp DESC LIMIT 12")
    fun queryHeartRateDataByTime(
        userId: Long,
        startTime: Long,
        endTime: Long
    ): List<RingHeartRateData>

    /**
     * Sleep rows in the inclusive range, oldest first.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_SLEEP_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY time_stamp ASC")
    fun queryDailySleepDataByTimeStampRange(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long
    ):List<RingSleepData>

    /**
     * Earliest sleep time_stamp for the user. With ORDER BY and LIMIT 1, a user without rows
     * yields no row, so the result is null. The four queries below do the same for HRV, heart
     * rate, blood oxygen and steps.
     */
    @Query("SELECT time_stamp FROM ${AppDatabase.RING_SLEEP_DATA} WHERE user_id = :userId ORDER BY time_stamp ASC LIMIT 1")
    suspend fun queryMinTimestampFromSleepData(userId: Long): Long?

    @Query("SELECT time_stamp FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId ORDER BY time_stamp ASC LIMIT 1")
    suspend fun queryMinTimestampFromHrvData(userId: Long): Long?

    @Query("SELECT time_stamp FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId ORDER BY time_stamp ASC LIMIT 1")
    suspend fun queryMinTimestampFromHeartRateData(userId: Long): Long?

    @Query("SELECT time_stamp FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId ORDER BY time_stamp ASC LIMIT 1")
    suspend fun queryMinTimestampFromSpo2Data(userId: Long): Long?

    @Query("SELECT time_stamp FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId ORDER BY time_stamp ASC LIMIT 1")
    suspend fun queryMinTimestampFromStepData(userId: Long): Long?


    @Query("SELECT * FROM ${AppDatabase.RING_SLEEP_DATA} WHERE user_id = :userId ORDER BY time_stamp ASC LIMIT 1")
    fun queryFirstSleepData(userId: Long): RingSleepData?

    @Query("SELECT MAX(${AppDatabase.COLUMN_TIME_STAMP}) FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId")
    fun queryStepMaxTimeStampByUserId(userId: Long): Long

    /**
     * Latest sleep time_stamp via MAX instead of sorting. The step version above and the HRV,
     * heart-rate and blood-oxygen versions below follow the same pattern. MAX over a user without
     * rows is SQL NULL.
     */
    @Query("SELECT MAX(${AppDatabase.COLUMN_TIME_STAMP}) FROM ${AppDatabase.RING_SLEEP_DATA} WHERE user_id = :userId")
    fun querySleepMaxTimeStampByUserId(userId: Long): Long

    @Query("SELECT MAX(${AppDatabase.COLUMN_TIME_STAMP}) FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId")
    fun queryHrvMaxTimeStampByUserId(userId: Long): Long

    @Query("SELECT MAX(${AppDatabase.COLUMN_TIME_STAMP}) FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId")
    fun queryHeartRateMaxTimeStampByUserId(userId: Long): Long

    @Query("SELECT MAX(${AppDatabase.COLUMN_TIME_STAMP}) FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId")
    fun queryBloodOxygenMaxTimeStampByUserId(userId: Long): Long

    /**
     * Counts the user's goal rows whose is_sync is nonzero. The next query counts those with
     * is_sync = 0.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.RING_GOAL_DATA} WHERE user_id = :userId AND is_sync != 0 ORDER BY time_stamp DESC")
    suspend fun queryRingGoalDataCountByUser(userId: Long): Int


    @Query("SELECT COUNT(*) FROM ${AppDatabase.RING_GOAL_DATA} WHERE user_id = :userId AND is_sync = 0")
    suspend fun queryRingGoalSyncCountByUser(userId: Long): Int

    /**
     * Step rows whose is_upload is nonzero. The sleep, HRV, heart-rate and blood-oxygen lists
     * below use the same test.
     */
    @Query("SELECT * FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId AND is_upload != 0")
    suspend fun queryStepDataNeedUpload(userId: Long): List<RingStepData>

    /**
     * Blocking count of the same nonzero-is_upload step rows that queryStepDataNeedUpload returns.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId AND is_upload != 0")
    fun countStepRecordsByUser(userId: Long): Int

    /**
     * Counts step rows with is_upload = 0, the opposite flag value from the two queries above. The
     * sleep, HRV, heart-rate and blood-oxygen counts below use the same test.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId AND is_upload = 0")
    suspend fun queryRingStepSyncCountByUser(userId: Long): Int

    @Query("SELECT * FROM ${AppDatabase.RING_SLEEP_DATA} WHERE user_id = :userId AND is_upload != 0")
    suspend fun querySleepDataNeedUpload(userId: Long):List<RingSleepData>

    @Query("SELECT COUNT(*) FROM ${AppDatabase.RING_SLEEP_DATA} WHERE user_id = :userId AND is_upload = 0")
    suspend fun queryRingSleepSyncCountByUser(userId: Long): Int

    @Query("SELECT * FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId AND is_upload != 0")
    suspend fun queryHrvDataNeedUpload(userId: Long):List<RingHrvData>

    @Query("SELECT COUNT(*) FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId AND is_upload = 0")
    suspend fun queryRingHrvSyncCountByUser(userId: Long): Int

    @Query("SELECT * FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId AND is_upload != 0")
    suspend fun queryHeartRateDataNeedUpload(userId: Long):List<RingHeartRateData>

    /**
     * Counts every heart-rate row of the user, whatever its is_upload value.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId")
    suspend fun queryRingHeartCountByUser(userId: Long): Int

    @Query("SELECT COUNT(*) FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId AND is_upload = 0")
    suspend fun queryRingHeartSyncCountByUser(userId: Long): Int

    @Query("SELECT * FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId AND is_upload != 0")
    suspend fun queryBloodOxygenDataNeedUpload(userId: Long):List<RingBloodOxygenData>

    @Query("SELECT COUNT(*) FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId AND is_upload = 0")
    suspend fun queryRingBloodOxygenSyncCountByUser(userId: Long): Int

    /**
     * Total blood-oxygen rows for the user, with no flag or time filter.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId")
    suspend fun queryRingBloodOxygenCountByUser(userId: Long): Int

    /**
     * A blocking overload of the suspend count above. It limits the count to the inclusive range
     * startTime to endTime and to rows with is_upload = 0.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId AND time_stamp BETWEEN :startTime AND :endTime AND is_upload = 0")
    fun queryRingBloodOxygenCountByUser(userId: Long, startTime: Long, endTime: Long): Int

    /**
     * Removes every step row of one user and leaves other users' rows. The following lines repeat
     * this for each ring table, and the suspend block after them repeats the whole set.
     */
    @Query("DELETE FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId")
    fun deleteAllRingStepDataByUser(userId: Long)

    @Query("DELETE FROM ${AppDatabase.RING_SLEEP_DATA} WHERE user_id = :userId")
    fun deleteAllRingSleepDataByUser(userId: Long)

    @Query("DELETE FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId")
    fun deleteAllRingHeartRateDataByUser(userId: Long)

    @Query("DELETE FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId")
    fun deleteAllRingHrvDataByUser(userId: Long)

    @Query("DELETE FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId")
    fun deleteAllRingBloodOxygenDataByUser(userId: Long)

    @Query("DELETE FROM ${AppDatabase.RING_GOAL_DATA} WHERE user_id = :userId")
    fun deleteAllRingGoalDataByUser(userId: Long)

    /**
     * Suspend counterparts of the blocking deletes above, with identical SQL, for coroutine
     * callers.
     */
    @Query("DELETE FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId")
    suspend fun deleteAllRingStepDataByUserSuspend(userId: Long)

    @Query("DELETE FROM ${AppDatabase.RING_SLEEP_DATA} WHERE user_id = :userId")
    suspend fun deleteAllRingSleepDataByUserSuspend(userId: Long)

    @Query("DELETE FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId")
    suspend fun deleteAllRingHeartRateDataByUserSuspend(userId: Long)

    @Query("DELETE FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId")
    suspend fun deleteAllRingHrvDataByUserSuspend(userId: Long)

    @Query("DELETE FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId")
    suspend fun deleteAllRingBloodOxygenDataByUserSuspend(userId: Long)

    @Query("DELETE FROM ${AppDatabase.RING_GOAL_DATA} WHERE user_id = :userId")
    suspend fun deleteAllRingGoalDataByUserSuspend(userId: Long)

    /**
     * Checks the whole step table without a user filter, so a row from any user makes the result
     * 1.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM ${AppDatabase.RING_STEP_DATA} LIMIT 1)")
    suspend fun hasData(): Int // 返回 1 表示存在数据，0 表示不存在

    /**
     * The caller builds the SQL, so Room cannot check it at compile time. The first column of the
     * result is read as Int, and the result is null when no row comes back.
     */
    @RawQuery
    fun getAverageValueInCustomRanges(query: SupportSQLiteQuery): Int?

    @Query("SELECT * FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId AND time_stamp = :timeStamp ORDER BY time_stamp DESC LIMIT 1")
    suspend fun queryDailyBloodOxygenDataByTimeStamp(
        userId: Long,
        timeStamp: Long
    ): RingBloodOxygenData?

    @Query("SELECT * FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId AND time_stamp = :timeStamp AND pressure > -1 ORDER BY time_stamp DESC LIMIT 1")
    suspend fun queryDailyHrvDataByTimeStamp(
        userId: Long,
        timeStamp: Long
    ): RingHrvData?


    @Query("SELECT * FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId AND time_stamp = :timeStamp ORDER BY time_stamp DESC LIMIT 1")
    suspend fun queryDailyHeartRateDataByTimeStamp(
        userId: Long,
        timeStamp: Long
    ): RingHeartRateData?

    @Query("SELECT * FROM ${AppDatabase.RING_SLEEP_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :timestamp AND strftime('%s', '2100-12-31 23:59:59') ORDER BY type ASC , time_stamp ASC")
    suspend fun queryDailySleepDataByTimeStamp(
        userId: Long,
        timestamp: Long
    ): List<RingSleepData>


    /**
     * Newest blood-oxygen row inside the inclusive range, or null when none falls in it.
     */
    @Query("SELECT * FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY time_stamp DESC LIMIT 1")
    suspend fun queryLatestBloodOxygenData(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long
    ): RingBloodOxygenData?

    @Query("SELECT * FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp AND pressure > -1 ORDER BY time_stamp DESC LIMIT 1")
    suspend fun queryLatestDailyPressData(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long
    ): RingHrvData?

    @Query("SELECT * FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp AND hrv > -1 ORDER BY time_stamp DESC LIMIT 1")
    suspend fun queryLatestDailyHrvData(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long
    ): RingHrvData?

    @Query("SELECT * FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY time_stamp DESC LIMIT 1")
    suspend fun queryLatestHeartRateDataData(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long
    ): RingHeartRateData?

    @Query("SELECT * FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId ORDER BY time_stamp DESC LIMIT :limit OFFSET :offset")
    fun queryRingHeartRateDataByLimitRange(
        userId: Long,
        limit: Int,
        offset: Long
    ): List<RingHeartRateData>

    /**
     * Every maximum, the step one and the four subqueries, is limited to userId.
     * An aggregate always yields one row, with NULL columns where a table has no
     * data.
     */
    @Query("SELECT MAX(${AppDatabase.COLUMN_TIME_STAMP}) AS max_time_step_stamp, " +
            "(SELECT MAX(${AppDatabase.COLUMN_TIME_STAMP}) FROM ${AppDatabase.RING_SLEEP_DATA} WHERE user_id = :userId) AS max_time_sleep_stamp, " +
            "(SELECT MAX(${AppDatabase.COLUMN_TIME_STAMP}) FROM ${AppDatabase.RING_HRV_DATA} WHERE user_id = :userId) AS max_time_hrv_stamp, " +
            "(SELECT MAX(${AppDatabase.COLUMN_TIME_STAMP}) FROM ${AppDatabase.RING_HEART_RATE_DATA} WHERE user_id = :userId) AS max_time_heart_stamp, " +
            "(SELECT MAX(${AppDatabase.COLUMN_TIME_STAMP}) FROM ${AppDatabase.BLOOD_OXYGEN_DATE} WHERE user_id = :userId) AS max_time_oxygen_stamp " +
            "FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId")
    fun queryRingMaxTimeStampByUserId(userId: Long): RingDataLastTimeStamp?

    @Query("SELECT MIN(${AppDatabase.COLUMN_TIME_STAMP}) AS min_time_step_stamp, MAX(${AppDatabase.COLUMN_TIME_STAMP}) AS max_time_step_stamp FROM ${AppDatabase.RING_STEP_DATA} WHERE ${AppDatabase.COLUMN_USER_ID} = :userId")
    suspend fun getRangeByUserId(userId: Long): DataTimeRange

    /**
     * The upper bound is 2100-12-31 23:59:59 UTC as Unix seconds from strftime('%s'). Steps,
     * distance and calories are summed over the matching rows.
     */
    @Query("SELECT SUM(step_sum) AS totalSteps, SUM(step_distance) AS totalDistance, SUM(step_calorie) AS totalCal FROM ${AppDatabase.RING_STEP_DATA} WHERE user_id = :userId AND time_stamp BETWEEN :timestamp AND  strftime('%s', '2100-12-31 23:59:59')")
    suspend fun queryDailyStepDataByTimeStamp(userId: Long, timestamp: Long): DailyStepStatisticsBean?
}
