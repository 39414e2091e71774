package com.tormenix.database.api.bean.feedbackandtapebean

//单位
data class TapeUnit(
    var unit: Int //公英单位 0-cm，1-inch
)
