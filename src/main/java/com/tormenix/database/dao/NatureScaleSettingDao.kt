/*
 * Keeps one config per user_id and data_type in t_nature_setting; insertUserSetting replaces a
 * clashing row.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.daoEntity.NatureScaleSettingData

@Dao
interface NatureScaleSettingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserSetting(natureScaleSettingData: NatureScaleSettingData)

    /**
     * LIMIT 1 returns the first match, or null when none exists.
     */
    @Query("SELECT * FROM t_nature_setting WHERE user_id = :userId AND data_type = :type LIMIT 1")
    fun queryUserSettingByUserIdAndType(userId: Long, type:Int):NatureScaleSettingData?

    @Query("SELECT * FROM t_nature_setting WHERE user_id = :userId")
    fun queryUserSettingListByUser(userId: Long):MutableList<NatureScaleSettingData?>

    @Update
    fun updateUserSetting(natureScaleSettingData: NatureScaleSettingData): Int

    /**
     * Writes config to every row of that user and type; when no such row exists, nothing is
     * inserted.
     */
    @Query("UPDATE t_nature_setting SET config = :config WHERE user_id = :userId AND data_type = :type")
    suspend fun updateUserSettingByType(config:String,userId: Long,type:Int)

}
