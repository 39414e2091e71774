/*
 * Room entity holding one user's symptom entry at a timestamp, with symptom and flag stored as
 * integer codes; serviceId and hasUpdate are var, the only fields changeable after construction.
 */
package com.tormenix.database.daoEntity.ring

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SymptomsData(@ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) val autoId: Long, //数据库生成的唯一标识
                   @ColumnInfo(name = "service_id") var serviceId: Long, //标识服务器的数据Id
                   @ColumnInfo(name="user_id") val userId: Long,
                   @ColumnInfo(name ="timestamp") val timestamp: Long,
                   @ColumnInfo(name ="symptom")val symptom: Int,
                   @ColumnInfo(name ="flag") val flag: Int,
                   @ColumnInfo(name = "has_update") var hasUpdate: Int,
)
