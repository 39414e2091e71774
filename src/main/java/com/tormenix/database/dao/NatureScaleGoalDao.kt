/*
 * Stores goals per user in t_nature_goal, each covering start_time to late_time. Callers find the
 * goal for a time either by a start_time range or by comparing late_time. getDailyGoalListByUser
 * and getGoalRangeByUserId give all targets and the overall span. Inserts replace rows whose key
 * clashes.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.bean.NatureScaleDailyGoal
import com.tormenix.database.bean.NatureScaleDateRange
import com.tormenix.database.daoEntity.NatureScaleGoalData

@Dao
interface NatureScaleGoalDao {

    /**
     * REPLACE overwrites a stored goal whose key clashes instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(natureScaleGoalList: MutableList<NatureScaleGoalData?>)

    /**
     * Picks the goal with the latest late_time.
     */
    @Query("SELECT * FROM `t_nature_goal` WHERE user_id =:userId ORDER BY late_time DESC LIMIT 1")
    suspend fun queryLastNatureScaleGoalByUser(userId: Long): NatureScaleGoalData?

    @Query("select count(*) from t_nature_goal where user_id =:userId")
    suspend fun queryLocalGoalDataCount(userId: Long): Int

    @Query("SELECT * FROM `t_nature_goal` WHERE user_id =:userId ORDER BY `start_time` ASC")
    suspend fun queryNatureScaleGoalListByUser(userId: Long): MutableList<NatureScaleGoalData?>

    /**
     * start_time BETWEEN includes both bounds, and the latest start comes first.
     */
    @Query(
        "SELECT * FROM `t_nature_goal` WHERE user_id = :userId " +
                "AND start_time BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY `start_time` DESC"
    )
    suspend fun queryNatureScaleGoalListByTime(
        userId: Long, startTimeStamp: Long, endTimeStamp: Long
    ): MutableList<NatureScaleGoalData?>

    /**
     * Same range as queryNatureScaleGoalListByTime, but returns only the earliest start.
     */
    @Query(
        "SELECT * FROM `t_nature_goal` WHERE user_id = :userId " +
                "AND start_time BETWEEN :startTimeStamp AND :endTimeStamp ORDER BY `start_time` LIMIT 1"
    )
    suspend fun queryNatureScaleGoalByTime(
        userId: Long, startTimeStamp: Long, endTimeStamp: Long
    ): NatureScaleGoalData?

    @Query(
        "SELECT * FROM `t_nature_goal` WHERE user_id = :userId " +
                "AND late_time >=  :endTimeStamp ORDER BY `start_time` LIMIT 1"
    )
    /**
     * Returns the earliest-starting goal whose late_time is at or after the time. With goals
     * ending at 100 and 200 and a time of 150, that is the second goal.
     */
    suspend fun queryNatureScaleGoalAfterTime(userId: Long,endTimeStamp:Long):NatureScaleGoalData?

    @Query(
        "SELECT * FROM `t_nature_goal` WHERE user_id = :userId " +
                "AND late_time <=  :endTimeStamp ORDER BY `start_time` DESC LIMIT 1"
    )
    /**
     * Blocking twin of queryNatureScaleGoalBeforeTime.
     */
    fun queryNatureScaleGoalBeforeTimeLive(userId: Long,endTimeStamp:Long):NatureScaleGoalData?

    @Query(
        "SELECT * FROM `t_nature_goal` WHERE user_id = :userId " +
                "AND late_time <=  :endTimeStamp ORDER BY `start_time` DESC LIMIT 1"
    )
    /**
     * Returns the latest-starting goal whose late_time is at or before the time.
     */
    suspend fun queryNatureScaleGoalBeforeTime(userId: Long,endTimeStamp:Long):NatureScaleGoalData?

    @Query("DELETE FROM t_nature_goal WHERE user_id = :userId")
    suspend fun deleteAllGoalDataByUserSuspend(userId: Long)

    /**
     * Blocking twin of deleteAllGoalDataByUserSuspend.
     */
    @Query("DELETE FROM t_nature_goal WHERE user_id = :userId")
    fun deleteAllGoalDataByUser(userId: Long)

    /**
     * Matches the exact start_time, which serves as the goal's identifier here.
     */
    @Query(
        "SELECT * FROM `t_nature_goal` WHERE user_id = :userId " +
                "AND `start_time` = :goalStamp ORDER BY `start_time` DESC limit 1"
    )
    suspend fun queryNatureScaleGoalById(userId: Long, goalStamp: Long): NatureScaleGoalData?

    @Query(
        "SELECT start_time AS startTime,late_time AS endTime,MP AS MP,CBO AS CBO," +
                "FAT AS FAT,PRO AS PRO,energy AS energy FROM t_nature_goal WHERE user_id =:userId"
    )
    /**
     * Aliases map the columns onto NatureScaleDailyGoal fields; the query sets no order.
     */
    suspend fun getDailyGoalListByUser(userId: Long): List<NatureScaleDailyGoal>

    /**
     * MIN and MAX over all of the user's goals; with no goals, both columns are NULL.
     */
    @Query(
        "SELECT MIN(start_time) AS startTime,MAX(late_time) AS endTime" +
                "  FROM t_nature_goal WHERE user_id = :userId"
    )
    suspend fun getGoalRangeByUserId(userId: Long): NatureScaleDateRange

}
