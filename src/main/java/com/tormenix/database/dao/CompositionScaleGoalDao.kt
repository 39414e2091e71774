/*
 * Reads and writes body-composition goals in composition_scale_goal_table, with each row tied to a
 * user through user_id_mark. The queries treat goal_is_valid = 1 as a goal still in force and
 * goal_is_valid = 0 as a past one. The weight methods filter on body_scale_type 0 and the body-fat
 * methods on 1. Upload state lives in is_sync: rows at 0 are fetched by queryAllNotUploadGoal, and
 * updateGoalByUserId stores the server_id and sets the flag to 1. A method that returns one object
 * from an ordered query gets only the first row, so `order BY goal_start_ts desc` makes it the
 * newest start.
 */
package com.tormenix.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.daoEntity.CompositionScaleGoalData

/**
 * Methods that return a plain value or Unit run on the calling thread, and Room rejects that on
 * the main thread unless the database was built to allow it. queryGoalCount suspends instead, and
 * the LiveData methods query in the background.
 */
@Dao
interface CompositionScaleGoalDao {
    /**
     * 获取用户的历史目标数据
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE user_id_mark = :id and goal_is_valid = 0 order BY goal_start_ts")
    fun allAchievedGoalByUserId(id: Long): MutableList<CompositionScaleGoalData?>?

    /**
     * 获取用户的全部目标数据
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE user_id_mark = :id order BY goal_start_ts")
    fun allGoalByUserId(id: Long): MutableList<CompositionScaleGoalData?>?

    /**
     * 获取最近的目标数据
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE user_id_mark = :userId and goal_is_valid = 1 order BY goal_start_ts desc")
    fun queryRecentlyGoal(userId: Long): CompositionScaleGoalData?

    /**
     * 获取最近的指定类型的目标
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE body_scale_type = 0 and user_id_mark = :userId and goal_is_valid = 1 order BY goal_start_ts desc")
    fun queryRecentlyWeightTypeGoal(userId: Long): CompositionScaleGoalData?

    /**
     * 获取最近的指定类型的目标
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE body_scale_type = 1 and user_id_mark = :userId and goal_is_valid = 1 order BY goal_start_ts desc")
    fun queryRecentlyBodyFatTypeGoal(userId: Long): CompositionScaleGoalData?


    /**
     * 获取最新的体脂目标值
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE user_id_mark = :id and body_scale_type = 1 and goal_is_valid = 1 order BY goal_start_ts desc")
    fun observeRecentFatGoalByUserId(id: Long): LiveData<CompositionScaleGoalData?>?

    /**
     * 获取最新的体脂目标值
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE user_id_mark = :id and body_scale_type = 1 and goal_is_valid = 0 order BY goal_start_ts desc")
    fun findRecentFatGoalByUserId(id: Long): CompositionScaleGoalData?

    //获取上传失败的 目标
    @Query("SELECT * FROM composition_scale_goal_table  WHERE is_sync = 0 AND user_id_mark in(:ids)")
    fun queryAllNotUploadGoal(ids: List<Long?>): MutableList<CompositionScaleGoalData?>?

    @Query("SELECT * FROM composition_scale_goal_table  WHERE user_id_mark = :id AND server_id = :serviceId")
    fun queryCompositionScaleGoalByServerId(
        id: Long,
        serviceId: Long
    ): CompositionScaleGoalData?

    /**
     * 获取最新的体重目标值
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE user_id_mark = :id and body_scale_type = 0 and goal_is_valid = 1 order BY goal_start_ts desc")
    fun observeRecentWeightGoalByUserId(id: Long): LiveData<CompositionScaleGoalData?>?

    /**
     * 获取最新的体重目标值
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE user_id_mark = :id and body_scale_type = 0 and goal_is_valid = 0 order BY goal_start_ts desc")
    fun findRecentWeightGoalByUserId(id: Long): CompositionScaleGoalData?

    /**
     * 获取当前正在进行的目标值数据
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE user_id_mark = :id and goal_is_valid = 1")
    fun findRecentGoalByUserId(id: Long): CompositionScaleGoalData?

    /**
     * 获取当前正在进行的目标值数据
     */
    @Query("SELECT * FROM composition_scale_goal_table WHERE user_id_mark = :id and goal_is_valid = 1")
    fun findRecentGoalByUserIdLiveData(id: Long): LiveData<CompositionScaleGoalData?>?

