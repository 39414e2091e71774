/*
 * Room entity storing one error log record.
 */
package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LogEntity(var logType:Int, var errorEncoding:String, var errorCode:String,var deviceNumber:String, var timestamp: Long){
    /**
     * When left at 0, Room replaces id with a generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long=0L
}
