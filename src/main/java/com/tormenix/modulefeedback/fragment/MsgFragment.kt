/*
 * Shows the user's message list in a pull-to-refresh RecyclerView and opens a detail screen chosen
 * by each tapped row's message type. The rows live in one mutable list that is handed to the
 * adapter once in init. Every later load clears and refills that same list, then notifies the
 * adapter. Rows arrive through the view model's messageListLiveData, and loads are started from
 * onResume and from pull-to-refresh. getMessageList needs init to have run first, because adapter
 * is lateinit and is only assigned there.
 */
package com.tormenix.modulefeedback.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.MessageListBean
import com.tormenix.health.getLoadingEmpty
import com.tormenix.health.getNetStateEmpty
import com.tormenix.module.base.BaseFragment
import com.tormenix.module.event.RefreshEvent
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.activity.FriendMessageActivity
import com.tormenix.modulefeedback.activity.SystemMsgActivity
import com.tormenix.modulefeedback.adapter.MessageAdapter
import com.tormenix.modulefeedback.databinding.FragmentMsgBinding
import com.tormenix.modulefeedback.viewmodel.MsgViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class MsgFragment : BaseFragment<FragmentMsgBinding, MsgViewModel>() {
    lateinit var adapter: MessageAdapter
    /**
     * The dialog is built on first use and stays null if the fragment had no activity at that
     * moment, which is why the calls below use ?.
     */
    private val loadingDialog by lazy { activity?.let { LoadingDialog(it) } }
    /**
     * The adapter keeps a reference to this exact instance through setNewInstance, so reassigning
     * the field would leave the adapter showing a detached list.
     */
    private var messageList = mutableListOf<MessageListBean>()

    companion object {
        fun newInstance(): MsgFragment {
            return MsgFragment()
        }

        //        ● 1=挑战赛
//        ● 2=朋友
//        ● 3=系统
        const val MESSAGE_TYPE_CHALLENGE = 1
        const val MESSAGE_TYPE_FRIEND = 2
        const val MESSAGE_TYPE_SYSTEM = 3
    }

    override fun getBinding(inflater: LayoutInflater?): FragmentMsgBinding {
        return FragmentMsgBinding.inflate(inflater!!)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onResume() {
        super.onResume()
        getMessageList()
    }

    fun getMessageList() {
        val user = AppDataBase.getInstance(mContext).userInfoDao().findUser()
        // When isNormalMode is 1, no request is made and the current list is rebound with the
        // network-state empty view.
        if (user.isNormalMode == 1) {
            adapter.setEmptyView(
                adapter.getNetStateEmpty(requireActivity())
            )
            adapter.setNewInstance(
                messageList
            )
            adapter.notifyDataSetChanged()
        } else {
            adapter.setEmptyView(
                adapter.getLoadingEmpty(requireActivity())
            )
            (mViewModel as MsgViewModel).getMessageList {
                adapter.setEmptyView(
                    adapter.getNetStateEmpty(requireActivity())
                )
            }
        }
    }

    override fun init() {
        adapter = MessageAdapter().apply {
            // Use BaseQuickAdapter's setEmptyView method
            setEmptyView(getNetStateEmpty(requireActivity()))
            setNewInstance(messageList)
            setOnItemClick(object : MessageAdapter.OnItemClick() {
                override fun detail(item: MessageListBean) {
                    // Types 1 and 3 both open SystemMsgActivity and pass message_type so that
                    // screen can tell them apart. Type 2 opens the friend screen with no extras,
                    // and any other value, including null, does nothing.
                    if (item.messageType == MESSAGE_TYPE_CHALLENGE || item.messageType == MESSAGE_TYPE_SYSTEM) {
                        //跳转系统消息界面
                        val bundle = Bundle()
                        // A null messageType fails both equality checks, so this branch only runs
                        // with 1 or 3 and the assertion holds.
                        bundle.putInt("message_type", item.messageType!!)
                        startActivity(
                            Intent(requireContext(), SystemMsgActivity::class.java).putExtras(
                                bundle
                            )
                        )
                    } else if (item.messageType == MESSAGE_TYPE_FRIEND) {
                        //跳转朋友界面
                        startActivity(
                            Intent(requireContext(), FriendMessageActivity::class.java)
                        )
                    }
                }
            })
        }

        binding.recycleView.setAdapter(adapter)
        // With load-more disabled, the empty onLoadMore below is not expected to fire.
        binding.refreshMsg.setEnableLoadMore(false)
        binding.refreshMsg.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing first blanks the screen while the new request is in flight.
                messageList.clear()
                adapter.notifyDataSetChanged()
                EventBus.getDefault().post(RefreshEvent())
                (mViewModel as MsgViewModel).getMessageList {
                    adapter.setEmptyView(
                        adapter.getNetStateEmpty(requireActivity())
                    )
                }
                // The refresh animation ends after 500 ms whether or not the request has answered.
                binding.refreshMsg.finishRefresh(500)
            }
        })
    }

    override fun observer() {
        super.observer()
        // Any value posted on this key zeroes every row's messageCounts locally, without a
        // request.
        LiveEventBus.get("SET_MSG_READING", Boolean::class.java).observe(this) {
            for (messageListBean in messageList) {
                messageListBean.messageCounts = 0
            }
            adapter.notifyDataSetChanged()
        }
        (mViewModel as MsgViewModel).messageListLiveData.observe(viewLifecycleOwner) {
            binding.refreshMsg.finishLoadMore()
            // An empty result leaves the list cleared; the empty view below is
            // set in place of the rows.
            messageList.clear()
            // For example, a null or [] response leaves the size at 0, so the network-state empty
            // view is shown.
            if (!it.isNullOrEmpty()) {
                messageList.addAll(it)
            }
            adapter.notifyDataSetChanged()
            if (messageList.size == 0) {
                adapter.setEmptyView(
                    adapter.getNetStateEmpty(requireActivity())
                )
            }
        }
        (mViewModel as MsgViewModel).isShowLoading().observe(this) { isShow ->
            if (isShow) {
                loadingDialog?.showLoading()
            } else {
                loadingDialog?.dismissLoading()
            }
        }
    }
}
