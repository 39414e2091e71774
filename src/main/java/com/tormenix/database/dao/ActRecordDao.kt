/*
 * Room DAO for ActRecord rows per userId, using a soft-delete and sync scheme. Rows with delFlag =
 * 1 are left out of most reads. syncStatus 0 marks rows not yet uploaded and 1 marks synced rows.
 * updateDelTime soft-deletes a row and resets its syncStatus to 0, so queryAllNotUploadData, which
 * does not filter on delFlag, returns that deletion on its next call.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.bean.DataTimeRange
import com.tormenix.database.daoEntity.ActRecord

@Dao
interface ActRecordDao {

    //### 插入的核心方法
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(records: List<ActRecord>)

    //查询某个时间段的数据
    @Query("SELECT * FROM ActRecord WHERE userId = :userId AND recordTimeStampSec >= :startTime AND recordTimeStampSec <= :endTime and delFlag != 1")
    suspend fun queryRecordsByTimeStampSec(
        userId: Long,
        startTime: Long,
        endTime: Long
    ): List<ActRecord>

    /**
     * Returns the earliest and latest live record time for the user as a single row.
     */
    @Query("SELECT min(recordTimeStampSec) AS startTimeStamp, max(recordTimeStampSec) AS endTimeStamp FROM ActRecord WHERE userId = :userId and delFlag != 1")
    suspend fun getRangeByUserId(userId: Long): DataTimeRange?

    @Query("SELECT COUNT(*) FROM ActRecord WHERE userId = :userId and delFlag != 1")
    suspend fun countRecordsByUser(userId: Long): Int

    /**
     * Soft-deleted rows are included on purpose, so their deletion state is uploaded together with
     * new rows.
     */
    @Query("SELECT * FROM ActRecord WHERE userId = :userId and  syncStatus = 0")
    suspend fun queryAllNotUploadData(userId: Long): List<ActRecord>?

    @Query("UPDATE ActRecord SET delFlag = 1, delTimeStampSec = :deleteTime,syncStatus=0,isDel=1 WHERE userId = :userId AND serviceId = :serverId")
    suspend fun updateDelTime(userId: Long, serverId: Long, deleteTime: Long)

    /**
     * 是否有数据
     */
    @Query("SELECT COUNT(*) > 0 FROM ActRecord")
    suspend fun hasData(): Int

    /**
     * Physically removes the user's live rows, but soft-deleted rows stay until they are synced.
     * This method is not suspend, so it blocks the calling thread.
     */
    @Query("delete from actrecord where userId = :userId and delFlag != 1")
    fun deleteAllRecordsByUser(userId: Long)

    /**
     * Returns the id of the live row recorded at exactly that second, or null if there is none.
     */
    @Query("select id from actrecord where userId = :userId and recordTimeStampSec = :recordTime and delFlag != 1")
    suspend fun queryServerIdByUserAndTime(userId: Long, recordTime: Long): Long?

    @Query("SELECT COUNT(*) FROM ActRecord WHERE userId = :userId AND syncStatus = 1 and delFlag != 1")
    suspend fun queryRecordCountSynced(userId: Long): Int
}
