/*
 * Room access to drink_water_record, read per user. It offers a lookup by exact date string, the
 * user's date range, REPLACE inserts, reads of rows not yet uploaded, a count of synced rows, and
 * deletion of all of a user's rows.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.bean.DataTimeRange
import com.tormenix.database.daoEntity.DrinkWaterRecord

@Dao
interface WaterDrinkRecordDao {
    // 查询指定用户指定日期的喝水记录
    @Query("SELECT * FROM drink_water_record WHERE userId = :userId AND drinkTime = :drinkDate")
    fun findWaterDrinkRecordByUserAndTime(userId: Long, drinkDate: String): DrinkWaterRecord?

    @Query("SELECT MIN(drinkDate), MAX(drinkDate) FROM drink_water_record WHERE userId = :userId")
    suspend fun getDataRangeByUserId(userId: Long): DataTimeRange?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(waterDrinkRecordList: List<DrinkWaterRecord>)
    /**
     * Returns rows whose isUpload is any value other than 1; a NULL isUpload does not satisfy !=
     * in SQL.
     */
    @Query("SELECT * FROM drink_water_record where userId =:userId and isUpload != 1 ")
    fun queryAllNotUploadData(userId: Long): List<DrinkWaterRecord>

    /**
     * Each date string must match drinkTime exactly; results are sorted with the latest drinkTime
     * first.
     */
    @Query("SELECT * FROM drink_water_record where userId = :userId and drinkTime IN (:drinkDataService) ORDER BY drinkTime DESC")
    fun queryLocalDrinkRecordByDate(userId: Long, drinkDataService: List<String>): List<DrinkWaterRecord>

    @Query("SELECT count(1) FROM drink_water_record where userId = :userId and isSync = 1")
    fun queryLocalGoalDataCountSynced(userId: Long): Int

    @Query("delete from drink_water_record where userId =:userId")
    fun deleteAllDrinkRecordByUserId(userId: Long)

    /**
     * Counts rows of every user; 0 means the table is empty.
     */
    @Query("SELECT count(1) FROM drink_water_record")
    suspend fun hasData(): Int?
}
