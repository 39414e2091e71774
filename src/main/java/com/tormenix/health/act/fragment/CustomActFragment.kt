/*
 * Shows the user's own acts as a paged list and keeps it in step with CustomActViewModel. User
 * actions become CustomActAction intents sent through disposeIntent. The fragment then collects
 * CustomActEvent results to fill the adapter, drive the refresh layout's load-more state and show
 * toasts. A main-thread EventBus subscription refreshes the list when another screen posts
 * CustomActListUpdateEvent. Registration happens in initObserve and is undone in onDestroy.
 */
package com.tormenix.health.act.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.example.module_network.bean.ActTypeBean
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.act.activitys.AddCustomActActivity
import com.tormenix.health.act.adapters.CustomActAdapter
import com.tormenix.health.act.adapters.OnActAddClickListener
import com.tormenix.health.act.dialog.showActTrackDialog
import com.tormenix.health.act.event.CustomActListUpdateEvent
import com.tormenix.health.act.event.RecentActListUpdateEvent
import com.tormenix.health.act.viewmodel.AddActViewModel
import com.tormenix.health.act.viewmodel.CustomActAction
import com.tormenix.health.act.viewmodel.CustomActEvent
import com.tormenix.health.act.viewmodel.CustomActViewModel
import com.tormenix.health.databinding.FragmentCustomActBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomActFragment : BaseViewDataFragment<CustomActViewModel>() {

    /**
     * Built on first use, which happens in getDataBindingConfig, and inflating the empty view
     * needs requireActivity. Callbacks read data[position] and cast it to ActTypeBean, so the
     * adapter must hold only that type.
     */
    private val mAdapter by lazy {
        CustomActAdapter().apply {
            setEmptyView(getEmptyActView())
            headerWithEmptyEnable = false //列表为空时不显示头部
            onActAddClickListener = object : OnActAddClickListener {
                override fun onItemAdd(position: Int) {
                    val item = data[position] as ActTypeBean
                    showActTrackDialog(childFragmentManager, item)
                }

                override fun onDelete(position: Int) {
                    val item = data[position] as ActTypeBean
                    // An item without an act id is never sent for deletion, so tapping delete on
                    // it does nothing.
                    if (item.getActId() != null) {
                        stateViewModel?.disposeIntent(CustomActAction.Delete(item))
                    }
                }

                override fun onItemSelect(position: Int) {

                }

                override fun onItemClick(position: Int) {

                }

                override fun onLongClick(position: Int) {

                }
            }
        }
    }

    /**
     * Shared with the hosting activity and assigned in initViewModel; it stays null until then.
     */
    var activityViewModel: AddActViewModel? = null

    /**
     * The view is inflated without a parent. Its add area is forced visible, and its click is
     * debounced so a quick double tap opens the creation screen only once.
     */
    private fun getEmptyActView(): View {
        val emptyView = View.inflate(requireActivity(), R.layout.empty_no_add_act, null)
        val layoutAdd = emptyView.findViewById<View>(R.id.csl_add)
        layoutAdd?.run {
            visibility = View.VISIBLE
            ClickUtils.applySingleDebouncing(layoutAdd) {
                ruteToCreate()
            }
        }
        return emptyView
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(AddActViewModel::class.java)
    }

    override fun initObserve() {
        // The isRegistered guard stops a second registration when initObserve runs again for a new
        // view of the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Collecting in the view lifecycle scope stops when the view is destroyed, so a later view
        // does not get duplicate collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is CustomActEvent.ListResult -> {
                        val refresh = (binding as? FragmentCustomActBinding)?.refresh
                        // A first-page or refreshed result replaces the list, so the no-more-data
                        // state from an earlier paging run is cleared.
                        if (!event.loadMore) {
                            mAdapter.data.clear()
                            refresh?.run {
                                resetNoMoreData()
                                setEnableLoadMore(true)
                            }
                        }
                        event.listResult?.run {
                            mAdapter.data.addAll(this)
                        }

                        // For example, a first page with no items and hasNext false disables load
                        // more so only the empty view shows. A last page with items shows the
                        // no-more-data footer instead.
                        if (event.hasNext) {
                            refresh?.finishLoadMore()
                        } else {
                            if (mAdapter.data.isEmpty()) {
                                refresh?.setEnableLoadMore(false)
                            } else {
                                refresh?.finishLoadMoreWithNoMoreData()
                            }
                        }
                        // The data list was changed in place, so a full notify is needed for the
                        // RecyclerView to see the changes.
                        mAdapter.notifyDataSetChanged()
                    }

                    is CustomActEvent.DeleteSuccess -> {
                        // Matches by act id rather than by reference, because the event carries
                        // its own ActTypeBean instance.
                        val deleteItem = mAdapter.data.firstOrNull {
                            (it as ActTypeBean).getActId() == event.type.getActId()
                        }
                        if (deleteItem != null) {
                            // SetAfterDelete tells the view model whether items remain. Removing
                            // the last item sends false.
                            mAdapter.remove(deleteItem)
                            //删除成功后，如果没有 act 了，则展示 empty view
                            stateViewModel?.disposeIntent(
                                CustomActAction.SetAfterDelete(mAdapter.data.isNotEmpty())
                            )
                        }
                        // Posted whether or not the item was found in the local list.
                        EventBus.getDefault().post(RecentActListUpdateEvent)
                    }
                    is CustomActEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(event.msg)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel?.viewEvents?.collect { }
        }

        (binding as? FragmentCustomActBinding)?.run {
            // An exception here is printed, and the remaining setup inside this block is skipped.
            // The GetList request below is still sent.
            try {
                rcyList.addItemDecoration(
                    SpacesItemDecoration(requireActivity())
                        .setParam(R.color.color_eeeeee, 1, 0f, 0f)
                        .setNoShowDivider(0, 0)
                )

                // Only load more issues a request, with the load-more flag set. The
                // pull-to-refresh callback takes no action.
                refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {

                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        stateViewModel?.disposeIntent(CustomActAction.LoadMoreListData(true))
                    }

                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //获取自己创建的 act 列表
        stateViewModel?.disposeIntent(CustomActAction.GetList)
    }

    /**
     * Passed to the layout as the config binding variable, so layout clicks can open the creation
     * screen.
     */
    inner class CustomActConfig {
        //跳转到自定义 act 界面
        fun create() {
            ruteToCreate()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the layout to the state view model and also supplies the adapter and config, whose
        // names must match the layout's variables.
        return DataBindingConfig(R.layout.fragment_custom_act, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, mAdapter)
            .addBindingParam(BR.config, CustomActConfig())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here rather than per view, matching the guarded registration in
        // initObserve.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    //自定义 act 列表发生改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomActListUpdateEvent(event: CustomActListUpdateEvent) {
        // Runs on the main thread whenever any screen posts a change to the custom act list.
        stateViewModel?.disposeIntent(CustomActAction.RefreshList)
    }

    private fun ruteToCreate() {
        //跳转到自定义 act 投写界面
        activity?.run {
            AddCustomActActivity.startActivity(this)
        }
    }


}
