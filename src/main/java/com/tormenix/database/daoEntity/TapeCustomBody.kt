/*
 * Room entity that stores a user's custom slot number and its name.
 */
package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tap_custom_body")
data class TapeCustomBody(
    var userId: Long = 0,
    var customSlot: Int,
    var customName: String = ""
) { // 身体部位插槽本地数据库保存实体
    /**
     * Declared in the body, so id is left out of equals, hashCode and copy; Room generates it on
     * insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
