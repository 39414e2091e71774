/*
 * Holds one order entry, with its read, reply and expiry flags stored as Int values.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class NotifyListBean(
    var orderId: Int,
    var orderNo: String,
    var content: String,
    var isRead: Int,
    var isReply: Int,
    var createTime: String,
    var isExpired: Int
)
