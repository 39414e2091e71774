/*
 * Caches text values in language_cache_table by keyword. Both insert methods use REPLACE, so
 * writing an existing keyword overwrites its row, and the deletes return how many rows they
 * removed.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.daoEntity.MulLanguageCacheData

/**
 * queryLanguageFieldByKey reads only the field column, while queryLanguageDataByKey returns the
 * whole row.
 */
@Dao
interface MulLanguageCacheDao {

    /**
     * 根据key，获取对应数据
     */
    @Query("select * from `language_cache_table` where keyword= :key")
    fun queryLanguageDataByKey(key: String): MulLanguageCacheData

    /**
     * 根据key，获取对应值
     */
    @Query("select field from `language_cache_table` where keyword= :key")
    fun queryLanguageFieldByKey(key: String): String

    /**
     * 更新数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(mulLanguageCacheDao: MulLanguageCacheData)

    /**
     * 添加数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecords(mulLanguageCacheDao: MutableList<MulLanguageCacheData?>)

    // 删除一条数据
    @Query("delete from language_cache_table where keyword=:key")
    fun deleteOneRecordById(key: String): Int

    //删除多条数据
    @Query("delete from language_cache_table where keyword IN (:keys)")
    fun deleteMultiRecordByIds(keys: ArrayList<String?>): Int

}
