/*
 * Shows a paged list of messages driven by MessageListViewModel. The fragment arguments are passed
 * to the view model first, then the fragment collects its events and asks for the first page. A
 * SetMessageList event replaces the adapter contents and shows or hides an empty view, and an
 * AddMessageList event appends a page. Refresh and load-more gestures, wired through the data
 * binding config, send intents back to the view model. Tapping an item hands it to the view
 * model's strategy to open a detail screen.
 */
package com.tormenix.modulefeedback.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.customize.LottieRefreshFooter
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.adapter.MessageCategoryType
import com.tormenix.modulefeedback.adapter.MessageListAdapter
import com.tormenix.modulefeedback.adapter.OnMessageListClickListener
import com.tormenix.modulefeedback.messages.MessageDetail
import com.tormenix.modulefeedback.viewmodel.MessageListAction
import com.tormenix.modulefeedback.viewmodel.MessageListEvent
import com.tormenix.modulefeedback.viewmodel.MessageListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class MessageListFragment : BaseViewDataFragment<MessageListViewModel>() {

    override fun initViewModel() {
        super.initViewModel()
        // The raw arguments go to the view model before any data is requested, so it can set
        // values such as messageListType first.
        stateViewModel?.disposeIntent(MessageListAction.ParseArguments(arguments))
    }

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed even if
        // the fragment instance survives.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when(event) {
                    is MessageListEvent.SetMessageList -> {
                        messageListAdapter.setList(event.messages).apply {
                            // Checks the adapter's data after the replacement. An empty result
                            // shows the no-data view, but only if getNoDataEmpty returns one.
                            if (messageListAdapter.data.isEmpty()) {
                                messageListAdapter.getNoDataEmpty()?.let { messageListAdapter.setEmptyView(it) }
                            } else {
                                messageListAdapter.removeEmptyView()
                            }
                        }
                    }
                    is MessageListEvent.AddMessageList -> {
                        // Appends the page without touching the empty view.
                        messageListAdapter.addData(event.messages)
                    }
                }
            }
        }
        // Sent after the collector is launched. lifecycleScope runs launch immediately on the main
        // thread until its first suspension, so collection has already started by this line.
        stateViewModel?.disposeIntent(MessageListAction.GetInitData)
    }

    inner class MessageListConfig {
        /**
         * The title is computed once, when the config is built, from the list type the view model
         * holds at that moment.
         */
        val titleEntity = TitleEntity(
            title = MessageCategoryType.getMessageCategoryName(stateViewModel?.messageListType?.value),
            backListener = { popBackStack {} }
        )
        /**
         * requireActivity throws if the fragment is not attached when the binding config is
         * created.
         */
        val lottieRefreshHeader = LottieRefreshHeader(requireActivity(), lottieFileName = "lottie_blue_loading.json")
        val lottieRefreshFooter = LottieRefreshFooter(requireActivity(), lottieFileName = "lottie_blue_loading.json")
        val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                stateViewModel?.disposeIntent(MessageListAction.RefreshMessageList)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                stateViewModel?.disposeIntent(MessageListAction.LoadMoreMessageList)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_message_list, BR.state, stateViewModel)
            .addBindingParam(BR.config, MessageListConfig())
            .addBindingParam(BR.adapter, messageListAdapter)
    }

    /**
     * Lazy, so the observer and the binding parameter share one adapter instance.
     */
    private val messageListAdapter: MessageListAdapter by lazy {
        MessageListAdapter().apply {
            onMessageListClickListener = (object : OnMessageListClickListener {
                override fun onClick(position: Int, item: MessageDetail) {
                    // If stateViewModel is null, the click does nothing.
                    stateViewModel?.iMessageStrategy?.routeDetail(requireActivity(), item)
                }
            })
        }
    }

}
