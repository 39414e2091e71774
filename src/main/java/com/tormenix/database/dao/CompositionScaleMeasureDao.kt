/*
 * Stores body-composition measurements in composition_scale_measure_table, grouped per user by
 * user_id_mark; most updates and single-row deletes match rows on create_time. The `delete` column
 * is a soft-delete flag: reads filtering `delete` = 0 skip flagged rows, deleteBodyScaleByAutoIds
 * only sets it, and the other delete methods remove rows for good. Upload state is kept in
 * is_sync, is_sync_fat, is_sync_weight and is_sync_fit, each set to 1 by its own update. The
 * queryFirst…AchieveData methods search from a start time forward for the first reading that
 * crosses a threshold.
 */
package com.tormenix.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module.entity.DateBean
import com.tormenix.module.entity.DayOfWeekAvgBean
import com.tormenix.module.entity.IndexBean
import com.tormenix.module.entity.TimeStampBean

/**
 * Android Sqlite数据库：Dao 用于通过sql语句操作到数据库
 */
@Dao
interface CompositionScaleMeasureDao {

    /**
     * BETWEEN includes both ends, so with startTime 1000 and endTime 2000, rows at exactly 1000
     * and 2000 are returned. Rows without a positive weight are left out, and the newest comes
     * first.
     */
    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :userId and `delete` = 0 and body_scale_weight > 0 and create_time BETWEEN :startTime AND :endTime ORDER BY create_time DESC")
    fun queryWeightDataByDay(
        userId: Long,
        startTime: Long,
        endTime: Long
    ): MutableList<CompositionScaleMeasureData?>?

    /**
     * 获取最新的
     */
    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and body_scale_weight > 0 ORDER BY create_time DESC LIMIT 1")
    fun findRecentBodyScaleByUserId(id: Long): CompositionScaleMeasureData?

    /**
     * 获取最新的体重数据
     */
    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 ORDER BY create_time DESC LIMIT 1")
    fun findRecentBodyScaleDataOneByUserId(id: Long): CompositionScaleMeasureData?

    /**
     * 获取最新的测量数据
     */
    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 ORDER BY create_time DESC LIMIT 1")
    fun findRecentMeasureDataByUserIdLiveData(id: Long): LiveData<CompositionScaleMeasureData?>

    /**
     * 获取最新的阻抗
     */
    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and `body_scale_body_fat_one_resistance`> 0 ORDER BY create_time DESC LIMIT 1")
    fun findRecentBodyScaleBodyResistanceByUserId(id: Long): CompositionScaleMeasureData?

    @Insert
    fun insertAll(bodyScaleList: MutableList<CompositionScaleMeasureData>?)

    /**
     * Vararg twin of insertAll; both use Room's default abort on a primary-key conflict.
     */
    @Insert
    fun insertAll1(vararg bodyScales: CompositionScaleMeasureData?)

    /**
     * 获取同步失败的数据
     */
    @Query("SELECT * FROM composition_scale_measure_table  WHERE is_sync = 0 AND user_id_mark = :userId limit 400")
    fun queryAllDataUnSyncByMasterUser(userId: Long): List<CompositionScaleMeasureData>

    // 通过用户内部id删除秤数据
    @Query("delete from `composition_scale_measure_table` where user_id_mark = :userId ")
    fun deleteByUserId(userId: Long)

    // 删除秤数据（真正删除）
    @Delete
    fun delete(bodyScale: CompositionScaleMeasureData?)

    // 通过create_time删除秤数据
    @Query("delete from composition_scale_measure_table where create_time = :id")
    fun deleteById(id: Long)

    /**
     * 批量删除体脂数据
     */
    @Query("update composition_scale_measure_table set `delete` = 1 where create_time in(:ids) ")
    fun deleteBodyScaleByAutoIds(ids: List<Long?>?)

    /**
     * 批量删除体脂数据依据create_time
     */
    @Query("delete from composition_scale_measure_table where create_time in(:ids)")
    fun deleteBodyScaleByIds(ids: MutableList<Long?>?)

    /**
     * Hard-deletes every row of each listed user, soft-deleted or not; an empty list removes
     * nothing.
     */
    @Query("delete from composition_scale_measure_table where user_id_mark in (:ids)")
    fun deleteUserByIds(ids: List<Long>?)

    // 更新秤数据
    @Update
    fun updateBodyScale(bodyScale: CompositionScaleMeasureData?): Int

    /**
     * Matches the row by the entity's primary key and returns how many rows were removed, which is
     * 0 when no row had that key.
     */
    @Delete
    fun deleteBodyScale(bodyScale: CompositionScaleMeasureData?): Int

