/*
 * Room DAO over two tables: calfdiy, keyed by diyid, and calfout, keyed by diyid together with
 * userId. Both kinds of rows are read as CalfBean. There are overloaded insert, update and delete
 * methods for CalfDiy and CalfOut entities. The list version of update writes each CalfDiy one at
 * a time.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.bean.CalfBean
import com.tormenix.database.bean.CalfDiy
import com.tormenix.database.bean.CalfOut

@Dao
interface CalfDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<CalfDiy>)

    @Query("delete from calfdiy")
    fun deleteAll()

    /**
     * Reads every calfdiy row, for all users.
     */
    @Query("select * from calfdiy")
    fun getAll(): List<CalfBean>

    /**
     * Reads the user's calfout rows mapped to CalfBean.
     */
    @Query("select * from calfout where userid = :userId")
    fun getAllByUserId(userId: String): List<CalfBean>


    /**
     * Returns the single calfout row for this diyid and user.
     */
    @Query("select * from calfout where diyid = :diyid and userId = :userId ")
    fun query(diyid: Int, userId: String): CalfOut

    /**
     * Removes the calfdiy row with this diyid; deleteDiy below runs the same statement.
     */
    @Query("DELETE FROM calfdiy WHERE diyid=:diyid")
    fun delete(diyid: String)

    @Query("DELETE FROM calfdiy WHERE diyid=:diyid")
    fun deleteDiy(diyid: String)

    @Delete
    fun delete(user: CalfDiy)

    @Delete
    fun delete(user: CalfOut)

    /**
     * Inserts one CalfDiy, replacing any row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllOut(user: CalfDiy)

    /**
     * Inserts one CalfOut, replacing any row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllOut(user: CalfOut)

    @Update
    fun update(diyben: CalfDiy)

    @Update
    fun update(vararg diyben: CalfDiy?)

    @Update
    fun update(diyben: CalfOut)

    /**
     * Calls the single-row update once per element; an empty list does nothing.
     */
    @Update(entity = CalfDiy::class, onConflict = OnConflictStrategy.REPLACE)
    fun update(list: List<CalfDiy>) {
        for (diy in list) {
            update(diy)
        }
    }

    /**
     * Updates CalfOut rows by primary key, replacing any row that conflicts.
     */
    @Update(entity = CalfOut::class, onConflict = OnConflictStrategy.REPLACE)
    fun updateProfile(list: List<CalfOut>)

    @Update(entity = CalfOut::class, onConflict = OnConflictStrategy.REPLACE)
    fun updateProfile(vararg profile: CalfOut)

    /**
     * Updates the given CalfOut rows by primary key; the varargs accept null elements.
     */
    @Update(entity = CalfOut::class, onConflict = OnConflictStrategy.REPLACE)
    fun updateStatus(vararg statuses: CalfOut?)
}
