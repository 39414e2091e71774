/*
 * Shows a list of message categories and opens the screen for whichever category is tapped. The
 * view model, adapter and a config object reach the layout through data binding. initObserve then
 * registers with EventBus, loads the list, checks for new messages, and redraws the list, loading
 * dialog and empty or error states from the view model's live data. The same two requests run on
 * first load, on the state layout's onRefresh callback, through the config's refresh listener, and
 * when a "REFRESH_MSG" string is posted over EventBus. onDestroy undoes the EventBus registration.
 */
package com.tormenix.modulefeedback.msg.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.databinding.ActivityMessageNotificationsBinding
import com.tormenix.modulefeedback.msg.adapter.MessageNotificationsAdapter
import com.tormenix.modulefeedback.msg.viewmodel.MessageNotificationsViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageNotificationsActivity : BaseViewDataActivity<MessageNotificationsViewModel>() {
    private var mBinding: ActivityMessageNotificationsBinding? = null

    private val messageNotificationsAdapter: MessageNotificationsAdapter by lazy {
        // The adapter hands back the tapped type. Types 1 and 3 open the same screen and are told
        // apart by the "message_type" extra. Any value not listed here does nothing.
        MessageNotificationsAdapter {
            when (it) {
                MESSAGE_TYPE_NOTIFY -> {
                    NotificationActivity.start(this)
                }
                MESSAGE_TYPE_CHALLENGE, MESSAGE_TYPE_SYSTEM -> {
                    val intent = Intent(this, ActivitiesAndSystemActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("message_type", it)
                    startActivity(intent.putExtras(bundle))
                }
                MESSAGE_TYPE_FRIEND -> {
                    FriendMsgActivity.start(this)
                }
            }
        }
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * The type values are what the adapter callback matches on, and REFRESH_MSG is the EventBus
     * payload.
     */
    companion object {
        const val MESSAGE_TYPE_NOTIFY = 0
        const val MESSAGE_TYPE_CHALLENGE = 1
        const val MESSAGE_TYPE_FRIEND = 2
        const val MESSAGE_TYPE_SYSTEM = 3
        const val REFRESH_MSG = "REFRESH_MSG"

        fun start(context: Context) {
            context.startActivity(Intent(context, MessageNotificationsActivity::class.java))
        }
    }

    /**
     * This receives every String posted to the default bus, on the main thread, but only
     * REFRESH_MSG reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMsg(event: String) {
        if (event == REFRESH_MSG) {
            stateViewModel?.getMsgList()
            stateViewModel?.checkHasNewMsg()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_message_notifications, BR.state, stateViewModel)
            .addBindingParam(BR.config, MessageNotificationsConfig())
            .addBindingParam(BR.adapter, messageNotificationsAdapter)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        EventBus.getDefault().register(this)
        // The cast holds only while the layout set in getDataBindingConfig is
        // activity_message_notifications.
        mBinding = binding as ActivityMessageNotificationsBinding
        stateViewModel?.getMsgList()
        stateViewModel?.checkHasNewMsg()
        mBinding?.msgNotifySl?.onRefresh {
            stateViewModel?.getMsgList()
            stateViewModel?.checkHasNewMsg()
        }

        stateViewModel?.isShowLoading()?.observe(this,{
            if (it) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        })

        stateViewModel?.messageListBeanLiveDate?.observe(this, {
            // The refresh animation is stopped before branching, so it ends on empty and non-empty
            // results alike.
            mBinding?.refreshContent?.finishRefresh()
            if (it.isNullOrEmpty()) {
                messageNotificationsAdapter.setList(emptyList())
                // Offline without a tourist account shows the error state, otherwise the empty state
                if (NetworkUtils.isConnected().not() && stateViewModel?.user?.isTourists?.not() != false) {
                    mBinding?.msgNotifySl?.showError()
                    // Pull-to-refresh stays off in the error state and is turned back on in the
                    // other two branches.
                    mBinding?.refreshContent?.setEnableRefresh(false)
                } else {
                    mBinding?.msgNotifySl?.showEmpty()
                    mBinding?.refreshContent?.setEnableRefresh(true)
                }
            } else {
                messageNotificationsAdapter.setList(it)
                mBinding?.msgNotifySl?.showContent()
                mBinding?.refreshContent?.setEnableRefresh(true)
            }
        })

        stateViewModel?.isAllReadMsgLiveData?.observe(this, {
            // Marking all as read zeroes each count in the adapter's current items, then passes
            // that same list to setList.
            messageNotificationsAdapter.data.apply {
                this.forEach { messageListBean ->
                    messageListBean.messageCounts = 0
                }
                messageNotificationsAdapter.setList(this)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check is there because registration happens only in initObserve.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The layout reaches this through BR.config. Its listener issues the same pair of requests as
     * the other refresh paths.
     */
    inner class MessageNotificationsConfig {
        val refreshListener = OnRefreshListener {
            stateViewModel?.getMsgList()
            stateViewModel?.checkHasNewMsg()
        }

        val spacesItemDecoration =
            SpacesItemDecoration(this@MessageNotificationsActivity).setParam(R.color.color_eeeeee, 1)

        /**
         * The refresh header plays the named Lottie asset.
         */
        val lottieRefreshHeader = LottieRefreshHeader(this@MessageNotificationsActivity, null, 0, "lottie_blue_loading.json")

        fun back() {
            popBackStack()
        }
    }
}
