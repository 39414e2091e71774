/*
 * Room DAO for the background_music table. Rows are read by deviceCategory and by uniKey, inserted
 * with replace-on-conflict, updated by primary key, or updated with download details through
 * updateBgmInfo.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.daoEntity.BackgroundMusicInfo

@Dao
interface BgmDao {

    /**
     * Returns every track stored for one device category.
     */
    @Query("SELECT * FROM background_music WHERE deviceCategory = :deviceCategory")
    suspend fun getBgmByDevice(
        deviceCategory: Int
    ): List<BackgroundMusicInfo>?

    @Query("SELECT * FROM background_music WHERE deviceCategory = :deviceCategory AND uniKey = :uniKey")
    suspend fun getBgmByUniKey(
        deviceCategory: Int,
        uniKey: String
    ): List<BackgroundMusicInfo>?


    @Query("SELECT * FROM background_music")
    fun getAllBgm(): List<BackgroundMusicInfo>

    /**
     * When a row's key is already present, the incoming row replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(bgmData: List<BackgroundMusicInfo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bgmData: BackgroundMusicInfo)

    /**
     * Matches the row by its primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBgm(bgmData: BackgroundMusicInfo)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBgmList(ropeData: List<BackgroundMusicInfo>?)

    /**
     * Removes the given rows by primary key.
     */
    @Delete
    suspend fun deleteBackgroundMusicInfoList(infoList: List<BackgroundMusicInfo>)


    /**
     * Records the download time and saved file path on every row with this uniKey, whatever its
     * deviceCategory.
     */
    @Query("UPDATE background_music SET downloadTime=:downloadTime,saveFile=:downloadPath WHERE uniKey=:uniKey")
    suspend fun updateBgmInfo(uniKey: String,downloadTime:String,downloadPath:String)


    @Delete
    fun delete(bgmData: BackgroundMusicInfo)
}
