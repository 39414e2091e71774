/*
 * Room DAO for RopeData jump-rope sessions keyed by autoId. It offers per-user reads,
 * upload-status changes, deletes and aggregate statistics. Most per-user reads and statistics
 * leave out rows with deleteFlag = 1, while the whole-table LiveData queries and plain sums read
 * every row of every user. epoch is a Unix time in seconds; epoch / 86400 gives a UTC day index,
 * used to count active days and to group daily totals. uploadServerStatus is the value filtered by
 * getStatusRopeDataByUserId and changed in bulk by changeRopeData.
 */
package com.tormenix.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.tormenix.database.bean.DataTimeRange
import com.tormenix.database.bean.RopeStatisticsData
import com.tormenix.database.daoEntity.RopeData
import com.tormenix.database.daoEntity.StatisticsResult
import com.tormenix.database.daoEntity.WeekStatisticsResult

/**
 * describe: 跳绳运动数据
 */
@Dao
interface AppRopeDataDao {
    /**
     * Reads all rows of all users, deleted ones included.
     */
    @Query("SELECT * FROM RopeData")
    fun queryRopeData(): List<RopeData>

    @Query("SELECT COUNT(autoId) FROM RopeData")
    fun getSize(): Int


    /**
     * Returns the user's live rows that are in the given upload status, oldest epoch first.
     */
    @Query("SELECT * FROM RopeData WHERE deleteFlag != 1 and userId = (:userId) and uploadServerStatus = :uploadServerStatus ORDER BY epoch ASC")
    fun getStatusRopeDataByUserId(userId: Long, uploadServerStatus: Int): List<RopeData>

    /**
     * Unlike the status query above, this one keeps rows with deleteFlag = 1.
     */
    @Query("SELECT * FROM RopeData WHERE userId = (:userId)")
    fun getRopeDataByUserId(userId: Long): List<RopeData>

    @Query("SELECT * FROM RopeData")
    fun findRopeDataLiveData(): LiveData<RopeData>

    /**
     * Room re-runs LiveData queries when RopeData changes, so observers see the new row count
     * after every insert or delete.
     */
    @Query("SELECT COUNT(autoId) FROM RopeData")
    fun querySize(): LiveData<Int>


    //查询所有的运动时长
    @Query("SELECT SUM(exerciseTime) FROM RopeData")
    fun queryAllCostTimeLiveData(): LiveData<Int>

    /**
     *  查询用户全部跳绳统计数据
     */
    @Query(
        "select sum(jumps) AS totalJumps, count(distinct epoch / 86400) AS effectiveDays, sum(exerciseTime) AS totalExerciseTime, sum(calories) AS totalCalories from RopeData where deleteFlag != 1 and userId = :userId"
    )
    /**
     * effectiveDays counts distinct UTC day indexes. For example, epochs 86399 and 86400 fall on
     * days 0 and 1 and count as two days. A null userId compares as NULL in SQL, so it matches no
     * row.
     */
    suspend fun queryAllStatistics(userId: Long?): StatisticsResult


    //查询所有的跳绳数
    @Query("SELECT SUM(jumps) FROM RopeData")
    fun queryAllJumpNumbsLiveData(): LiveData<Int>

    //查询所有的消耗热量
    @Query("SELECT SUM(calories) FROM RopeData")
    fun queryAllCalLiveData(): LiveData<Int>


    /**
     * Returns the earliest and latest live epoch for the user.
     */
    @Query("SELECT min(epoch) AS startEpoch, max(epoch) AS endEpoch FROM RopeData WHERE userId = :userId and deleteFlag != 1")
    suspend fun getRangeByUserId(userId: String): DataTimeRange?


    @Query("SELECT COUNT(*) FROM RopeData WHERE userId = :userId and deleteFlag != 1")
    suspend fun countRopeRecordsByUser(userId: String): Int



