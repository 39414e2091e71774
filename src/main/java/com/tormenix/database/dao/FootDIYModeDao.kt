/*
 * Keeps DIY modes per text user_id in luce_foot_diy_mode_table, addressed by unique_id for edits
 * and deletes. updataFootDIYMode also resets is_sync to 0, so an edited mode counts as unsynced
 * again.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.tormenix.database.daoEntity.FootDIYMode

@Dao
interface FootDIYModeDao {
    // 插入一条数据
    @Insert
    fun insertFootDIYMode(footDIYMode: FootDIYMode?)

    /**
     * No ORDER BY, so row order is unspecified.
     */
    @Query("select * from luce_foot_diy_mode_table where user_id = :userId")
    fun queryAll(userId:String):MutableList<FootDIYMode>?
     //更新一条数据
    @Query("update luce_foot_diy_mode_table set update_timestamp = :updateTimestamp,diy = :footDIYMode,is_sync = 0,diy_name = :diyName where unique_id = :uniqueId")
    fun updataFootDIYMode(diyName:String,footDIYMode: String,updateTimestamp: String,uniqueId:String)

    //删除一条数据
    @Query("delete from luce_foot_diy_mode_table where user_id = :userId and unique_id = :id")
    fun deleteFootDIYMode(userId: String,id:String)
}
