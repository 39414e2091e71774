/*
 * Holds per-user rows in t_smart_home_data_table. The single-user reads take the first row for the
 * user_id, while updateMusicTypeByUserId writes music_type to every row of that user.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.daoEntity.HomeDataBean

@Dao
interface HomeDataDao {

    // 插入数据
    @Insert
    fun insertHomeData(homeDataBean: HomeDataBean)

    /**
     * Each passed bean updates the row with its primary key; beans with no stored row are skipped.
     */
    @Update
    fun updateHomeData(vararg homeDataBean: HomeDataBean)

    /**
     * 更新用户音乐类型
     */
    @Query("update `t_smart_home_data_table` set music_type = :musicType where user_id = :userId")
    suspend fun updateMusicTypeByUserId(musicType: Int, userId: Long)

    // 获取所有数据
    @Query("SELECT * FROM t_smart_home_data_table")
    fun getAllHomeData() : MutableList<HomeDataBean?>?

    // 获取对应用户数据
    @Query("SELECT * FROM t_smart_home_data_table where user_id=:userId limit 1")
    fun getHomeDataByUserId(userId:Long): HomeDataBean?

    @Query("SELECT music_type FROM t_smart_home_data_table where user_id=:userId limit 1")
    fun getMusicTypeByUserId(userId:Long): Int

    // 删除所有数据
    @Query("delete from t_smart_home_data_table")
    fun deleteAllData()

}
