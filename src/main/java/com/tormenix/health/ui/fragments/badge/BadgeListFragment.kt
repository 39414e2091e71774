/*
 * Shows the user's badges in a three-column grid, driven by events from the fragment's state view
 * model. Each user info from the app-scope view model triggers a request for all badges. The
 * resulting events fill the adapter, show a loading or empty view, or add a header. While
 * scrolling, the adapter header fades out as the title bar's background fades in, and a
 * header-state flag on the view model is toggled. Tapping a badge opens its detail screen with a
 * shared-element transition.
 */
package com.tormenix.health.ui.fragments.badge

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentBadgeListBinding
import com.tormenix.health.ui.adapters.badge.BadgeListAdapter
import com.tormenix.health.ui.adapters.badge.BadgeListEntity
import com.tormenix.health.ui.adapters.badge.BadgeViewType
import com.tormenix.health.ui.customize.HeaderQuestionTitleView
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch
import kotlin.math.abs

class BadgeListFragment :
    BaseViewDataFragment<BadgeListViewModel>() {
    /**
     * Stays null until initViewModel runs; if it is still null when initObserve runs, the
     * user-info observer is never registered.
     */
    private var healthAppViewModel: HealthAppViewModel? = null
    /**
     * Six dp in pixels, subtracted from the fade distance so the title bar becomes fully opaque
     * slightly before the header has scrolled completely under it.
     */
    val headerPaddingSize = ConvertUtils.dp2px(6f)

    //初始化ViewModel
    override fun initViewModel() {
        super.initViewModel()
        healthAppViewModel =
            getApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun initObserve() {
        //监听User UserInfoData变化
        healthAppViewModel?.appUserInfo?.observe(viewLifecycleOwner) { userInfo ->
            if (userInfo != null) {
                // Every non-null emission, repeats included, asks for the badges again; a null
                // user is ignored.
                stateViewModel?.disposeIntent(BadgeListAction.GetUserAllBadge(userInfo))
            }
        }

        //监听viewEvents
        viewLifecycleOwner.lifecycleScope.launch {
            (stateViewModel?.viewEvents ?: return@launch).collect {
                when (it) {
                    is BadgeListEvent.SetUserAllBadgeData -> {
                        badgeListAdapter.setDataAndRemoveLoading(it.data.toMutableList())
                    }

                    is BadgeListEvent.SetUserBadgeHeader -> {
                        badgeListAdapter.addUserBadgeHeader(
                            it.headerUrl,
                            it.count,
                            it.gender
                        )
                    }

                    is BadgeListEvent.ShowBadgeEmpty -> {
                        badgeListAdapter.setBadgeEmptyView()
                    }

                    is BadgeListEvent.ShowBadgeLoading -> {
                        badgeListAdapter.setBadgeLoadingView(it.data.toMutableList())
                    }

                    is BadgeListEvent.HandoutIntent -> (it.uiIntent as? UiIntent.ShowToast)?.apply {
                        ToastUtil.showCenterMsg(msg)
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Besides the view model, the layout receives a fresh BadgeListConfig and the shared
        // adapter as binding parameters.
        return DataBindingConfig(
            R.layout.fragment_badge_list,
            92,
            stateViewModel
        )
            .addBindingParam(15, BadgeListConfig())
            .addBindingParam(4, badgeListAdapter)
    }

    /**
     * Objects the layout binds to; inner so it can reach the fragment's adapter, binding and view
     * model.
     */
    inner class BadgeListConfig {
        val onScrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val headerLayout =
                        badgeListAdapter.headerLayout ?: return // Adapter 的 Header View
                    val hqtTitle = (binding as FragmentBadgeListBinding?)?.hqtTitle ?: return
                    // Scroll distance over which the fade runs, e.g. header 600px, title 150px,
                    // padding 18px gives 432px; nothing changes if this is zero or less.
                    val totalDestance = headerLayout.height - hqtTitle.height - headerPaddingSize
                    if (totalDestance > 0) {
                        // The header's top goes negative as it scrolls up, so its absolute value
                        // is the distance scrolled; at top -216 with 432 available, bg is 0.5 and
                        // the header's alpha is 0.5.
                        val translationY = abs(headerLayout.top)
                        val bg = (translationY.toFloat() / totalDestance).coerceIn(0f, 1f)
                        hqtTitle.setBgAlpha(bg)
                        headerLayout.alpha = (1 - bg)

                        // Each flag is written only when it differs (a null value also counts as
                        // different), so observers are not notified on every scroll frame.
                        if (translationY > totalDestance && stateViewModel?.headerState?.value != true) {
                            stateViewModel?.headerState?.value = true
                        }
                        if (translationY <= totalDestance && stateViewModel?.headerState?.value != false) {
                            stateViewModel?.headerState?.value = false
                        }
                    }
                }
            }
        /**
         * The getter builds a new GridLayoutManager each time it is read.
         */
        val layoutManager: RecyclerView.LayoutManager
            get() {
                // Vertical scrolling is disabled while the adapter's data list is empty.
                val gridLayoutManager = object : GridLayoutManager(context, 3) {
                    override fun canScrollVertically(): Boolean {
                        return if (badgeListAdapter.data.isEmpty()) {
                            false
                        } else {
                            super.canScrollVertically()
                        }
                    }
                }
                gridLayoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Position 0 is treated as the header and spans the whole row; data
                            // items are therefore looked up one position earlier.
                            if (position == 0) {
                                return 3
                            }
                            // Positions with no data item get the full row of three columns.
                            val item =
                                badgeListAdapter.getItemOrNull(position - 1) as BadgeListEntity?
                                    ?: return 3

                            // Line and Title rows span all three columns; every other badge fills
                            // one cell, three per row.
                            return when (item.badgeViewType) {
                                BadgeViewType.Line, BadgeViewType.Title -> {
                                    3
                                }

                                else -> {
                                    1
                                }
                            }
                        }
                    }
                return gridLayoutManager
            }
        val onClickListener = object : HeaderQuestionTitleView.OnClickListener {
            override fun onBack() {
                popBackStack {}
            }

            override fun onQuestion() {
                (navController.currentDestination ?: return).apply {
                    // Navigates only while this fragment is still the current destination, so a
                    // tap after navigation has already started does nothing.
                    if (id == R.id.badgeListFragment) {
                        navController.navigate(R.id.action_badgeListFragment_to_badgeQuestionFragment)
                    }
                }
            }
        }
    }

    /**
     * Created on first use; the callback receives the tapped view and its badge.
     */
    private val badgeListAdapter: BadgeListAdapter by lazy {
        BadgeListAdapter { view, badge ->
            (navController.currentDestination ?: return@BadgeListAdapter).apply {
                if (id == R.id.badgeListFragment) {
                    view.apply {
                        // The same name is set on the tapped view, used as the shared-element
                        // mapping, and passed in the arguments, so the detail screen can match the
                        // transition.
                        transitionName = badge.transitionName
                        LogUtils.v(transitionName)
                        val extras = FragmentNavigatorExtras(
                            this to badge.transitionName
                        )
                        navController.navigate(
                            R.id.action_badgeListFragment_to_badgeDetailFragment,
                            bundleOf(
                                "badgeTransitionName" to badge.transitionName,
                                "badgeInfo" to badge.badgeInfo
                            ),
                            null,
                            extras
                        )
                    }
                }
            }
        }
    }
}
