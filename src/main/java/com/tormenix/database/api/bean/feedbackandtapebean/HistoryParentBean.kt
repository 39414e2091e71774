/*
 * Groups HistoryChildBean entries under one timestamp, with mutable selected and delete flags;
 * userId and gender default to -1.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class HistoryParentBean(
    var timeStamp: Long = 0,
    var createTime: String = "",
    var list: MutableList<HistoryChildBean> = mutableListOf(),
    var isDelete: Boolean = false,
    var isSelected: Boolean = false,
    var userId: Long = -1,
    var userHeadUrl: String = "",
    var gender: Int = -1,
    var offlineDataIndex: Int = 0
)
