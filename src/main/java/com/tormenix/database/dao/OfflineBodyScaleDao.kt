/*
 * Buffers offline scale readings in offline_body_scale_table, keyed by auto_id. For each group
 * with equal user_id_mark, body_weight, body_fat and time_stamp, deleteSameData keeps only the
 * highest auto_id, so copies with ids 4, 7 and 9 leave only 9. queryTouristOfflineData pages
 * through non-deleted rows five at a time, newest auto_id first, so offset 5 returns the sixth to
 * tenth.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.tormenix.database.daoEntity.OfflineBodyScale

@Dao
interface OfflineBodyScaleDao {

    @Insert
    fun insert(bodyScale: OfflineBodyScale)

    @Insert
    fun insertList(offlineBodyScales: List<OfflineBodyScale>)

    /**
     * Newest auto_id first, including rows with `delete` = 1.
     */
    @Query("SELECT * FROM offline_body_scale_table ORDER BY auto_id DESC")
    fun queryAll(): MutableList<OfflineBodyScale?>?

    // 删除表中所有数据
    @Query("delete from offline_body_scale_table")
    fun deleteAll()

    // 清理离线数据中重复的数据
    @Query("delete from offline_body_scale_table where auto_id not in(select max(auto_id) from `offline_body_scale_table` group by `user_id_mark`,`body_weight`,`body_fat`,`time_stamp`) ")
    fun deleteSameData()

    @Delete
    fun delete(bodyScale: OfflineBodyScale)

    @Query("SELECT * FROM `offline_body_scale_table` ")
    fun queryOfflineDataByDataGeneratedUser(dataGeneratedUser: Int): MutableList<OfflineBodyScale?>?

    /**
     * 获取离线数据（最新的5条）
     */
    @Query("SELECT * FROM offline_body_scale_table WHERE `delete` = 0 ORDER BY auto_id DESC LIMIT 5 OFFSET :offset")
    fun queryTouristOfflineData(offset: Int): MutableList<OfflineBodyScale?>?

    /**
     * 获取离线数据数量
     */
    @Query("SELECT count(measure_data_id) FROM offline_body_scale_table WHERE `delete` = 0")
    fun queryTouristOfflineDataCount(): Int

    /**
     * 删除某些离线数据
     */
    @Query("delete from `offline_body_scale_table` where create_time in(:dataIdList) ")
    fun deleteOfflineDataByIds(dataIdList: MutableList<Long?>)

}
