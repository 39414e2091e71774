/*
 * Drives a paged message list. Actions arriving in setIntentCase move a shared page counter and
 * start a fetch through the message strategy. The fetch result updates the refresh, load-more and
 * paging LiveData and is emitted as either a replace or an append event. ParseArguments has to run
 * first, because it picks the category and the strategy; until then iMessageStrategy is null and
 * every fetch skips its request. A failed fetch rolls the page counter back, so the next load-more
 * asks for the same page again.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.modulefeedback.adapter.MessageCategoryType
import com.tormenix.modulefeedback.messages.FeedbackMessageStrategy
import com.tormenix.modulefeedback.messages.IMessageStrategy
import kotlinx.coroutines.delay

class MessageListViewModel(application: Application): BaseIntentViewModel<MessageListAction, MessageListEvent>(application) {

    private val _messageListType: MutableLiveData<MessageCategoryType> = MutableLiveData()

    val messageListType: LiveData<MessageCategoryType> = _messageListType.asLiveData()


    private val _refreshState: MutableLiveData<Boolean> = MutableLiveData(false)

    val refreshState: LiveData<Boolean> = _refreshState.asLiveData()

    private val _loadMoreState: MutableLiveData<Boolean> = MutableLiveData(false)

    val loadMoreState: LiveData<Boolean> = _loadMoreState.asLiveData()

    private val _enableLoadMore: MutableLiveData<Boolean> = MutableLiveData(false)

    val enableLoadMore: LiveData<Boolean> = _enableLoadMore.asLiveData()

    var iMessageStrategy: IMessageStrategy? = null

    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * Holds the last requested page and starts at 1. LoadMore increments it before fetching, so
     * from 1 it requests page 2.
     */
    private var _pageNum = 1

    override suspend fun setIntentCase(action: MessageListAction) {
        when(action) {
            is MessageListAction.ParseArguments -> parseArguments(action.arguments)
            MessageListAction.LoadMoreMessageList -> getMessageListByPageNum(++_pageNum, false)
            MessageListAction.RefreshMessageList -> {
                // Refresh and the first load both restart from page 1, so their result goes out as
                // SetMessageList and replaces the list.
                _pageNum = 1
                getMessageListByPageNum(_pageNum, false)
            }
            MessageListAction.GetInitData -> {
                _pageNum = 1
                getMessageListByPageNum(_pageNum, true)
            }

        }
    }


    private fun getMessageListByPageNum(pageNum: Int, needLoading: Boolean) = launchJob ({
        // While no strategy is set, the whole block is skipped and no event or state change
        // follows.
        iMessageStrategy?.let { iMessageStrategy ->
            val messageListResponse = iMessageStrategy.getMessageList(getApplication(), pageNum)
            delay(2000)
            // A true second element in the response turns load-more off; the first element is the
            // page of messages.
            _enableLoadMore.value = !messageListResponse.second
            // Both spinners are cleared whichever kind of load finished.
            _refreshState.value = false
            _loadMoreState.value = false
            if (pageNum == 1) {
                emitEvent(MessageListEvent.SetMessageList(messageListResponse.first))
            } else {
                emitEvent(MessageListEvent.AddMessageList(messageListResponse.first))
            }
        }
    }, {
        // a failed page load rolls the page counter back
        if (_pageNum > 1) {
            _pageNum--
        }
    })

    private fun parseArguments(arguments: Bundle?) {
        // With a null bundle the lookup receives null; with a bundle that lacks the key, getInt
        // falls back to the Feedback type.
        _messageListType.value = MessageCategoryType.getMessageCategoryType(
            arguments?.getInt("MessageCategoryType", MessageCategoryType.Feedback.type))
        // Both branches build a FeedbackMessageStrategy over the same lazily created
        // remoteRepository.
        iMessageStrategy = when(_messageListType.value) {
            MessageCategoryType.Feedback -> FeedbackMessageStrategy(remoteRepository)
            else -> FeedbackMessageStrategy(remoteRepository)
        }

    }


}
