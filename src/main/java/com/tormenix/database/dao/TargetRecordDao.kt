/*
 * Stores goal records per user, keyed locally by auto_id and linked to the server by remote_id.
 * Records are written in bulk with REPLACE. Single-column updates on auto_id then change the
 * status, milestone, remote id and day count, and completion updates also set goals_complete, the
 * complete time and value. Reads pick the newest goal by goals_start_time under combinations of
 * goals_type, goals_status, goals_complete and initial_value. goals_type 1 and 0 are the values
 * the weight and body-fat queries filter on.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.TargetRecordData

/**
 * Every function blocks the calling thread, since none is suspend or observable.
 */
@Dao
interface TargetRecordDao {
    /**
     * REPLACE: a record whose key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTargetList(recordList: MutableList<TargetRecordData>)

    /**
     * Deletes by auto_id. The list overload below accepts several auto_id values.
     */
    @Query("DELETE FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE auto_id = :id")
    fun deleteTarget(id: Long)

    /**
     * Room expands ids into one placeholder per element.
     */
    @Query("DELETE FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE auto_id IN (:ids)")
    fun deleteTarget(ids: MutableList<Long>)

    /**
     * Deletes only when user_id, remote_id and goals_start_time all match.
     */
    @Query("DELETE FROM ${AppDatabase.TARGET_RECORD_DATE}  WHERE user_id = :userId AND remote_id = :serverId AND goals_start_time = :timeStamp")
    fun deleteTargetByServerId(userId: Long, serverId: Long, timeStamp: Long)

    /**
     * remote_id of every row of every user, newest start first, with duplicates kept.
     */
    @Query("SELECT remote_id FROM ${AppDatabase.TARGET_RECORD_DATE} ORDER BY goals_start_time DESC")
    fun getAllServerIds(): MutableList<Long>

