package com.tormenix.bodyscale.refactor.ui.adapter.goal

//目标类型
data class GoalType(
    val value: Int,
    var labelName: String
)