    //查询所有的运动时长
    @Query("SELECT SUM(exerciseTime) FROM RopeData")
    fun queryAllCostTime(): Int

    //根据id查询跳绳数据
    @Query("SELECT * FROM RopeData WHERE autoId Like :id")
    fun getRopeDataById(id: Int): RopeData

    //获取跳绳数总数
    @Query("SELECT SUM(jumps) FROM RopeData WHERE userId= (:userId) ")
    fun getUserTotalJumpNumbJ(userId: String): Int


    /**
     * Sums only the user's live rows.
     */
    @Query("SELECT SUM(jumps) FROM RopeData WHERE userId= (:userId) and deleteFlag != 1")
    suspend fun getUserTotalJumpNumb(userId: String): Int


    /**
     * Bounds are inclusive and results come newest first. Note the parameter order: end time
     * first, then start time.
     */
    @Query("SELECT tyNumber FROM RopeData WHERE epoch>=(:startTime) and epoch<=(:endTime) ORDER BY epoch DESC")
    fun queryRopeDataByDay(endTime: Long, startTime: Long): List<RopeData>


    //查询所有的消耗热量
    @Query("SELECT SUM(calories) FROM RopeData")
    fun queryAllCal(): Int

    /**
     * Takes the single newest live epoch through ORDER BY epoch DESC and LIMIT 1.
     */
    @Query("SELECT epoch FROM RopeData WHERE userId= (:userId) and deleteFlag != 1 ORDER BY epoch DESC LIMIT 1")
    fun getLastDataTime(userId: String): String


    /**
     * Each row is matched by its primary key.
     */
    @Update
    suspend fun updateRopeData(ropeData: List<RopeData>)

    /**
     * Moves only rows currently in oldState; for example, (userId, 0, 1) turns that user's
     * status-0 rows into 1 and leaves every other status alone.
     */
    @Query("UPDATE RopeData set uploadServerStatus = (:newState) where uploadServerStatus = :oldState and userId = (:userId)")
    suspend fun changeRopeData(
        userId: Long,
        oldState: Int,
        newState: Int
    )

    /**
     * Sets dataStatus on the single row with that autoId, and only if it belongs to the user.
     */
    @Query("UPDATE ropeData SET dataStatus = :newState WHERE autoId = :remoteId and userId = (:userId)")
    suspend fun changeRopeDataRemoteStatus(
        userId: Long,
        remoteId: Int,
        newState: Int
    )

    @Delete
    fun delete(ropeData: RopeData)

    /**
     * When a row's key is already present, the incoming row replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg ropeData: RopeData)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(ropeData: List<RopeData>)

    //更新跳绳数据
    @Update
    fun upDataFit(ropeData: RopeData): Int



    /**
     * LIKE compares the text forms, and an integer id contains no wildcard, so this matches
     * exactly that autoId.
     */
    @Query("DELETE FROM RopeData WHERE autoId Like :id")
    fun deleteRopeDataById(id: Int)

    /**
     * Strips spaces and wraps the id list in commas, then checks whether ",autoId," occurs in it.
     * For example, "3, 12" becomes ",3,12,": autoId 12 matches '%,12,%', while autoId 2 does not
     * match. Returns the number of rows removed.
     */
    @Query("DELETE FROM RopeData WHERE ',' || REPLACE(:ids, ' ', '') || ',' LIKE '%,' || autoId || ',%'")
    suspend fun deleteRopeDataByIds(ids: String): Int

    /**
     * 是否有数据
     */
    @Query("SELECT COUNT(*) > 0 FROM RopeData")
    suspend fun hasData(): Int

    /**
     * Returns the number of rows deleted.
     */
    @Delete
    fun deleteFit(ropeData: RopeData): Int

    /**
     * Hard-deletes the user's rows in the given upload status, whatever their deleteFlag.
     */
    @Query("DELETE FROM RopeData WHERE uploadServerStatus =:status AND userId = :userId")
    fun deleteStatusById(userId: Long,status: Int)

