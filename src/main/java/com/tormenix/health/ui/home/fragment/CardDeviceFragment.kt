/*
 * Shows the home screen's user cards and connected devices, turning taps into CardDeviceAction
 * intents on stateViewModel and its viewEvents into navigation, loading, toast and main-screen
 * events. The two adapters and a CardDeviceConfig are handed to the layout binding, and the layout
 * calls back into them. Device maps, network state, the user and guide flags from the
 * application-scoped HealthAppViewModel are forwarded to stateViewModel as intents. Guide bubbles
 * for the weight and tape cards are added to the constraint root and faded out by one shared alpha
 * animation on scroll or refresh. They are removed when the fade ends, when the fragment is hidden
 * or when hintGuide turns true.
 */
package com.tormenix.health.ui.home.fragment

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.base.EventType
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.functions.BubbleFunction
import com.tormenix.common.ui.customize.CommonTabLayout
import com.tormenix.common.utils.pageScaleEvent
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.MainEvent
import com.tormenix.common.viewmodel.UserActionFrom
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentCardDeviceBinding
import com.tormenix.health.ui.card.activity.CardManageCarrierActivity
import com.tormenix.health.ui.devicemanager.activity.ManualAddActivity
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.health.ui.home.adapter.ConnectDeviceAdapter
import com.tormenix.health.ui.home.dialog.BurnCalorieQuestionDialog
import com.tormenix.health.ui.home.dialog.ReachedGoalDialog
import com.tormenix.health.ui.home.dialog.SetCalGoalDialog
import com.tormenix.health.ui.home.viewmodel.CardDeviceAction
import com.tormenix.health.ui.home.viewmodel.CardDeviceEvent
import com.tormenix.health.ui.home.viewmodel.CardDeviceState
import com.tormenix.health.ui.home.viewmodel.CardDeviceViewModel
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.observeState
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.constant.UserCard
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_running_machine.ui.setting.activity.DeviceInfoActivity
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * stateViewModel and binding come from the base class and are always used through safe calls here.
 */
@AndroidEntryPoint
class CardDeviceFragment : Hilt_CardDeviceFragment<FragmentCardDeviceBinding, CardDeviceViewModel>() {
    /**
     * A single fade-out shared by both bubbles, built on first use by initAnimation; when it ends
     * it removes them.
     */
    private var alpha: AlphaAnimation? = null
    /**
     * Weight bubble currently attached to the constraint root. Non-null means it is shown, and
     * getWeightView uses that to avoid adding a second one.
     */
    private var weightGuideView: View? = null
    /**
     * Tape bubble currently attached to the constraint root. Non-null blocks getTapeView from
     * adding another.
     */
    private var tapeGuideView: View? = null
    /**
     * Holds the exact listener instance added in initObserve so that onDestroyView can remove the
     * same object.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Both shared view models are assigned in initViewModel. Until then every safe call on them
     * does nothing.
     */
    var healthAppViewModel: HealthAppViewModel? = null
    var healthMainViewModel: HealthMainViewModel? = null
    /**
     * Assigned at the start of initObserve. getTapeView, getWeightView and removeBubbleView read
     * it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cardBinding: FragmentCardDeviceBinding


    /**
     * The tourist flag is read once, when the lazy is first touched (getDataBindingConfig does
     * this). Later changes to the user do not reach the adapter.
     */
    private val connectDeviceAdapter: ConnectDeviceAdapter by lazy {
        ConnectDeviceAdapter(isTourists = healthAppViewModel?.user?.value?.isTourists
            ?: false) { item, type ->
            when (type) {
                // A Wi-Fi tap asks the main view model to configure Wi-Fi for the scale with this
                // item's mac.
                ConnectDeviceAdapter.ItemViewType.Wifi -> {
                    healthMainViewModel?.disposeIntent(
                        HealthMainAction.SetScaleWifi(item.mac, true)
                    )
                    // The labelled return leaves only the click lambda, so Wi-Fi taps skip the
                    // tracking and panel routing below.
                    return@ConnectDeviceAdapter
                }

                else -> {}
            }
            // Every other item type is tracked and then routed to its panel through the main view
            // model, tagged as coming from Home.
            pageScaleEvent("path-homedevice-1")
            healthMainViewModel?.disposeIntent(
                HealthMainAction.UserRoutePanel(item, UserActionFrom.Home)
            )
        }
    }

