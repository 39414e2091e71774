/*
 * Stores goals in t_goal_record per user_id, where type separates goal kinds and goal_status gives
 * their state. The present-goal queries take the newest goal_create_time among status 1 rows.
 * queryBodyFatGoal and queryWeightGoal list status 2 rows, and the processing queries return
 * status 0 rows with goal_complete_rate under 100. resetWeightStatus and setWeightStatus move all
 * of a user's goals of one type to status 0 or 2, while the goal_last variants move only rows
 * flagged last.
 */
package com.tormenix.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.daoEntity.GoalRecord

@Dao
interface GoalRecordDao {

    /**
     * Plain inserts abort on a primary-key conflict, and insertList runs in one transaction, so
     * one clash keeps the whole list out.
     */
    @Insert
    fun insert(record: GoalRecord)

    @Insert
    fun insertList(recordList: List<GoalRecord>)

    @Update
    fun update(record: GoalRecord)

    @Update
    fun updateList(records: List<GoalRecord>)

    /**
     * The LiveData re-queries when the table changes, so a goal that moves to status 2 appears
     * without another call.
     */
    @Query("select * from t_goal_record where type = 1 and user_id = :userId and goal_status = 2")
    fun queryBodyFatGoal(userId: Long): LiveData<MutableList<GoalRecord>>

    //当前的目标值
    @Query("select * from t_goal_record where type = 1 and user_id = :userId and goal_status = 1 order by goal_create_time desc limit 1")
    fun queryBodyFatPresentGoalLD(userId: Long):LiveData<GoalRecord>

    //当前的目标值
    @Query("select * from t_goal_record where type = 1 and user_id = :userId and goal_status = 1 order by goal_create_time desc limit 1")
    fun queryBodyFatPresentGoal(userId: Long):GoalRecord

    @Query("select * from t_goal_record where type = 0 and user_id = :userId and goal_status = 2")
    fun queryWeightGoal(userId: Long):LiveData<MutableList<GoalRecord>>

    //当前的目标值
    @Query("select * from t_goal_record where type = 0 and user_id = :userId and goal_status = 1 order by goal_create_time desc limit 1")
    fun queryWeightPresentGoalLD(userId: Long): LiveData<GoalRecord>

    //当前的目标值
    @Query("select * from t_goal_record where type = 0 and user_id = :userId and goal_status = 1 order by goal_create_time desc limit 1")
    fun queryWeightPresentGoal(userId: Long): GoalRecord

    //当前的目标值
    @Query("select * from t_goal_record where user_id = :userId and goal_status = 1 order by goal_create_time desc limit 1")
    fun queryPresentGoal(userId: Long):GoalRecord

    //当前的目标值
    @Query("select * from t_goal_record where user_id = :userId and goal_status = 1 order by goal_create_time desc limit 1")
    fun queryPresentGoalLD(userId: Long):LiveData<GoalRecord>


    /**
     * @param type  0 weight 1 fat 2 calories 3 spo2
     */
    @Query("select * from t_goal_record where type = :type and user_id = :userId")
    suspend fun queryGoalRecordsByType(type: Int, userId: Long):List<GoalRecord?>?

    @Query("select * from t_goal_record where user_id = :userId and goal_status = 0 and goal_complete_rate < 100")
    fun queryProcessingGoal(userId: Long) :MutableList<GoalRecord>

    /**
     * LIMIT 1 caps the whole result, not each user, so for ids [1, 2] the list holds at most one
     * row: the newest processing goal across both users.
     */
    @Query("select * from t_goal_record where user_id in (:ids) and goal_status = 0 and goal_complete_rate < 100 order by goal_create_time desc limit 1")
    fun queryAllGoalRecordByUserId(ids: MutableList<Long>?) :MutableList<GoalRecord>

    @Query("select * from t_goal_record where goal_status = 0 and goal_complete_rate < 100")
    fun queryAllGoalRecord() :MutableList<GoalRecord>

    // 更新SeverId
    @Query("update t_goal_record set is_sync = 1")
    fun updateSeverId(serverId: Long)

    //删除所有数据
    @Query("delete from t_goal_record")
    fun deleteAll()

    // 删除用户的目标数据
    @Query("delete from t_goal_record where user_id in (:userId)")
    fun deleteById(userId:Long)

    /**
     * Works for whichever type is passed; for example, type 1 sets all of the user's type 1 goals
     * back to status 0.
     */
    @Query("update t_goal_record set goal_status = 0 where user_id = :userId and type = :type")
    fun resetWeightStatus(userId:Long,type: Int)

    @Query("update t_goal_record set goal_status = 2 where user_id = :userId and type = :type")
    fun setWeightStatus(userId:Long,type: Int)

    /**
     * Unlike setWeightStatus, only rows with goal_last = 1 move to status 2.
     */
    @Query("update t_goal_record set goal_status = 2 where goal_last = 1 and type =:type and user_id = :userId ")
    fun setGoalUnCompleteExistLast(type: Int,userId:Long)

    /**
     * Suspending twin of setGoalUnCompleteExistLast.
     */
    @Query("update t_goal_record set goal_status = 2 where goal_last = 1 and type =:type and user_id = :userId ")
    suspend fun setGoalUnCompleteExistLastByType(type: Int,userId:Long)

    @Query("select * from t_goal_record where user_id =:userId and type = 0 and goal_status != 2 and  goal_start_time between :startTime and :endTime order by goal_start_time asc")
    suspend fun getUserAllDataId(userId: Long, startTime: Long, endTime: Long):MutableList<Long>

    /**
     * Uses the same filter as getUserAllDataId (type 0, status not 2, goal_start_time within the
     * inclusive range), so for equal arguments it equals that list's size.
     */
    @Query("select count(*)  from t_goal_record where user_id =:id and type = 0 and goal_status != 2 and  goal_start_time between :startTime and :endTime  ")
    fun queryGoalCount( id: Long, startTime: Long, endTime: Long):Int

    /**
     * Matches goal_start_time values with no user filter, so another user's goal with the same
     * start time is deleted too.
     */
    @Query("delete from t_goal_record where goal_start_time in (:ids)")
    fun deleteGoalByIds( ids: MutableList<Long>)

    @Query("delete from t_goal_record where user_id in (:ids)")
    fun deleteUserByIds(ids:MutableList<Long>?)
}
