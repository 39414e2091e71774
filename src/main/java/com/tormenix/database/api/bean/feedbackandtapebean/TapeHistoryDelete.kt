package com.tormenix.database.api.bean.feedbackandtapebean

//删除数据
data class TapeHistoryDelete(
    var userId:Long,
    var timeStamp:Long
)
