/*
 * Shows a paged, pull-to-refresh list of community messages loaded through NoticeMsgViewModel. A
 * refresh asks for messages from cursor 0, and a load-more passes the createTimestamp of the last
 * item shown. The newsResultList observer reads the isOnRefresh flag set in onRefresh to decide
 * whether to replace the list or append to it. The isLoadFinish observer stops whichever spinner
 * is running. initObserve registers with EventBus and onDestroyView unregisters, so a
 * RefreshMsgEvent can start a refresh while the view exists.
 */
package com.tormenix.module_community.fragment.information

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.database.bean.CommunityMsgBean
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_community.R
import com.tormenix.module_community.activity.ReportPostActivity
import com.tormenix.module_community.adapter.CommunityMsgAdapter
import com.tormenix.module_community.databinding.FragmentCommunityMsgBinding
import com.tormenix.module_community.event.RefreshMsgEvent
import com.tormenix.module_community.util.CountUtils
import com.tormenix.module_community.viewmodel.NoticeMsgViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFragment : BaseViewDataFragment<NoticeMsgViewModel>() {
    /**
     * Set to true only by onRefresh when connected; the result observer clears it after using it
     * to choose replace over append.
     */
    var isOnRefresh: Boolean = false
    private lateinit var binding: FragmentCommunityMsgBinding
    /**
     * Cursor for load-more, taken from the last item of the most recent non-empty result; refresh
     * always sends 0 instead.
     */
    private var lastTimeStampId: Long = 0
    private val msgList: MutableList<CommunityMsgBean> = mutableListOf()
    private val adapter: CommunityMsgAdapter by lazy {
        CommunityMsgAdapter().apply {
            setNewInstance(msgList)
            // Tapping a message opens ReportPostActivity with the message's report, post, status
            // and check ids.
            setOnItemClick(object : CommunityMsgAdapter.OnItemViewClick {
                override fun itemClick(item: CommunityMsgBean) {
                    val intent = Intent(activity, ReportPostActivity::class.java)
                    intent.putExtra("reportId", item.id)
                    intent.putExtra("postId", item.postId)
                    intent.putExtra("postStatus", item.postStatus)
                    intent.putExtra("checkId", item.checkId)
                    startActivity(intent)
                }
            })
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the adapter to the layout through BR.adapter, which is the first access that
        // builds the lazy adapter.
        return DataBindingConfig(R.layout.fragment_community_msg, 0, null)
            .addBindingParam(com.tormenix.module_community.BR.adapter, adapter)
    }

    override fun initObserve() {
        // binding must be set here before the listeners below or loadNoNet touch binding.refresh.
        binding = getBinding() as FragmentCommunityMsgBinding
        EventBus.getDefault().register(this)
        getStateViewModel()?.newsResultList?.observe(this) {
            // Checked before new items are added, so the empty view is installed on the first
            // result even if that result has items.
            if (adapter.data.isNullOrEmpty()) {
                adapter.setEmptyView(
                    CountUtils.getTipsView(
                        requireContext(),
                        0,
                        getString(R.string.key_no_messages),
                        false
                    )
                )
            }
            if (isOnRefresh) {
                isOnRefresh = false
                // List equality compares elements, so an unchanged result skips the full reload.
                // In that case, each item whose previous is 0 is set to 1 and redrawn with the
                // "hintDot" payload. For example, with [A(previous=0), B(previous=1)] only index 0
                // is notified.
                if (it != adapter.data) {
                    adapter.data.clear()
                    if (it != null) {
                        adapter.data.addAll(it)
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.data.forEachIndexed { index, bean ->
                        if (bean.previous == 0) {
                            bean.previous = 1
                            adapter.notifyItemChanged(index, "hintDot")
                        }
                    }
                }
            } else {
                // Results that arrive while isOnRefresh is false, such as load-more pages, are
                // appended after the existing items.
                if (it != null) {
                    adapter.data.addAll(it)
                }
                adapter.notifyDataSetChanged()
            }
            // An empty page leaves the cursor unchanged, so the next load-more asks from the same
            // point.
            if (!it.isNullOrEmpty()) {
                lastTimeStampId = it.last().createTimestamp
            }
        }

        getStateViewModel()?.isLoadFinish?.observe(this) {
            if (binding.refresh.isRefreshing) {
                binding.refresh.finishRefresh()
            }
            if (binding.refresh.isLoading) {
                binding.refresh.finishLoadMore()
            }
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Without a connection, the flag stays false and the spinner stops at once, but
                // the request is still made.
                if (NetworkUtils.isConnected()) {
                    isOnRefresh = true
                } else {
                    if (binding.refresh.isRefreshing) {
                        binding.refresh.finishRefresh()
                    }
                }
                // 消息
                getStateViewModel()?.getNewsInformation(2, 0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 消息
                getStateViewModel()?.getNewsInformation(2, lastTimeStampId)
            }
        })
        // Starting with no connection shows the no-network view right away.
        if (!NetworkUtils.isConnected()) {
            loadNoNet()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getData(refreshMsgEvent: RefreshMsgEvent) {
        // Refreshes only when nothing is shown, so a populated list is not reloaded by the event.
        if (adapter.data.isNullOrEmpty()){
            binding.refresh.autoRefresh()
        }
    }

     /**
      * Stops any running spinner and shows the no-network layout as the empty view. Its retry
      * button starts a refresh and, if the device is now online, swaps in a plain "no messages"
      * view.
      */
     fun  loadNoNet() {
        if (binding.refresh.isRefreshing) {
            binding.refresh.finishRefresh()
        }
        if (binding.refresh.isLoading) {
            binding.refresh.finishLoadMore()
        }
        val view = View.inflate(activity, R.layout.layout_no_net_no_frame, null)
        view.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            binding.refresh.autoRefresh()
            if (NetworkUtils.isConnected()) {
                val view = View.inflate(activity, R.layout.layout_center, null)
                view.findViewById<TextView>(R.id.tv_center_msg).text =
                    getString(R.string.key_no_messages)
                adapter.removeEmptyView()
                adapter.setEmptyView(view)
            }
        }
        // The old empty view is removed first so the no-network layout replaces it.
        adapter.removeEmptyView()
        adapter.setEmptyView(view)
    }
}
