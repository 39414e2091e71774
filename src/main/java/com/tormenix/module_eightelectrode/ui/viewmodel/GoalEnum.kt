/*
 * Goal screen states, each paired with a string key.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

enum class GoalEnum(val goalDetail: String){

    //没有测量数据
    NoMeasureData("measure_data_null"),

    //没有目标数据
    NoGoalData("goal_data_null"),

    //有目标数据
    HasGoalData("has_goal_data")
}
