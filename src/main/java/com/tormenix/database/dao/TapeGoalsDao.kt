/*
 * Manages tape measurement goals per user. Rows are written with REPLACE or IGNORE. UPDATEs keyed
 * by user_id and body_name change the target length and unit, less_or_more, is_set, show_dialog,
 * and update_time together with remote_id. Reads list goals with is_set = 1, incomplete goals, a
 * single goal per body name, or all goals by update time.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.TapeGoalsData

@Dao
interface TapeGoalsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllUser(userDataList: MutableList<TapeGoalsData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userData: TapeGoalsData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(userData: MutableList<TapeGoalsData>)

    /**
     * IGNORE leaves an existing row untouched, while insert above replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertByConflict(userData: TapeGoalsData)

    @Query("SELECT * FROM ${AppDatabase.TAPE_GOALS} where is_set = 1 and user_id = :userId")
    fun findAlreadySetGoalsBody(userId: Long): MutableList<TapeGoalsData?>

    /**
     * Null when the user has no goal for that body_name.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_GOALS} where body_name = :bodyName and user_id = :userId")
    fun findBodyLength(userId: Long, bodyName: String): TapeGoalsData?

    @Query("SELECT * FROM ${AppDatabase.TAPE_GOALS} where user_id = :userId and is_complete = 0")
    fun getUserAllNotCompleteGoal(userId: Long): MutableList<TapeGoalsData>

    /**
     * Writes is_goal_compile, which is a different column from the is_set flag that
     * updateGoalsWithSetGoal changes and findAlreadySetGoalsBody reads.
     */
    @Query("UPDATE ${AppDatabase.TAPE_GOALS} SET body_length=:bodyLength, body_unit = :bodyUnit,is_goal_compile = :isSetGoal WHERE user_id = :userId AND body_name = :bodyName")
    fun updateGoalsValueState(userId: Long, bodyName: String, bodyLength: Float, bodyUnit: Int, isSetGoal: Int)

    /**
     * Returns every user's goals without a filter.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_GOALS}")
    fun queryAll(): MutableList<TapeGoalsData?>

    /**
     * The user's goals, most recently updated first.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_GOALS} WHERE user_id = :userId ORDER BY update_time DESC")
    suspend fun getUserGoalList(userId: Long): MutableList<TapeGoalsData?>

    @Query("UPDATE ${AppDatabase.TAPE_GOALS} SET body_length=:bodyLength WHERE user_id = :userId AND body_name = :bodyName")
    fun updateGoals(userId: Long, bodyName: String, bodyLength: Float)

    @Query("UPDATE ${AppDatabase.TAPE_GOALS} SET less_or_more=:lessOrMore WHERE user_id = :userId AND body_name = :bodyName")
    fun updateGoalsLessOrMore(userId: Long, bodyName: String, lessOrMore: Int)

    @Query("UPDATE ${AppDatabase.TAPE_GOALS} SET is_set=:isSetGoal WHERE user_id = :userId AND body_name = :bodyName")
    fun updateGoalsWithSetGoal(userId: Long, bodyName: String, isSetGoal: Int)

    /**
     * Matches the id column, not user_id, and deletes only the listed rows.
     */
    @Query("DELETE FROM ${AppDatabase.TAPE_GOALS} WHERE id IN (:ids)")
    fun deleteUserByIds(ids: MutableList<Long>)

    /**
     * Deletes only this user's goals.
     */
    @Query("DELETE FROM ${AppDatabase.TAPE_GOALS} WHERE user_id = :userId")
    fun deleteAll(userId: Long)

    @Query("UPDATE ${AppDatabase.TAPE_GOALS} SET show_dialog = :isShow WHERE user_id = :userId AND body_name = :bodyName")
    fun updateGoalsShowDialog(userId: Long, bodyName: String, isShow: Int);

    /**
     * List overload: Room expands bodyNames into one placeholder per name and updates all of them
     * at once.
     */
    @Query("UPDATE ${AppDatabase.TAPE_GOALS} SET show_dialog = :isShow WHERE user_id = :userId AND body_name IN (:bodyNames)")
    fun updateGoalsShowDialog(userId: Long, bodyNames: List<String>, isShow: Int);


    /**
     * Sets update_time and remote_id in one statement, so the two always change together.
     */
    @Query("UPDATE ${AppDatabase.TAPE_GOALS} SET update_time=:time, remote_id = :remoteID WHERE user_id = :userId AND body_name = :bodyName")
    fun updateGoalsTimeAndID(userId: Long, bodyName: String, time: Long, remoteID: Long);

}
