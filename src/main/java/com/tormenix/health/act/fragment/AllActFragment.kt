/*
 * Shows a paged, pull-to-load list of activities and, once the first page arrives, may overlay a
 * one-time guide on the first row. initObserve wires everything in order: it registers for
 * EventBus, collects ListResult and ShowToast events from the view model, attaches the load-more
 * listener, then requests the first page with GetList. Each ListResult either replaces or extends
 * the adapter's data, and updates the refresh layout's load-more state to match. An
 * AllActListUpdateEvent posted elsewhere triggers a RefreshList intent, which feeds back through
 * the same collector.
 */
package com.tormenix.health.act.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.databinding.LayoutGuideStyleContentBottomCenterBinding
import com.tormenix.common.guide.GuideViewBundle
import com.tormenix.common.guide.GuideViewFragment
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.common.manager.GuideType
import com.tormenix.common.manager.isOlderUser
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.health.act.adapters.AllActAdapter
import com.tormenix.health.act.adapters.OnActAddClickListener
import com.tormenix.health.act.dialog.showActTrackDialog
import com.tormenix.health.act.event.AllActListUpdateEvent
import com.tormenix.health.act.viewmodel.AddActViewModel
import com.tormenix.health.act.viewmodel.AllActAction
import com.tormenix.health.act.viewmodel.AllActEvent
import com.tormenix.health.act.viewmodel.AllActViewModel
import com.tormenix.health.databinding.FragmentAllActBinding
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment-scoped AllActViewModel drives the list, while activityViewModel is shared with the
 * hosting activity.
 */
class AllActFragment : BaseViewDataFragment<AllActViewModel>() {

    /**
     * 子页面的和添加的Activity共用一个VM
     */
    var activityViewModel: AddActViewModel? = null

    /**
     * Inflated with no parent, so it is handed to the adapter as the view shown while the list has
     * no data.
     */
    private fun getEmptyActView(): View {
        return View.inflate(requireActivity(), R.layout.empty_no_add_act, null)
    }

    /**
     * Created on first access. Only onItemAdd does anything: it opens the track dialog for the
     * item at that position in the adapter's data. The other callbacks are deliberately empty.
     */
    val mAdapter: AllActAdapter by lazy {
        AllActAdapter().apply {
            setEmptyView(getEmptyActView())
            headerWithEmptyEnable = false
            onActAddClickListener = object : OnActAddClickListener {
                override fun onItemAdd(position: Int) {
                    showActTrackDialog(childFragmentManager, this@apply.data[position])
                }
                override fun onDelete(position: Int) {}
                override fun onItemClick(position: Int) {}
                override fun onItemSelect(position: Int) {}
                override fun onLongClick(position: Int) {}
            }
        }
    }

