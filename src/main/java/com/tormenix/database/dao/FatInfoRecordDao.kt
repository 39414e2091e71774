/*
 * Stores body-fat records in t_fat_info by user_id. They can be read as LiveData that refreshes on
 * table changes, as a page, or as the rows with upload_status 1. deleteFatRecordIsUpload removes
 * every is_sd = 1 row across all users at once. getFatRecordToLimit binds start as SQLite's offset
 * and end as the row count, so (20, 10) skips 20 rows and returns up to 10, in no order the query
 * fixes.
 */
package com.tormenix.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.tormenix.database.daoEntity.FatInfoRecordBean

@Dao
interface FatInfoRecordDao {

    /**
     * 插入用户体脂数据
     */
    @Insert
    fun insertFatRecord(fatInfoRecordBean: FatInfoRecordBean?)

    /**
     * 删除绑定秤后自己算的体脂数据（通过is_sd字段去判断）
     */
    @Query("delete from `t_fat_info` where is_sd = 1")
    fun deleteFatRecordIsUpload()

    /**
     * 批量插入数据
     */
    @Insert
    fun insertFatRecords(fatInfoRecordBean: MutableList<FatInfoRecordBean?>?)

    /**
     * 通过内部id删除用户体脂数据
     */
    @Query("delete from `t_fat_info` where user_id = :userId")
    fun deleteUserRecord(userId: Long)

    /**
     * 查询数据库是否有体脂数据
     */
    @Query("select * from `t_fat_info` where user_id = :userId")
    fun getFatRecordByUserId(userId: Long): LiveData<MutableList<FatInfoRecordBean>>

    /**
     * 查询最新的数据
     */
    @Query("select * from `t_fat_info` where user_id = :userId order by time desc limit 1")
    fun getRecentlyFatRecordByUserId(userId: Long): LiveData<FatInfoRecordBean?>?

    /**
     * 分页查询体脂数据
     */
    @Query("select * from `t_fat_info` where user_id = :userId LIMIT :start,:end")
    fun getFatRecordToLimit(userId: Long, start: Int, end: Int): MutableList<FatInfoRecordBean>

    @Query("select * from `t_fat_info` where `user_id` = :userId And `upload_status` = 1")
    fun queryNotUploadFatRecord(userId: Long): MutableList<FatInfoRecordBean?>
}