    /**
     * Leaves out soft-deleted rows. The query sets no order, and the list is empty rather than
     * null when the user has none.
     */
    @Query("SELECT * FROM composition_scale_measure_table WHERE user_id_mark = :userId and `delete` = 0")
    fun findBodyScaleByUserId(userId: Long): MutableList<CompositionScaleMeasureData>

    /**
     * Room re-runs this query and posts a fresh newest-first list whenever the table changes while
     * the LiveData is observed.
     */
    @Query("SELECT * FROM composition_scale_measure_table WHERE user_id_mark = :userId and `delete` = 0 ORDER BY create_time DESC")
    fun findLiveDataByUserId(userId: Long): LiveData<MutableList<CompositionScaleMeasureData?>?>

    /**
     * Looks up by create_time only, with no user or `delete` filter, so a soft-deleted row is
     * still found; returns null when nothing matches.
     */
    @Query("SELECT * FROM composition_scale_measure_table where create_time = :id limit 1")
    fun findBodyScaleById(id: Long): CompositionScaleMeasureData?

    /**
     * 获取用户数据(根据时间范围)
     */
    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :userId and `delete` = 0 and create_time BETWEEN :startTime AND :endTime ORDER BY create_time DESC")
    fun querySpecifyDateMeasureDataDesc(userId: Long, startTime: Long, endTime: Long): MutableList<CompositionScaleMeasureData>?

    @RawQuery(observedEntities = [CompositionScaleMeasureData::class])
    fun rawQueryDayListToPart(query: SupportSQLiteQuery?): MutableList<Long?>?

    @RawQuery(observedEntities = [CompositionScaleMeasureData::class])
    fun rawQueryDayAvgToPart(query: SupportSQLiteQuery?): MutableList<DayOfWeekAvgBean?>?

    @RawQuery(observedEntities = [CompositionScaleMeasureData::class])
    fun rawQueryOldNewestTimeStamp(query: SupportSQLiteQuery?): TimeStampBean?

    @RawQuery(observedEntities = [CompositionScaleMeasureData::class])
    fun rawQueryWeekAvgToPart(query: SupportSQLiteQuery?): MutableList<DateBean?>?

    @RawQuery(observedEntities = [CompositionScaleMeasureData::class])
    fun rawQueryLatelyBodyScale(query: SupportSQLiteQuery?): CompositionScaleMeasureData?

    @RawQuery(observedEntities = [CompositionScaleMeasureData::class])
    fun rawQueryDayAvgCountToPart(query: SupportSQLiteQuery?): Int

    /**
     * As with the other raw queries here, the SQL comes entirely from the caller, so Room cannot
     * check it at build time. Result columns are mapped by name onto IndexBean, and a query with
     * no rows gives null.
     */
    @RawQuery(observedEntities = [CompositionScaleMeasureData::class])
    fun rawQueryIndex(query: SupportSQLiteQuery?): IndexBean?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and create_time <= :startTime ORDER BY create_time DESC LIMIT 1")
    fun queryTimeLaterDataByUserIdAndTime(id: Long, startTime: Long): CompositionScaleMeasureData?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and create_time <= :startTime ORDER BY create_time DESC LIMIT 1")
    fun queryTimeLaterFatByUserIdAndTime(id: Long, startTime: Long): CompositionScaleMeasureData?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and body_scale_body_fat <= :goalFatValue and create_time >= :startTime ORDER BY create_time ASC LIMIT 1")
    fun queryFirstLostFatAchieveDataByUserId(id: Long, startTime: Long, goalFatValue: Float): CompositionScaleMeasureData?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and body_scale_weight <= :goalWeightValue and create_time >= :startTime ORDER BY create_time ASC LIMIT 1")
    fun queryFirstLostWeightAchieveDataByUserId(id: Long, startTime: Long, goalWeightValue: Float): CompositionScaleMeasureData?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and body_scale_weight > 0 and create_time >= :startTs LIMIT 1 ")
    fun queryRecentlyWeightBodyScaleByGoalStartTs(id: Long, startTs: Long): CompositionScaleMeasureData?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and body_scale_weight >= :goalWeightValue and create_time >= :startTime ORDER BY create_time ASC LIMIT 1")
    fun queryFirstIncreaseWeightAchieveDataByUserId(id: Long, startTime: Long, goalWeightValue: Float): CompositionScaleMeasureData?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and body_scale_body_fat >= :goalFatValue and create_time >= :startTime ORDER BY create_time ASC LIMIT 1")
    fun queryFirstIncreaseFatAchieveDataByUserId(id: Long, startTime: Long, goalFatValue: Float): CompositionScaleMeasureData?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and body_scale_body_fat > 0  order BY create_time desc LIMIT 1")
    fun findRecentBodyScaleBodyBodyfatOneByUserId(id: Long): CompositionScaleMeasureData?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 ORDER BY create_time LIMIT 2 ")
    fun findTwoBodyScaleBodyFatByUserId(id: Long): MutableList<CompositionScaleMeasureData?>?

