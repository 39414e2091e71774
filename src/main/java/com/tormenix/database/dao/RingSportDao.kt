/*
 * Keeps ring workout records per user in one table. Records are inserted one at a time or as a
 * list, with ABORT or IGNORE on conflict. They are removed by auto id, by user or all at once.
 * Reads select by auto id, by user and time range with an optional type, or by is_upload = 0.
 * Other queries count a user's records and give the time span they cover.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.AppDatabase
import com.tormenix.database.bean.DataTimeRange
import com.tormenix.database.daoEntity.ring.RingSportData

@Dao
interface RingSportDao {

//    插入运动数据
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertSport(recordList: RingSportData): Long

    /**
     * Room runs the list in one transaction, so under ABORT one clashing record throws and none of
     * the list is stored.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertSportList(recordList: List<RingSportData>)

    /**
     * IGNORE skips clashing records and stores the rest, so inserting records that are already
     * stored does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSportListWithIgnore(recordList: List<RingSportData>)

//  根据自动ID删除记录
    @Query("DELETE FROM ${AppDatabase.RING_SPORT_RECORD_DATE} WHERE ${AppDatabase.COLUMN_AUTO_ID} = :autoId")
    fun deleteRingDataByAutoId(autoId: Long)

//  查询根据自动ID查询记录
    @Query("SELECT * FROM ${AppDatabase.RING_SPORT_RECORD_DATE} WHERE ${AppDatabase.COLUMN_AUTO_ID} = :autoId LIMIT 1")
    fun querySportDataByAutoId(autoId: Long): RingSportData?

//  查询是否有上传数据
    @Query("SELECT * FROM ${AppDatabase.RING_SPORT_RECORD_DATE} WHERE ${AppDatabase.COLUMN_USER_ID} = :userId AND ${AppDatabase.COLUMN_IS_UPLOAD} = 0 ORDER BY ${AppDatabase.COLUMN_TIME_STAMP} ASC")
    fun queryNotSyncSportDataByUserId(userId: Long): List<RingSportData>?

//    删除用户上传记录，注意删除的时候会清空所有的用户记录
    @Query("DELETE FROM ${AppDatabase.RING_SPORT_RECORD_DATE}")
    fun deleteRingSportUploadRecord()

    //    删除对应用户的上传记录
    @Query("DELETE FROM ${AppDatabase.RING_SPORT_RECORD_DATE} WHERE user_id = :userId")
    fun deleteRingSportUploadRecordByUserId(userId: Long)

//    查询某个用户没有同步服务器的数据条数
    @Query("SELECT COUNT(*) FROM ${AppDatabase.RING_SPORT_RECORD_DATE} WHERE user_id = :userId AND is_upload = 0")
    fun querySportDataSyncCountByUserId(userId: Long): Long

//    根据时间戳区间查询数据
    @Query("SELECT * FROM ${AppDatabase.RING_SPORT_RECORD_DATE} WHERE ${AppDatabase.COLUMN_USER_ID} = :userId AND ${AppDatabase.COLUMN_TIME_STAMP} BETWEEN :startTime AND :endTime ORDER BY ${AppDatabase.COLUMN_TIME_STAMP} ASC")
    fun querySportDataByTimePeriod(userId: Long, startTime: Long, endTime: Long): List<RingSportData>

//根据时间戳区间和sportype查询数据
    @Query("SELECT * FROM ${AppDatabase.RING_SPORT_RECORD_DATE} WHERE ${AppDatabase.COLUMN_USER_ID} = :userId AND type = :type AND ${AppDatabase.COLUMN_TIME_STAMP} BETWEEN :startTime AND :endTime ORDER BY ${AppDatabase.COLUMN_TIME_STAMP} ASC")
    fun querySportDataByTypeAndTimePeriod(userId: Long, type:Int, startTime: Long, endTime: Long): List<RingSportData>

    /**
     * Counts all the user's records, whatever their is_upload value.
     */
    @Query("SELECT COUNT(*) FROM ${AppDatabase.RING_SPORT_RECORD_DATE} WHERE user_id = :userId")
    fun countSportRecordsByUser(userId: Long): Int

    /**
     * Looks at the whole table without a user filter, so any user's record gives 1.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM ${AppDatabase.RING_SPORT_RECORD_DATE} LIMIT 1)")
    suspend fun hasData(): Int // 返回 1 表示存在数据，0 表示不存在



    /**
     * The aliases match those in RingDataDao.getRangeByUserId, because both map into
     * DataTimeRange. With no rows for the user, MIN and MAX are both NULL.
     */
    @Query("SELECT MIN(${AppDatabase.COLUMN_TIME_STAMP}) AS min_time_step_stamp, MAX(${AppDatabase.COLUMN_TIME_STAMP}) AS max_time_step_stamp FROM ${AppDatabase.RING_SPORT_RECORD_DATE} WHERE ${AppDatabase.COLUMN_USER_ID} = :userId")
    suspend fun getRangeByUserId(userId: Long): DataTimeRange
}
