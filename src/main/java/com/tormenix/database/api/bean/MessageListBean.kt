/*
 * Message type, category and count, each nullable and defaulting to zero.
 */
package com.tormenix.database.api.bean

data class MessageListBean(
        var messageType: Int? = 0,//消息类型
        var sort: Int? = 0,//分类
        var messageCounts: Int? = 0,//消息数
)