    /**
     * First row for the user and remote_id, or null.
     */
    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} where user_id = :userId AND remote_id = :serverId limit 1")
    fun queryGoalsByServerId(userId: Long, serverId: Long): TargetRecordData?

    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE goals_status = 1 AND goals_complete != 1 AND remote_id < 0 AND auto_id in (:ids) ORDER BY goals_start_time DESC")
    fun queryAllNotUploadGoal(ids: MutableList<Long>): MutableList<TargetRecordData?>

    /**
     * Several rows may match. For a single-row return Room maps the first row, which the DESC
     * order makes the one with the latest goals_start_time. The single-row queries that follow
     * pick their result the same way.
     */
    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE goals_status = 1 AND user_id = :userId  ORDER BY goals_start_time DESC")
    fun queryProcessingGoalWithNotInitValue(userId: Long): TargetRecordData?

    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE initial_value != -11 AND goals_type = 1 AND (goals_status = 1 OR (goals_status = 0 AND goals_complete = 0)) AND user_id = :userId  ORDER BY goals_start_time DESC")
    fun queryWeightProcessingGoalAndNotInitValue(userId: Long): TargetRecordData?

    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE initial_value != -11 AND goals_type = 0 AND (goals_status = 1 OR (goals_status = 0 AND goals_complete = 0)) AND user_id = :userId  ORDER BY goals_start_time DESC")
    fun queryBodyFatProcessingGoalAndNotInitValue(userId: Long): TargetRecordData?

    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE goals_type = 0 AND goals_status = 1 AND goals_complete = 1 AND user_id = :userId  ORDER BY goals_start_time DESC")
    fun queryBodyFatProcessingGoal(userId: Long): TargetRecordData?

    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE goals_type = 1 AND goals_status = 1 AND goals_complete = 1 AND user_id = :userId  ORDER BY goals_start_time DESC")
    fun queryWeightProcessingGoal(userId: Long): TargetRecordData?

    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE goals_type = 1 AND user_id = :userId  ORDER BY goals_start_time DESC LIMIT 1")
    fun queryRecentlyWeightTypeGoal(userId: Long): TargetRecordData?

    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE goals_type = 0 AND user_id = :userId  ORDER BY goals_start_time DESC LIMIT 1")
    fun queryRecentlyBodyFatTypeGoal(userId: Long): TargetRecordData?

    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE user_id = :userId  ORDER BY goals_start_time DESC LIMIT 1")
    fun queryRecentlyGoal(userId: Long): TargetRecordData?

    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE user_id = :userId  AND goals_start_time = :timeStamp AND remote_id = :serverId limit 1")
    fun queryTargetByTimeStampAndServerId(
        userId: Long,
        serverId: Long,
        timeStamp: Long
    ): TargetRecordData?

    @Query("UPDATE ${AppDatabase.TARGET_RECORD_DATE} SET is_valid = 1 WHERE goals_status = 1")
    fun deleteMeasureUserUploadRecord()

    /**
     * Deletes the goals of every user.
     */
    @Query("DELETE FROM ${AppDatabase.TARGET_RECORD_DATE}")
    fun deleteAllTarget()

    /**
     * Matches by primary key. Under REPLACE, an update that clashes with another row's unique key
     * removes that other row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTarget(targetRecordList: List<TargetRecordData>)

    /**
     * Newest goal of the user whose goals_complete equals status.
     */
    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE goals_complete = :status AND user_id = :userId  ORDER BY goals_start_time DESC LIMIT 1")
    fun queryTargetCompleteStatus(userId: Long, status: Int): TargetRecordData?

    @Query("UPDATE ${AppDatabase.TARGET_RECORD_DATE} SET goals_complete = 1, goals_complete_time = :targetCompleteTimeStamp , complete_value = :targetCompleteValue , is_upload = 1 WHERE auto_id = :autoId")
    fun updateBodyFatGoalCompleteState(autoId: Long, targetCompleteValue: String, targetCompleteTimeStamp: Long)

    /**
     * Each of the following four updates changes one column of the single row chosen by auto_id
     * and changes nothing when that auto_id is absent.
     */
    @Query("UPDATE ${AppDatabase.TARGET_RECORD_DATE} SET milestone_status = :state WHERE auto_id = :autoId")
    fun updateMilestoneState(autoId: Long, state: Int)

    @Query("UPDATE ${AppDatabase.TARGET_RECORD_DATE} SET goals_status = :status WHERE auto_id = :autoId")
    fun updateGoalState(autoId: Long, status: Int)

    /**
     * Stores the remote_id on the local row identified by auto_id.
     */
    @Query("UPDATE ${AppDatabase.TARGET_RECORD_DATE} SET remote_id = :serverId WHERE auto_id = :autoId")
    fun updateServiceId(autoId: Long, serverId: Long)

    @Query("UPDATE ${AppDatabase.TARGET_RECORD_DATE} SET goals_days = :time WHERE auto_id = :autoId")
    fun updateGoalsDays(autoId: Long, time: Int)

    /**
     * Newest goal of the user with exactly this goals_status, or null.
     */
    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE user_id = :userId AND goals_status = :status ORDER BY goals_start_time DESC LIMIT 1")
    fun queryTargetStatusOrderByTime(userId: Long, status: Int): TargetRecordData?

    @Query("SELECT * FROM ${AppDatabase.TARGET_RECORD_DATE} WHERE user_id = :userId AND goals_status != 1 AND goals_type != 3 ORDER BY goals_start_time DESC")
    fun queryCompleteAndInCompleteGoal(userId: Long): MutableList<TargetRecordData?>

    /**
     * Sets goals_status to 0 and goals_complete to 1 together and leaves is_upload untouched,
     * unlike updateGoalCompleteState below.
     */
    @Query("UPDATE ${AppDatabase.TARGET_RECORD_DATE} SET goals_status = 0, goals_complete_time = :targetCompleteTimeStamp , complete_value = :targetCompleteValue , goals_complete = 1 WHERE auto_id = :autoId")
    fun updateGoalComplete(autoId: Long, targetCompleteValue: String, targetCompleteTimeStamp: Long)

    /**
     * Identical SQL to updateBodyFatGoalCompleteState: it also sets is_upload to 1 and leaves
     * goals_status unchanged.
     */
    @Query("UPDATE ${AppDatabase.TARGET_RECORD_DATE} SET goals_complete = 1, goals_complete_time = :targetCompleteTimeStamp , complete_value = :targetCompleteValue ,  is_upload = 1 WHERE auto_id = :autoId")
    fun updateGoalCompleteState(autoId: Long, targetCompleteValue: String, targetCompleteTimeStamp: Long)
}
