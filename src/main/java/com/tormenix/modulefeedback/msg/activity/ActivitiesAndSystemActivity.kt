/*
 * Shows a paged list of either activity or system messages, chosen by the "message_type" intent
 * extra, with pull-to-refresh, load-more, read marking and deletion. Gestures call the view model
 * with the current pageNum, and the message list observer decides whether the response replaces or
 * extends the adapter, advancing pageNum only when a response arrives. Item clicks request read
 * marking and open a detail screen, while deletes go through a confirmation dialog. View model
 * results remove or update rows and post "REFRESH_MSG" on EventBus when a message's unread state
 * changes.
 */
package com.tormenix.modulefeedback.msg.activity

import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.ui.customize.LottieRefreshFooter
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.database.api.bean.feedbackandtapebean.MessageBean
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.activity.MessageDetailActivity
import com.tormenix.modulefeedback.adapter.SystemMessageAdapter
import com.tormenix.modulefeedback.databinding.ActivityActivitiesAndSystemBinding
import com.tormenix.modulefeedback.dialog.DeleteMsgDialog
import com.tormenix.modulefeedback.msg.viewmodel.ActivitiesAndSystemViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class ActivitiesAndSystemActivity : BaseViewDataActivity<ActivitiesAndSystemViewModel>() {
    /**
     * Index of the next page to request: 0 means the next response replaces the list, and each
     * non-null response adds one, so after the first page loads, load-more asks for page 1.
     */
    private var pageNum = 0
    private var mBinding: ActivityActivitiesAndSystemBinding? = null
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun initViewModel() {
        super.initViewModel()
        // A missing key gives 1, but absent extras give null, which the title check below treats
        // as the system message type.
        stateViewModel?.messageType?.value = intent.extras?.getInt("message_type", 1)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_activities_and_system,
            BR.state,
            stateViewModel
        ).addBindingParam(
            BR.config,
            ActivitiesAndSystemConfig()
        ).addBindingParam(
            BR.adapter,
            systemMessageAdapter
        )
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        // The first page is requested before the observers are attached; LiveData still hands the
        // latest value to the observer registered below.
        stateViewModel?.getMsgList(pageNum)
        mBinding = binding as ActivityActivitiesAndSystemBinding?
        mBinding?.acSysSl?.onRefresh {
            // Resetting to 0 makes the list observer replace the adapter contents instead of
            // appending.
            pageNum = 0
            stateViewModel?.getMsgList(pageNum)
        }
        mBinding?.refreshMsg?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 0
                stateViewModel?.getMsgList(pageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No increment here because the list observer has already advanced pageNum past
                // the last loaded page.
                stateViewModel?.getMsgList(pageNum)
            }
        })
        stateViewModel?.isShowLoading?.observe(this, {
            if (it) loadingDialog.showLoading() else loadingDialog.dismissLoading()
        })
        stateViewModel?.messageListLiveData?.observe(this, {
            // Both are finished on every response, so whichever gesture started the request stops
            // its indicator.
            mBinding?.refreshMsg?.finishRefresh()
            mBinding?.refreshMsg?.finishLoadMore()
            if (pageNum == 0) {
                // A failed first page clears the list and disables both gestures, leaving the
                // acSysSl refresh as the only way to retry.
                if (it == null) {
                    systemMessageAdapter.setList(listOf())
                    mBinding?.acSysSl?.showError()
                    setEnableState(false)
                } else {
                    pageNum++
                    setEnableState(true)
                    // An empty first page still advances pageNum and re-enables gestures.
                    if (it.list?.size == 0) {
                        mBinding?.acSysSl?.showEmpty()
                    } else {
                        val list = it.list
                        if (list != null) {
                            systemMessageAdapter.setList(list)
                            mBinding?.acSysSl?.showContent()
                        }
                    }
                }
            } else {
                // A null later page leaves pageNum unchanged, so the next load-more retries the
                // same page.
                if (it != null) {
                    pageNum++
                    setEnableState(true)
                    val list = it.list
                    if (list != null) {
                        systemMessageAdapter.addData(list)
                    }
                }
            }
            if (it != null) {
                // Only an explicit false stops load-more; a null hasNextPage is treated as more
                // data available.
                if (it.hasNextPage == false) {
                    mBinding?.refreshMsg?.finishLoadMoreWithNoMoreData()
                }
            }
        })
        stateViewModel?.deleteMsgLiveData?.observe(this, {
            // Showing the empty state once the last row is removed.
            systemMessageAdapter.remove(it!!)
            if (systemMessageAdapter.data.size == 0) {
                mBinding?.acSysSl?.showEmpty()
            }
            // Deleting an unread message changes the unread count, so listeners are told to
            // refresh.
            if (it.isRead == false) {
                EventBus.getDefault().post("REFRESH_MSG")
            }
        })
        stateViewModel?.isReadMsgLiveData?.observe(this, {
            // Every row whose id equals the emitted value is marked read, redrawn and announced,
            // one post per match.
            systemMessageAdapter.data.forEachIndexed { index, messageBean ->
                if (messageBean.id == it) {
                    messageBean.isRead = true
                    systemMessageAdapter.notifyItemChanged(index)
                    EventBus.getDefault().post("REFRESH_MSG")
                }
            }
        })
    }

    /**
     * Enables or disables refresh and load-more together.
     */
    private fun setEnableState(isEnable: Boolean) {
        mBinding?.refreshMsg?.setEnableRefresh(isEnable)
        mBinding?.refreshMsg?.setEnableLoadMore(isEnable)
    }

    /**
     * Built once, when the binding config is created, so the title reflects messageType at that
     * moment and does not follow later changes.
     */
    inner class ActivitiesAndSystemConfig {
        val titleEntity = TitleEntity(
            getString(if (stateViewModel?.messageType?.value == 1) R.string.key_activity else R.string.key_system_message),
            backListener = {
                popBackStack()
            })
        val lottieRefreshHeader =
            LottieRefreshHeader(this@ActivitiesAndSystemActivity, null, 0, "lottie_blue_loading.json")
        val lottieRefreshFooter =
            LottieRefreshFooter(this@ActivitiesAndSystemActivity, null, 0, "lottie_blue_loading.json")
        val spacesItemDecoration =
            SpacesItemDecoration(this@ActivitiesAndSystemActivity).setParam(
                R.color.color_eeeeee, 1
            )
    }

    /**
     * Created lazily so the binding config and the observers share one adapter instance.
     */
    private val systemMessageAdapter by lazy {
        SystemMessageAdapter().apply {
            setOnItemClick(object : SystemMessageAdapter.OnItemClick() {
                override fun detail(item: MessageBean) {
                    // A null id skips the read request, but the detail screen still opens.
                    item.id?.toInt()?.let {
                        stateViewModel?.setMessageReading(it)
                    }
                    // Missing text becomes empty strings and a missing timestamp becomes 0, so the
                    // detail screen always receives non-null values.
                    val content = item.content ?: ""
                    val subject = item.subject ?: ""
                    val timeStr = TimeUtils.getTimeStrBySystemHourly(this@ActivitiesAndSystemActivity,
                        item.createTimestamp ?: 0L
                    )
                    MessageDetailActivity.start(this@ActivitiesAndSystemActivity, content, subject, timeStr)
                }

            })
            setOnChildClick(object : SystemMessageAdapter.OnChildClick() {
                override fun deleteMsg(item: MessageBean) {
                    if (item == null) {
                        return
                    }
                    // Deletion is requested only after confirmation, and the removal happens when
                    // the result arrives through deleteMsgLiveData.
                    DeleteMsgDialog(this@ActivitiesAndSystemActivity).apply {
                        confirmInvoke = {
                            stateViewModel?.deleteMessage(item)
                        }
                    }.show()
                }
            })
        }
    }

}
