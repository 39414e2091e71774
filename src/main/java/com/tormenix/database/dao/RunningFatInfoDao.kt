/*
 * Holds fat info rows, written with REPLACE and read by user id.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.RunningFatInfoBean

@Dao
interface RunningFatInfoDao {
    /**
     * Returns one row: null when the user has none, otherwise the first row SQLite returns.
     */
    @Query("SELECT * FROM ${AppDatabase.RUNNING_FAT_INFO} WHERE user_id = :userId")
    fun getInfoByUserId(userId: Long): RunningFatInfoBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInfo(runningFatInfoBean: RunningFatInfoBean)

    /**
     * Clears the table for every user.
     */
    @Query("DELETE FROM ${AppDatabase.RUNNING_FAT_INFO}")
    fun deleteFatInfo()
}
