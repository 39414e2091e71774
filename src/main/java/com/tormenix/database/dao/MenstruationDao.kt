/*
 * Stores records per user_id_mark in t_menstruation_table. The queries treat server_id above 0 as
 * uploaded and `delete` = 1 as hidden. deleteMenstruationUploadRecord removes every row with
 * server_id at or below 0 across all users.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.daoEntity.ring.MenstruationData

@Dao
interface MenstruationDao {

    /**
     * REPLACE: the period dialog saves an edited day through this insert, so a row whose key
     * already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(dataList: MenstruationData?)

    /**
     * Skips flagged rows and lists the latest menstruation_finish_time first.
     */
    @Query("select * from `t_menstruation_table` where user_id_mark = :userId and `delete` = 0 order by `menstruation_finish_time` desc ")
    fun queryUserAllDataByUserId(userId: Long): MutableList<MenstruationData?>

    // 删除没有上传过的数据
    @Query("delete from `t_menstruation_table` where `server_id` <= 0")
    fun deleteMenstruationUploadRecord()

    // 通过userId 删除上传过的数据
    @Query("delete from `t_menstruation_table` where user_id_mark = :userId and `server_id` > 0")
    fun deleteUploadedRecordByUserId(userId: Long)

    // 通过userId 删除数据
    @Query("update `t_menstruation_table` set `delete` = 1 where user_id_mark = :userId")
    fun deleteEmptyRecordByUserId(userId: Long)

    @Query("select * from `t_menstruation_table` where user_id_mark = :userId and server_id > 0")
    fun queryHasUpdateAllDataByUserId(userId: Long):MutableList<MenstruationData?>?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataByList(dataList: MutableList<MenstruationData?>)

    /**
     * menstruation_time is matched with LIKE against the caller's pattern, so any wildcard, such
     * as a trailing %, must be part of it. LIMIT 1 keeps the list to one row.
     */
    @Query("select * from `t_menstruation_table` where user_id_mark = :userId and `phase` = 8 and `menstruation_time` like :yearMonth limit 1")
    fun querySameYearMonthDataHasBleedingByUserId(userId: Long, yearMonth: String): MutableList<MenstruationData?>?

    @Query("select count(*) from `t_menstruation_table` where user_id_mark = :userId and server_id > 0")
    fun queryHasServiceIdCountByUserId(userId: Long): Int

    /**
     * IGNORE keeps existing rows and inserts only those with new keys, whereas insertDataByList
     * overwrites clashing rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDataByListIgnoreConflict(dataList: MutableList<MenstruationData?>)

}
