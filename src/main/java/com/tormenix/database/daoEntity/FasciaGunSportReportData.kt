/*
 * Defines a Room table that holds one sport session report per row, with start and end times as
 * strings and gear records stored as a JSON string.
 */
package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FasciaGunSportReportData(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var userId: Long,
    var exId: Int,
    val sportTime : Int,
    val finishRate : Int,
    val courseNum : String,
    val bodyPartNum: Int,
    val startTime:String,
    val endTime: String,
    val gearRecordsJson: String,
    val type :Int,
    var deviceVersion :String
)
