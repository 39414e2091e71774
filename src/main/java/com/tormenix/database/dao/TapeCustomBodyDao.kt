/*
 * Keeps each user's custom body slots. Rows are written with REPLACE, read by user or by user and
 * custom_slot, and renamed in place.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.TapeCustomBody

@Dao
interface TapeCustomBodyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tapeCustomBody: TapeCustomBody)

    /**
     * List form of the REPLACE insert, run by Room in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dataList: List<TapeCustomBody>)

    @Query("SELECT * FROM ${AppDatabase.TAPE_CUSTOM_BODY} where user_id = :userId")
    fun queryByUserId(userId: Long): List<TapeCustomBody>

    /**
     * Null when the user has no row for that slot. LIMIT 1 picks one row if several share it.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_CUSTOM_BODY} where custom_slot =:customSlot AND user_id = :userId LIMIT 1")
    fun queryCustomByCustomSlot(userId: Long, customSlot: Int): TapeCustomBody?

    @Query("UPDATE ${AppDatabase.TAPE_CUSTOM_BODY} SET custom_name=:customName WHERE user_id = :userId AND custom_slot = :customSlot")
    fun modifyCustomName(userId: Long, customSlot: Int, customName: String)
}
