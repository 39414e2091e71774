/*
 * Actions a message-category screen can send; GetMessageCategoryList uses the cache by default.
 */
package com.tormenix.modulefeedback.viewmodel

sealed class MessageCategoryAction {
    /**
     * 获取消息类别
     */
    data class GetMessageCategoryList(val useCache: Boolean = true) : MessageCategoryAction()

    object SetAllMessageReading : MessageCategoryAction()
}
