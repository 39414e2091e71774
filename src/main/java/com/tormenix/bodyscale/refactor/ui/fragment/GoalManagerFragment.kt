/*
 * Shows the user's weight and body-fat goals as two pages in a ViewPager2 with a tab bar, driven
 * by GoalManagerViewModel. The start tab is read from the arguments in initViewModel. initObserve
 * then collects view events, which either push page data into the pager adapter or route to goal
 * screens, and sends the first intents. An edit click on a page opens a bottom dialog tagged
 * "SetTarget"; the chosen item comes back through onClick and becomes a ClickEditGoal or
 * ClickSetGoal intent. GoalManagerConfig holds what the layout binds to: the title, tabs, history
 * navigation, adapter, pager setup and tab listener.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageType
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerViewPagerAdapter
import com.tormenix.bodyscale.refactor.ui.view.GoalManagerTabLayout
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalManagerAction
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalManagerEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalManagerViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.aRouterGoalInit
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.enums.TargetRecordType
import kotlinx.coroutines.launch

class GoalManagerFragment : BaseViewDataFragment<GoalManagerViewModel>(),
        DialogClickBottomEventListener {
    private var defaultTabIndex = 0
    /**
     * Page that initViewPager jumps to; the tab listener overwrites it, so a pager set up later
     * opens on the last chosen tab.
     */
    private var currentTabIndex = defaultTabIndex

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model as BR.state and the config as BR.config; reading config
        // here is what first creates the lazy GoalManagerConfig.
        return DataBindingConfig(R.layout.goal_manager_fragment, BR.state, stateViewModel)
                .addBindingParam(BR.config, config)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Falls back to 0 when there are no arguments or no "page_index" key.
        currentTabIndex = arguments?.getInt("page_index", defaultTabIndex) ?: defaultTabIndex
    }

    override fun initObserve() {
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed; it is
        // launched before the intents below are sent.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when(it){
                    is GoalManagerEvent.SetWeightPageUI -> { // 体重目标界面数据
                        // Writes into config's lazy adapter, creating it if the pager has not been
                        // set up yet.
                        config.pagerAdapter.setWeightPageData(it.pageData)
                    }
                    is GoalManagerEvent.SetFatPageUI -> { // 体脂目标界面数据
                        config.pagerAdapter.setFatPageData(it.pageData)
                    }
                    is GoalManagerEvent.GotoSetGoalPage -> { // 跳转到设置目标页面
                       gotoSetGoalPage(it.pageType)
                    }
                    is GoalManagerEvent.GotoAdjustGoalPage -> { // 跳转到调整目标页面
                       gotoAdjustGoalPage(it.targetData)
                    }
                }
            }
        }

        // Sends both actions in one call, Init first, then GetPageIndex with the raw fragment
        // arguments.
        stateViewModel?.disposeIntent(GoalManagerAction.Init, GoalManagerAction.GetPageIndex(arguments))
    }

    private fun gotoAdjustGoalPage(targetData: TargetRecordData){
        // fromInt can return null; an unknown target type leads to no navigation.
        TargetRecordType.fromInt(targetData.targetType)?.let {
            aRouterGoalInit(it, targetData)
        }
    }

    private fun gotoSetGoalPage(pageType: GoalManagerPageType){
        aRouterGoalTypeSelect(
                context,
                if (pageType == GoalManagerPageType.Weight) {
                    GoalClassification.WEIGHT
                } else {
                    GoalClassification.FAT
                }
        )
    }

    /**
     * Receives clicks from the dialog built in showAdjustGoalDialog; "SetTarget" is the event type
     * set there.
     */
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {
                // Cancelling the "SetTarget" dialog does nothing.
                when (dialogBottomEventType.type) {
                    "SetTarget" -> {
                    }
                }
            }
            is DialogBottomEventType.OtherEvent -> {
                when (dialogBottomEventType.type) {
                    "SetTarget" -> {
                        when (dialogBottomEventType.position) {
                            // Position 0 is the first dialog item, "adjust goal". Its extraData
                            // arrives as params, and a non-Int value skips both the intent and the
                            // analytics event.
                            0 -> {
                                (dialogBottomEventType.params as? Int)?.let { targetId ->
                                    stateViewModel?.disposeIntent(
                                        GoalManagerAction.ClickEditGoal(targetId)
                                    )
                                    CaloriesGoalsEvents.adjustWeightGoalEvent(GoalSettingSource.Four)
                                }
                            }
                            // Position 1 is "set new goal". A fat target type selects the BodyFat
                            // page and any other selects Weight, so a fat goal leads to
                            // ClickSetGoal(BodyFat).
                            1 -> {
                                (dialogBottomEventType.params as? Int)?.let { targetType ->
                                    val pageType = if (TargetRecordType.isFatGoal(targetType)) {
                                        GoalManagerPageType.BodyFat
                                    } else GoalManagerPageType.Weight
                                    stateViewModel?.disposeIntent(
                                        GoalManagerAction.ClickSetGoal(pageType)
                                    )
                                    CaloriesGoalsEvents.setNewWeightGoalEvent(GoalSettingSource.Four)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazy because GoalManagerConfig reads strings from the fragment's resources while it is being
     * built.
     */
    private val config by lazy {
        GoalManagerConfig()
    }

    /**
     * Passed to the pager adapter. "Edit" first asks the user through a dialog, while "set goal"
     * goes straight to the view model.
     */
    private val onClickEditGoalListener = object : GoalManagerViewPagerAdapter.OnClickEditGoalListener {
        override fun onClickEdit(targetType: Int) {
            showAdjustGoalDialog(targetType)
        }
        override fun onClickSetGoal(pageType: GoalManagerPageType) {
            stateViewModel?.disposeIntent(
                GoalManagerAction.ClickSetGoal(pageType)
            )
        }
    }

    /**
     * The order of the items fixes the positions that onClick checks: adjust is 0 and set new is
     * 1. Both items carry the same targetType.
     */
    private fun showAdjustGoalDialog(targetType: Int) {
        showGeneralBottomDialog(
            childFragmentManager,
            GeneralBottomDialogData.Builder().setEventType_2("SetTarget")
                .setBottomDialogItemBeanList(
                    arrayListOf<BottomDialogItemBean>().also { list ->
                        list.add(
                            BottomDialogItemBean(getString(R.string.key_goal_adjust), extraData = targetType)
                        )
                        list.add(
                            BottomDialogItemBean(getString(R.string.key_set_new_goal), extraData = targetType)
                        )
                    }
                ).build()
        )
    }

    inner class GoalManagerConfig {
        /**
         * The back button in the title pops this fragment off the back stack.
         */
        val titleEntity = TitleEntity(
                getString(R.string.key_goal_management),
                backListener = View.OnClickListener {
                    popBackStack {}
                })

        /**
         * List order gives the positions 0 (weight) and 1 (body fat) that the tab listener
         * reports.
         */
        val tabs = mutableListOf(
                getString(R.string.key_weight), getString(R.string.key_bodyfat)
        )

        fun gotoHistory(){
            NewScaleVersionEvents.goalManagerHistoryOnClickEvent()
            // Logs the history click and then navigates with the nav graph action to the history
            // screen.
            navController.navigate(R.id.action_goalManagerFragment_to_historyGoalsFragment)
        }

        val pagerAdapter by lazy {
            // Takes the view model's current tab at first access, or 0 if that is null; later
            // changes reach the adapter through onPageSelected.
            GoalManagerViewPagerAdapter(
                    stateViewModel?.currentTabIndex?.value ?: 0,
                    onClickEditGoalListener
            )
        }

        /**
         * Setup applied to the ViewPager2 itself. offscreenPageLimit 1 keeps the neighbouring page
         * built. The callback is registered before setCurrentItem, so a jump to another page is
         * reported.
         */
        val initViewPager: ViewPager2.() -> Unit = {
            offscreenPageLimit = 1
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Every page change is sent to both the view model and the adapter.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    stateViewModel?.disposeIntent(
                            GoalManagerAction.OnTabSelected(position)
                    )
                    pagerAdapter.onPageSelected(position)
                }
            })
            setCurrentItem(currentTabIndex, false)
        }

        val listener = object : GoalManagerTabLayout.OnTabSelected{
            override fun onSelect(position: Int, title: String) {
                // Keeps the tab choice for the next initViewPager; reselecting a tab is ignored.
                currentTabIndex = position
                stateViewModel?.disposeIntent(
                        GoalManagerAction.OnTabSelected(position)
                )
            }

            override fun onTabReselect(position: Int, title: String) {
            }
        }
    }
}
