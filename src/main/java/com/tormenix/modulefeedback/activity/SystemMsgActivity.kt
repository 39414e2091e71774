/*
 * Shows a paged list of messages of one type, taken from the launching intent, and lets the user
 * open, mark as read and delete them. The activity owns messageList, while the view model loads
 * pages and reports deletions and the loading state through LiveData. The observers in initObserve
 * append or remove items and then notify the adapter. onResume resets to page 1 and reloads each
 * time the screen is shown, pull-to-refresh does the same, and load-more moves pageNum forward one
 * page.
 */
package com.tormenix.modulefeedback.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.MessageBean
import com.tormenix.health.getLoadingEmpty
import com.tormenix.health.getNetStateEmpty
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.adapter.SystemMessageAdapter
import com.tormenix.modulefeedback.dialog.DeleteMsgDialog
import com.tormenix.modulefeedback.viewmodel.SystemMsgViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SystemMsgActivity : BaseViewDataActivity<SystemMsgViewModel>() {

    /**
     * Page index sent to getMessageList; it is reset to 1 on resume and on refresh.
     */
    private var pageNum = 1
    /**
     * Accumulates every page received so far; it is cleared before each reload so that pages are
     * not appended twice.
     */
    private val messageList = mutableListOf<MessageBean>()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private var messageType: Int? = 1

    internal val adapter by lazy {
        SystemMessageAdapter().apply {
            setEmptyView(getLoadingEmpty(this@SystemMsgActivity))
            // messageList is passed here and afterwards only changed in place, followed by
            // notifyDataSetChanged, rather than being passed again.
            setNewInstance(this@SystemMsgActivity.messageList)
            setOnItemClick(object : SystemMessageAdapter.OnItemClick() {
                override fun detail(item: MessageBean) {
                    // The read flag is set both through the view model and on the local item, so
                    // the row updates before the detail screen opens.
                    stateViewModel?.setMessageReading(item.id.toString())
                    item.isRead = true
                    notifyDataSetChanged()
                    MessageDetailActivity.start(
                        this@SystemMsgActivity,
                        item.content.orEmpty(),
                        item.subject.orEmpty(),
                        TimeUtils.getTimeStrBySystemHourly(this@SystemMsgActivity, item.createTimestamp ?: 0L)
                    )
                }
            })
            // 设置子Item点击事件
            setOnChildClick(object : SystemMessageAdapter.OnChildClick() {
                override fun deleteMsg(messageBean: MessageBean) {
                    messageBean?.let { this@SystemMsgActivity.deleteMessage(it) }
                }
            })

        }
    }


    fun lazyLoadData() {
        // When the stored user's isNormalMode equals 1, no request is made: the list stays empty
        // and the net-state empty view is shown.
        val isNormalMode = AppDataBase.getInstance(application) // 获取AppDataBase实例
            .userInfoDao() // 获取UserInfoDao对象
            .findUser().let { it.isNormalMode == 1 }
        messageList.clear()
        adapter.notifyDataSetChanged()
        // Defaults to 1 when the key is absent, but becomes null when the intent has no extras at
        // all, and that null is passed on to the view model.
        messageType = intent.extras?.getInt("message_type", 1)
        stateViewModel?.messageType?.postValue(messageType)

        adapter.run {
            if (isNormalMode) {
                setEmptyView(getNetStateEmpty(this@SystemMsgActivity))
                setNewInstance(messageList)
                notifyDataSetChanged()
            } else {
                setEmptyView(getLoadingEmpty(this@SystemMsgActivity))
                stateViewModel?.getMessageList(pageNum, messageType) {
                    setEmptyView(getNetStateEmpty(this@SystemMsgActivity))
                }
            }
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_system_msg, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.config, SystemConfig())
    }


    inner class SystemConfig {
        fun routeBack() {
            popBackStack()
        }
    }

    override fun initObserve() {
        findViewById<SmartRefreshLayout>(R.id.refresh_msg).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is cleared before the request so that the observer appends page 1 to an
                // empty list.
                pageNum = 1
                messageList.clear()
                adapter.notifyDataSetChanged()
                stateViewModel?.getMessageList(pageNum, messageType) {
                    adapter.setEmptyView(adapter.getNetStateEmpty(this@SystemMsgActivity))
                }
                // The spinner is closed after 500 ms right away, without waiting for the response.
                findViewById<SmartRefreshLayout>(R.id.refresh_msg).finishRefresh(500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more is only attempted once the view model has delivered at least one page;
                // otherwise the footer just stops.
                if (stateViewModel?.messageListLiveData?.value != null) {
                    pageNum++
                    stateViewModel?.getMessageList(pageNum, messageType) {
                        // If the view model invokes this callback, pageNum steps back, so the next
                        // load-more asks for the same page again.
                        pageNum--
                        adapter.setEmptyView(adapter.getNetStateEmpty(this@SystemMsgActivity))
                    }
                    findViewById<SmartRefreshLayout>(R.id.refresh_msg).finishLoadMore(500)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        })

        // An event on this key marks every loaded message as read.
        LiveEventBus.get("SET_MSG_READING", Boolean::class.java).observe(this) {
            messageList.forEach { it.isRead = true }
            adapter.notifyDataSetChanged()
        }

        //有数据
        stateViewModel?.messageListLiveData?.observe(this) { page ->
            findViewById<SmartRefreshLayout>(R.id.refresh_msg).finishLoadMore()
            // Pages are appended in arrival order. For example, page 1 with 10 items followed by
            // page 2 with 3 items and hasNextPage false leaves 13 rows and disables load-more. An
            // empty page adds nothing.
            if (page?.list?.isNotEmpty() == true) {
                messageList.addAll(page.list ?: mutableListOf())
                adapter.notifyDataSetChanged()
            }
            if (messageList.size == 0) {
                adapter.setEmptyView(adapter.getNetStateEmpty(this@SystemMsgActivity))
            }
            if (page?.hasNextPage == false) {
                findViewById<SmartRefreshLayout>(R.id.refresh_msg).finishLoadMoreWithNoMoreData()
            }
        }

        //删除系统消息
        stateViewModel?.deleteMsgLiveData?.observe(this) {
            // Removes the item now held by deleteMsgLiveData by equality; if it is not in the
            // list, nothing changes.
            this.messageList.remove(stateViewModel?.deleteMsgLiveData?.value)
            adapter.notifyDataSetChanged()
            if (messageList.size == 0) {
                adapter.setEmptyView(adapter.getNetStateEmpty(this@SystemMsgActivity))
            }
        }
        // Drives the modal loading dialog from the view model's loading flag.
        stateViewModel?.isShowLoading()?.observe(this) {
            if (it) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        }
    }

    /**
     * The view model is asked to delete only after the user confirms in the dialog; the list
     * itself changes later, in the deleteMsgLiveData observer.
     */
    internal fun deleteMessage(messageBean: MessageBean) {
        DeleteMsgDialog(this).let {
            it.confirmInvoke = {
                stateViewModel?.deleteMessage(messageBean)
            }
            it.show()
        }
    }


    /**
     * Runs on every return to this screen, for example from the detail activity, so the list is
     * rebuilt from page 1.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        lazyLoadData()
    }
}
