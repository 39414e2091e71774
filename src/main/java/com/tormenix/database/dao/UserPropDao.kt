/*
 * Room access to the Prop table keyed by userId. It offers bulk inserts that replace conflicting
 * rows, update and delete of a single entity, deletion of all of a user's props, and reads of one
 * user's props or of the in-use props across several users.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.daoEntity.Prop

@Dao
interface UserPropDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg prop: Prop)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(propData: MutableList<Prop>)

    @Query("DELETE FROM Prop WHERE userId = :userId")
    suspend fun deletePropByUserId(userId: Long?)


    /**
     * Matches by primary key and returns the number of rows changed.
     */
    @Update
    suspend fun update(prop: Prop):Int?

    @Delete
    fun delete(prop: Prop)
    @Query("SELECT * FROM Prop WHERE userId =:userId")
        suspend fun getPropByUserId(userId: Long): MutableList<Prop>

    /**
     * Each string in groups is compared with userId; only rows with isInUse = 1 are returned.
     */
    @Query("SELECT * FROM Prop WHERE userId IN (:groups) AND isInUse = 1")
    fun getPropIsUse(groups: MutableList<String>): MutableList<Prop>
}
