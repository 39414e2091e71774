/*
 * Holds the state collected while a goal is set up: the goal type, its current and initial values,
 * scale values kept as strings, and optional settings, with the keep-weight case stored as pairs.
 * It also holds the day and week choice, a default record and reminder data. default() supplies
 * the empty starting point.
 */
package com.tormenix.common.manager

import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.enums.TargetRecordType

data class GoalProcessData( // 目标流程数据类
    val goalType: TargetRecordType, // 目标类型
    val curGoalNewestValue: Float, // 当前目标最新值
    val initScaleValue: String, // 初始刻度值
    val settingScaleValue: String? = null, // 设置刻度值
    val settingScaleValueToKeepWeight: Pair<String, String>? = null, // 保持体重时的设置刻度值对
    val initSettingGoalDiffValue: String? = null, // 初始设置目标差值
    var selectedDay: Int? = null,
    val isSelectWeek: Boolean? = null,
    val initGoalData: Float,
    val settingGoalData: Float? = null,
    val keepWeightGoalData: Pair<Float, Float>? = null, // 保持体重目标数据对
    val defaultGoalData: TargetRecordData? = null, // 默认目标数据
    val timeRemindersData: TimeRemindersData? = null, // 时间提醒数据
) {
    companion object {
        /**
         * Builds a starting instance with the LostWeight type, zero numeric values, an initial
         * scale value of "0" and every nullable field left null.
         */
        fun default(): GoalProcessData {
            return GoalProcessData(
                goalType = TargetRecordType.LostWeight,
                curGoalNewestValue = 0.0f,
                initScaleValue = "0",
                settingScaleValue = null,
                settingScaleValueToKeepWeight = null,
                initSettingGoalDiffValue = null,
                selectedDay = null,
                isSelectWeek = null,
                initGoalData = 0.0f,
                settingGoalData = null,
                keepWeightGoalData = null,
                defaultGoalData = null, // 默认目标数据
                timeRemindersData = null
            )
        }
    }
}
