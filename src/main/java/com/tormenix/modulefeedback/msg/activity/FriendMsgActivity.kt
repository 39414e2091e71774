/*
 * Shows a paged list of friend messages with pull-to-refresh and load-more, fed by LiveData from
 * FriendMsgViewModel. initObserve stores the message type, requests the first page, then wires the
 * two refresh widgets and the observers. Each non-null result from friendMessageInfoBean advances
 * pageNum, so it always holds the next page to request. Clicking an item marks it read and opens
 * the detail screen. Deleting goes through a confirm dialog, and read or unread-delete changes
 * post "REFRESH_MSG" on EventBus.
 */
package com.tormenix.modulefeedback.msg.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.ui.customize.LottieRefreshFooter
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.FriendMessageBean
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.activity.FriendMessageDetailActivity
import com.tormenix.modulefeedback.adapter.FriendMessageAdapter
import com.tormenix.modulefeedback.databinding.ActivityFriendMsgBinding
import com.tormenix.modulefeedback.dialog.DeleteMsgDialog
import com.tormenix.modulefeedback.msg.viewmodel.FriendMsgViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus

class FriendMsgActivity : BaseViewDataActivity<FriendMsgViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reading friendMessageAdapter here triggers its lazy creation, so the adapter and its
        // click handlers exist once binding is set up.
        return DataBindingConfig(R.layout.activity_friend_msg, BR.state, stateViewModel)
            .addBindingParam(BR.config, FriendMsgConfig())
            .addBindingParam(BR.adapter, friendMessageAdapter)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FriendMsgActivity::class.java))
        }
    }

    /**
     * Declared inner so its values can use the activity as a Context and call popBackStack. They
     * are built once, when the config is constructed for binding.
     */
    inner class FriendMsgConfig {
        val titleEntity =
            TitleEntity(
                getString(R.string.key_friend_message),
                backListener = {
                    popBackStack()
                }
            )

        val lottieRefreshHeader =
            LottieRefreshHeader(this@FriendMsgActivity, null, 0, "lottie_blue_loading.json")

        val lottieRefreshFooter =
            LottieRefreshFooter(this@FriendMsgActivity, null, 0, "lottie_blue_loading.json")

        val spacesItemDecoration = SpacesItemDecoration(this@FriendMsgActivity)
            .setParam(R.color.color_eeeeee, 1)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        // The default of 1 applies only when extras exist but lack the key. start() attaches no
        // extras, so in that case the value stored is null.
        stateViewModel?.messageType?.value = intent.extras?.getInt("message_type", 1)
        stateViewModel?.getMsgList(pageNum)
        // The listeners below go through mBinding, so the cast must happen before them. The page-0
        // result requested above is still delivered, since LiveData replays its latest value to a
        // new observer.
        mBinding = binding as ActivityFriendMsgBinding?
        mBinding?.friendMsgSl?.onRefresh { index ->
            pageNum = 0
            stateViewModel?.getMsgList(pageNum)
        }
        mBinding?.friendMsgSrl?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 0
                stateViewModel?.getMsgList(pageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is passed unchanged because the observer already incremented it after
                // the previous successful page.
                stateViewModel?.getMsgList(pageNum)
            }
        })
        stateViewModel?.isShowLoading?.observe(this) {
            if (it) loadingDialog.showLoading() else loadingDialog.dismissLoading()
        }
        stateViewModel?.friendMessageInfoBean?.observe(this) {
            // Both finish calls run on every result, because it cannot tell whether a refresh or a
            // load-more started the request.
            mBinding?.friendMsgSrl?.finishRefresh()
            mBinding?.friendMsgSrl?.finishLoadMore()
            if (pageNum == 0) {
                if (it == null) {
                    friendMessageAdapter.setList(listOf())
                    mBinding?.friendMsgSl?.showError()
                    setEnableState(false)
                } else {
                    // For example, a first page of 10 moves pageNum from 0 to 1, load-more then
                    // requests page 1, and a success moves it to 2.
                    pageNum++
                    setEnableState(true)
                    // A null list on the first page leaves the status layout in whatever state it
                    // already had.
                    it.list?.let { list ->
                        if (list.size == 0) {
                            mBinding?.friendMsgSl?.showEmpty()
                        } else {
                            friendMessageAdapter.setList(list)
                            mBinding?.friendMsgSl?.showContent()
                        }
                    }
                }
            } else {
                // A null result on a later page leaves pageNum unchanged, so the next load-more
                // retries the same page.
                if (it != null) {
                    pageNum++
                    setEnableState(true)
                    it.list?.let { list ->
                        friendMessageAdapter.addData(list)
                    }
                }
            }
            if (it != null){
                // For example, with totalCount 25, pages of 10, 10 and 5 make the adapter size 25
                // and stop further loading. The check is equality only, so a size above totalCount
                // does not stop loading.
                if (it.totalCount == friendMessageAdapter.data.size){
                    mBinding?.friendMsgSrl?.finishLoadMoreWithNoMoreData()
                }
            }
        }
        stateViewModel?.deleteMsgLiveData?.observe(this){
            // The emitted bean is the item removed. An isRead of 0 marks it unread, so listeners
            // are told to refresh.
            friendMessageAdapter.remove(it!!)
            if (friendMessageAdapter.data.size == 0) mBinding?.friendMsgSl?.showEmpty()
            if (it.isRead == 0) EventBus.getDefault().post("REFRESH_MSG")
        }

        stateViewModel?.isReadMsgLiveData?.observe(this){
            // Every item whose id matches the emitted value is updated, and each match posts its
            // own event.
            friendMessageAdapter.data.forEachIndexed { index, friendMessageBean ->
                if (friendMessageBean.id == it) {
                    friendMessageBean.isRead = 1
                    friendMessageAdapter.notifyItemChanged(index)
                    EventBus.getDefault().post("REFRESH_MSG")
                }
            }
        }
    }

    private var mBinding: ActivityFriendMsgBinding? = null
    /**
     * Index of the next page to fetch; 0 means the first page and switches the observer into
     * replace-list mode.
     */
    private var pageNum = 0
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val friendMessageAdapter: FriendMessageAdapter by lazy {
        FriendMessageAdapter().apply {
            setOnItemClick(object : FriendMessageAdapter.OnItemClick() {
                override fun detail(item: FriendMessageBean) {
                    item.id?.let {
                        // The read request is sent only when the item has an id, but the detail
                        // screen opens either way.
                        stateViewModel?.setMessageReading(it.toLong())
                    }
                    val bundle = Bundle()
                    bundle.putSerializable("params", item)
                    startActivity(
                        Intent(
                            this@FriendMsgActivity,
                            FriendMessageDetailActivity::class.java
                        )
                            .putExtras(bundle)
                    )
                }
            })
            setOnChildClick(object : FriendMessageAdapter.OnChildClick() {
                override fun deleteMsg(item: FriendMessageBean) {
                    item?.apply {
                        DeleteMsgDialog(this@FriendMsgActivity)
                            .apply {
                                // Deletion is requested only on confirm; the list itself changes
                                // later, when deleteMsgLiveData emits.
                                confirmInvoke = {
                                    stateViewModel?.deleteMessage(item)
                                }
                            }.show()
                    }
                }
            })
        }
    }

    /**
     * Refresh and load-more are toggled together. After a failed first page both stay off until
     * friendMsgSl's own refresh reloads successfully.
     */
    private fun setEnableState(isEnable: Boolean) {
        mBinding?.friendMsgSrl?.setEnableRefresh(isEnable)
        mBinding?.friendMsgSrl?.setEnableLoadMore(isEnable)
    }
}
