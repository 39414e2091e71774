/*
 * Stores collected entries by text user_id in luce_collect_table. queryAll drops rows whose
 * server_id is '' or NULL, because a comparison with NULL is never true.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.tormenix.database.daoEntity.FootCollect

@Dao
interface FootCollectDao {
    // 插入一条数据
    @Insert
    fun insertFootCollectMode(footCollect: FootCollect?)
    //删除一条数据
    @Query("delete from luce_collect_table where user_id = :userId and unique_id = :id")
    fun deleteFootCollectMode(userId: String, id: String)
    // 查询所有数据
    @Query("select * from luce_collect_table where user_id = :id and server_id !=''")
    fun queryAll(id:String):MutableList<FootCollect>


}
