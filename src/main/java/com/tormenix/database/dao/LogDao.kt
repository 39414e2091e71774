/*
 * Appends log rows to t_log, returns at most the 400 newest by time, and deletes either all rows
 * or those whose create_time is in the list.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.tormenix.database.daoEntity.LogEntity

@Dao
interface LogDao {
    // 添加数据
    @Insert
    fun addLogs(vararg logEntitys: LogEntity?)

    // 获取所有日志数据
    @Query("select * from t_log ORDER BY time DESC limit 400")
    fun queryByDeviceType(deviceNumber: String?, type: Int): MutableList<LogEntity>?

    // 删除表中所有数据
    @Query("delete from t_log")
    fun deleteAll()


    // 通过timestamp删除表中数据
    @Query("delete from t_log WHERE create_time IN (:ids) ")
    fun deleteByIds(ids: List<Long>)
}
