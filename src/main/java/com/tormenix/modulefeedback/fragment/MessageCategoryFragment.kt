/*
 * Shows a list of message categories and opens the matching screen when one is tapped. The
 * fragment's view model emits events, and the collector in initObserve turns them into adapter
 * updates, an error view, or an intent forwarded to the carrier view model. The carrier reference
 * is set in initViewModel; while it is still null, the ?. call skips the forward. The first load
 * is requested right after collection is launched. Pull-to-refresh, the error retry and
 * mark-all-read all go back through the same view model via disposeIntent.
 */
package com.tormenix.modulefeedback.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.adapter.MessageCategoryAdapter
import com.tormenix.modulefeedback.adapter.MessageCategoryData
import com.tormenix.modulefeedback.adapter.MessageCategoryType
import com.tormenix.modulefeedback.adapter.OnMessageCategoryClickListener
import com.tormenix.modulefeedback.msg.activity.ActivitiesAndSystemActivity
import com.tormenix.modulefeedback.msg.activity.FriendMsgActivity
import com.tormenix.modulefeedback.msg.activity.NotificationActivity
import com.tormenix.modulefeedback.viewmodel.MessageCategoryAction
import com.tormenix.modulefeedback.viewmodel.MessageCategoryEvent
import com.tormenix.modulefeedback.viewmodel.MessageCategoryViewModel
import com.tormenix.modulefeedback.viewmodel.MessageNotificationCarrierAction
import com.tormenix.modulefeedback.viewmodel.MessageNotificationCarrierViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch

class MessageCategoryFragment : BaseViewDataFragment<MessageCategoryViewModel>() {

    /**
     * Lazy, so the adapter and its click listener are built once on first use. The same instance
     * is passed to the layout and updated by events.
     */
    private val messageCategoryAdapter by lazy {
        MessageCategoryAdapter().apply {
            onMessageCategoryClickListener = (object : OnMessageCategoryClickListener {
                override fun onClick(position: Int, data: MessageCategoryData) {
                    when (data.type) {
                        MessageCategoryType.Feedback -> {
                            NotificationActivity.start(this@MessageCategoryFragment.requireActivity())
                        }

                        // Activities and system messages open the same screen, told apart by the
                        // "message_type" extra: 1 here and 3 in the SystemMsg branch below.
                        MessageCategoryType.Activities -> {
                            // 点击活动
                            Intent(requireActivity(), ActivitiesAndSystemActivity::class.java).apply {
                                val bundle = Bundle()
                                bundle.putInt("message_type", 1)
                                this.putExtras(bundle)
                                this@MessageCategoryFragment.startActivity(this)
                            }
                        }

                        MessageCategoryType.FriendMsg -> {
                            FriendMsgActivity.start(this@MessageCategoryFragment.requireActivity())
                        }

                        MessageCategoryType.SystemMsg -> {
                            // 点击系统
                            Intent(requireActivity(), ActivitiesAndSystemActivity::class.java).apply {
                                val bundle = Bundle()
                                bundle.putInt("message_type", 3)
                                this.putExtras(bundle)
                                this@MessageCategoryFragment.startActivity(this)
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * Null until initViewModel runs getActivityScopeViewModel; intents forwarded before then are
     * dropped by the ?. call.
     */
    private var messageNotificationCarrierViewModel: MessageNotificationCarrierViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        messageNotificationCarrierViewModel = getActivityScopeViewModel(MessageNotificationCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // The coroutine belongs to the view lifecycle scope, so collection is cancelled when the
        // fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is MessageCategoryEvent.HandoutUiIntent -> {
                        messageNotificationCarrierViewModel?.disposeIntent(
                            MessageNotificationCarrierAction.ReceiveUiIntent(it.uiIntent)
                        )
                    }

                    is MessageCategoryEvent.SetMessageCategoryList -> {
                        messageCategoryAdapter.apply {
                            setList(it.data)
                            // An empty list shows the no-data view, but only if getNoDataEmpty
                            // returns one. A non-empty list removes any empty view left by an
                            // earlier load.
                            if (it.data.isEmpty()) {
                                getNoDataEmpty()?.let { view -> setEmptyView(view) }
                            } else {
                                removeEmptyView()
                            }
                        }
                    }

                    is MessageCategoryEvent.ClearMessageCount -> {
                        messageCategoryAdapter.clearMessageCount()
                    }

                    MessageCategoryEvent.SetNetWorkMode -> {
                        // The error view only replaces an empty list. If categories are already
                        // shown, a network failure leaves them visible. The retry callback asks
                        // for the list again with the default arguments.
                        if (messageCategoryAdapter.data.isEmpty()) {
                            messageCategoryAdapter.setErrorMode {
                                stateViewModel?.disposeIntent(
                                    MessageCategoryAction.GetMessageCategoryList()
                                )
                            }
                        }
                    }
                }
            }
        }
        // lifecycleScope dispatches on the main thread immediately, so the collector above has
        // started before this first request is sent.
        stateViewModel?.disposeIntent(MessageCategoryAction.GetMessageCategoryList())
    }

    /**
     * The view model is bound as state, and the config and adapter are bound as extra binding
     * variables.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_message_category, BR.state, stateViewModel)
            .addBindingParam(BR.config, MessageCategoryConfig())
            .addBindingParam(BR.adapter, messageCategoryAdapter)
    }


    /**
     * Inner, so its initializer can use the fragment's getString, requireActivity, popBackStack
     * and stateViewModel. A new instance is made on each getDataBindingConfig call, so the
     * fragment must be attached to an activity at that point.
     */
    inner class MessageCategoryConfig {
        val titleEntity: TitleEntity
        val refreshListener: OnRefreshListener
        val lottieRefreshHeader: LottieRefreshHeader

        init {
            titleEntity = TitleEntity(
                getString(R.string.key_info_reminder3),
                backListener = {
                    popBackStack {}
                }
            )
            // Refresh passes false to GetMessageCategoryList, unlike the first load and the retry,
            // which use the default.
            refreshListener = OnRefreshListener {
                stateViewModel?.disposeIntent(MessageCategoryAction.GetMessageCategoryList(false))
            }
            lottieRefreshHeader = LottieRefreshHeader(
                requireActivity(),
                lottieName = "lottie_blue_loading.json"
            )
        }

        /**
         * This only sends SetAllMessageReading. The badge counts in the adapter change only when a
         * ClearMessageCount event comes back.
         */
        fun readAllMessage() {
            stateViewModel?.disposeIntent(MessageCategoryAction.SetAllMessageReading)
        }

    }

}
