/*
 * Keeps the scale data chosen for comparison. It is saved with REPLACE, read and deleted by user
 * id, or deleted by row id.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.ScaleCompareData

@Dao
interface ScaleCompareDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSelectData(scaleCompareData: ScaleCompareData)

    /**
     * Returns the number of deleted rows, which is 0 when the user had none.
     */
    @Query("DELETE FROM ${AppDatabase.SCALE_COMPARE_DATA} WHERE user_id = :userId")
    fun deleteSelectDataByUserId(userId: Long): Int

    /**
     * Null when the user has no row, otherwise the first matching row.
     */
    @Query("SELECT * FROM ${AppDatabase.SCALE_COMPARE_DATA} WHERE user_id = :userId")
    fun querySelectDataByUserId(userId: Long): ScaleCompareData?

    @Query("DELETE FROM ${AppDatabase.SCALE_COMPARE_DATA} WHERE id = :id")
    fun deleteSelectDataById(id: Long): Int
}
