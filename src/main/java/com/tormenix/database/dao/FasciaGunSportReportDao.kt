/*
 * Holds sport reports per user in fascia_gun_sport_report_table. None of the delete methods remove
 * rows. Each sets `delete` to 1 on the given ids that also belong to the given user and returns
 * how many rows it flagged, 0 when none match. getAllRecord then hides those rows and lists the
 * rest newest create_time first.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.daoEntity.FasciaGunSportReportData

/**
 * updateRecord matches by primary key, so it can still rewrite a flagged row.
 */
@Dao
interface FasciaGunSportReportDao {
    // 根据用户id划分 查询当前用户所有根据运动报告
    @Query("SELECT * FROM fascia_gun_sport_report_table WHERE user_id_mark= :userId and `delete` = 0 ORDER BY create_time DESC")
    fun getAllRecord(userId: Long): MutableList<FasciaGunSportReportData?>?

    // 添加一条新的筋膜枪运动报告数据
    @Insert
    fun insertRecord(fasciaGunSportReportData: FasciaGunSportReportData?)

    // 删除一条运动记录
    @Query("Update fascia_gun_sport_report_table Set `delete` = 1  where user_id_mark = :userId AND uniqueIdentifier = :id")
    fun deleteOneRecordById(userId: Long, id: Long): Int

    //删除一个或者多个运动记录
    @Query("Update fascia_gun_sport_report_table Set `delete` = 1  where uniqueIdentifier IN (:ids) and user_id_mark = :userId")
    fun deleteMultiRecordByIds(userId: Long, ids: LongArray): Int

    //删除多个运动记录
    @Query("Update fascia_gun_sport_report_table Set `delete` = 1  where uniqueIdentifier IN (:ids) and user_id_mark = :userId")
    fun deleteMultiRecordByIdsList(userId: Long, ids: ArrayList<Long?>): Int

    // 更新一条运动报告数据
    @Update
    fun updateRecord(fasciaGunSportReportData: FasciaGunSportReportData?): Int
}
