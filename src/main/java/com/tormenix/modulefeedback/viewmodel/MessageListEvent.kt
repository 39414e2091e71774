/*
 * Events from the message list view model: SetMessageList replaces the shown list, AddMessageList
 * appends a page.
 */
package com.tormenix.modulefeedback.viewmodel

import com.tormenix.modulefeedback.messages.MessageDetail

sealed class MessageListEvent {
    data class SetMessageList(val messages: List<MessageDetail>): MessageListEvent()
    data class AddMessageList(val messages: List<MessageDetail>): MessageListEvent()
}
