/*
 * Keeps weekly_table rows, read one per device_model or all together. The writes and getAllWeekly
 * suspend, while getDeviceModelWeekly blocks its caller.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.daoEntity.WeeklyState

@Dao
interface DeviceWeeklyDao {
    // 根据设备型号查询
    @Query("SELECT * FROM weekly_table WHERE device_model = :model LIMIT 1")
    fun getDeviceModelWeekly(model: String): WeeklyState?

    @Insert
    suspend fun insert(weeklyState: WeeklyState)

    /**
     * Room inserts the list in one transaction and aborts on a key conflict, so a single clash
     * stores none of it.
     */
    @Insert
    suspend fun insertAll(weeklyList: MutableList<WeeklyState>)

    // 删除所有数据
    @Query("delete from weekly_table ")
    suspend fun deleteAllWeekly()

    @Update
    suspend fun update(weeklyState: WeeklyState)

    @Delete
    suspend fun delete(weeklyState: WeeklyState)

    @Query("SELECT * FROM weekly_table")
    suspend fun getAllWeekly() : MutableList<WeeklyState>

}
