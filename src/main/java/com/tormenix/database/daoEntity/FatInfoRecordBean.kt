/*
 * Room table of timestamped body fat readings per user, with a time zone and an integer upload
 * flag.
 */
package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FatInfoRecordBean(
    @PrimaryKey(autoGenerate = true) val uId: Long,
    var recordId: Long,
    val userId: Long,
    val recordTimestamp: Long,
    val bodyFat: Float,
    val timeZone: Int,
    var isUpload: Int
)
