/*
 * Stores symptom entries per user with an upload_status flag. Lists are inserted with IGNORE or
 * REPLACE, rows with upload_status = 0 are listed newest date first, and one update sets the flag
 * to 1 for all of a user's rows.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.ring.SymptomsData

@Dao
interface SymptomsDao {

    /**
     * IGNORE keeps the stored row when a key clashes, while insertDataByList below replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDataByListIgnoreConflict(dataList: List<SymptomsData>)

    /**
     * EXISTS yields 1 when the user has any row and 0 otherwise, whatever the upload_status.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM ${AppDatabase.DATABASE_TABLE_SYMPTOMS} WHERE user_id= :userId LIMIT 1)")
    fun queryHasServiceIdCountByUserId(userId: Long): Int

    //    查询所有数据
    @Query("SELECT * FROM ${AppDatabase.DATABASE_TABLE_SYMPTOMS} WHERE user_id = :userId AND upload_status = 0 ORDER BY date DESC")
    fun queryUserAllDataByUserId(userId: Long): List<SymptomsData>

    /**
     * REPLACE overwrites stored rows that clash on a key with the new list items.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataByList( dataList: List<SymptomsData>)

    //    查询所有需要更新的记录
    @Query("SELECT * FROM ${AppDatabase.DATABASE_TABLE_SYMPTOMS} WHERE user_id = :userId AND upload_status = 0 ORDER BY date DESC")
    fun queryNeedUpdateAllDataByUserId(userId: Long): List<SymptomsData>

    /**
     * Marks instead of removing: it sets upload_status to 1 on every row of the user, so both
     * listing queries above return nothing for that user afterwards.
     */
    @Query("UPDATE ${AppDatabase.DATABASE_TABLE_SYMPTOMS} SET upload_status = 1 WHERE user_id = :userId")
    fun deleteUploadedRecordByUserId(userId: Long)

}
