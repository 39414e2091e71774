/*
 * Shows a paged list of friend messages that can be refreshed, extended, opened and deleted. The
 * activity owns messageList and hands that same instance to the adapter. The view model loads
 * pages into messageListLiveData, and its observer appends each page and decides between the empty
 * view and the no-more-data state. onResume resets to page 1 and calls lazyLoadData.
 * Pull-to-refresh also restarts at page 1, while load-more advances pageNum and steps it back on
 * failure. Deletion goes through a confirm dialog, and the deleteMsgLiveData observer removes the
 * item locally.
 */
package com.tormenix.modulefeedback.activity

import android.content.Intent
import android.os.Bundle
import com.tormenix.database.AppDataBase
import com.tormenix.health.getLoadingEmpty
import com.tormenix.health.getNetStateEmpty
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.FriendMessageBean
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.adapter.FriendMessageAdapter
import com.tormenix.modulefeedback.dialog.DeleteMsgDialog
import com.tormenix.modulefeedback.viewmodel.FriendMessageViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FriendMessageActivity : BaseViewDataActivity<FriendMessageViewModel>() {

    /**
     * The page index starts at 1. Refresh and onResume reset it to 1, and a failed load-more rolls
     * it back.
     */
    private var pageNum = 1
    /**
     * Because the adapter holds this same list, every clear, addAll or remove here plus
     * notifyDataSetChanged updates the rows on screen.
     */
    private var messageList = mutableListOf<FriendMessageBean>()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val adapter by lazy {
        FriendMessageAdapter().apply {
            setEmptyView(getLoadingEmpty(this@FriendMessageActivity))
            setNewInstance(messageList)
            setOnItemClick(object : FriendMessageAdapter.OnItemClick() {
                override fun detail(item: FriendMessageBean) {
                    // The message is marked read through the view model and also locally, so its
                    // row redraws as read before the detail screen opens.
                    stateViewModel?.setMessageReading(item.id.toString())
                    item.isRead = 1
                    notifyDataSetChanged()
                    val bundle = Bundle()
                    // The whole message is passed as a Serializable under the key "params".
                    bundle.putSerializable("params", item)
                    startActivity(Intent(this@FriendMessageActivity, FriendMessageDetailActivity::class.java).putExtras(bundle))
                }
            })
            setOnChildClick(object : FriendMessageAdapter.OnChildClick() {
                override fun deleteMsg(messageBean: FriendMessageBean) {
                    if (messageBean != null) {
                        deleteMessage(messageBean)
                    }
                }
            })
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_friend_message, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.config,FriendConfig())
    }

    inner class FriendConfig{
        fun routeBack(){
            popBackStack()
        }
    }

    fun lazyLoadData(){
        // A stored user with isNormalMode equal to 1 is taken as a network error. In that case no
        // request is made and only the network-state empty view is shown.
        val isNetWorkError = AppDataBase.getInstance(application).userInfoDao().findUser().isNormalMode == 1
        // The list is cleared before any reload, so pages already shown are dropped rather than
        // duplicated when page 1 arrives again.
        messageList.clear()
        adapter.notifyDataSetChanged()
        if (isNetWorkError) {
            adapter.setEmptyView(adapter.getNetStateEmpty(this))
            adapter.setNewInstance(messageList)
            adapter.notifyDataSetChanged()
        } else {
            adapter.setEmptyView(adapter.getLoadingEmpty(this))
            // The trailing lambda only swaps in the network-state empty view. Successful results
            // arrive through messageListLiveData instead.
            stateViewModel?.getMessageList(pageNum){
                adapter.setEmptyView(adapter.getNetStateEmpty(this))
            }
        }
    }


    override fun initObserve() {
        findViewById<SmartRefreshLayout>(R.id.refresh_msg).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                messageList.clear()
                adapter.notifyDataSetChanged()
                stateViewModel?.getMessageList(pageNum){
                    adapter.setEmptyView(adapter.getNetStateEmpty(this@FriendMessageActivity))
                }
                // The refresh header closes after 500 ms whether or not the request has returned.
                findViewById<SmartRefreshLayout>(R.id.refresh_msg).finishRefresh(500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more only runs once some page has already been delivered. Otherwise the
                // footer is closed at once and pageNum stays unchanged.
                if (stateViewModel?.messageListLiveData != null && stateViewModel?.messageListLiveData?.value != null) {
                    pageNum++
                    stateViewModel?.getMessageList(pageNum){
                        // Stepping back means the next load-more asks for the same page again
                        // instead of skipping it.
                        pageNum--
                        adapter.setEmptyView(adapter.getNetStateEmpty(this@FriendMessageActivity))
                    }
                    findViewById<SmartRefreshLayout>(R.id.refresh_msg).finishLoadMore(500)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        })

        stateViewModel?.let {
            it.messageListLiveData.observe(this){responseVoBean ->
                findViewById<SmartRefreshLayout>(R.id.refresh_msg).finishLoadMore()
                // Pages accumulate in messageList. A null or empty page adds nothing but still
                // runs the checks below.
                if (responseVoBean?.list?.isNotEmpty() == true){
                    messageList.addAll(responseVoBean?.list!!)
                    adapter.notifyDataSetChanged()
                }
                if (messageList.size == 0) {
                    adapter.setEmptyView(adapter.getNetStateEmpty(this))
                }
                // If totalCount is 25 and the list has reached 25 items, the footer switches to
                // no-more-data. This happens only on exact equality.
                if (responseVoBean?.totalCount == messageList.size) {
                    findViewById<SmartRefreshLayout>(R.id.refresh_msg).finishLoadMoreWithNoMoreData()
                }
            }

            it.deleteMsgLiveData?.observe(this){
                // The item is removed by equality with the value the view model posted to
                // deleteMsgLiveData.
                messageList.remove(stateViewModel?.deleteMsgLiveData?.value)
                adapter.notifyDataSetChanged()
                if (messageList.size == 0) {
                    adapter.setEmptyView(adapter.getNetStateEmpty(this))
                }
            }

            it.isShowLoading().observe(this){
                if(it){
                    loadingDialog.showLoading()
                }else{
                    loadingDialog.dismissLoading()
                }
            }
        }
    }

    private fun deleteMessage(messageBean: FriendMessageBean) {
        DeleteMsgDialog(this@FriendMessageActivity).run {
            // The delete request is sent only if the user confirms in the dialog.
            confirmInvoke = {
                stateViewModel?.deleteMessage(messageBean)
            }
            show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen, including coming back from a message's detail, reloads from
        // page 1 and drops any extra pages loaded before.
        pageNum = 1
        lazyLoadData()
    }
}
