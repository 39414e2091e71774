package com.tormenix.database.api.bean.feedbackandtapebean

//目标数据上传
data class UpGoalsBean(
    var girthType: String = "",
    var goalValue: Float=0f,
    var goalUnit: Int=0,
    var initialValue: Float=0f,
    var initialUnit: Int=0,
    var userId: Long? = 0
)
