/*
 * Room DAO for device-bind records of users. Records are inserted with replace-on-conflict,
 * deleted by id, listed newest first, or looked up by user and device card number. Rows with
 * userId 0 form a separate group that has its own query and delete.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.daoEntity.BrazeDeviceBindData

@Dao
interface BrazeDeviceBindDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(brazeDeviceBindData: BrazeDeviceBindData)

    /**
     * Returns how many rows were removed: 0 or 1 for one id.
     */
    @Query("delete from brazedevicebindata where id = :id")
    fun deleteRecordById(id: Long): Int

    /**
     * Room expands the array into the IN list and returns the number of rows removed.
     */
    @Query("delete from brazedevicebindata where id in(:ids)")
    fun deleteMultiRecordByIds(ids: LongArray): Int

    /**
     * Newest first by createTimeSec.
     */
    @Query("select * from brazedevicebindata order by createTimeSec desc")
    fun getAllRecord(): List<BrazeDeviceBindData?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecords(brazeDeviceBindDataList: List<BrazeDeviceBindData>?)

    /**
     * Returns at most one matching record, or null if none.
     */
    @Query("select * from brazedevicebindata where userId = :userId and deviceCardNumber = :deviceNumber limit 1")
    fun queryBindDeviceByUserIdAndDeviceNumber(
        userId: Long,
        deviceNumber: String
    ): BrazeDeviceBindData?

    @Query("delete from brazedevicebindata where  userId = 0")
    fun deleteTouristRecord():Int

    /**
     * Returns every record stored with userId 0.
     */
    @Query("select * from brazedevicebindata where userId = 0")
    fun queryTouristBindDevice(): List<BrazeDeviceBindData>

}
