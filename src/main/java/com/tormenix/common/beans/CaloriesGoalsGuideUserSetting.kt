package com.tormenix.common.beans

//卡路里引导
data class CaloriesGoalsGuideUserSetting(
    var staticCalorieGoalGuide:Int,
    var quickLogGuide:Int,
    var activityGuide:Int,
    var addActivityGuide:Int,
)
