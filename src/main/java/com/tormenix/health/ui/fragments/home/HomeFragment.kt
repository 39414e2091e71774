/*
 * Drives the home dashboard screen. It links activity-scoped and application-scoped view models to
 * this fragment's own state view model, turning LiveData updates, EventBus events, adapter clicks
 * and layout callbacks into HomeAction or HealthMainAction intents. When the fragment is both
 * visible and resumed, it reloads the user cards and the daily calories. It also adds two bubble
 * guide views to the content layout, fades them out once a touch drag passes 10 px, and keeps
 * field references so that each bubble exists only once. The inner HomeConfig supplies the
 * callbacks that are bound into the layout. Its showGuide builds a three-step overlay over the
 * calories card.
 */
package com.tormenix.health.ui.fragments.home

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.bean.DailyCaloriesData
import com.tormenix.common.CommonApp
import com.tormenix.common.base.EventType
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.databinding.LayoutGuideStyleContentBottomLeftBinding
import com.tormenix.common.databinding.LayoutGuideStyleContentBottomRightBinding
import com.tormenix.common.databinding.LayoutGuideStyleIconTitleAndDescBottomCenterBinding
import com.tormenix.common.event.HomeChangeDashboardTab
import com.tormenix.common.event.collectHealthAppViewEvents
import com.tormenix.common.event.collectHomeViewEvents
import com.tormenix.common.event.HomeCheckUserOpenCount
import com.tormenix.common.event.HomeConfigMultiListener
import com.tormenix.common.event.HomeConfigNextListener
import com.tormenix.common.event.HomeConfigSkipClickListener
import com.tormenix.common.event.HomeConfigTabListener
import com.tormenix.common.event.HomeGlobalLayoutListener
import com.tormenix.common.event.HomeUpdateCardData
import com.tormenix.common.functions.BubbleFunction
import com.tormenix.common.guide.GuideViewBundle
import com.tormenix.common.guide.GuideViewFragment
import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.common.manager.isOlderUser
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.common.ui.customize.SelectorTabLayout
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.utils.pageScaleEvent
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.utils.firebaseEvents.FoodScaleEvents
import com.tormenix.common.utils.firebaseEvents.GuideType
import com.tormenix.common.viewmodel.HealthAppAction
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.MainEvent
import com.tormenix.common.viewmodel.UserActionFrom
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentHomeBinding
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.health.ui.adapters.ConnectedDeviceAdapter
import com.tormenix.health.ui.adapters.ConnectedDeviceCategoryAdapter
import com.tormenix.health.ui.adapters.UserCardPageAdapter
import com.tormenix.health.ui.views.CaloriesCardState
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.NoDoubleClickUtils
import com.tormenix.module_ble.DeviceConstant
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlin.math.abs

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseViewDataFragment<HomeViewModel>()  {

    /**
     * Assigned in initViewModel and null before that, so every use goes through a safe call and
     * does nothing until then.
     */
    internal var healthMainViewModel: HealthMainViewModel? = null
    internal var healthAppViewModel: HealthAppViewModel? = null

    /**
     * Non-null while a bubble is attached to clFragmentContent. The null checks in getTapeView and
     * getWeightView stop a second copy from being added, and receiveTouchEvent ignores all input
     * once both fields are null.
     */
    private var weightGuideView: View? = null
    private var tapeGuideView: View? = null
    /**
     * Y position that a drag is measured from. It is set on ACTION_DOWN, or on the first move
     * after it was cleared, and it is cleared on up or cancel.
     */
    private var downY:Float? = null
    /**
     * Non-null only while the weight bubble's fade-out is running, which keeps guideStartAnimation
     * from starting a second fade. The end callback resets it to null.
     */
    private var weightAnim:AlphaAnimation? = null
    private var tapeAnim:AlphaAnimation? = null

    var guideFragment: GuideViewFragment? = null

    /**
     * Clicks are ignored when checkDoubleClick rejects them or when the index is past the current
     * data size. Otherwise the tapped device is routed with Home as the origin.
     */
    private val connectedDeviceAdapter by lazy {
        ConnectedDeviceAdapter().apply {
            setOnItemClickListener { _, view, i ->

                if (!NoDoubleClickUtils.checkDoubleClick(view) || i >= data.size) {
                    return@setOnItemClickListener
                }
                pageScaleEvent("path-homedevice-1")
                healthMainViewModel?.disposeIntent(
                    HealthMainAction.UserRoutePanel(
                    getItem(i),
                        UserActionFrom.Home
                    )
                )
            }
        }
    }

    /**
     * Bound into the layout as binding parameter 19. Before routing, a click checks whether the
     * device type's product id maps to one of the food scale types, and if so it records the food
     * scale entry path.
     */
    internal val connectedDeviceCategoryAdapter by lazy {
        ConnectedDeviceCategoryAdapter().apply {
            setOnItemClickListener { _, view, i ->
                if (!NoDoubleClickUtils.checkDoubleClick(view) || i >= data.size) {
                    return@setOnItemClickListener
                }
                getItem(i).devCategory?.device?.deviceType?.let { deviceType ->
                    val productType = DeviceConstant.getDeviceType(
                        DeviceConstant.substringPid(deviceType)
                    )
                    if (DeviceConstant.allFoodScales.contains(productType)) {
                        FoodScaleEvents.setFoodScaleEnterPath("path-homedevice-1")
                    }
                }
                pageScaleEvent("path-homedevice-1")

                healthMainViewModel?.disposeIntent(
                    HealthMainAction.UserRoutePanel(
                        getItem(i).devCategory?.device!!,
                        UserActionFrom.Home
                    )
                )
            }
        }
    }

    /**
     * Bound as binding parameter 75. Both listeners hold the fragment, and the loading view
     * becomes the empty view only when getLoadingEmpty returns one.
     */
    internal val userCardPageAdapter by lazy {
        UserCardPageAdapter(UserCardClickListener(this)).apply {
            getLoadingEmpty()?.run {
                setEmptyView(this)
            }
            userCardEvent = UserCardEventListener(this@HomeFragment)
        }
    }


    /**
     * Adds the tape bubble at locationY just once. It returns at once if the bubble already
     * exists, and the bubble key is built from the current user id.
     */
    internal fun getTapeView(locationY: Int) {
        if (context == null || requireActivity() == null) return
        if (tapeGuideView != null) {
            return
        }
        (binding as FragmentHomeBinding?)?.clFragmentContent?.run {
            tapeGuideView = BubbleFunction(requireActivity(), this@HomeFragment).guideUserLocationView(this, "BubbleRope" + healthAppViewModel?.appUserInfo?.value?.id, locationY, getString(R.string.key_tape_measure), R.mipmap.ic_bubble2)
            tapeGuideView?.run { addView(this) }
        }
    }

    /**
     * Same once-only pattern as getTapeView, but builds the weight bubble with guideRelativeView
     * and the body-measure text.
     */
    internal fun getWeightView(locationY: Int) {
        if (context == null || requireActivity() == null) return
        if (weightGuideView != null) {
            return
        }
        (binding as FragmentHomeBinding?)?.clFragmentContent?.run {
            weightGuideView = BubbleFunction(requireActivity(), this@HomeFragment).guideRelativeView(this, "BubbleWeight" + healthAppViewModel?.appUserInfo?.value?.id, locationY, getString(R.string.key_body_measure), R.mipmap.ic_bubble2)
            weightGuideView?.run { addView(this) }
        }

    }

    /**
     * Builds a 300 ms fade from fully opaque to transparent. It runs animEvent on the end
     * callback, which guideStartAnimation uses to detach the bubble after it fades.
     */
    private fun getHideAnimation(animEvent: () -> Unit): AlphaAnimation {
        val hiddenAction = AlphaAnimation(1f, 0f)
        hiddenAction!!.duration = 300

        hiddenAction.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                animEvent()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        return hiddenAction
    }

    override fun initViewModel() {
        super.initViewModel()
        healthMainViewModel = fragmentGetActivityScopeViewModel(HealthMainViewModel::class.java)
        healthAppViewModel = fragmentGetApplicationScopeViewModel(HealthAppViewModel::class.java)

        EventBus.getDefault().register(this)
        pageBrowse("pageview_home", null, "P-home-dashboard")
    }

    /**
     * Gives the static goal card its own HomeConfig instance under variable 15, the same id used
     * in getDataBindingConfig. It also watches the layout of the remaining-calories section.
     */
    override fun initObserve() {
        (binding as FragmentHomeBinding?)?.run {
            staticGoalCard.binding.setVariable(15,HomeConfig())
            staticGoalCard.binding.clRemaining.viewTreeObserver.addOnGlobalLayoutListener(HomeGlobalLayoutListener(this,this@HomeFragment))
        }
        // The two collectors are launched separately so that a long-running collect in one does
        // not hold up the other. Both belong to the view lifecycle scope and end when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectHomeViewEvents()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectHealthAppViewEvents()
        }

        // Each device list update is passed on with a context, falling back to the application
        // context when the fragment is detached.
        healthAppViewModel?.allDevice?.observe(viewLifecycleOwner) {
            stateViewModel?.disposeIntent(HomeAction.ReceiveDevice(context?:CommonApp.mContext,it))
        }

        healthAppViewModel?.appUserInfo?.observe(viewLifecycleOwner) {
            stateViewModel?.disposeIntent(HomeAction.ReceiveUserInfo(it))
        }

        // Only an explicit true clears the bubbles; false and null are ignored.
        healthAppViewModel?.hintGuide
            ?.observe(viewLifecycleOwner) {
                if(it == true){
                    removeBubbleView()
                }
            }
    }

    /**
     * Posted so that the navigation view has been measured. The alpha is the scroll offset divided
     * by the view height and is not clamped here: for example, dy 60 with height 120 gives 0.5,
     * and dy 240 gives 2.0.
     */
    fun viewOnScrollListener(dy:Int) {
        (binding as FragmentHomeBinding?)?.scaleHomeNavView?.let {
            it.post {
                val f = dy.toFloat() / it.height.toFloat()
                stateViewModel?.disposeIntent(HomeAction.SetNavAlpha(f))
            }
        }
    }

    /**
     * Tracks vertical drag distance only while a bubble is present. Down stores the y position,
     * and up or cancel clears it. A move more than 10 px from the stored y starts the fade: with
     * down at 200, a move to 215 fades the bubbles and a move to 205 does not.
     */
    fun receiveTouchEvent(event: MotionEvent?) {
        if(tapeGuideView == null && weightGuideView == null)return
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                downY = null
            }
            MotionEvent.ACTION_CANCEL -> {
                downY = null
            }
            MotionEvent.ACTION_MOVE -> {
                // The labelled loop runs its body exactly once, because the break always follows
                // the first pass.
                drop@  while (true) {
                    downY?.run {
                        if (abs(this - event.y) > 10)
                            guideStartAnimation()
                    }  ?: let {
                        downY = event.y
                    }
                    break@drop;
                }
            }
        }
    }

    /**
     * Detaches both bubbles at once without animation and clears the fields, which lets
     * getTapeView and getWeightView add them again later.
     */
    private fun removeBubbleView() {
        weightGuideView?.run {
            parent.let { if(it is ViewGroup) it.removeView(this@run) }
            weightGuideView = null
        }
        tapeGuideView?.run {
            parent.let { if(it is ViewGroup) it.removeView(this@run) }
            tapeGuideView = null
        }
    }

    /**
     * Starts a fade for each bubble that exists and has no fade already running. Each end callback
     * removes the view it faded from that view's parent.
     */
    internal fun guideStartAnimation() {
        if (weightAnim == null) {
            weightGuideView?.run {
                weightAnim = getHideAnimation {
                    this@run.parent.let {
                        if(it is ViewGroup) {
                            it.removeView(this@run)
                        }
                    }
                    // The identity check keeps a newer bubble reference that was stored while this
                    // fade ran, so only the faded view's field is cleared.
                    if (weightGuideView === this@run) weightGuideView = null
                    weightAnim = null
                }
                startAnimation(weightAnim)
            }

        }
        if (tapeAnim == null) {
            tapeGuideView?.run {
                tapeAnim = getHideAnimation {
                    this@run.parent.let {
                        if(it is ViewGroup) {
                            it.removeView(this@run)
                        }
                    }
                    if (tapeGuideView === this@run) tapeGuideView = null
                    tapeAnim = null
                }
                startAnimation(tapeAnim)
            }

        }
    }

    /**
     * Binds the state view model under variable 92, plus a separate HomeConfig instance and the
     * two adapters under ids 15, 19 and 75.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_home, 92, stateViewModel)
            .addBindingParam(15, HomeConfig())
            .addBindingParam(19, connectedDeviceCategoryAdapter)
            .addBindingParam(75, userCardPageAdapter)
    }

    /**
     * Becoming visible triggers the guarded reload, and becoming hidden drops the bubbles at once.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            checkUserOpenCount()
        } else {
            removeBubbleView()
        }
    }

    override fun onResume() {
        super.onResume()
        checkUserOpenCount()
    }


    /**
     * Runs only when the fragment is both visible and resumed, so the triggers from onResume,
     * onHiddenChanged and the event bus can all call it freely. It requests the card data and the
     * next-dialog check, then reads the stored user synchronously on the calling thread. Daily
     * calories are requested only if that user exists.
     */
    internal fun checkUserOpenCount() {
        LogUtils.d("checkUserOpenCount", "isHidden:${isHidden}, isResumed:${isResumed}")
        if (isHidden || !isResumed) {
            return
        }

        stateViewModel?.disposeIntent(HomeAction.GetUserCardData)
        healthMainViewModel?.disposeIntent(HealthMainAction.CheckNextDialogInfo)
        val user = AppDataBase.getInstance(requireContext()).userInfoDao().findUserThatMayNull()
        user?.let {
            healthAppViewModel?.disposeIntent(HealthAppAction.getDailyCalories(it))
        }
    }

    /**
     * Same visibility guard as checkUserOpenCount, but reloads only the card data.
     */
    private fun checkUserCard() {
        if (isHidden || !isResumed) {
            return
        }
        stateViewModel?.disposeIntent(HomeAction.GetUserCardData)
    }

    /**
     * Paired with the registration in initViewModel, so events keep arriving until the fragment
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Under ThreadMode.BACKGROUND, EventBus delivers off the main thread. Only the two unit-change
     * event types are logged and forwarded, and every other EventType is ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveEvent(type: EventType) {
        if (type is EventType.ChangeUnit || type is EventType.ChangeMileageUnit) {
            LogManager.getInstance()?.info("change unit", GsonUtils.toJson(type))
            stateViewModel?.disposeIntent(HomeAction.ReceiveEvent(type))
        }
    }

    /**
     * Ignored while the fragment is hidden. The tab is found by a case-insensitive name match. A
     * miss returns -1, which is mapped to null so that nothing happens. A hit selects that
     * category, scrolls the pager to the requested card and collapses the app bar with animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeDashboardTab(tab: HomeChangeDashboardTab) {
        LogUtils.d("changeDashboardTab", "isHidden:${isHidden}, isResumed:${isResumed}")
        if (isHidden) {
            return
        }
        stateViewModel?.tabList?.value?.run {
            indexOfFirst { it.name.equals(tab.dstTab.name, true) }
                .let {

                    if (it < 0) {
                        null
                    } else {
                        it
                    }
                }
                ?.run {
                    stateViewModel?.disposeIntent(HomeAction.ChangeCategoryCard(this))
                    userCardPageAdapter.scrollToCardType(this, tab.dstCard)
                    (binding as FragmentHomeBinding?)?.ablFragment?.run {
                        setExpanded(false, true)
                    }
                }
        }
    }


    /**
     * Runs in the fragment's lifecycle scope and waits for the optional delay first. isAdded is
     * checked after the wait because the fragment may have been detached during it.
     * checkUserOpenCount then applies its own visibility guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeCheckUserOpenCount(data: HomeCheckUserOpenCount) {
        lifecycleScope.launch{
            if(data == null) return@launch
            LogUtils.d("homeCheckUserOpenCount")
            data.delayMs?.let {
                delay(it)
            }
            LogUtils.d("homeCheckUserOpenCount", "isAdded:$isAdded, isHidden:$isHidden, isResumed:$isResumed")
            if (isAdded) {
                checkUserOpenCount()
            }
        }
    }


    /**
     * Reloads only the cards, subject to checkUserCard's visible-and-resumed guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeUpdateCardData(data: HomeUpdateCardData) {
        LogUtils.d("HomeUpdateCardData", "isHidden:${isHidden}, isResumed:${isResumed}")
        checkUserCard()
    }


    internal fun getNatureScaleRouthPath():String{
        return NatureScaleUtils.getNatureScaleRouthPath()
    }

    /**
     * Does nothing for a null user. Age 16 to 70 counts as calculable. The card shows LOADING only
     * while the calories data is null for a signed-in user of calculable age. Otherwise the states
     * are checked in order: guest, then age out of range (both EXCEPTION), then no static goal
     * (SET_GOAL), then REGULAR. For example, age 30 with data whose staticGoal is null gives
     * SET_GOAL, and age 15 gives EXCEPTION with the age message.
     */
    internal fun refreshCaloriesGoalsCardUI(user:User?,dailyCalories: DailyCaloriesData?) {
        user?.run {
            val isTourists = isTourists()
            val age = AgeUtils.calculateUserAge(birthday, null)
            val ageCanCalc =  (age >= 16 && age <= 70)
            val dailyExercise = dailyExercise
            val show = (dailyCalories == null && (!isTourists && ageCanCalc))
            val staticGoalFlag = dailyCalories?.staticGoal==null
            val state = when {
                show -> {
                    CaloriesCardState.LOADING
                }
                isTourists -> CaloriesCardState.EXCEPTION
                !ageCanCalc -> CaloriesCardState.EXCEPTION
                staticGoalFlag -> CaloriesCardState.SET_GOAL
                else -> CaloriesCardState.REGULAR
            }

            // Only the two EXCEPTION cases get a message; every other state passes an empty one.
            val message = if(isTourists){
                getString(R.string.key_todaycalories_signin)
            }else if(!ageCanCalc) {
                getString(R.string.key_todaycalories_agelimited)
            }else {
                ""
            }

            (binding as FragmentHomeBinding?)?.run {
                staticGoalCard.updateCardState(state,message)
                staticGoalCard.refreshUI(dailyCalories)
            }

        }
    }

    /**
     * Holds the callbacks that the layout binds to. As an inner class it reaches the fragment's
     * view models and binding. Constructing it calls requireActivity for the refresh header, so it
     * can only be created while the fragment is attached.
     */
    inner class HomeConfig {

        /**
         * Logs the edit page event before asking the state view model to open card editing.
         */
        val cardManage: () -> Unit = {
            pageBrowse("select_home_dashboard_edit", null, "P-home-dashboard")

            stateViewModel?.disposeIntent(HomeAction.EditUserCard)
        }

        val onTabSelected: SelectorTabLayout.OnTabSelected = HomeConfigTabListener(this@HomeFragment)

        /**
         * Pull-to-refresh reloads the daily calories for the stored user, refreshes the main tab
         * and reloads the cards. Unlike checkUserOpenCount, it has no visibility guard and sends
         * no next-dialog check.
         */
        val refreshListener = OnRefreshListener {
            // 刷新首页数据
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            user?.let {
                healthAppViewModel?.disposeIntent(HealthAppAction.getDailyCalories(it))
            }

            healthMainViewModel?.disposeIntent(
                HealthMainAction.RefreshTab(null, false)
            )
            stateViewModel?.disposeIntent(HomeAction.GetUserCardData)
        }
        
        /**
         * Logs the add-device event, then hands the flow to the state view model.
         */
        fun addDevice() {
            pageBrowse(
                "select_home_add_device",
                null,
                "P-home-dashboard"
            )
            stateViewModel?.disposeIntent(HomeAction.AddNewDevice)
        }

        /**
         * Switches the main screen to the Device tab rather than opening a page from here.
         */
        fun seeAllDevice() {
            pageBrowse(
                "select_home_device_more",
                null,
                "P-home-dashboard"
            )
            healthMainViewModel?.disposeIntent(
                HealthMainAction.SelectedTab(
                    MainMenuItemType.Device
                )
            )
        }

        val multiListener: OnMultiListener = HomeConfigMultiListener(this@HomeFragment)


        /**
         * Maps a pager page index to the same ChangeCategoryCard action that changeDashboardTab
         * sends.
         */
        val selectedVpEvent: (Int) -> Unit = {
            stateViewModel?.disposeIntent(HomeAction.ChangeCategoryCard(it))
        }

        /**
         * The Lottie header is built once per HomeConfig instance, using the named animation
         * asset.
         */
        val lottieRefreshHeader = LottieRefreshHeader(requireActivity(), null,0,"lottie_blue_loading.json")

        /**
         * Delegates to the state view model, which decides whether the goal screen opens.
         */
        fun setGoal(){
            stateViewModel?.disposeIntent(HomeAction.UpgradeScreenDecision)
        }

        /**
         * Does nothing without a stored user. A missing guide setting, or any
         * staticCalorieGoalGuide value other than 1 (such as 0), shows the guide. The value 1
         * opens the calories detail page and logs the click.
         */
        fun goGoalDetail(){
            val user = AppDataBase.getInstance().userInfoDao()
                .findUserThatMayNull()
            user?.run {
                val caloriesGoalsGuideSetting = CaloriesGoalsManager.getCaloriesGoalsGuideStatusFromUserSetting(user.id)
                RnTrackingLog.startTracking("HomeFragment", "goGoalDetail", "首页点击进入静态卡片详情guideSetting是否等于空:${caloriesGoalsGuideSetting==null},staticGoal值:${caloriesGoalsGuideSetting?.staticCalorieGoalGuide}")
                if(caloriesGoalsGuideSetting == null) {
                    showGuide()
                }else if(caloriesGoalsGuideSetting.staticCalorieGoalGuide == 1){
                    healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel("/health/ui/activitys/CaloriesDetailActivity", 0))
                    CaloriesGoalsEvents.homePageClickTodayCaloriesEvents()
                }else{
                    showGuide()
                }
            }
        }

        /**
         * The intake entry path is recorded before routing to the path given by NatureScaleUtils.
         */
        fun goIntakeDetail(){
            FoodScaleEvents.setFoodScaleEnterPath("path-homepage-goal-intake-8")
            val path = getNatureScaleRouthPath()
            healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel(path, 0))
            CaloriesGoalsEvents.homePageClickIntakeEvents()
        }

        /**
         * Navigates directly through ARouter with skipWay 0 and fromType 2, then logs the burn
         * click.
         */
        fun goBurnDetail(){
            ARouter.getInstance().build("/health/act/activitys/ActManagementActivity").withInt("skipWay", 0).withInt("fromType",2).navigation()
            CaloriesGoalsEvents.homePageClickBurnEvents()
        }

        /**
         * Users for whom isOlderUser is false go straight to the calories detail page. Others get
         * a three-step overlay covering the remaining, intake and burn sections, shown on the
         * parent fragment manager and not cancelable. The static guide setting is written as 1
         * right after show is called, before the user steps through it.
         */
        private fun showGuide(){
            if(isOlderUser()){
                val hintView = LayoutGuideStyleIconTitleAndDescBottomCenterBinding.inflate(LayoutInflater.from(requireContext())).apply {
                    this.title.setText(getString(R.string.key_upgrade_guide_calories_1))
                    this.content.setText(getString(R.string.key_upgrade_guide_calories_2))
                }
                val hintView2 = LayoutGuideStyleContentBottomLeftBinding.inflate(LayoutInflater.from(requireContext())).apply {
                    this.content.setText(getString(R.string.key_upgrade_guide_calories_3))
                }
                val hintView3 = LayoutGuideStyleContentBottomRightBinding.inflate(LayoutInflater.from(requireContext())).apply {
                    this.content.setText(getString(R.string.key_upgrade_guide_calories_4))
                }
                // Only this first step fills currentBundle through buildTargetLocation. Its hint
                // is 320 dp wide, centred horizontally, with a 15 dp top margin.
                val guideBundle1 = GuideViewBundle.Builder().setTargetView((binding as FragmentHomeBinding?)?.staticGoalCard?.binding?.clRemaining)
                    .buildTargetLocation(currentBundle)
                    .setOutlineType(0)
                    .setTransparentSpace(10, 10, 10, 10)
                    .setHintView(hintView.root)
                    .setTag(GuideType.HOME_PAGE_CALORIES_CARD)
                    .setHintViewParams(RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(requireContext(),320f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        addRule(
                            RelativeLayout.CENTER_HORIZONTAL)
                    })
                    .setHintViewDirection(4)
                    .setHintViewMargin(
                        0,
                        AutoSizeUtils.dp2px(requireContext(), 15f),
                        0,
                        0
                    )
                    .build()

                // The intake hint is 243 dp wide and aligned to the start edge, with a 16 dp start
                // margin.
                val guideBundle2 = GuideViewBundle.Builder()
                    .setTargetView((binding as FragmentHomeBinding?)?.staticGoalCard?.binding?.clIntake)
                    .setOutlineType(0)
                    .setTransparentSpace(10, 10, 10, 10)
                    .setHintView(hintView2.root)
                    .setHintViewParams(RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(requireContext(),243f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        addRule(
                            RelativeLayout.ALIGN_PARENT_START)
                        this.marginStart = AutoSizeUtils.dp2px(requireContext(), 16f)
                    })
                    .setHintViewMargin(
                        0,
                        AutoSizeUtils.dp2px(requireContext(), 14f),
                        0,
                        0
                    )
                    .setHintViewDirection(4)
                    .setTag(GuideType.HOME_PAGE_CALORIES_INTAKE)
                    .build()

                // The last step disables skipping and uses a fixed 94 dp height, aligned to the
                // end edge with a 30 dp end margin.
                val guideBundle3 = GuideViewBundle.Builder()
                    .setTargetView((binding as FragmentHomeBinding?)?.staticGoalCard?.binding?.clBurn)
                    .setOutlineType(0)
                    .setTransparentSpace(10, 10, 10, 10)
                    .setHintView(hintView3.root)
                    .setSkipEnable(false)
                    .setHintViewParams(RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(requireContext(),243f), AutoSizeUtils.dp2px(requireContext(),94f)).apply {
                        addRule(
                            RelativeLayout.ALIGN_PARENT_END)
                        this.marginEnd = AutoSizeUtils.dp2px(requireContext(), 30f)
                    })
                    .setHintViewMargin(
                        0,
                        AutoSizeUtils.dp2px(requireContext(), 14f),
                        0,
                        0
                    )
                    .setHintViewDirection(4)
                    .setTag(GuideType.HOME_PAGE_CALORIES_BURN)
                    .build()

                // Kept in a field so the fragment holds a reference to the overlay after it is
                // shown.
                guideFragment =
                    GuideViewFragment.Builder()
                        .addGuidViewBundle(guideBundle1)
                        .addGuidViewBundle(guideBundle2)
                        .addGuidViewBundle(guideBundle3)
                        .setSkipListener(HomeConfigSkipClickListener())
                        .setOnNextListener(HomeConfigNextListener())
                        .setCancelable(false)
                        .build()
                guideFragment?.show(parentFragmentManager, GuideViewFragment.TAG)

                CaloriesGoalsManager.writeUserSetting(com.tormenix.common.manager.GuideType.Static, 1)
            }else{
                healthMainViewModel?.setMainEvent(MainEvent.RouteSkipWayPanel("/health/ui/activitys/CaloriesDetailActivity", 0))
            }
        }
    }

    /**
     * Two-int buffer handed to buildTargetLocation for the first guide step. It lives on the
     * fragment, so every guide show reuses it.
     */
    val currentBundle: IntArray = IntArray(2)


}
