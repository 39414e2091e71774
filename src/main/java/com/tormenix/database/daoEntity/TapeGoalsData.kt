/*
 * Room entity that keeps one girth goal per row for a user, with an optional remote id and setup
 * time.
 */
package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tap_goals")
data class TapeGoalsData(
    var userId: Long = 0,
    var remoteId: Long? = null,

    var setupGoalAt: Long? = null,
    var girthType: String = "",
    var girthValue: Float = 0f,
    var goalUnit: Int = 0,
    var isShowDialog: Int = 0,
    var isSetGoal: Int = 0,
    var isMoreOrLess: Int = 0,

    ) { // 目标本地数据库保存实体
    /**
     * Kept out of the constructor, so rows with equal fields compare equal whatever their ids;
     * Room fills it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
