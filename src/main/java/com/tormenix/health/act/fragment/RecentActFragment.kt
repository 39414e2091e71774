/*
 * Shows a paged list of recently used activity types, driven by intents sent to RecentActViewModel
 * and events it emits back. initObserve registers with EventBus, collects view-model events into
 * the adapter, sets the divider and load-more listener, and only then asks for the first page with
 * GetList. Adapter callbacks open the tracking dialog or send a Delete intent, and a later
 * DeleteSuccess event removes the matching row. A RecentActListUpdateEvent on the bus triggers
 * RefreshList, until the fragment unregisters in onDestroy.
 */
package com.tormenix.health.act.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.module_network.bean.ActTypeBean
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.health.R
import com.tormenix.health.act.adapters.OnActAddClickListener
import com.tormenix.health.act.adapters.RecentActAdapter
import com.tormenix.health.act.dialog.showActTrackDialog
import com.tormenix.health.act.event.RecentActListUpdateEvent
import com.tormenix.health.act.viewmodel.AddActViewModel
import com.tormenix.health.act.viewmodel.RecentActAction
import com.tormenix.health.act.viewmodel.RecentActEvent
import com.tormenix.health.act.viewmodel.RecentActViewModel
import com.tormenix.health.databinding.FragmentRecentActBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 最近常用活动
 */
class RecentActFragment : BaseViewDataFragment<RecentActViewModel>() {

    inner class RecentActConfig

    var activityViewModel: AddActViewModel? = null
    /**
     * Built on first access, and its empty view calls requireActivity, so the first access must
     * happen while the fragment is attached.
     */
    private val mAdapter: RecentActAdapter by lazy {
        RecentActAdapter().apply {
            setEmptyView(getEmptyActView())
            headerWithEmptyEnable = false
            onActAddClickListener = object : OnActAddClickListener {
                override fun onItemClick(position: Int) {}
                override fun onItemAdd(position: Int) {
                    // The position comes from the adapter's own callback, so it indexes the
                    // current data list.
                    val bean = data[position] as ActTypeBean
                    showActTrackDialog(childFragmentManager, bean)
                }

                override fun onDelete(position: Int) {
                    val bean = data[position] as ActTypeBean
                    // A Delete intent is sent only when the bean has a non-null act id; otherwise
                    // the tap does nothing.
                    bean.getActId()?.let {
                        stateViewModel?.disposeIntent(RecentActAction.Delete(bean))
                    }
                }

                override fun onItemSelect(position: Int) {

                }

                override fun onLongClick(position: Int) {

                }
            }
        }
    }

    private fun getEmptyActView(): View {
        return View.inflate(requireActivity(), R.layout.empty_no_add_act, null)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Activity-scoped, so this instance is shared with the hosting activity and its other
        // fragments.
        activityViewModel = getActivityScopeViewModel(AddActViewModel::class.java)
    }

    override fun initObserve() {
        // The guard matters because EventBus rejects a second registration, and initObserve can
        // run again for a new view while this instance, which unregisters only in onDestroy, is
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RecentActEvent.ListResult -> {
                        val binding = binding as FragmentRecentActBinding?
                        val layout = binding?.refresh
                        // A first page or refresh (loadMore false) replaces the list and turns
                        // load-more back on; a later page is appended to what is shown.
                        if (!it.loadMore) {
                            mAdapter.data.clear()
                            layout?.apply {
                                resetNoMoreData()
                                setEnableLoadMore(true)
                            }
                        }
                        it.listResult?.let { mAdapter.data.addAll(it.filterNotNull()) }
                        // With more pages the footer just finishes loading; with no rows load-more
                        // is switched off so no end-of-list footer appears; with rows but no next
                        // page the end-of-list state is shown.
                        if (it.hasNext) {
                            layout?.finishLoadMore()
                        } else if (mAdapter.data.isEmpty()) {//如果数据为空，不提示没有更多数据
                            layout?.setEnableLoadMore(false)
                        } else {
                            layout?.finishLoadMoreWithNoMoreData()
                        }
                        // The data list was changed directly above, so the whole list must be
                        // redrawn.
                        mAdapter.notifyDataSetChanged()
                    }
                    is RecentActEvent.DeleteSuccess -> {
                        // Rows are matched by act id, not identity, and only the first match is
                        // removed.
                        mAdapter.data.find { bean ->
                            bean.getActId() == it.type.getActId()
                        }?.let { mAdapter.remove(it) }
                    }
                    is RecentActEvent.ShowToast -> ToastUtil.showCenterMsg(it.msg)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Activity events are collected but not acted on here.
            activityViewModel?.viewEvents?.collect { }
        }
        (binding as FragmentRecentActBinding?)?.apply {
            try {
                rcyList.addItemDecoration(
                    SpacesItemDecoration(requireActivity()).setParam(
                        R.color.color_eeeeee, 1, 0f, 0f
                    ).setNoShowDivider(0, 0)
                )
                refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Each load-more gesture asks the view model for the next page.
                        stateViewModel?.disposeIntent(RecentActAction.LoadMoreListData(true))
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {

                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The first-page request is sent last, after the collectors and listeners above are in
        // place.
        stateViewModel?.disposeIntent(RecentActAction.GetList)
    }

    // data binding variable ids for the view model, adapter and config
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_recent_act, 92, stateViewModel)
            .addBindingParam(4, mAdapter)
            .addBindingParam(15, RecentActConfig())

    /**
     * Delivered on the main thread, so the intent is sent from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecentActListUpdateEvent(event: RecentActListUpdateEvent) {
        stateViewModel?.disposeIntent(RecentActAction.RefreshList)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
