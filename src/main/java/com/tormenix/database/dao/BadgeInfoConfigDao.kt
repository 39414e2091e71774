/*
 * Room DAO for BadgeInfoConfig rows, which are stored per languageCode. insetNewData replaces the
 * whole table inside a single transaction. Reads filter by language, by condition code or by id.
 * findLastUpdateTimestamp reports the newest gmtTimeStampSec stored for a language.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tormenix.database.daoEntity.BadgeInfoConfig

@Dao
interface BadgeInfoConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(configs: List<BadgeInfoConfig>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAll(configs: List<BadgeInfoConfig>)

    /**
     * Runs the delete and the insert in one transaction, so a failing insert rolls back the delete
     * and readers never see the table empty.
     */
    @Transaction
    suspend fun insetNewData(newData: List<BadgeInfoConfig>) {
        // 删除旧数据
        deleteAll()
        // 插入新数据
        insertAll(newData)
    }

    @Query("DELETE FROM BadgeInfoConfig")
    suspend fun deleteAll()

    @Query("SELECT * FROM BadgeInfoConfig WHERE languageCode = :languageCode")
    suspend fun getAllBadgeInfoConfig(languageCode:String): List<BadgeInfoConfig>


    /**
     * Rows must match the language and one of the condition codes; an empty code list matches
     * nothing.
     */
    @Query("SELECT * FROM BadgeInfoConfig WHERE languageCode = :languageCode And conditionInternationalizationCode In(:conditionCodes)")
    suspend fun getBadgeInfoConfigInList(languageCode:String,conditionCodes: List<String>): List<BadgeInfoConfig>

    @Query("SELECT * FROM BadgeInfoConfig WHERE id IN (:ids)")
    suspend fun getBadgeInfoConfigWithBadgeIdList(ids: List<Long>): List<BadgeInfoConfig>

    /**
     * Returns null when the language has no rows. This method is not suspend, so it blocks the
     * caller.
     */
    @Query("SELECT MAX(gmtTimeStampSec) FROM BadgeInfoConfig where languageCode = :languageCode")
    fun findLastUpdateTimestamp(languageCode: String): Long?

}
