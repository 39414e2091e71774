/*
 * Room access to User_Badge_Data, where each row is one user's progress on one conditionCode.
 * Reads come back sorted by conditionCode. Writes either replace a user's whole list or patch
 * currentCount and achievedTime for a single code.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tormenix.database.daoEntity.UserBadgeData

@Dao
interface UserBadgeDataDao {

    @Query("SELECT * FROM User_Badge_Data WHERE userId=:userId ORDER BY conditionCode")
    suspend fun getAllUserBadgeData(userId: Long): List<UserBadgeData>
    @Insert(onConflict = REPLACE)
    suspend fun insertAll(configs: List<UserBadgeData>)
    @Update
    suspend fun updateAll(configs: List<UserBadgeData>)
    @Query("delete from User_Badge_Data")
    fun deleteAll()


    /**
     * Patches the row for one user and one conditionCode; nothing is inserted if no row matches.
     */
    @Query("UPDATE User_Badge_Data SET currentCount = :newCount, achievedTime = :updateTime WHERE userId = :userId AND conditionCode = :conditionCode")
    suspend fun updateUserBadgeData(userId: Long, conditionCode: String, newCount: Int,  updateTime:Long)

    @Query("SELECT * FROM User_Badge_Data WHERE userId =:userId and conditionCode = :conditionCode")
    suspend fun getUserBadgeDataByCode( userId: Long, conditionCode: String): List<UserBadgeData>?

    @Query("SELECT * FROM User_Badge_Data WHERE userId = :userId AND conditionCode IN (:conditionCodes)")
    suspend fun getUserBadgeDataInList( userId: Long, conditionCodes: List<String>): List<UserBadgeData>?

    @Transaction
    suspend fun insertNewData(userId: Long,newData: List<UserBadgeData>)
    {
        // Both steps run inside the @Transaction, so the delete and the insert commit together. If
        // the insert fails, the delete is rolled back and the old badges stay.
        deleteAllByUserId(userId)
        insertAll(newData)
    }
    @Query("delete from User_Badge_Data where userId = :userId")
    suspend fun deleteAllByUserId(userId: Long)
}
