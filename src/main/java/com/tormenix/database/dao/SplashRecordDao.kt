/*
 * Tracks splash configs by remote_id. Rows are inserted with REPLACE, looked up or deleted by
 * remote_id, and updated in place for last_show_time and ring_conn_url.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.SplashRecord

@Dao
interface SplashRecordDao {

    /**
     * REPLACE deletes a stored row that clashes on a key before inserting, so stored columns such
     * as last_show_time take the values carried by the new object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: SplashRecord)

    @Query("DELETE FROM ${AppDatabase.SPLASH_RECORD} WHERE remote_id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM ${AppDatabase.SPLASH_RECORD}")
    fun deleteAll()

    /**
     * Returns every stored record, and an empty list when the table is empty.
     */
    @Query("SELECT * FROM ${AppDatabase.SPLASH_RECORD}")
    fun getAllInfo(): MutableList<SplashRecord?>

    /**
     * Null when no config has that remote_id.
     */
    @Query("SELECT * FROM ${AppDatabase.SPLASH_RECORD} WHERE remote_id = :configId LIMIT 1")
    fun selectSplashRecord(configId: Long): SplashRecord?

    @Query("UPDATE ${AppDatabase.SPLASH_RECORD} SET last_show_time=:lastShowTime WHERE remote_id = :configId")
    fun update(configId: Long, lastShowTime: Long)

    /**
     * Changes every row with that remote_id, and changes nothing when none has it.
     */
    @Query("UPDATE ${AppDatabase.SPLASH_RECORD} SET ring_conn_url=:url WHERE remote_id = :configId")
    fun updateUrl(configId: Long, url: String)
}
