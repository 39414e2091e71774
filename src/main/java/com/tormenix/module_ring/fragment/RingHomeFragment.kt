/*
 * Drives the ring home screen: a grid of health cards with a header of activity totals and a
 * health-index gauge, plus a footer card for women's health. User actions in the header, footer
 * and cards go to view-model intents, analytics events and navigation. Results come back in two
 * ways: event flows from the home and app view models, collected while the view exists, and
 * LiveData observers that redraw the header. The selected day is held in the activity-scoped view
 * model and passed to every detail page. The app, activity and home view models must be set in
 * initViewModel before the adapter is first used, because the header binds them when it is
 * inflated.
 */
package com.tormenix.module_ring.fragment

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.utils.pageBrowse
import com.tormenix.database.bean.UserActivityData
import com.tormenix.device.ring.health.score.calculate.RingHealthStatusEnum
import com.tormenix.device.ring.health.score.calculate.RingScoreNativeUtils
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.service.StartActivityIService
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.activity.RingDataCarrier
import com.tormenix.module_ring.activity.RingExerciseCarrier
import com.tormenix.module_ring.activity.RingHealthIndexCarrier
import com.tormenix.module_ring.activity.WomanHealthGuideCarrier
import com.tormenix.module_ring.adapter.RingDataType
import com.tormenix.module_ring.adapter.RingMainAdapter
import com.tormenix.module_ring.adapter.RingMainDataBean
import com.tormenix.module_ring.bean.RingHealthIndexCarrierBean
import com.tormenix.module_ring.bean.WomanHealthEvent
import com.tormenix.module_ring.databinding.FragmentRingHomeBinding
import com.tormenix.module_ring.databinding.HeaderRingHomeBinding
import com.tormenix.module_ring.databinding.RingHomeFooterViewBinding
import com.tormenix.module_ring.dialog.HealthIndexCalendarDialog
import com.tormenix.module_ring.utils.RingDataLogUtils
import com.tormenix.module_ring.utils.RingScoreResUtils
import com.tormenix.module_ring.view.RingMainGridSpaceItemDecoration
import com.tormenix.module_ring.view.RingStatusBarView
import com.tormenix.module_ring.view.womanHealth.MenstruationCardView
import com.tormenix.module_ring.viewmodel.RingAppAction
import com.tormenix.module_ring.viewmodel.RingAppEvent
import com.tormenix.module_ring.viewmodel.RingAppViewModel
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel
import com.tormenix.module_ring.viewmodel.RingHomeAction
import com.tormenix.module_ring.viewmodel.RingHomeEvent
import com.tormenix.module_ring.viewmodel.RingHomeViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RingHomeFragment : BaseViewDataFragment<RingHomeViewModel>(), DialogClickEventListener {

    /**
     * Footer binding. It is created only once, when the adapter is first built, and stays null
     * until then.
     */
    private var footerBinding: RingHomeFooterViewBinding? = null
    /**
     * Header binding. It is filled by getHeaderView when the adapter is built, and read later by
     * upHealthIndexUi, refreshActivityUi and the scroll listener.
     */
    internal var headerBinding: HeaderRingHomeBinding? = null

    /**
     * App-wide view model. It handles ring sync and the no-connect period, and its event flow is
     * collected in initObserve.
     */
    internal var appViewModel: RingAppViewModel? = null
    /**
     * Activity-scoped view model. Its userSelectedTime is the day shown on this screen and is
     * passed to every detail page.
     */
    internal var activityViewModel: RingDataCarrierViewModel? = null

    /**
     * Built lazily, so the header and footer bind whatever view models the fields hold when the
     * adapter is first accessed. Nothing rebinds them afterwards.
     */
    internal val mAdapter: RingMainAdapter by lazy {
        RingMainAdapter().apply {
            this.setGridSpanSizeLookup(object : GridSpanSizeLookup {
                override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
                    // The index is into the adapter's data list. Item type 0 fills a full row of
                    // the two-column grid, and every other type sits beside another card.
                    if (data[position].itemType == 0) {
                        return 2 //占据俩列空间
                    } else {
                        return 1 //占据1列空间
                    }
                }
            })
            this.headerWithEmptyEnable = true
            // The header comes from getHeaderView, which also fills headerBinding as a side
            // effect.
            this.setHeaderView(getHeaderView())
            setHasStableIds(true)
            val footView = getFootView()
            if (footView != null) {
                this.addFooterView(footView)
            }
            this.ringMainItemClickListener = object : RingMainAdapter.RingMainItemClickListener {
                override fun onItemClick(item: RingMainDataBean) {
                    // The analytics event is recorded before navigation, for every card, including
                    // types that do not navigate.
                    reportCardClick(item?.ringDataType)
                    val type = item?.ringDataType
                    // The value may be null if no day has been picked yet. The null is then put in
                    // the bundle as is.
                    val userSelectTime = activityViewModel?.userSelectedTime?.value
                    when (type) {
                        RingDataType.Sleep -> {
                            getNavController().navigate(
                                R.id.action_global_ringDataSleepFragment, bundleOf(
                                    "userSelectTime" to userSelectTime
                                )
                            )
                        }
                        RingDataType.HeartRate -> {
                            getNavController().navigate(
                                R.id.action_global_ringDataHeartRateFragment, bundleOf(
                                    "userSelectTime" to userSelectTime
                                )
                            )
                        }
                        RingDataType.BloodOxygen -> {
                            getNavController().navigate(
                                R.id.action_global_ringDataBloodOxygenFragment, bundleOf(
                                    "userSelectTime" to userSelectTime
                                )
                            )
                        }
                        RingDataType.HRV -> {
                            getNavController().navigate(
                                R.id.action_global_ringDataHrvFragment, bundleOf(
                                    "userSelectTime" to userSelectTime
                                )
                            )
                        }
                        RingDataType.Stress -> {
                            getNavController().navigate(
                                R.id.action_global_ringDataStressFragment, bundleOf(
                                    "userSelectTime" to userSelectTime
                                )
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread. It is active only between registration in initObserve and
     * unregistration in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveWomanHealthEvent(event: WomanHealthEvent) {
        // Only a card-refresh event is handled. It asks the home view model to rebuild the women's
        // health card, the same intent sent at the end of initObserve.
        if (event is WomanHealthEvent.RefreshCardView) {
            stateViewModel?.disposeIntent(RingHomeAction.UpdateWomanHealthCard)
        }
    }

    /**
     * Inflates the footer with no parent and binds the home state and a footer config to it. It
     * returns the root view, or null if there is no binding.
     */
    private fun getFootView(): View? {
        footerBinding =
            DataBindingUtil.inflate<RingHomeFooterViewBinding>(layoutInflater,
                R.layout.ring_home_footer_view, null, false).apply {
                // The owner is the fragment itself, not viewLifecycleOwner, so LiveData bound in
                // the footer follows the fragment's lifecycle.
                this?.lifecycleOwner = this@RingHomeFragment
                this?.setVariable(BR.state, stateViewModel)
                this?.setVariable(BR.config, FooterViewConfig())
            }
        return footerBinding?.root
    }

    /**
     * Callbacks for the women's health card in the footer. Both record the same analytics event
     * and differ only in where they navigate.
     */
    inner class FooterViewConfig() {
        val listener = object : MenstruationCardView.CardViewListener {
            override fun startGuide() {
                pageBrowse("click_womenhealth", null, "P-womenhealth")
                WomanHealthGuideCarrier.startWomanHealthGuideActivity()
            }

            override fun startWomanHealthHome() {
                pageBrowse("click_womenhealth", null, "P-womenhealth")
                ARouter.getInstance().build("/ring/WomanHealthHomeActivity").navigation()
            }
        }
    }

    //加载HeaderView 和设置数据监听
    private fun getHeaderView(): View {
        // Inflated with no parent, because the adapter attaches it as its header view.
        headerBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.header_ring_home, null, false)
        headerBinding?.apply {
            this.setVariable(BR.config, RingHomeConfig())
            this.setVariable(BR.state, stateViewModel)
            // In the header, BR.avm is the app view model and BR.activityState is the activity
            // view model. The main layout binds BR.avm to the activity view model instead.
            this.setVariable(BR.avm, appViewModel)
            this.setVariable(BR.activityState, activityViewModel)
            // The "(kcal)" suffix is drawn smaller by getValueText.
            this.tvCaloriesTitle.text = getValueText(getString(R.string.key_calories), "(kcal)")
            // Bound to the activity's lifecycle rather than the fragment's view lifecycle.
            this.setLifecycleOwner(this@RingHomeFragment.requireActivity())
        }

        return headerBinding!!.getRoot()
    }

    /**
     * Click handlers and listeners called from the header and main layouts. A new instance is made
     * for each binding, and it keeps no state of its own.
     */
    inner class RingHomeConfig {

        val ringStatusBarListener = object : RingStatusBarView.RingStatusBarListener {
            override fun refreshData() {
                // Pull-to-refresh in initObserve starts this same sync.
                appViewModel?.disposeIntent(RingAppAction.StartSyncData)
            }

            override fun goToDeviceSettings() {
                // The view model answers with RingHomeEvent.RouteToDeviceInfo, which is handled in
                // the viewEvents collector in initObserve.
                stateViewModel?.disposeIntent(RingHomeAction.RouteToDeviceInfo)
            }
        }

        fun back() {
            goBack()
        }

        //帮助提示
        fun clickTips() {
            pageBrowse("select_ring_homepage_ques", null, "P-ring-homepage")
            activity?.let { RingDataCarrier.routeAboutPage(it, 10) }
        }

        fun clickHealthIndex() {
            pageBrowse("select_ring_homepage_healthindex", null, "P-ring-homepage")
            // A missing state or index counts as 0, so the index page opens only when a positive
            // score exists for the selected day.
            if ((stateViewModel?.selectTimeData?.value?.healthIndex ?: 0) > 0) {
                val bean = stateViewModel!!.selectTimeData.value!!
                val healthIndexCarrierBean = RingHealthIndexCarrierBean(
                    bean!!.currentStep,
                    bean.healthIndex,
                    bean.sleepScore,
                    bean.activityIndexOne,
                    bean.activityIndex,
                    bean.avgStress,
                    bean.heartRateMin,
                    bean.heartRateMax,
                    bean.bloodOxygenMin,
                    bean.bloodOxygenMax,
                    bean.sleepTime)

                LogUtils.dTag("HealthIndex", "HealthIndex bean  ${bean}")
                // Opens the index page with a snapshot of the selected day's values. Later updates
                // to the day do not reach it.
                RingHealthIndexCarrier.startRingHealthIndexActivity(healthIndexCarrierBean)
            }
        }

        //戒指设置
        fun routeToSettings() {
            pageBrowse("select_ring_homepage_settings", null, "P-ring-homepage")
            getNavController().navigate(R.id.action_global_ring_settings_main_fragment)
        }

        //选择打开日历
        fun selectDate() {
            pageBrowse("select_ring_homepage_calendar", null, "P-ring-homepage")
            // Shows the calendar dialog only while the fragment is attached to an activity.
            activity?.let { appCompatActivity ->
                appCompatActivity.supportFragmentManager?.let { fragmentManager ->
                    HealthIndexCalendarDialog().show(fragmentManager, HealthIndexCalendarDialog::class.simpleName)
                }
            }
        }

        //进入步数数据页面
        fun routeStepReport() {
            pageBrowse("select_ring_homepage_steps", null, "P-ring-homepage")
            getNavController().navigate(R.id.action_global_ringDataStepFragment, bundleOf(
                "userSelectTime" to activityViewModel?.userSelectedTime?.value
            ))
        }

        //进入卡路里数据页面
        fun routeCaloriesReport() {
            pageBrowse("select_ring_homepage_calories", null, "P-ring-homepage")
            getNavController().navigate(R.id.action_global_ringDataCaloriesFragment, bundleOf(
                "userSelectTime" to activityViewModel?.userSelectedTime?.value
            ))
        }

        //进入距离数据页面
        fun routeDistanceReport() {
            pageBrowse("select_ring_homepage_distance", null, "P-ring-homepage")
            getNavController().navigate(R.id.action_global_ringDataDistanceFragment, bundleOf(
                "userSelectTime" to activityViewModel?.userSelectedTime?.value
            ))
        }

        //立即运动
        fun exerciseNow() {
            pageBrowse("select_ring_homepage_exercise", null, "P-ring-homepage")
            RingExerciseCarrier.startRingExerciseActivity()
        }
    }

    /**
     * The selected time used the last time the gauge was drawn. It starts at -1 so the first draw
     * for a selected time of 0 or more never counts as a repeat.
     */
    private var cacheTime: Long = -1

    /**
     * Draws the health-index gauge for the selected day. A positive index shows score, level, tip
     * and icon, and an index of 0 or less clears them to "--".
     */
    private fun upHealthIndexUi(healthIndex: Int) {
        // A null selection is treated as 0L, both for the repeat check and for cacheTime.
        val time = activityViewModel?.userSelectedTime?.value ?: 0L
        try {
            headerBinding?.let { binding ->
                if (healthIndex > 0) {
                    binding.ivTargetIcon.visibility = View.VISIBLE
                    binding.tvLevelArrow.visibility = View.VISIBLE
                    binding.tvTip.visibility = View.VISIBLE

                    // The percent is scaled down for the progress view. For example, 80 becomes
                    // 0.8f, while the label shows "80".
                    val healthPercent = RingScoreNativeUtils.getHealthPercent(healthIndex)
                    // True when the gauge is redrawn for the same day as last time, such as a data
                    // refresh. It is passed to the progress view as isRetraction.
                    val secondAnimation = cacheTime == time
                    binding.targetProgress.setData(healthPercent/100f, useAnim = true, isRetraction = secondAnimation)
                    binding.tvProgress.text = healthPercent.toString()

                    val healthStatus = RingScoreNativeUtils.getHealthStatus(healthIndex)
                    binding.tvLevel.text = RingScoreResUtils.getRingScoreLevelRes(RingHealthStatusEnum.RingHealthLevelType.HealthIndex,
                        healthStatus, requireContext())
                    binding.tvTip.text =
                        RingScoreResUtils.getHealthDescribeRes(healthStatus, requireContext())
                    // 健康对象图标
                    binding.ivTargetIcon.setImageResource(RingScoreResUtils.getHealthIndexIconRes(healthStatus))
                } else {
                    binding.targetProgress.setData(0f, useAnim = true, isRetraction = cacheTime == time)
                    binding.tvProgress.text = "--"
                    binding.tvLevel.text = "--"

                    binding.ivTargetIcon.visibility = View.GONE
                    binding.tvLevelArrow.visibility = View.GONE
                    binding.tvTip.visibility = View.GONE
                }

                // Logs what the header now shows, read back from the views. In the empty case the
                // tip text is whatever was set before.
                RingDataLogUtils.healthIndexShowByHomeSelectTime(binding.tvProgress.text.toString(), binding.tvLevel.text.toString(), binding.tvTip.text.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try block, so cacheTime advances even if drawing threw.
        cacheTime = time
    }

    /**
     * Joins a title and a suffix, and draws the suffix at 12dp. For example, a title of 8
     * characters plus "(kcal)" gives 14 characters, with the span covering characters 8 to 14.
     */
    private fun getValueText(title: String, subTile: String): CharSequence {
        val text = title + subTile
        val spannableStringBuilder = SpannableStringBuilder(text)
        val firstDotPosition = title.length
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(12, true),
            firstDotPosition, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Gets the shared view models before the adapter or header bind them, then starts the
     * no-connect period that goBack stops.
     */
    override fun initViewModel() {
        super.initViewModel()
        appViewModel =
            getApplicationScopeViewModel(RingAppViewModel::class.java)
        activityViewModel =
            getActivityScopeViewModel(RingDataCarrierViewModel::class.java)

        // Paired with RingAppAction.StopNoConnectTempPeriod, which is sent only from goBack.
        appViewModel?.disposeIntent(RingAppAction.StartNoConnectTempPeriod)

        pageBrowse("view_about_ring_homepage", null, "P-ring-homepage")
    }

    // header锚点首次记录的屏幕纵坐标
    var initPosition = 0
    /**
     * Sets up scrolling, pull-to-refresh, event collection and LiveData observers. It then shows
     * the one-time sync tip and requests the women's health card.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        // The check stops a second registration when the view is recreated. onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        (binding as FragmentRingHomeBinding?)?.let { binding ->
            val dp100 = ConvertUtils.dp2px(10f)
            binding.rcyContent.addItemDecoration(
                RingMainGridSpaceItemDecoration(
                    dp100,
                    mAdapter
                )
            )
            // Moves the background with the content and tracks the header anchor, which drives the
            // nav bar alpha.
            binding.rcyContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val scrollY = max(0f, recyclerView.computeVerticalScrollOffset().toFloat())
                    // Moves the background up by the scroll offset so it scrolls with the list.
                    // For example, an offset of 120px gives a translationY of -120.
                    binding.viewBg.translationY = -scrollY

                    headerBinding?.viewAnchor?.let { anchorView ->
                        val iScreen = IntArray(2)
                        anchorView.getLocationOnScreen(iScreen)
                        val dy = iScreen[1] + 0
                        // The first non-zero on-screen Y of the anchor becomes the baseline. A
                        // reading of exactly 0 leaves it unset, so it is read again on the next
                        // scroll.
                        if (initPosition == 0) {
                            initPosition = dy
                        }
                        recyclerViewOnScrollListener(dy)
                    }
                }
            })

            // The refresh header is hidden, so pull-to-refresh shows no indicator of its own.
            val header = ClassicsHeader(this.requireActivity())
            header.view.visibility = View.GONE
            binding.smartRefresh.setRefreshHeader(header)
            binding.smartRefresh.setOnRefreshListener {
                // The refresh ends at once, and the sync runs through the app view model
                // separately.
                binding.smartRefresh.finishRefresh()
                appViewModel?.disposeIntent(RingAppAction.StartSyncData)
            }
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RingHomeEvent.GotStatisticsDataResult -> {
                        //刷新mainAdapter展示的统计数据
                        mAdapter.setNewInstance(it.dailyStatisticsData.toMutableList())
                        // Replaces the card list with a mutable copy of the day's statistics.
                        RingDataLogUtils.statisticsDataByHomeSelectTime(it.dailyStatisticsData)
                    }
                    is RingHomeEvent.RouteToDeviceInfo -> {
                        //跳转至DeviceInfo
                        ARouter.getInstance()
                            .build("/bodyScale/measure/BodyFatScaleCarrierActivity")
                            .withInt("carrier_extra_name", 0)
                            .with(bundleOf("deviceMac" to it.mac))
                            .navigation()
                    }
                }
            }
        }

        // Events from the app-wide view model. Only saving data and starting exercise are handled,
        // and all others are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel?.viewEvents?.collect {
                when (it) {
                    is RingAppEvent.SaveDeviceDataToDb -> {
                        //发出事件后再触发主模块写入数据库的事件
                        stateViewModel?.also {
                            // Data is saved against the currently selected day, or 0L when none is
                            // selected.
                            val time = activityViewModel?.userSelectedTime?.value ?: 0L
                            it.disposeIntent(RingHomeAction.SaveDeviceDataToDb(time))
                        }
                    }
                    is RingAppEvent.StartRingSportFragment -> {
                        //接收start运动
                        val arguments = bundleOf(
                            "exerciseType" to it.type,
                            "exerciseStartTs" to it.startTs,
                            "exerciseIssueStartOrder" to false,
                            "exerciseSportStatus" to it.sportStatus
                        )
                        // Opens the exercise screen for a session that is already running, which
                        // is why the start order flag is false.
                        RingExerciseCarrier.startRingExerciseActivity(
                            RingExerciseCarrier.RingExerciseCarrierType.ExerciseSport,
                            arguments
                        )
                    }
                    else -> {}
                }
            }
        }

        //订阅活动数据变化
        stateViewModel?.activityData?.observe(viewLifecycleOwner) { activityData ->
            refreshActivityUi(activityData)
            // Each update redraws the header totals and logs the raw data.
            RingDataLogUtils.activityDataByHomeSelectTime(activityData)
        }

        //健康指数数据变化时更新UI
        stateViewModel?.selectTimeData?.observe(viewLifecycleOwner) {
            // Each new selected-day value redraws the gauge. Its cacheTime check separates a
            // refresh from a day change.
            upHealthIndexUi(it.healthIndex)
            RingDataLogUtils.healthIndexDataByHomeSelectTime(it)
        }

        //监听时间变化请求对应数据 获取TimeStamp
        activityViewModel?.userSelectedTime?.observe(viewLifecycleOwner) {
            // Each change of the selected day is forwarded to the home view model together with
            // the new timestamp.
            stateViewModel?.disposeIntent(RingHomeAction.ReceiveUserSelectTime(it))
            RingDataLogUtils.tsByHomeSelectTime(it)
        }

        // Shown only once per install, based on a stored flag.
        ringDataTips()
        stateViewModel?.disposeIntent(RingHomeAction.UpdateWomanHealthCard) // MenstruationCard更新事件
    }

    /**
     * Draws the steps, calories and distance totals, the three-ring progress, the unit label and
     * the goal badge.
     */
    private fun refreshActivityUi(activityData: UserActivityData) {
        LogUtils.v(activityData)

        headerBinding?.let {
            // Calories are rounded to a whole number for display. For example, 123.6 becomes 124.
            val caloriesValue = activityData.totalCal.roundToInt()

            if (activityData.hasValidData()) {
                it.tvStepValue.text =
                    getDisplayText(
                        activityData.totalSteps.toString(),
                        activityData.targetSteps.toString()
                    )
                it.tvCaloriesValue.text =
                    getDisplayText(caloriesValue.toString(), activityData.targetCal.toString())
                it.tvDistanceValue.text =
                    getDisplayText(
                        activityData.totalDistance.toString(),
                        activityData.targetDistance.toString()
                    )
            } else {
                // Without valid data, each current value shows "- -" while the targets are still
                // shown.
                it.tvStepValue.text = getDisplayText(null, activityData.targetSteps.toString())
                it.tvCaloriesValue.text =
                    getDisplayText(null, activityData.targetCal.toString())
                it.tvDistanceValue.text =
                    getDisplayText(null, activityData.targetDistance.toString())
            }

            //更新distance unit
            it.tvDistanceTitle.text = when (stateViewModel?.currentMileageUnit?.value) {
                // Any unit other than Mi, including null, shows kilometres. A missing context
                // gives an empty unit in the brackets.
                MileageUnit.Mi -> getValueText(getString(R.string.key_distance), "(${getContext()?.getString(R.string.key_mi) ?: ""})")
                else ->
                    getValueText(getString(R.string.key_distance), "(${getContext()?.getString(R.string.key_km1) ?: ""})")
            }

            // Always animates, without the repeat mode used by the health gauge.
            it.threeProgress.setData(
                activityData.progressSteps,
                activityData.progressCal,
                activityData.progressDistance,
                useAnim = true,
                isRetraction = false
            )  //总体完成了
            if (activityData.isCompleteGoal()) {
                it.threeAchieveGoal.visibility = View.VISIBLE
            } else {
                it.threeAchieveGoal.visibility = View.GONE
            }
        }
    }

    /**
     * The callback is added again on each resume and removed on each pause, so this screen handles
     * back only while resumed, and only one copy is registered at a time.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    /**
     * Created when the fragment is constructed, so it exists before the first onResume. It sends
     * back presses to the same exit path as the header back button.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    /**
     * Turns the anchor's on-screen Y into a nav bar alpha. Y of 0 or less gives 1.0, and otherwise
     * the distance from initPosition is divided by the nav view height. For example, baseline 300,
     * Y 250 and height 100 give 0.5.
     */
    fun recyclerViewOnScrollListener(dy: Int) {
        (binding as FragmentRingHomeBinding?)?.apply {
            // Posted so the height is read after layout.
            scaleHomeNavView.post {
                val height: Int = scaleHomeNavView.getHeight()
                val alpha = if(dy <= 0) {
                    // decides alpha here.
                    1.0f
                } else {
                    abs((dy - initPosition).toFloat()) / height
                }

                stateViewModel?.disposeIntent(RingHomeAction.SetNavAlpha(alpha))
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the home state, a config and the adapter to the main layout. Accessing mAdapter
        // here builds the adapter and header if that has not happened yet.
        return DataBindingConfig(R.layout.fragment_ring_home, BR.state, stateViewModel)
            .addBindingParam(BR.config, RingHomeConfig())
            .addBindingParam(BR.adapter, mAdapter)
            .addBindingParam(BR.avm, activityViewModel)

    }

    /**
     * Formats "value/target" and draws the slash and target at 12dp. A null, blank, "null" or
     * non-numeric part becomes "- -". For example, with a 6-character value and a 5-character
     * target, text2 has 12 characters and the span starts at index 6, the slash.
     */
    private fun getDisplayText(value: String?, subValue: String?): CharSequence {
        var text = "- -"
        if (checkValueNull(value)) {
            text =
                if (isNumber(value!!))
                    NumberFormatUtils.getCommaStyleFormat().format(BigDecimal(value))
                else
                    "- -"
        }
        var valueSub = "- -"
        if (checkValueNull(subValue)) {
            valueSub =
                if (isNumber(subValue!!))
                    NumberFormatUtils.getCommaStyleFormat().format(BigDecimal(subValue))
                else
                    "- -"
        }
        val text2 = "$text" + "/" + "$valueSub"
        val spannableStringBuilder = SpannableStringBuilder(text2)
        // Subtracting one more character moves the span start back to include the "/".
        val startDotPosition = text2.length - valueSub.length-1
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(12, true),
            startDotPosition, text2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Records the analytics event for a tapped card. Card types other than these five record
     * nothing.
     */
    internal fun reportCardClick(ringDataType: RingDataType?) = when (ringDataType) {
        RingDataType.Sleep -> pageBrowse("select_ring_homepage_sleep", null, "P-ring-homepage")
        RingDataType.HeartRate -> pageBrowse("select_ring_homepage_heart", null, "P-ring-homepage")
        RingDataType.BloodOxygen -> pageBrowse("select_ring_homepage_Spo2", null, "P-ring-homepage")
        RingDataType.HRV -> pageBrowse("select_ring_homepage_hrv", null, "P-ring-homepage")
        RingDataType.Stress -> pageBrowse("select_ring_homepage_stress", null, "P-ring-homepage")
        else -> {
        }
    }

    /**
     * Despite its name, returns true only when the value is usable: not null, not blank and not
     * the literal "null".
     */
    fun checkValueNull(params: String?): Boolean {
        if (params == null) return false
        return if (params.isBlank()) {
            false
        } else {
            "null" != params
        }
    }

    /**
     * Ends the no-connect period, warns if a sync is still running, then leaves. When this is the
     * only activity, it first opens the main activity and finishes only when that route arrives.
     */
    private fun goBack() {
        appViewModel?.disposeIntent(RingAppAction.StopNoConnectTempPeriod)
        if (appViewModel?.isSyncDating() == true) ToastUtil.showCenterMsg(getString(R.string.key_sync_ring_failed))
        activity?.let { activity ->
            if(ActivityUtils.getActivityList().size == 1) {
                // If the route is not found or is interrupted, the callbacks do nothing and the
                // activity stays open.
                ARouter.getInstance().build("/main/mainActivity").navigation(activity, object: NavigationCallback {
                    override fun onFound(postcard: Postcard?) {

                    }

                    override fun onLost(postcard: Postcard?) {

                    }

                    override fun onArrival(postcard: Postcard?) {
                        activity.finish()
                    }

                    override fun onInterrupt(postcard: Postcard?) {

                    }
                })
            } else {
                activity.finish()
            }
        }
    }

    private fun ringDataTips() {
        // The flag is set right after the dialog is shown, whatever the user chooses, so the tip
        // appears only once.
        if (!MMKVUtils.getBoolean("ring_data_sync")) {
            showGeneralDialog(
                childFragmentManager,
                GeneralDialogData.Builder()
                    .setGeneralType(GeneralDialogType.ContentConfirmH)
                    .setEventType_2("RingDataSyncTips")
                    .setContent(getString(R.string.key_android_ring_sync))
                    .setConfirm(getString(R.string.key_go))
                    .setCancel(getString(R.string.key_cancel))
                    .build()
            )
            MMKVUtils.putBoolean("ring_data_sync", true)
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                // Matches the event type set in ringDataTips, so only confirming that tip opens
                // the carrier activity. If the service lookup is not a StartActivityIService,
                // nothing happens.
                if (dialogEventType.type == "RingDataSyncTips") {
                    activity?.also {
                        (ARouter.getInstance().build("/app/startActivityRoute")
                            .navigation() as? StartActivityIService)?.startUserCarrierActivity(
                                it,
                                55
                            )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Unregistering here matches the registration in initObserve, so a recreated view registers
     * again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
