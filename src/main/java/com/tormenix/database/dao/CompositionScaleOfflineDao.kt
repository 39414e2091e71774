package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.tormenix.database.daoEntity.CompositionScaleOfflineData

/**
 * Android Sqlite数据库：Dao 用于通过sql语句操作到数据库
 */
@Dao
interface CompositionScaleOfflineDao {

    /**
     * 插入用户离线数据（离线秤数据保存用户内部id倒数5条，需要根据离线数据内部id或算法用户内部id查找）
     */
    @Insert
    fun insertAll(bodyScaleList: MutableList<CompositionScaleOfflineData?>?)

    // 获取离线数据（最新的5条）
    @Query("SELECT * FROM composition_scale_offline_table WHERE user_id_mark = :id and `delete` = 0 ORDER BY create_time DESC LIMIT 5")
    fun queryOfflineDataByDataMasterUser(id: Long): MutableList<CompositionScaleOfflineData?>?

    // 删除某些离线数据
    @Query("delete from `composition_scale_offline_table` where create_time in(:dataIdList) ")
    fun deleteOfflineDataByIds(dataIdList: MutableList<Long?>)

}