    /**
     * Registered as a property initializer, during construction, as the result API requires it
     * before the fragment is created. Only resultCode 1001 with need_refresh_card set to true
     * sends UpdateUserCard(true). Any other code, a missing intent or a false extra is ignored.
     * The RouteCardManagePage event launches it.
     */
    val cardDeviceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1001) {
                val result = it.data
                if (result?.getBooleanExtra(
                        "need_refresh_card", false
                    ) == true
                ) {
                    stateViewModel?.disposeIntent(
                        CardDeviceAction.UpdateUserCard(true)
                    )
                }
            }
        }

    /**
     * Maps each card event to an action. Every dialog receives healthMainViewModel.editDialog as
     * onDialog, so the main screen hears each dialog's open and touch state.
     */
    private val userCardAdapter: CardMultiAdapter by lazy {
        CardMultiAdapter(onCardClickListener = object : CardMultiAdapter.OnCardClickListener {
            override fun onClick(cardEvent: CardMultiAdapter.CardEvent) {
                // Tapping the burn-calorie card switches the main screen to the Device tab rather
                // than opening a panel.
                if (cardEvent is CardMultiAdapter.CardEvent.ClickBurnCalorie) {
                    healthMainViewModel?.disposeIntent(
                        HealthMainAction.SelectedTab(
                            MainMenuItemType.Device
                        )
                    )
                } else if (cardEvent is CardMultiAdapter.CardEvent.SetBurnCalorieGoal) { // 打开设置燃烧目标弹窗
                    // Opens with the card's current goal. A newly chosen goal comes back through
                    // onRefreshGoal as SetCalGoal.
                    SetCalGoalDialog(
                        mContext = requireActivity(),
                        goal = cardEvent.goal,
                        onRefreshGoal = { goal ->
                            stateViewModel?.disposeIntent(
                                CardDeviceAction.SetCalGoal(goal)
                            )
                        },
                        onDialog = { open, touch ->
                            healthMainViewModel?.editDialog(
                                open, touch
                            )
                        }).show()
                } else if (cardEvent is CardMultiAdapter.CardEvent.ClickTrophy) {
                    ReachedGoalDialog(mContext = requireActivity(),
                        onDialog = { open, touch ->
                            healthMainViewModel?.editDialog(
                                open, touch
                            )
                        }).show()
                } else if (cardEvent is CardMultiAdapter.CardEvent.ClickBurnCalorieQuestion) {
                    BurnCalorieQuestionDialog(mContext = requireActivity(),
                        onDialog = { open, touch ->
                            healthMainViewModel?.editDialog(
                                open, touch
                            )
                        }).show()
                } else if (cardEvent is CardMultiAdapter.CardEvent.ClickIntakeCalorie) {
                    // These four cards go through the view model with their UserCard. The
                    // RouteDevicePanel branch in initObserve maps the same UserCard values to
                    // panels.
                    stateViewModel?.disposeIntent(
                        CardDeviceAction.RoutePanel(UserCard.INTAKE_CALORIE)
                    )
                } else if (cardEvent is CardMultiAdapter.CardEvent.ClickSportsMileage) { // 打开卡片
                    stateViewModel?.disposeIntent(
                        CardDeviceAction.RoutePanel(UserCard.SPORTS_MILEAGE)
                    )
                } else if (cardEvent is CardMultiAdapter.CardEvent.ClickRopeNumbers) {
                    stateViewModel?.disposeIntent(
                        CardDeviceAction.RoutePanel(UserCard.ROPE_NUMBERS)
                    )
                } else if (cardEvent is CardMultiAdapter.CardEvent.ClickBloodPressure) {
                    stateViewModel?.disposeIntent(
                        CardDeviceAction.RoutePanel(UserCard.BLOOD_PRESSURE)
                    )
                } else if (cardEvent is CardMultiAdapter.CardEvent.WeightBubbleShow) {
                    // Bubble events carry the vertical position at which the bubble is anchored.
                    cardEvent.run {
                        getWeightView(cardEvent.locationY)
                    }
                } else if (cardEvent is CardMultiAdapter.CardEvent.TapeBubbleShow) {
                    cardEvent.run {
                        getTapeView(cardEvent.locationY)
                    }
                }
            }

            override fun goToMeasure(card: UserCard) {
                TODO("Not yet implemented")
            }

            override fun viewTrend(
                card: UserCard,
                type: String
            ) {
                TODO("Not yet implemented")
            }
        })
    }


    /**
     * Does nothing while the fragment is detached or a tape bubble already exists. The bubble key
     * joins "BubbleRope" with the user id, and becomes "BubbleRope" followed by "null" when there
     * is no user. A null result from BubbleFunction adds nothing and leaves the field null, so a
     * later event can try again.
     */
    fun getTapeView(locationY: Int) {
        if (!isAdded) return
        if (context != null && requireActivity() != null) {
            if (tapeGuideView != null) return
            tapeGuideView = BubbleFunction(requireActivity(), this).guideUserLocationView(
                walking = cardBinding.constraint,
                key = "BubbleRope${healthAppViewModel?.user?.value?.id}",
                locationY = locationY,
                content = getString(R.string.key_tape_measure),
                icon = R.mipmap.ic_bubble2
            )
            tapeGuideView?.run {
                // Added with the constraint root's default layout params, unlike the weight
                // bubble.
                cardBinding.constraint.addView(this)
            }
        }
    }

    /**
     * Same guards as getTapeView. It uses guideRelativeView with a "BubbleWeight" key per user id.
     */
    fun getWeightView(locationY: Int) {
        if (!isAdded) return
        if (context != null && requireActivity() != null) {
            if (weightGuideView != null) return
            weightGuideView = BubbleFunction(requireActivity(), this).guideRelativeView(
                cardBinding.constraint,
                "BubbleWeight${healthAppViewModel?.user?.value?.id}",
                locationY,
                getString(R.string.key_body_measure),
                R.mipmap.ic_bubble2
            )
            weightGuideView?.run {
                // The width is MATCH_PARENT (-1) and the height is WRAP_CONTENT (-2). The bubble
                // sits above the refresh layout and aligns with its start edge.
                cardBinding.constraint.addView(this, ConstraintLayout.LayoutParams(-1, -2).run {
                    bottomToTop = R.id.srl_fragment_card_device
                    startToStart = R.id.srl_fragment_card_device
                    // Returns the configured params from run so that addView receives them.
                    this
                })
            }
        }
    }

    /**
     * Builds the animation only once. It fades from fully opaque to transparent over 300 ms.
     * Because fillAfter is left off, the bubbles would reappear when the fade ends, so
     * onAnimationEnd removes them instead.
     */
    private fun initAnimation() {
        if (alpha == null) {
            alpha = AlphaAnimation(
                1f, 0f
            ).apply {
                duration = 300L
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        removeBubbleView()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                })
            }
        }
    }


    /**
     * Takes the application-scoped and activity-scoped view models shared with other screens. The
     * EventBus registration here is undone only in onDestroy, not when the view is destroyed.
     */
    override fun initViewModel() {
        super.initViewModel()
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        healthMainViewModel = getActivityScopeViewModel(HealthMainViewModel::class.java)
        EventBus.getDefault().register(this)
    }

    override fun initObserve() {
        // Captured first because the observers below and the bubble helpers use cardBinding.
        cardBinding = getBinding<FragmentCardDeviceBinding>()
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is CardDeviceEvent.DeleteDeviceSuccess -> {
                        // After a device is deleted, the app-wide device data is refreshed rather
                        // than this fragment's list alone.
                        healthAppViewModel?.refreshDeviceData()
                    }

                    is CardDeviceEvent.ConfirmDeleteDevice -> {

                    }


                    is CardDeviceEvent.RouteRopeDeviceInfo -> {
                        // Both device-info routes open the same activity with the event's bundle.
                        // activity?.run skips navigation while detached.
                        activity?.run {
                            startActivity(
                                Intent(
                                    activity, DeviceInfoActivity::class.java
                                ).putExtras(event.bundle)
                            )
                        }
                    }

                    is CardDeviceEvent.RouteDeviceInfo -> {
                        activity?.run {
                            startActivity(
                                Intent(
                                    activity, DeviceInfoActivity::class.java
                                ).putExtras(event.bundle)
                            )
                        }
                    }

                    is CardDeviceEvent.ShowLoading -> {
                        // Loading is shown and hidden by the main screen, not by this fragment.
                        healthMainViewModel?.setMainEvent(
                            MainEvent.ShowLoading()
                        )
                    }

                    is CardDeviceEvent.HideLoading -> {
                        healthMainViewModel?.setMainEvent(
                            MainEvent.HideLoading
                        )
                    }

                    is CardDeviceEvent.RouteAddDevicePage -> {
                        startActivity(Intent(activity, ManualAddActivity::class.java))
                    }

                    is CardDeviceEvent.RouteCardManagePage -> {
                        // Launched through cardDeviceLauncher so that the management screen's
                        // result can request a card refresh.
                        cardDeviceLauncher.launch(
                            Intent(
                                activity, CardManageCarrierActivity::class.java
                            )
                        )
                    }

                    is CardDeviceEvent.ShowToast -> {
                        // The toast is shown only while the fragment is visible, so a hidden tab
                        // stays silent.
                        if (isVisible) {
                            ToastUtil.showCenterMsg(event.msg)
                        }
                    }

                    is CardDeviceEvent.RouteDevicePanel -> {
                        // Weight and body fat share the scale measurement route and differ only in
                        // the tracking tag. Other cards either route by path or ask the main
                        // screen to check a panel category. Cards not listed are ignored.
                        when (event.userCard) {
                            UserCard.WEIGHT, UserCard.BODY_FAT_PERCENTAGE -> {
                                healthMainViewModel?.setMainEvent(
                                    MainEvent.RouteSkipWayPanel(
                                        "/bodyScale/measure/ScaleMeasureActivity",
                                        0
                                    )
                                )
                                pageScaleEvent(if (event.userCard == UserCard.WEIGHT) "path-weightstartmeasurement-2" else "path-bodyfatstartmeasurement-3")
                            }

                            UserCard.WAIST_HIP_RATIO -> healthMainViewModel?.setMainEvent(
                                MainEvent.RouteSkipWayPanel("/tape/TapeHomeActivity", 0)
                            )

                            UserCard.INTAKE_CALORIE -> healthMainViewModel?.setMainEvent(
                                MainEvent.CheckPanel(
                                    PanelTypeCategory.PANEL_TYPE_FOOD_SCALE
                                )
                            )

                            UserCard.SPORTS_MILEAGE -> healthMainViewModel?.setMainEvent(
                                MainEvent.RouteSkipWayPanel("/running/main", 0)
                            )

                            UserCard.ROPE_NUMBERS -> healthMainViewModel?.setMainEvent(
                                MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_ROPE)
                            )

                            UserCard.BLOOD_PRESSURE -> healthMainViewModel?.setMainEvent(
                                MainEvent.CheckPanel(
                                    PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE
                                )
                            )

                            else -> {}
                        }
                    }
                }
            }
        }
        stateViewModel?.viewStates?.run {
            observeState(
                viewLifecycleOwner, CardDeviceState::connectDeviceList
            ) { list ->
                if (list.isEmpty()) {
                    connectDeviceAdapter.run {
                        getNoDataEmpty {
                            stateViewModel?.disposeIntent(CardDeviceAction.AddDevice)
                        }?.run {
                            setEmptyView(this)
                        }
                    }
                } else {
                    connectDeviceAdapter.removeNoDataView()
                }
                // Sorted by the function type derived from the pid part of deviceType. sortedBy is
                // stable, so devices of the same type keep their incoming order.
                connectDeviceAdapter.setList(list.sortedBy {
                    DeviceConstant.getFunctionTypeByPid(
                        DeviceConstant.substringPid(
                            it.deviceType
                        )
                    )
                })
            }
            // refreshTime is taken as a second property, but the block reads only the card list.
            observeState(
                viewLifecycleOwner, CardDeviceState::userCardList, CardDeviceState::refreshTime
            ) { list, _ ->
                if (list == null) {
                    userCardAdapter.getLoadingEmpty()?.run {
                        userCardAdapter.setEmptyView(this)
                    }
                } else if (list.isEmpty()) {
                    if (healthAppViewModel?.user?.value?.isTourists == true || NetworkUtils.isConnected()) {
                        userCardAdapter.getNoDataEmpty {
                            stateViewModel?.disposeIntent(CardDeviceAction.EditCard)
                        }?.run {
                            userCardAdapter.setEmptyView(this)
                        }
                    } else {
                        userCardAdapter.getNoNetworkView {
                            stateViewModel?.disposeIntent(CardDeviceAction.AutoRefresh)
                        }?.run {
                            userCardAdapter.setEmptyView(this)
                        }
                    }
                } else {
                    userCardAdapter.removeStateView()
                }
                userCardAdapter.setList(list)
                binding?.run {
                    // Posted so that the visibility check runs after the recycler has laid out the
                    // new list.
                    rvFragmentDevice.post {
                        editGuideView(rvFragmentDevice)
                    }
                }
            }
        }
        // allDevice maps a type tag to a map of device keys. The devices under the calf-foot and
        // calf-leg tags have their keys collected, and every "-1" and "-2" is stripped from their
        // deviceModel. For example, "X-1" becomes "X". The map is changed in place and then
        // forwarded as ReceiveDevice.
        healthAppViewModel?.allDevice?.observe(viewLifecycleOwner) { allDevice ->
            val calfLegs = ArrayList<String>()
            val calfFeet = ArrayList<String>()
            // 先拿出 双电机脚的双电机腿
            allDevice.keys.forEach {
                if (it == DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag || it == DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag) {
                    allDevice[it]?.keys!!.forEach { key ->
                        if (it == DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag) {
                            calfFeet.add(key)
                        }
                        if (it == DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag) {
                            calfLegs.add(key)
                        }
                        (allDevice[it]?.get(key))?.deviceModel = allDevice[it]?.get(key)?.deviceModel?.replace("-1", "")
                        (allDevice[it]?.get(key))?.deviceModel = allDevice[it]?.get(key)?.deviceModel?.replace("-2", "")
                    }
                }
            }
            // Legs are paired with feet by position in key order. Each foot index that also exists
            // among the legs removes that leg. For example, with feet [f0, f1] and legs [l0, l1,
            // l2], l0 and l1 are removed and l2 stays.
            for (i in calfFeet.indices.reversed()) {
                // 移除与双电机脚对应的双电机腿
                if (i <= calfLegs.lastIndex) {
                    allDevice[DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag]?.remove(calfLegs[i])
                }
            }
            stateViewModel?.disposeIntent(CardDeviceAction.ReceiveDevice(allDevice))
        }
        // Each network change is forwarded. On reconnect, the user's weight info is also synced.
        healthAppViewModel?.netConnectStatus?.observe(viewLifecycleOwner) { resource ->
            stateViewModel?.disposeIntent(
                CardDeviceAction.NetStatusChange(
                    resource
                )
            )
            if (resource) {
                stateViewModel?.syncUserWeightInfo()
            }
        }
        healthAppViewModel?.user?.observe(viewLifecycleOwner) { user ->
            stateViewModel?.disposeIntent(
                CardDeviceAction.ReceiveUser(user)
            )
        }
        // When hintGuide turns true, the bubbles are removed at once without the fade.
        healthAppViewModel?.hintGuide?.observe(viewLifecycleOwner) {
            if (it) {
                removeBubbleView()
            }
        }
        binding?.run {
            // Pulling the refresh header re-checks whether the device list is on screen, which
            // switches guide mode.
            srlFragmentCardDevice.setOnMultiListener(object : SimpleMultiListener() {
                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    super.onHeaderMoving(
                        header, isDragging, percent, offset, headerHeight, maxDragHeight
                    )
                    editGuideView(rvFragmentDevice)
                }
            })
            // A ViewTreeObserver scroll listener fires for any scroll in the window's view tree,
            // not only the recycler's.
            val listener = ViewTreeObserver.OnScrollChangedListener {
                editGuideView(rvFragmentDevice)
            }
            scrollChangedListener = listener
            rvFragmentDevice.viewTreeObserver.addOnScrollChangedListener(listener)
            // Any scroll of the outer scroll view starts the fade, and the fade ends by removing
            // the bubbles.
            nsvFragmentCardDevice.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                guideStartAnimation()
            })

        }


    }

    /**
     * Clears both fields as well as the views, so getWeightView and getTapeView can add fresh
     * bubbles later. Null bubbles are skipped.
     */
    private fun removeBubbleView() {
        weightGuideView?.run {
            cardBinding.constraint.removeView(this)
            weightGuideView = null
        }
        tapeGuideView?.run {
            cardBinding.constraint.removeView(this)
            tapeGuideView = null
        }
    }


    /**
     * An inner class so that its callbacks reach stateViewModel and binding. One instance is
     * handed to the layout in getDataBindingConfig.
     */
    inner class CardDeviceConfig {

        val onTabSelected = object : CommonTabLayout.OnTabSelected {
            override fun onSelect(
                position: Int,
                title: String?,
                tag: String?
            ) {
                // A null or empty tag is ignored. Otherwise the view model loads the cards for
                // that category.
                if (tag != null && tag.isNotEmpty()) {
                    stateViewModel?.disposeIntent(
                        CardDeviceAction.GetCategoryCard(tag)
                    )
                }
            }
        }


        /**
         * A pull-to-refresh fades out the bubbles and requests the user cards again.
         */
        val refreshListener =
            OnRefreshListener { refreshLayout: RefreshLayout ->
                guideStartAnimation()
                stateViewModel?.disposeIntent(
                    CardDeviceAction.GetUserCard
                )
            }

        fun routeCardManage() {
            stateViewModel?.disposeIntent(
                CardDeviceAction.EditCard
            )
        }

        fun addDevice() {
            stateViewModel?.disposeIntent(
                CardDeviceAction.AddDevice
            )
        }

        fun scrollToDevice() {
            binding?.run {
                val windowLocation = IntArray(2)
                tvFragmentConnectDeviceHint.getLocationInWindow(windowLocation)
                // Scrolls so that the hint's window Y ends near half the scroll view's height. For
                // example, a hint at Y 1500 with height 1000 scrolls down by 1000, while a hint at
                // Y 300 scrolls up by 200.
                nsvFragmentCardDevice.smoothScrollBy(0, windowLocation[1] - nsvFragmentCardDevice.height/2)
            }

        }
    }

    /**
     * Ensures the animation exists, then starts the same instance on each bubble that is present.
     * Its end listener removes both.
     */
    private fun guideStartAnimation() {
        initAnimation()
        alpha?.run {
            weightGuideView?.startAnimation(this)
            tapeGuideView?.startAnimation(this)
        }
    }

    /**
     * getGlobalVisibleRect is true when any part of the view is visible. Visible sends
     * GuideMode(false) and hidden sends GuideMode(true), each only when showGuide does not already
     * hold that value. A null showGuide sends in both cases; for example, null while visible sends
     * false.
     */
    private fun editGuideView(observeView: View) {
        var isInScreen = false
        val location = Rect()
        isInScreen = observeView.getGlobalVisibleRect(location)
        if (isInScreen) {
            // 已展示,不重复展示
            if (stateViewModel?.showGuide?.value != false) {
                stateViewModel?.disposeIntent(
                    CardDeviceAction.GuideMode(false)
                )
            }
        } else { // 需要展示,且此时未展示,则第一次展示
            if (stateViewModel?.showGuide?.value != true) {
                stateViewModel?.disposeIntent(
                    CardDeviceAction.GuideMode(true)
                )
            }
        }
    }

    /**
     * With BACKGROUND mode, EventBus calls this on a background thread when the event is posted
     * from the main thread, otherwise on the posting thread. Only ChangeUnit is forwarded.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveEvent(
        type: EventType
    ) {
        when (type) {
            is EventType.ChangeUnit -> {
                stateViewModel?.disposeIntent(
                    CardDeviceAction.ReceiveEvent(
                        type
                    )
                )
            }
        }
    }

    override fun onResume() {
        // The global density is converted before super.onResume. Each resume then refreshes the
        // cards and syncs weight info.
        AutoSize.autoConvertDensityOfGlobal(requireActivity())
        super.onResume()
        stateViewModel?.disposeIntent(
            CardDeviceAction.RefreshCard
        )
        stateViewModel?.syncUserWeightInfo()
    }

    /**
     * When shown again, all card rows are rebound and the cards refreshed. When hidden, the
     * bubbles are removed without the fade.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            userCardAdapter.notifyDataSetChanged()
            stateViewModel?.disposeIntent(
                CardDeviceAction.RefreshCard
            )
        } else {
            removeBubbleView()
        }
    }

    /**
     * Supplies the layout, the state view model, a new CardDeviceConfig and both adapters to the
     * binding. Reading the adapters here creates their lazy instances.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_card_device, 28, stateViewModel
        ).addBindingParam(
            7, CardDeviceConfig()
        ).addBindingParam(
            8, connectDeviceAdapter
        ).addBindingParam(5, userCardAdapter)
    }

    override fun onDestroyView() {
        // Drops the scroll listener added in initObserve and clears the reference before the view
        // goes away.
        scrollChangedListener?.let { view?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViewModel.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Left empty, so this fragment makes no status bar changes of its own.
     */
    override fun setStatusBus() {}
}