    /**
     * 查询最近的秤数据（向前）
     */
    @Query("select * from `composition_scale_measure_table` where `delete` = 0 and user_id_mark = :id and create_time <= :timeStamp ORDER BY create_time DESC LIMIT 2")
    fun queryBodyScaleByTimeStamp(id: Long, timeStamp: Long): CompositionScaleMeasureData?

    @Query("SELECT MAX(create_time) FROM composition_scale_measure_table WHERE user_id_mark = :id and `delete` = 0")
    fun findNewestBodyScale(id: Long): Long

    /**
     * Pairs with findNewestBodyScale to give the span of a user's non-deleted readings. Rows at
     * 100, 250 and 400 give 100 here and 400 there, and soft-deleted rows cannot widen that span.
     */
    @Query("SELECT MIN(create_time) FROM composition_scale_measure_table WHERE user_id_mark = :id and `delete` = 0")
    fun findOldestBodyScale(id: Long): Long

    // 通过用户内部id删除秤数据
    @Query("delete from composition_scale_measure_table where user_id_mark = :superId ")
    fun deleteMeasureByUserId(superId: Long)

    /**
     * 获取用户内部id得秤数据量
     */
    @Query("SELECT count(*)  FROM `composition_scale_measure_table` a WHERE a.user_id_mark = :superId")
    suspend fun queryMeasureCount(superId: Long): Int


    /**
     * Unlike queryAllDataUnSyncByMasterUser, this has no 400-row cap and no `delete` filter, so
     * soft-deleted rows with is_sync = 0 are returned too.
     */
    @Query("select * from composition_scale_measure_table where user_id_mark =:userId and is_sync = 0")
    fun allNeedSyncFitbitData(userId: Long): List<CompositionScaleMeasureData>?

    @Query("update composition_scale_measure_table set is_sync_fat = 1 where create_time = :timeStamp")
    fun updateFatSyncToFit(timeStamp: Long)

    /**
     * Flags rows by create_time alone, so every row with that timestamp is marked, whichever user
     * owns it.
     */
    @Query("update composition_scale_measure_table set is_sync_weight = 1 where create_time = :timeStamp")
    fun updateWeightSyncToFit(timeStamp: Long)

    /**
     * Setting is_sync to 1 drops the row from both queryAllDataUnSyncByMasterUser and
     * allNeedSyncFitbitData, which select is_sync = 0.
     */
    @Query("update composition_scale_measure_table set is_sync = 1 where create_time = :timeStamp")
    fun updateStateSyncToFit(timeStamp: Long)

    /**
     * serverId is compared with create_time using a strict <. With rows at 100, 200 and 300 and
     * serverId 300, the row at 200 is returned. Soft-deleted rows and rows without weight are not
     * excluded.
     */
    @Query("select * from composition_scale_measure_table where user_id_mark = :id and create_time < :serverId ORDER BY create_time DESC LIMIT 1")
    fun queryRecentlyWeightByServerId(id: Long, serverId: Long): CompositionScaleMeasureData?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :userId and `delete` = 0 and body_scale_body_fat > 0 ORDER BY create_time DESC LIMIT 1")
    fun findRecentBodyFatByUserId(userId: Long): CompositionScaleMeasureData?

    @Query("SELECT * FROM `composition_scale_measure_table` WHERE user_id_mark = :id and `delete` = 0 and body_scale_body_fat > 0 ORDER BY create_time DESC LIMIT 1")
    fun findRecentFatByUserId(id: Long): CompositionScaleMeasureData?

    @Query("update `composition_scale_measure_table` set note = :note where create_time = :id")
    fun updateBodyScaleNote(id: Long, note: String)

    /**
     * Counts only non-deleted rows, while queryMeasureCount also counts soft-deleted ones. A null
     * userId binds NULL, and `= NULL` matches no row, so the count is 0.
     */
    @Query("SELECT count(*)  FROM `composition_scale_measure_table` a WHERE a.user_id_mark = :userId and `delete` = 0")
    fun getCountBySelectUser(userId: Long?): Int

    /**
     * 更新fitbit上传成功
     */
    @Query("update `composition_scale_measure_table` set server_id = :serverId,fitbit_report_id = :reportId,is_sync_fit=1 where create_time = :timeStamp")
    fun updateServerId(timeStamp: Long, serverId: Long, reportId: String)
}