    /**
     * 更新当前正在进行的目标值数据
     */
    @Query("update `composition_scale_goal_table` set server_id = :serviceId,is_sync =1 where user_id_mark = :id and goal_is_valid = 1 and goal_start_ts = :timestamp")
    fun updateGoalByUserId(id: Long, serviceId: Long, timestamp: Long)

    /**
     * Writes the given isSync as is to the single row with that auto_id. Passing 0 puts the goal
     * back into queryAllNotUploadGoal's result, and passing 1 takes it out.
     */
    @Query("update `composition_scale_goal_table` set is_sync = :isSync where auto_id = :id")
    fun changeGoalSyncState(id: Long, isSync: Int)

    /**
     * 更新目标达成信息
     */
    @Query("update `composition_scale_goal_table` set is_sync = :isSync , target_complete_value = :targetCompleteValue, target_complete_ts = :targetCompleteTimeStamp where auto_id = :autoId")
    fun goalComplete(
        autoId: Long,
        isSync: Int,
        targetCompleteValue: String,
        targetCompleteTimeStamp: Long
    )

    /**
     * 获取目标达成信息
     */
    @Query("select count(*) from `composition_scale_goal_table` WHERE user_id_mark = :superId and goal_is_valid == 0")
    suspend fun queryGoalCount(superId: Long): Int

    /**
     * Sets goal_is_valid to 0 on each of the user's rows whose goal_type is in types, so those
     * goals stop matching every goal_is_valid = 1 query. Rows with other goal_type values keep
     * their flag, and an empty list changes nothing.
     */
    @Query("update `composition_scale_goal_table` set `goal_is_valid` = 0 where user_id_mark = :id and `goal_type` in (:types)")
    fun changeGoalStateByUserId(id: Long, types: List<Int>)

    @Insert
    fun insertAllGoal(bodyScaleList: MutableList<CompositionScaleGoalData?>?)

    /**
     * Vararg form with the same abort-on-conflict rule.
     */
    @Insert
    fun insertAll(vararg bodyScales: CompositionScaleGoalData?)

    // 通过用户内部id删除秤数据
    @Query("delete from composition_scale_goal_table where user_id_mark = :userId ")
    fun deleteByUserId(userId: Long)

    /**
     * Removes every goal row of that user, whether valid or not and synced or not.
     */
    @Query("delete from composition_scale_goal_table where user_id_mark = :superId ")
    fun deleteGoalByUserId(superId: Long)

    // 通过用户内部id，时间 ，删除秤数据
    @Query("delete from composition_scale_goal_table where user_id_mark = :id and goal_start_ts = :timestamp")
    fun deleteGoalByUserIdAndTime(id: Long, timestamp: Long)


    /**
     * All three columns must match; returns null when no row does.
     */
    @Query("select * from composition_scale_goal_table where user_id_mark = :userId and server_id = :serverId and goal_start_ts = :timeStamp")
    fun queryTargetByTimeStampAndServerId(
        userId: Long,
        serverId: Long,
        timeStamp: Long
    ): CompositionScaleGoalData?

    @Update
    fun updateTarget(goalRecordList: MutableList<CompositionScaleGoalData?>?)

    /**
     * Filters on goal_is_sync, a column separate from is_sync. With LIMIT 1 and no ORDER BY, the
     * query leaves open which row comes back when several match, whereas
     * queryTargetStatusOrderByTime returns the latest goal_start_ts.
     */
    @Query("select * from composition_scale_goal_table where user_id_mark = :userId and goal_is_sync = :status limit 1")
    fun queryTargetCompleteStatus(userId: Long, status: Int): CompositionScaleGoalData?

    @Query("select * from composition_scale_goal_table where user_id_mark = :userId and goal_is_sync = :status order by goal_start_ts desc limit 1")
    fun queryTargetStatusOrderByTime(userId: Long, status: Int): CompositionScaleGoalData?

    @Query("delete from composition_scale_goal_table where server_id=:serverId and goal_start_ts = :timeStamp and user_id_mark = :userId")
    fun deleteTargetByServerId(userId: Long, serverId: Long, timeStamp: Long)

    /**
     * Changes only goal_target_days on the auto_id row and leaves is_sync and every other column
     * as they are.
     */
    @Query("update `composition_scale_goal_table` set `goal_target_days` = :time where auto_id = :autoId")
    fun updateGoalsDays(autoId: Long, time: Int)
}
