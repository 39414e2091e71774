/*
 * Room entity listing, per user, body part names kept in tape_undeletable_body.
 */
package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tape_undeletable_body")
data class TapeUnDeleteBodyData(
    var userId: Long = 0,
    var name: String = ""
) {// 不能被删除部位本地数据库保存实体
    /**
     * Outside the constructor, so copies and equality ignore id; Room generates it.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