    /**
     * Resolved from the activity scope, so this fragment and the activity share the same
     * AddActViewModel instance.
     */
    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(AddActViewModel::class.java)
    }

    /**
     * The isRegistered guard stops a second register call from throwing when initObserve runs
     * again for a re-created view. Unregistering only happens in onDestroy.
     */
    override fun initObserve() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents
                ?.collect {
                    when (it) {
                        is AllActEvent.ListResult -> {
                            //刷新状态
                            val refresh = this@AllActFragment.getBinding<FragmentAllActBinding>()?.refresh
                            //刷新时清除源数据
                            if (!it.loadMore) {
                                //刷新，清除源数据
                                mAdapter.data.clear()
                                //重置加载更多
                                refresh?.resetNoMoreData()
                                // A refresh reverses any earlier no-more-data or disabled state,
                                // so paging can resume on the new list.
                                refresh?.setEnableLoadMore(true)
                            }
                            //添加数据源
                            it.listResult?.let { list ->
                                mAdapter.data.addAll(list)
                            }
                            // Example: a refresh returning 0 items with hasNext false leaves data
                            // empty, so load-more is disabled and the empty view shows. A last
                            // page of 5 items instead shows the no-more-data footer.
                            if (it.hasNext) {
                                refresh?.finishLoadMore()
                            } else {
                                // Checks the accumulated adapter data, not just this page, so a
                                // final empty page after earlier pages still gets the no-more-data
                                // footer.
                                if (mAdapter.data.isNullOrEmpty()) {
                                    //空状态，禁用加载更多
                                    refresh?.setEnableLoadMore(false)
                                } else {
                                    //非空，显示没有更多了
                                    refresh?.finishLoadMoreWithNoMoreData()
                                }
                            }
                            // The data list is mutated directly above, so the whole adapter is
                            // rebound here.
                            mAdapter.notifyDataSetChanged()
                            // With no stored user, the guide check is skipped entirely.
                            val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                            userInfo?.let { user ->
                                val caloriesGoalsGuideUserSetting = CaloriesGoalsManager.getCaloriesGoalsGuideStatusFromUserSetting(user.id)
                                // Counts only this page's items, so a non-empty load-more page can
                                // also trigger the guide.
                                val listSize = it.listResult?.size ?: 0
                                // The guide shows when no setting is stored, or when
                                // addActivityGuide is anything but 1, but only if this page had
                                // items. Example: setting null and 3 items leads to showGuide.
                                if (caloriesGoalsGuideUserSetting == null && listSize > 0) {
                                    //没有插入数据库，显示弹窗并插入字段
                                    showGuide()
                                }else if (caloriesGoalsGuideUserSetting != null && caloriesGoalsGuideUserSetting.addActivityGuide != 1 && listSize > 0){
                                    //字段没有更新 & 有数据
                                    showGuide()
                                }
                            }
                        }
                        is AllActEvent.ShowToast -> {
                            // Messages from the view model appear as a centred toast.
                            ToastUtil.showCenterMsg(it.msg)
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel?.viewEvents?.collect { }
        }
        // Any exception while wiring the list is printed and swallowed, so the GetList request
        // below still runs.
        this@AllActFragment.getBinding<FragmentAllActBinding>()?.apply {
            try {
                rcyList.addItemDecoration(
                    SpacesItemDecoration(requireActivity())
                        .setParam(R.color.color_eeeeee, 1, 0f, 0f)
                        .setNoShowDivider(0, 0)
                )
                refresh.apply {
                    setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                        override fun onRefresh(refreshLayout: RefreshLayout) {
                        }

                        // Each scroll past the end sends LoadMoreListData(true). Its result comes
                        // back as a ListResult that appends to the list instead of clearing it.
                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            stateViewModel?.disposeIntent(AllActAction.LoadMoreListData(true))
                        }

                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //首次进入vmListAllActActions.GetList
        stateViewModel?.disposeIntent(AllActAction.GetList)
    }

    /**
     * Binds the layout to the view model, the adapter and an AllActConfig instance.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_all_act, 92, stateViewModel)
            .addBindingParam(4, mAdapter)
            .addBindingParam(15, AllActConfig())
    }

    inner class AllActConfig {

    }

    /**
     * Delivered on the main thread. Any AllActListUpdateEvent asks the view model to reload the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllActListUpdateEvent(event: AllActListUpdateEvent) {
        stateViewModel?.disposeIntent(AllActAction.RefreshList)
    }

    /**
     * Unregisters only if still registered, matching the guarded register in initObserve.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Only users for whom isOlderUser returns true see the guide. The work waits for a layout pass
     * so that the first row's view exists before it is used as the highlight target.
     */
    fun showGuide(){
        //Calorie Goal预指导
        if (isOlderUser()){
            this@AllActFragment.getBinding<FragmentAllActBinding>()?.apply {
                rcyList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        // Adapter position 0 is the first data row. It can be null if that row is
                        // not laid out.
                        val firstContentViewHolder: RecyclerView.ViewHolder? = rcyList.findViewHolderForAdapterPosition(0)
                        val targetView = firstContentViewHolder?.itemView
                        targetView?.let {
                            // The 200 ms delay gives the row time to settle. Because the fragment
                            // may be detached in the meantime, the isAdded and view checks stop
                            // requireContext and requireActivity from throwing.
                            targetView.postDelayed({
                                if (!isAdded || view == null) return@postDelayed
                                val mContentBinding = LayoutGuideStyleContentBottomCenterBinding.inflate(LayoutInflater.from(requireContext()))
                                mContentBinding.content.text = getString(R.string.key_upgrade_guide_add_5)
                                // The highlight is padded 20dp left and right around the row and
                                // cannot be skipped or cancelled. The hint is 320dp wide, aligned
                                // to the end with an 8dp margin, and sits 15dp below.
                                GuideViewFragment.Builder()
                                    .addGuidViewBundle(
                                        GuideViewBundle.Builder()
                                            .setTargetView(targetView)
                                            .setOutlineType(1)
                                            .setTransparentSpace(ConvertUtils.dp2px(20f), 0, ConvertUtils.dp2px(20f), 0)
                                            .setSkipEnable(false)
                                            .setHintView(mContentBinding.root)
                                            .setHintViewParams(
                                                RelativeLayout.LayoutParams(
                                                    AutoSizeUtils.dp2px(
                                                        requireContext(),
                                                        320f
                                                    ), ViewGroup.LayoutParams.WRAP_CONTENT
                                                ).apply {
                                                    addRule(RelativeLayout.ALIGN_PARENT_END)
                                                    marginEnd = AutoSizeUtils.dp2px(requireContext(), 8f)
                                                }
                                            )
                                            .setHintViewDirection(4)
                                            .setHintViewMargin(
                                                0, AutoSizeUtils.dp2px(
                                                    requireContext(),
                                                    15f
                                                ), 0, 0
                                            )
                                            .setCornerRadius(ConvertUtils.dp2px(12f))
                                            .build()
                                    )
                                    .setCancelable(false)
                                    .build()
                                    .show(requireActivity().supportFragmentManager, GuideViewFragment.TAG)
                                // Stores 1 for the AddActivity guide. Once the stored
                                // addActivityGuide reads 1, the list handler stops calling
                                // showGuide.
                                CaloriesGoalsManager.writeUserSetting(GuideType.AddActivity,1)
                                CaloriesGoalsEvents.setGuideEvent(com.tormenix.common.utils.firebaseEvents.GuideType.ADD_ACTIVITY_ALL_FRAG)
                            },200)
                        }
                        // A missing first row is only logged, and no guide or setting is written.
                        if (targetView == null){
                            RnTrackingLog.startTracking("AllActFragment","showGuide()","targetView is null!")
                        }
                        // Removed after the first layout callback, so each showGuide call
                        // schedules at most one guide.
                        rcyList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }

                })

            }
        }
    }


}
