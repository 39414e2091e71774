/*
 * Stores weekly goals with REPLACE on key conflict and finds a week's goal by its exact end_time.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.WeeklyGoal

@Dao
interface RopeWeeklyGoalDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg weeklyGoal: WeeklyGoal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(goals: List<WeeklyGoal>)

    @Query("DELETE FROM ${AppDatabase.ROPE_WEEKLY_GOAL}")
    fun deleteAll()

    /**
     * The match is exact on end_time with no user filter. LIMIT 1 picks one row if several share
     * that end_time.
     */
    @Query("SELECT * FROM ${AppDatabase.ROPE_WEEKLY_GOAL} WHERE end_time = :endTime LIMIT 1")
    suspend fun getWeeklyGoalByEndTime(endTime: Long): WeeklyGoal?
}
