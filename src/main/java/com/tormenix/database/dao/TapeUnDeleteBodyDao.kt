/*
 * Keeps per-user body names in one table. Names are inserted with REPLACE, listed or found by user
 * and body_name, and deleted by name, by user, by a list of users or all at once.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.TapeUnDeleteBodyData

@Dao
interface TapeUnDeleteBodyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userData: TapeUnDeleteBodyData)

    @Query("SELECT * FROM ${AppDatabase.TAPE_UN_DELETE_BODY} where user_id = :userId")
    fun queryByUserId(userId: Long): MutableList<TapeUnDeleteBodyData>

    /**
     * Null when the user has no row with that body_name.
     */
    @Query("SELECT * FROM ${AppDatabase.TAPE_UN_DELETE_BODY} where body_name = :name and user_id = :userId")
    fun findName(userId: Long, name: String): TapeUnDeleteBodyData?

    @Query("DELETE FROM ${AppDatabase.TAPE_UN_DELETE_BODY} where body_name = :name and user_id = :userId")
    fun deleteByName(userId: Long, name: String);

    /**
     * The list holds user ids matched against user_id, so every row of each listed user is
     * deleted.
     */
    @Query("DELETE FROM ${AppDatabase.TAPE_UN_DELETE_BODY} WHERE user_id IN (:ids)")
    fun deleteUserByIds(ids: MutableList<Long>)

    /**
     * Clears the table for every user.
     */
    @Query("DELETE FROM ${AppDatabase.TAPE_UN_DELETE_BODY}")
    fun deleteAll()

    /**
     * List form of the REPLACE insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dataList: MutableList<TapeUnDeleteBodyData>)

    @Query("DELETE FROM ${AppDatabase.TAPE_UN_DELETE_BODY} where user_id = :userId")
    fun deleteAllByUserId(userId: Long)

    /**
     * Same delete as deleteByName, with the parameters in the opposite order.
     */
    @Query("DELETE FROM ${AppDatabase.TAPE_UN_DELETE_BODY} where user_id = :userId and body_name = :bodyName")
    fun delete(userId: Long, bodyName: String)
}
