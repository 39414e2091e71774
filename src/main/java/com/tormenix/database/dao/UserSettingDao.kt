/*
 * Room access to user_setting, where each row holds a config string for one user and one setting
 * type, plus updateTime and an isModification flag. Most targeted updates come in blocking and
 * suspend pairs with identical SQL. An update is keyed either on userId and type or on subId and
 * type, so a member's setting can be addressed through subId. updateTime receives whatever version
 * value the caller passes, and isModification is written in the same statement as config.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.daoEntity.UserSettingData

@Dao
interface UserSettingDao {
    /**
     * Returns null when no row matches; if several rows share userId and type, Room maps the
     * first.
     */
    @Query("select * from user_setting where userId=:userId and type=:type")
    fun queryUserSettingByUserIdAndType(userId:Long,type:Int):UserSettingData?

    @Query("select * from user_setting where userId=:userId")
    fun queryUserSettingListByUser(userId:Long):MutableList<UserSettingData>

    /**
     * REPLACE overwrites any row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserSetting(userSettingList:UserSettingData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserSettingBySuspend(userSettingList:UserSettingData)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserSettingList(userSettingList:MutableList<UserSettingData>)

    /**
     * Matches by primary key and returns the count of changed rows; 0 means no stored row had that
     * key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserSetting(userSettingList:UserSettingData):Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserSettingList(userSettingList:MutableList<UserSettingData>):Int

    @Query("delete from user_setting where userId=:userId")
    fun deleteUserSetting(userId:Long):Int

    @Query("delete from user_setting where userId=:userId and type=:type")
    fun deleteUserAndType(userId:Long, type:Int):Int

    /**
     * version is written into updateTime. No row is created when none exists for this userId and
     * type.
     */
    @Query("UPDATE user_setting SET config = :config, updateTime = :version, isModification = :isModification WHERE userId = :userId and type = :type")
    suspend fun updateUserSettingByType(config:String, version:Long, userId:Long, type: Int,isModification:Boolean)
    @Query("UPDATE user_setting SET config = :config, updateTime = :version, isModification = :isModification WHERE userId = :userId and type = :type")
    fun updateUserSettingByTypeNotSuspend(config:String, version:Long, userId:Long, type: Int,isModification:Boolean)

    /**
     * Same SQL as updateUserSettingByTypeAndSubUserId, for callers outside coroutines.
     */
    @Query("UPDATE user_setting SET config = :config, updateTime = :version, isModification = :isModification WHERE subId = :subUserId and type = :type")
    fun updateUserSettingByTypeAndSubUserIdPure(type: Int,subUserId:Long,config:String, version:Long,isModification:Boolean)

    @Query("UPDATE user_setting SET config = :config, updateTime = :version, isModification = :isModification WHERE subId = :subUserId and type = :type")
    suspend fun updateUserSettingByTypeAndSubUserId(type: Int,subUserId:Long,config:String, version:Long,isModification:Boolean)

    /**
     * Changes only the flag; config and updateTime stay as they were.
     */
    @Query("UPDATE user_setting SET isModification = :isModification  WHERE subId = :subUserId and type = :type")
    suspend fun updateUserSettingStateByTypeAndSubUserId(type: Int,subUserId:Long,isModification:Boolean)
}
