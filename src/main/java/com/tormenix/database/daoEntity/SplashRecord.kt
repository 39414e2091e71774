package com.tormenix.database.daoEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One start-screen config the app has stored: its url, when it was created and the day it was
 * last shown (0 until shown).
 */
@Entity(tableName = "splash_record")
class SplashRecord {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var url: String? = null
    @ColumnInfo(name = "last_show_time")
    var lastShowTime: Long = 0
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0
    @ColumnInfo(name = "config_id")
    var configId: Long = 0
}
