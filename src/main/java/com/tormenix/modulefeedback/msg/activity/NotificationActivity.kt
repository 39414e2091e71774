/*
 * Shows a paged list of messages and keeps it in step with the view model. initObserve asks the
 * view model for page 0, then wires two refresh sources and load-more to the same fetch call. The
 * notifyListLiveData observer replaces or appends adapter data depending on pageNum, and it
 * switches the state layout between error, empty and content. When the view model reports an item
 * as read, the matching rows are updated and an EventBus event is posted. NotificationConfig
 * supplies the title bar, refresh header and footer, and divider that the layout binds to.
 */
package com.tormenix.modulefeedback.msg.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.ui.customize.LottieRefreshFooter
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.activity.NotifyDetailActivity
import com.tormenix.modulefeedback.adapter.NotifyAdapter
import com.tormenix.modulefeedback.databinding.ActivityNotificationBinding
import com.tormenix.modulefeedback.msg.viewmodel.NotificationViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class NotificationActivity : BaseViewDataActivity<NotificationViewModel>() {

    private var mBinding: ActivityNotificationBinding? = null

    /**
     * The index of the next page to request; it is reset to 0 on refresh and rises by one only
     * after a non-null result, so the first successful response makes it 1.
     */
    private var pageNum = 0

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NotificationActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val loadingDialog by lazy { LoadingDialog(this@NotificationActivity) }

    private val notifyAdapter by lazy {
        NotifyAdapter().apply {
            // The row is marked as read before the detail screen opens; the isReadMsgLiveData
            // observer then updates the row.
            setOnItemClickListener { _, _, position ->
                stateViewModel?.setMessageReading(data[position].orderNo)
                NotifyDetailActivity.start(this@NotificationActivity,data[position].orderNo,data[position].isExpired)
            }
        }
    }


    /**
     * The state view model, NotificationConfig and the adapter are exposed to the layout as
     * binding variables.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_notification, BR.state, stateViewModel)
            .addBindingParam(BR.config, NotificationConfig())
            .addBindingParam(BR.adapter,notifyAdapter)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this@NotificationActivity)
        stateViewModel?.getNotifyList(pageNum)

        mBinding = getBinding<ActivityNotificationBinding>()
        // This is the reload path from the state layout; it stays usable after an error disables
        // the SmartRefreshLayout gestures.
        mBinding?.notificationSl?.onRefresh {
            pageNum = 0
            stateViewModel?.getNotifyList(pageNum)
        }

        mBinding?.notificationSrl?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 0
                stateViewModel?.getNotifyList(pageNum)
            }

            // The page is not reset here. After pages 0 and 1 have loaded, pageNum is 2, so page 2
            // is requested.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                stateViewModel?.getNotifyList(pageNum)
            }
        })

        stateViewModel?.isShowLoading()?.observe(this@NotificationActivity) { isShow ->
            if (isShow) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        }

        // Both finish calls run on every result, whether it came from a refresh or from load-more,
        // so neither spinner is left running.
        stateViewModel?.notifyListLiveData?.observe(this@NotificationActivity){
            mBinding?.notificationSrl?.finishRefresh()
            mBinding?.notificationSrl?.finishLoadMore()
            if (pageNum == 0) {
                // A null first page clears the list, shows the error view and turns off
                // pull-to-refresh and load-more.
                if (it == null){
                    notifyAdapter.setList(emptyList())
                    mBinding?.notificationSl?.showError()
                    setEnableState(false)
                } else {
                    pageNum++
                    setEnableState(true)
                    val list = it.list
                    if (list.isEmpty()) {
                        mBinding?.notificationSl?.showEmpty()
                    } else {
                        notifyAdapter.setList(list)
                        mBinding?.notificationSl?.showContent()
                    }
                }
            } else {
                // A null later page changes nothing, so the next load-more asks for the same page
                // again.
                if (it != null) {
                    pageNum++
                    setEnableState(true)
                    val list = it.list
                    notifyAdapter.addData(list)
                }
            }
            // An isNextPage value of "N" stops further load-more requests; any other value, or a
            // null result, leaves load-more open.
            if (it?.isNextPage=="N") {
                mBinding?.notificationSrl?.finishLoadMoreWithNoMoreData()
            }
        }

        // Every row whose orderNo matches is updated, and one event is posted for each match.
        stateViewModel?.isReadMsgLiveData?.observe(this@NotificationActivity) { orderNo ->
            for ((index, value) in notifyAdapter.data.withIndex()) {
                if (orderNo == value.orderNo){
                    value.isRead = 1
                    notifyAdapter.notifyItemChanged(index)
                    EventBus.getDefault().post("REFRESH_MSG")
                }
            }
        }
    }

    /**
     * Pull-to-refresh and load-more are always turned on or off together.
     */
    private fun setEnableState(isEnable: Boolean) {
        mBinding?.notificationSrl?.setEnableRefresh(isEnable)
        mBinding?.notificationSrl?.setEnableLoadMore(isEnable)
    }

    // 都是通过databindingConfig添加字段并且在布局文件中使用表达式绑定
    inner class NotificationConfig {

        val titleEntity: TitleEntity
        val lottieRefreshHeader: LottieRefreshHeader
        val lottieRefreshFooter: LottieRefreshFooter
        val spacesItemDecoration: SpacesItemDecoration

        init {
            titleEntity = TitleEntity(
                StringUtils.getString(R.string.key_notification3),
                backListener = View.OnClickListener {
                    // The back arrow in the title bar closes this screen through popBackStack.
                    popBackStack()
                }
            )
            // The header and footer are given the same Lottie animation asset.
            lottieRefreshHeader = LottieRefreshHeader(this@NotificationActivity, null, 0,"lottie_blue_loading.json")
            lottieRefreshFooter = LottieRefreshFooter(this@NotificationActivity, null, 0,"lottie_blue_loading.json")
            spacesItemDecoration = SpacesItemDecoration(this@NotificationActivity).setParam(
                R.color.color_eeeeee, 1)
        }

    }

}
