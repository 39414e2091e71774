/*
 * Intents a message list screen sends its view model: parsing arguments, first load, refresh and
 * paging.
 */
package com.tormenix.modulefeedback.viewmodel

import android.os.Bundle

sealed class MessageListAction {
    data class ParseArguments(val arguments: Bundle?): MessageListAction()
    object LoadMoreMessageList: MessageListAction()
    object RefreshMessageList: MessageListAction()
    object GetInitData: MessageListAction()
}