    /**
     * Removes every row of that user, deleted or not.
     */
    @Query("DELETE FROM RopeData WHERE  userId = :deviceInfoId")
    fun deleteRopeData(deviceInfoId: String)

    @Query("DELETE FROM RopeData")
    suspend fun deleteAll()


    /**
     * Marks the row with uploadType 1 and moves it to the given userId.
     */
    @Query("UPDATE RopeData SET uploadType = 1, userId=:deviceInfoId WHERE  autoId = :id")
    fun updateDataUploadId(id: Long, deviceInfoId: Long)

    /**
     * 根据条件查询
     */
    @RawQuery
    fun editRopeDataList(query: SupportSQLiteQuery): List<String>?

    @RawQuery
    fun selectStatistics(query: SupportSQLiteQuery): List<WeekStatisticsResult>?

    /*************************跳绳统计数据  **************************************/
    @Query("SELECT epoch AS timeStamp, SUM(exerciseTime) AS sumTime, SUM(jumps) AS sumJ, SUM(calories) AS sumCal ,count(distinct epoch / 86400) AS dayCount FROM RopeData WHERE userId = :userId AND epoch BETWEEN :startTime AND  :endTime and deleteFlag != 1 GROUP BY epoch / 86400")
    suspend fun queryDayStatistics(
        userId: Long?,
        startTime: Long,
        endTime: Long
    ): List<RopeStatisticsData>

    /**
     * Groups by exact epoch, so rows recorded in the same second are merged. The two LIMIT values
     * are offset and count: startPosition 20 with pageSize 10 returns groups 21 to 30 in ascending
     * time order.
     */
    @Query("SELECT epoch AS timeStamp, SUM(jumps) AS sumJ, SUM(calories) AS sumCal ,SUM(exerciseTime) AS sumTime FROM RopeData WHERE userId = :userId AND epoch BETWEEN :startTime AND  :endTime and deleteFlag != 1 GROUP BY epoch ORDER BY epoch ASC limit :startPosition, :pageSize ")
    suspend fun queryPaginationData(
        userId: Long?,
        startTime: Long,
        endTime: Long,
        startPosition: Int,
        pageSize: Int
    ): List<RopeData>

    /**
     * Buckets rows by the strftime text of their UTC time; for example, '%Y-%m' gives one row per
     * month, with timeStamp set to the formatted text. dayCount counts distinct UTC days inside
     * each bucket, and rows are sorted by that text.
     */
    @Query("SELECT strftime(:timeFormat, datetime(epoch, 'unixepoch')) as timeStamp, count(distinct epoch / 86400) AS dayCount, SUM(jumps) AS sumJ 	,SUM(calories) AS sumCal , SUM(exerciseTime) AS sumTime FROM RopeData WHERE userId = :userId and epoch >= :startTime AND epoch <= :endTime and deleteFlag != 1 GROUP BY strftime(:timeFormat, datetime(epoch, 'unixepoch')) ORDER BY timeStamp ASC")
    suspend fun queryStatisticsData(
        timeFormat: String,
        userId: Long?,
        startTime: Long,
        endTime: Long
    ): List<RopeStatisticsData>

    /**
     * Sums the user's live jumps between inclusive bounds.
     */
    @Query("SELECT SUM(jumps) FROM RopeData WHERE userId = :userId AND epoch BETWEEN :startTime AND  :endTime and deleteFlag != 1")
    fun querySumAllDayJumps(
        userId: Long,
        startTime: Long,
        endTime: Long
    ): Int


    /**
     * Returns every row in the inclusive range, deleted ones included.
     */
    @Query("SELECT * FROM RopeData WHERE userId = :userId AND epoch BETWEEN :startTime AND :endTime")
    suspend fun queryRopeDataByUserAndTime(userId: String, startTime: Long, endTime: Long): List<RopeData>
}
