/*
 * Room DAO for BusinessCode rows, with bulk replace-insert, full clear, full listing, lookup by
 * moduleCode, delete by id and a row count.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.daoEntity.BusinessCode

@Dao
interface BusinessCodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<BusinessCode>)

    @Query("delete from businesscode")
    fun deleteAll()

    @Query("select * from businesscode")
    fun getAllInfo():List<BusinessCode>

    /**
     * The return type is non-null, so the row for moduleCode is expected to exist.
     */
    @Query("select * from businesscode where moduleCode=:moduleCode")
    fun selectCodingInfo(moduleCode:String):BusinessCode

    @Query("DELETE FROM businesscode WHERE id=:id")
    fun delete(id:Long)

    /**
     * Counts every row in the table.
     */
    @Query("select count(*)from businesscode")
    fun getCount():Int
}
