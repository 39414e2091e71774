/*
 * Room DAO for CaloriesGoalsData rows per userId. It inserts with replace-on-conflict, updates
 * goals and reads them back in several ways: the latest by autoId, the nearest to a timestamp, by
 * updateTime range, and the min and max updateTime for charts. updateGoalsDays changes only the
 * days and intakeCal fields of one row.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.bean.CaloriesGoalsTimeStampData
import com.tormenix.database.daoEntity.CaloriesGoalsData

@Dao
interface CaloriesGoalsDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dataList: List<CaloriesGoalsData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg caloriesGoalsData: CaloriesGoalsData)

    /**
     * Removes every goal row of the user.
     */
    @Query("DELETE FROM CaloriesGoalsData WHERE userId = :userId")
    fun deleteRecordByUserId(userId: Long)

    /**
     * Counts every goal row of every user.
     */
    @Query("select count(*) from CaloriesGoalsData")
    fun getCount(): Int

    /**
     * Updates each goal row by its primary key.
     */
    @Update
    fun updateTarget(goalRecordList: List<CaloriesGoalsData>)

    /**
     * Both id and serviceId must match for a row to be returned.
     */
    @Query("select * from CaloriesGoalsData where id= :id and serviceId = :serviceId")
    fun queryCaloriesGoalByServerId(id:Long,serviceId:Long):CaloriesGoalsData?

    @Query("select * from CaloriesGoalsData where userId = :id order by autoId desc limit 1")
    fun queryGoalByUserId(id:Long):CaloriesGoalsData?

    @Query("update CaloriesGoalsData set days = :days , intakeCal = :intakeCal where autoId = :autoId")
    fun updateGoalsDays(autoId:Long,days:Int,intakeCal:Int)

    /**
     * Orders rows by their distance from the timestamp and keeps the first. For example, with
     * timeStamp 100 and goals at 90 and 120, the distances are 10 and 20, so the row at 90 is
     * returned. Returns null if the user has no rows.
     */
    @Query("select * from CaloriesGoalsData where userId = :userId AND (goalsTime <= :timeStamp OR goalsTime >= :timeStamp) ORDER BY ABS(goalsTime - :timeStamp) ASC LIMIT 1")
    fun getNearestCalForDate(userId: Long, timeStamp: Long): CaloriesGoalsData?


    @Query("select min(updateTime) as startTimeStamp, max(updateTime) AS endTimeStamp from CaloriesGoalsData WHERE userId = :userId")
    suspend fun getCaloriesRangeByUserId(userId: Long): CaloriesGoalsTimeStampData?



    /**
     * 用户时间戳范围
     */
    @Query("select * from CaloriesGoalsData where userId = :userId AND updateTime BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY updateTime ASC")
    suspend fun queryCaloriesGoalsListByTime(
        userId: Long,
        startTimeStamp: Long,
        endTimeStamp: Long
    ): List<CaloriesGoalsData>


}
