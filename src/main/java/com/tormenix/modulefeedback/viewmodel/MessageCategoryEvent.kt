/*
 * Events sent back to a message-category screen: a list to render, a UiIntent to pass on, and two
 * signals without data that clear message counts and set network mode.
 */
package com.tormenix.modulefeedback.viewmodel

import com.tormenix.module.enums.UiIntent
import com.tormenix.modulefeedback.adapter.MessageCategoryData

sealed class MessageCategoryEvent {
    /**
     * 渲染消息类别列表
     */
    data class SetMessageCategoryList(val data: List<MessageCategoryData>) :
        MessageCategoryEvent()

    /**
     *  分发事件
     */
    data class HandoutUiIntent(val uiIntent: UiIntent) : MessageCategoryEvent()


    object ClearMessageCount : MessageCategoryEvent()

    object SetNetWorkMode : MessageCategoryEvent()
}
