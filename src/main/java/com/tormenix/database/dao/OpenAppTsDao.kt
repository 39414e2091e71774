/*
 * Records timestamps in open_app_table and returns one user's ts values oldest first, one per
 * stored row.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.tormenix.database.daoEntity.OpenAppTsData

@Dao
interface OpenAppTsDao {

    @Insert
    fun insertRecord(openAppTsData: OpenAppTsData)

    @Query("SELECT ts FROM open_app_table where user_id = :userId ORDER BY ts ASC")
    fun getDayCountByUserId(userId: Long): MutableList<Long?>?

}
