/*
 * Runs the food scale home screen: a paged week calendar, a meal list whose header shows the day's
 * energy and macro progress, and the scale device bar. Taps, EventBus posts, Bluetooth and network
 * LiveData and location service changes become actions passed to disposeIntent on either the
 * per-screen FoodScaleHomeViewModel or the application-scope FoodScaleAppViewModel. View-model
 * events are collected only while the activity is STARTED. calendarList, currentSelectPage,
 * calendarAdapter and onPageChangeCallback are shared with the helper objects that receive this
 * activity. getDataBindingConfig and the header read foodScaleAppViewModel, which stays null until
 * initViewModel has fetched it.
 */
package com.tormenix.foodscale.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.NatureScaleConnectStateFunction
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.LocationServiceStateUtils
import com.tormenix.common.utils.firebaseEvents.FoodScaleEvents
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.FoodScaleHomeAdapter
import com.tormenix.foodscale.adapter.FoodScaleHomeCalendarAdapter
import com.tormenix.foodscale.databinding.ActivityFoodScaleHomeBinding
import com.tormenix.foodscale.databinding.HeaderNatureScaleHomeTargetBinding
import com.tormenix.foodscale.dialog.NatureScaleCalenderCopyDialog
import com.tormenix.foodscale.dialog.USAFoodVersionTipDialog
import com.tormenix.foodscale.entity.NatureScaleCalendarDayOfWeekData
import com.tormenix.foodscale.entity.NatureScaleMeasureAndGoalData
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.event.FoodAddSuccessEvent
import com.tormenix.foodscale.event.HasDeleteMealInDetailEvent
import com.tormenix.foodscale.functions.FoodScaleBluetoothPermissionFunction
import com.tormenix.foodscale.manager.NatureScaleSelectDateManager
import com.tormenix.foodscale.utils.LogEventUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.view.NatureScaleDeviceBarView
import com.tormenix.foodscale.viewmodel.FoodScaleAppAction
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.foodscale.viewmodel.FoodScaleHomeAction
import com.tormenix.foodscale.viewmodel.FoodScaleHomeViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.event.NatureScaleGoalUpdateEvent
import com.tormenix.module_ble.naturescale.event.NatureScaleStatusChangeEvent

import java.math.BigDecimal
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSizeCompat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements DialogClickEventListener so that confirmations from dialogs, such as the calendar
 * copy dialog, come back through onClick.
 */
class FoodScaleHomeActivity() : BaseViewDataActivity<FoodScaleHomeViewModel>(), DialogClickEventListener {

    /**
     * Application-scope view model for device bar, connection and scale status. It is null until
     * initViewModel fetches it, so every use goes through ?.
     */
    internal var foodScaleAppViewModel: FoodScaleAppViewModel? = null
    /**
     * Application-scope source of Bluetooth state (bleStatus) and network state
     * (netConnectStatus). initObserve observes both, and triggerScan falls back to their current
     * values.
     */
    internal var healthAppViewModel: HealthAppViewModel? = null
    /**
     * Calendar pages, each an inner list of day entries. This is a val, so the calendar adapter
     * and the CalenderSelectData and ChangeSelectData actions always share one list object, and
     * pages change only by mutating it.
     */
    internal val calendarList: ArrayList<MutableList<NatureScaleCalendarDayOfWeekData>> = arrayListOf()
    /**
     * Calendar page index kept on the activity. The parameter of the same name in
     * changeSelectDateResult shadows it inside that method.
     */
    internal var currentSelectPage = 0
    /**
     * Created once in initObserve, behind the elvis check, and attached to the calendar
     * ViewPager2.
     */
    internal var calendarAdapter: FoodScaleHomeCalendarAdapter? = null
    /**
     * Reads the base class binding again on every access. It is null before the layout has been
     * bound.
     */
    internal val binding: ActivityFoodScaleHomeBinding? get() = getBinding()

    /**
     * Set once, from the first positive on-screen y reported by the header anchor. It then serves
     * as the threshold that switches the title background.
     */
    private var viewAnchorPosition : Int? = null //头部target view 的 y 坐标

    var currentAlpha = 0f

    /**
     * Created on first use with the fragment manager and the state view model. onResume asks it to
     * recheck Bluetooth permission, and the location listener forwards an enabled location service
     * to it.
     */
    val bluetoothPermissionFunction by lazy {
        FoodScaleBluetoothPermissionFunction(this, supportFragmentManager, getStateViewModel())
    }

    /**
     * Registered in initObserve and unregistered in onDestroy, both only below API 31.
     */
    private val locationServiceListener: LocationServiceStateUtils.LocationServiceChangeListener = object :
        LocationServiceStateUtils.LocationServiceChangeListener {
        override fun locationServiceEnable(open: Boolean) {
            //android 12 以下的时候才需要 判断
            if (open) {
                // Only a switch to enabled triggers the check; turning the location service off
                // does nothing here.
                bluetoothPermissionFunction.checkLocationIsOpen()
            }
        }
    }
    /**
     * Camera permission dialog. showPermissionDialog replaces it on each call, onResume dismisses
     * it once the permission is granted, and onDestroy dismisses it if it is visible.
     */
    var permissionDialog: PermissionDialog? = null
    /**
     * Bluetooth permission dialog. initDialog creates it once and reuses it afterwards, and
     * onResume dismisses it once Bluetooth permission is granted.
     */
    var blePermissionDialog: PermissionDialog? = null
    /**
     * Built on first access. onDestroy reads isShowing, so the dialog is created there if nothing
     * used it earlier.
     */
    internal val loading by lazy {
        BlackLoadingDialog(this)
    }
    /**
     * The empty view and the goal header are attached when the adapter is first built, which
     * happens when getDataBindingConfig reads it. headerWithEmptyEnable keeps the header shown
     * together with the empty view when there are no meals.
     */
    internal val mAdapter : FoodScaleHomeAdapter by lazy {
        FoodScaleHomeAdapter().apply {
            headerWithEmptyEnable = true
            val view = LayoutInflater.from(this@FoodScaleHomeActivity).inflate(R.layout.empty_food_home, null)
            setEmptyView(view)
            val headerView = getTargetHeaderView()
            addHeaderView(headerView)
            foodScaleHomeActionListener = FoodScaleHomeAdapterListener(this@FoodScaleHomeActivity, this)
        }
    }
    /**
     * Its listener receives this activity. initObserve attaches the observer and onDestroy
     * detaches it.
     */
    private val scaleConnectStateFunction by lazy { NatureScaleConnectStateFunction(ScaleConnectListener(this@FoodScaleHomeActivity)) }
    /**
     * Assigned by getTargetHeaderView, so it stays null until mAdapter is first built. Callers
     * therefore use ?.
     */
    var headerBind : HeaderNatureScaleHomeTargetBinding? = null

    /**
     * Kept in a field so that changeSelectDateResult can unregister and re-register this same
     * instance around a programmatic page change.
     */
    internal val onPageChangeCallback: ViewPager2.OnPageChangeCallback = FoodScaleHomePageChangeCallback(this)

    /**
     * Inflates the goal header with data binding and stores it in headerBind. It binds the same
     * config, state and app view model variables as the main layout, and lifecycleOwner lets
     * LiveData bound in the header layout update it.
     */
    private fun getTargetHeaderView(): View {
        val bind = DataBindingUtil.inflate<HeaderNatureScaleHomeTargetBinding>(
            LayoutInflater.from(this),
            R.layout.header_nature_scale_home_target,
            null,
            false
        )
        headerBind = bind
        bind?.apply {
            setVariable(BR.config, FoodScaleHomeConfig())
            setVariable(BR.state, getStateViewModel())
            setVariable(BR.avm, foodScaleAppViewModel)

            lifecycleOwner = this@FoodScaleHomeActivity

            deviceBar
        }
        return headerBind!!.root
    }

    /**
     * Click target bound as BR.config in both the main layout and the header. Each method either
     * starts an activity or passes an action to the state view model. Every binding gets its own
     * instance, and an instance holds nothing but its device bar listener.
     */
    inner class FoodScaleHomeConfig {
        /**
         * Each config instance builds its own device bar listener bound to this activity.
         */
        val listener : NatureScaleDeviceBarView.NatureScaleDeviceBarClickListener = FoodScaleHomeDeviceBarListener(this@FoodScaleHomeActivity)

        fun goSetting() {
            startActivity(Intent(this@FoodScaleHomeActivity, NatureScaleSettingActivity::class.java))
        }

        fun back() {
            // Goes through the dispatcher, so backPressedCallback decides between finishing and
            // routing to the main activity.
            onBackPressedDispatcher.onBackPressed()
        }

        fun showCalendar() {
            getStateViewModel()?.disposeIntent(FoodScaleHomeAction.ShowCalender)
        }

        /**
         * Builds today's SelectDate at local midnight; for example, a call at 15:42:10.500 yields
         * 00:00:00.000 of the same day. MONTH is Calendar's zero-based month and DAY_OF_WEEK its
         * constant, the same fields a calendar day tap sends.
         */
        fun goToday() {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.MILLISECOND] = 0
            val todayData = SelectDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.DAY_OF_WEEK],
                calendar.timeInMillis
            )
            getStateViewModel()?.disposeIntent(
                FoodScaleHomeAction.CalenderSelectData(
                    calendarList,
                    todayData,
                    false
                )
            )
        }

        fun goTargetSetting() {
            // Opens nothing itself. What happens next depends on how the view model handles
            // CheckNatureGoalIsLatest.
            getStateViewModel()?.disposeIntent(FoodScaleHomeAction.CheckNatureGoalIsLatest)
        }

        fun noSetGoal() {
            getStateViewModel()?.disposeIntent(FoodScaleHomeAction.CheckHasGoal)
        }

        fun routeToNutritionalAnalysis() {
            getStateViewModel()?.disposeIntent(FoodScaleHomeAction.RouteToAnalysis)
        }
    }

    /**
     * Sets the BLE connect retry count to 0 before fetching both application-scope view models.
     * InitBindDeviceStatus and refreshDeviceData then run each time this activity initialises its
     * view models.
     */
    override fun initViewModel() {
        super.initViewModel()
        Ble.options().setConnectFailedRetryCount(0)
        foodScaleAppViewModel = getApplicationScopeViewModel(
            FoodScaleAppViewModel::class.java
        )
        foodScaleAppViewModel?.disposeIntent(FoodScaleAppAction.InitBindDeviceStatus)
        healthAppViewModel = getApplicationScopeViewModel(
            HealthAppViewModel::class.java
        )
        healthAppViewModel?.refreshDeviceData()
    }

    /**
     * Binds the state view model as BR.state, plus the meal adapter, a fresh config and the app
     * view model. Reading mAdapter here builds the adapter together with its header.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_food_scale_home, BR.state, getStateViewModel())
            .addBindingParam(BR.adapter, mAdapter)
            .addBindingParam(BR.config, FoodScaleHomeConfig())
            .addBindingParam(BR.avm, foodScaleAppViewModel)
    }

    /**
     * Performs one-time setup after binding: status bar, EventBus and back callback, intent
     * params, LiveData observers, the calendar pager and scroll handling, the event collectors,
     * the location receiver, the connection observer and the first data requests. LiveData
     * observers and coroutines end with this activity's lifecycle; the other registrations are
     * undone in onDestroy.
     */
    override fun initObserve() {
        LogEventUtils.analyticsHomePageClickEvent("view_home")
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Balanced by the unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // Hands the launch extras to the app view model. A later intent is handled by
        // checkPageFrom, called from onNewIntent.
        foodScaleAppViewModel?.disposeIntent(
            FoodScaleAppAction.InitParams(intent?.extras)
        )

        initFoodVersion()

        healthAppViewModel?.apply {
            // Any state other than the ON value, including null, first disconnects the connected
            // scale. triggerScan then receives the new Bluetooth state paired with the latest
            // network value.
            bleStatus.observe(this@FoodScaleHomeActivity, Observer {
                LogUtils.d("blestatus FoodScaleHomeActivity, $it")
                // 12: BluetoothAdapter.STATE_ON
                if (it == null || it != 12) {
                    NatureScaleManager.getInstance()?.disConnectDevice(NatureScaleManager.getInstance()?.connectDevice?.tormenixBleDevice)
                }
                triggerScan(it, netConnectStatus.value)
            })
            // Pairs the new network value with the last Bluetooth state, so the app view model
            // always receives both.
            netConnectStatus.observe(this@FoodScaleHomeActivity, Observer {
                triggerScan(bleStatus.value, it)
            })
        }

        binding?.let { binding ->
            calendarAdapter?: let {
                calendarAdapter = FoodScaleHomeCalendarAdapter(calendarList as MutableList<List<NatureScaleCalendarDayOfWeekData>>).apply {
                    // A day tap becomes ChangeSelectData carrying that day's fields and false.
                    // This is the same shape that goToday sends as CalenderSelectData.
                    onChildClick = { groupPosition, childPosition, calendarData ->
                        getStateViewModel()?.disposeIntent(
                            FoodScaleHomeAction.ChangeSelectData(
                                calendarList,
                                SelectDate(
                                    calendarData.year,
                                    calendarData.month,
                                    calendarData.day,
                                    calendarData.dayOfWeek,
                                    calendarData.zeroTimeStamp
                                ),
                                false
                            )
                        )
                    }
                }
            }
            binding.viewpagerCalendar.adapter = calendarAdapter
            // On each scroll change, compares the header anchor's current screen y with the first
            // y recorded. For example, with an anchor first seen at 300, the title stays
            // transparent while y is 300 or more and turns white once the list scrolls the anchor
            // up to 120.
            binding.rcyMeal.viewTreeObserver.addOnScrollChangedListener {
                headerBind?.viewAnchor?.let {
                    var location = IntArray(2)
                    it.getLocationOnScreen(location)
                    // Until a positive reading exists, the threshold is treated as 0, so any
                    // on-screen y keeps the title transparent.
                    if (viewAnchorPosition == null && location[1] > 0) {
                        viewAnchorPosition = location[1]
                    }
                    if (location[1] >= (viewAnchorPosition?:0)) {
                        binding.cslTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                    } else {
                        binding.cslTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                    }
                }
            }
            binding.rcyMeal.addOnScrollListener(FoodScaleHomeScrollListener(binding))
        }

        // Each collector restarts whenever the activity reaches STARTED and is cancelled when it
        // stops, so events are collected only between onStart and onStop.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeViewEvents()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeAppViewEvents()
            }
        }

        // Uses the same API check as onDestroy, so the receiver is unregistered exactly when it
        // was registered.
        if (Build.VERSION.SDK_INT < 31) { // <12
            LocationServiceStateUtils.getInstance()?.registerLocationServiceReceiver(this, locationServiceListener)
        }
        scaleConnectStateFunction.attachObserver()

        // Sent once started, when the event collector above listens: the day's list sent before is lost.
        lifecycleScope.launch { withStarted { getStateViewModel()?.disposeIntent(
            FoodScaleHomeAction.GotMealCountAll
        ) } }

        // Seeds the app view model with the scale's current status, when the manager and its
        // operation exist. Later changes arrive through the NatureScaleStatusChangeEvent
        // subscriber.
        NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus()?.let {
            foodScaleAppViewModel?.disposeIntent(FoodScaleAppAction.ChangeStatus(it))
        }

        // Asks the view model whether the food version tip is due; showUSAFoodVersionTip is the
        // side that displays it.
        initUSAFoodVersionTip()
    }

    /**
     * Shows the Bluetooth permission dialog only when doApply is true. A null or false doApply
     * does nothing, and so does a permission type with no info.
     */
    fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        if (doApply == null || !doApply) {
            return
        }
        val permissionBean = Optimization4Function.getPermissionInfo(permissionType)
        if (permissionBean != null) {
            initDialog(permissionBean)
        }
    }

    /**
     * Only the first call creates the dialog. Once it exists, the PermissionBean passed in later
     * calls is not used.
     */
    private fun initDialog(permissionBean: PermissionBean) {
        if (blePermissionDialog == null) {
            blePermissionDialog = PermissionDialog(permissionBean)
        }
        blePermissionDialog?.showDialogLossState(supportFragmentManager, "blePermissionDialog")
    }

    /**
     * Every resource lookup runs AutoSize's density conversion on the UI thread, immediately when
     * already on it and posted otherwise, and then returns the base resources.
     */
    override fun getResources(): Resources {
        runOnUiThread {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    /**
     * Fills the header from the selected day's totals and goals. Energy is shown with zero decimal
     * places and macros with one. Each progress value is the total as a percentage of its goal,
     * rounded half-up to one decimal place and then truncated by toInt.
     */
    internal fun setSelectDayTotalData(totalData: NatureScaleMeasureAndGoalData) {
        headerBind?.let {
            with(it) {
                tvCalValue.text = BigDecimalUtil.getZeroScale(totalData.totalEnergy).toString()
                tvCarbsTarget.text =
                    NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(totalData.totalTshhw)) + " g"
                tvProteinTarget.text =
                    NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(totalData.totalProtein)) + " g"
                tvFatTarget.text =
                    NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(totalData.totalFat)) + " g"

                tvCalTarget.text =
                    NatureScaleConstant.numberFormat.format(BigDecimalUtil.getZeroScale(totalData.goalEnergy?:0)) + " kcal"
                val currentTotalEnergy = totalData.totalEnergy

                // With no energy goal the ring is set to 0. Otherwise, up to 250 over the goal
                // shows 100, further over shows 101, and below that it shows the percentage. For a
                // goal of 2000: 2100 gives 100, 2300 gives 101 and 1500 gives 75.
                if (totalData.goalEnergy != null) {
                    // Goals below 1 divide by 1 instead, so the division below never has a zero
                    // divisor.
                    var multiplier = 1
                    if (totalData.goalEnergy!! >= 1) {
                        multiplier = totalData.goalEnergy!!
                    }
                    if (currentTotalEnergy > totalData.goalEnergy!! && currentTotalEnergy <= totalData.goalEnergy!! + 250) {
                        ctProgress.setProgress(100)
                    } else if (currentTotalEnergy > totalData.goalEnergy!!) {
                        ctProgress.setProgress(101)
                    } else {
                        // Example: a total of 37 against a goal of 2000 gives 3700/2000 = 1.85,
                        // rounded to 1.9, and shown as 1 after toInt.
                        var resultValue =
                            (BigDecimal(totalData.totalEnergy).multiply(BigDecimal(100))).divide(
                                BigDecimal(
                                    multiplier
                                ), 1, BigDecimal.ROUND_HALF_UP
                            ).toFloat()
                        // A positive total under 1% is raised to 1. For example, 5 of 2000 gives
                        // 0.25, which rounds to 0.3 and is then set to 1.
                        if (resultValue > 0f && resultValue < 1f) {
                            resultValue = 1f
                        }
                        // Catches positive totals whose percentage rounds to exactly 0.0 (e.g. 1
                        // of 2001 is 0.0499, which rounds to 0.0). The check above misses these
                        // because it requires a value above 0.
                        if (resultValue < 1 && totalData.totalEnergy > 0) {
                            resultValue = 1f
                        }
                        ctProgress.setProgress(resultValue.toInt())
                    }
                } else {
                    ctProgress.setProgress(0)
                }

                when {
                    // Carbs bar: with no goal it shows 0. With a goal of 0 or less it shows 100 if
                    // any carbs were logged, otherwise 0. Otherwise the same percentage rule as
                    // energy applies, with no cap: 150 g against 100 g sets 150, and ProgressBar
                    // clamps that to its max.
                    totalData.goalTshhw == null -> {
                        progressBarCarbs.progress = 0
                    }
                    totalData.goalTshhw!! <= 0 -> {
                        if (totalData.totalTshhw > 0) {
                            progressBarCarbs.progress = 100
                        } else {
                            progressBarCarbs.progress = 0
                        }
                    }
                    else -> {
                        var percent =
                            (BigDecimal(totalData.totalTshhw).multiply(BigDecimal(100))).divide(
                                BigDecimal(
                                    totalData.goalTshhw!!
                                ), 1, BigDecimal.ROUND_HALF_UP
                            ).toFloat()
                        if (percent > 0f && percent < 1f) {
                            percent = 1f
                        }
                        if (percent < 1 && totalData.totalTshhw > 0) {
                            percent = 1f
                        }
                        // The two-argument setProgress animates to the new value; ProgressBar has
                        // this overload from API 24.
                        progressBarCarbs.setProgress(percent.toInt(), true)
                    }
                }

                when {
                    // Same three cases as carbs, using the protein total and goal.
                    totalData.goalProtein == null -> {
                        progressBarProtein.progress = 0
                    }
                    totalData.goalProtein!! <= 0 -> {
                        if (totalData.totalProtein > 0) {
                            progressBarProtein.progress = 100
                        } else {
                            progressBarProtein.progress = 0
                        }
                    }
                    else -> {
                        var percent =
                            (BigDecimal(totalData.totalProtein).multiply(BigDecimal(100))).divide(
                                BigDecimal(
                                    totalData.goalProtein!!
                                ), 1, BigDecimal.ROUND_HALF_UP
                            ).toFloat()
                        if (percent > 0f && percent < 1f) {
                            percent = 1f
                        }
                        if (percent < 1 && totalData.totalProtein > 0) {
                            percent = 1f
                        }
                        progressBarProtein.setProgress(percent.toInt(), true)
                    }
                }

                when {
                    // Same three cases as carbs, using the fat total and goal.
                    totalData.goalFat == null -> {
                        progressBarFat.progress = 0
                    }
                    totalData.goalFat!! <= 0 -> {
                        if (totalData.totalFat > 0) {
                            progressBarFat.progress = 100
                        } else {
                            progressBarFat.progress = 0
                        }
                    }
                    else -> {
                        var percent =
                            (BigDecimal(totalData.totalFat).multiply(BigDecimal(100))).divide(
                                BigDecimal(
                                    totalData.goalFat!!
                                ), 1, BigDecimal.ROUND_HALF_UP
                            ).toFloat()
                        if (percent > 0f && percent < 1f) {
                            percent = 1f
                        }
                        if (percent < 1 && totalData.totalFat > 0) {
                            percent = 1f
                        }
                        progressBarFat.setProgress(percent.toInt(), true)
                    }
                }

            }
        }
    }

    /**
     * When this is the only activity in the stack, back routes to the main activity through
     * ARouter instead of closing the app; otherwise the activity just finishes. The callback is
     * enabled from creation and removed in onDestroy.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (ActivityUtils.getActivityList().size == 1) {
                val intent = ARouter.getInstance().build("/main/mainActivity")
                intent.navigation(this@FoodScaleHomeActivity, FoodScaleHomeNavigationCallback(this@FoodScaleHomeActivity))
            } else {
                finish()
            }
        }
    }

    internal fun showGoalRangeDialog(start: Long, end: Long) {
        // start and end are epoch milliseconds, formatted as short dates in the default locale.
        // The right button opens the goal setting screen and the left one only cancels.
        val startStr = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(start)
        val endStr = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(end)

        GeneralDialog.Builder(this)
            .rightInvoke {
                this.let {
                    startActivity(Intent(it, FoodScaleTargetSettingActivity::class.java))
                }
            }
            .setShowIcon(false)
            .setContent(String.format(getString(R.string.key_old_goal), startStr, endStr) + getString(R.string.key_click_latest_goal))
            .setShowTitle(false)
            .setShowLeftText(true)
            .setLeftText(getString(R.string.key_cancel))
            .setRightText(getString(R.string.key_latest_goal))
            .create()
            .show()
    }

    fun routeToCoffeePage() {
        // Logs the coffee button click before opening MakeCoffeeActivity.
        LogEventUtils.analyticsHomePageClickEvent("select_coffee_button")

        startActivity(Intent(this@FoodScaleHomeActivity, MakeCoffeeActivity::class.java))
    }

    /**
     * Runs on every return to the screen. It drops the food version tip after a stop, closes
     * permission dialogs whose permission is now granted, rechecks Bluetooth permission, notifies
     * the device bar helper, and sends the connection state again.
     */
    override fun onResume() {
        super.onResume()
        FoodScaleEvents.enterFoodScaleHomeEvent()
        usaFoodVersionTipDlg?.let {
            // isFoodVerTipOnBack becomes true at the first onStop and stays true. From then on, a
            // tip still showing is dismissed and cleared on resume.
            if (isFoodVerTipOnBack && it.isShow) {
                it.dismissDialog()
                usaFoodVersionTipDlg = null
            }
        }
        permissionDialog?.let {
            // 4: camera permission
            if (Optimization4Function.checkPermissionIsOk(
                    this,
                    4
                )
            ) {
                // Exceptions thrown by the visibility check or the dismissal are caught and
                // printed, so onResume carries on.
                try {
                    if (it.isVisible) {
                        it.dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        bluetoothPermissionFunction.checkBluetoothPermissionIsOpen()
        blePermissionDialog?.also {
            if (Optimization4Function.checkPermissionIsOk(
                    this,
                    Optimization4Function.blueToothPermissionType()
                )
            ) {
                try {
                    if (it.isVisible) {
                        it.dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Called on every resume, not only the first one.
        foodScaleAppViewModel?.scaleDeviceBarFunction?.firstEnterScaleHome()

        // Called with no arguments, so both states come from the health view model's current
        // LiveData values.
        triggerScan()
    }

    /**
     * Each null argument falls back to the matching health view model value. Both values are then
     * sent together as one ConnectStateChanged action.
     */
    private fun triggerScan(bleStatus:Int? = null, connectStatus: Boolean? = null) {
        foodScaleAppViewModel?.disposeIntent(
            FoodScaleAppAction.ConnectStateChanged(
                bleStatus
                    ?: healthAppViewModel?.bleStatus?.value,
                connectStatus ?: healthAppViewModel?.netConnectStatus?.value
            )
        )
    }

    override fun onPause() {
        super.onPause()
        //暂停的时候取消
        headerBind?.ctProgress?.cancelAnim()
    }

    /**
     * A params extra equal to quick_log_food_to_add opens AddFoodActivity right after creation, on
     * top of this screen, with null as its second argument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.getString("params")?.let {
            if (it == "quick_log_food_to_add") {
                AddFoodActivity.startActivity(this, null)
            }
        }
    }

    /**
     * Receives every posted TormenixBleDevice but forwards only FoodScaleBean instances as scan
     * results; other types and null are ignored. MAIN mode delivers on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDevice(bleDevice: TormenixBleDevice?) {
        if (bleDevice is FoodScaleBean) {
            foodScaleAppViewModel?.disposeIntent(
                FoodScaleAppAction.ScanNatureScale(bleDevice)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDevice(event: NatureScaleStatusChangeEvent) {
        foodScaleAppViewModel?.disposeIntent(
            FoodScaleAppAction.ChangeStatus(event.status)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNatureScaleGoalUpdate(event: NatureScaleGoalUpdateEvent) {
        getStateViewModel()?.disposeIntent(
            FoodScaleHomeAction.OnGoalUpdate
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFoodAddSuccess(event: FoodAddSuccessEvent) {
        getStateViewModel()?.disposeIntent(
            FoodScaleHomeAction.AddFoodSuccess
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hasDeleteMealInDetailEvent(event: HasDeleteMealInDetailEvent) {
        getStateViewModel()?.disposeIntent(
            FoodScaleHomeAction.HasDeleteMealInDetail
        )
    }

    /**
     * Applies a date change. On the same page it refreshes that page and requests the day's data.
     * On a different page it refreshes all pages, then either moves the pager without firing the
     * page callback and requests the day, or, when changeWeek is true, only requests the day. A
     * null target date requests nothing.
     */
    internal fun changeSelectDateResult(
        currentSelectPage: Int,
        targetSelectPage: Int,
        targetSelectDate: SelectDate?,
        changeWeek: Boolean,
    ) {
        /**
         * 同一周只要相当于一周的数据进行刷新，所以只用刷新当前页就可以
         */
        if (currentSelectPage == targetSelectPage) {
            calendarAdapter?.notifyItemChanged(currentSelectPage)
            targetSelectDate?.let { targetSelectData ->
                getStateViewModel()?.disposeIntent(
                    FoodScaleHomeAction.GetTargetDayMeasureData(
                        targetSelectData
                    )
                )
            }
        } else {
            calendarAdapter?.notifyDataSetChanged()
            if (!changeWeek) {
                /**
                 * 跨周需要对 ViewPager 进行刷新操作
                 */
                binding?.viewpagerCalendar?.let { viewpager ->
                    viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
                    // Runs while the callback is unregistered, so the jump is not reported to
                    // onPageChangeCallback. Passing false makes the page change immediate, without
                    // a smooth scroll.
                    viewpager.setCurrentItem(targetSelectPage, false)
                    targetSelectDate?.let { targetSelectData ->
                        getStateViewModel()?.disposeIntent(
                            FoodScaleHomeAction.GetTargetDayMeasureData(
                                targetSelectData
                            )
                        )
                    }
                    viewpager.registerOnPageChangeCallback(onPageChangeCallback)
                }
            } else {
                /**
                 * 只用刷新数据就可以
                 */
                binding?.let {
                    // The pager stays on its current page here; only the selected day's data is
                    // requested.
                    if (it.viewpagerCalendar != null && targetSelectDate != null) {
                        getStateViewModel()?.disposeIntent(
                            FoodScaleHomeAction.GetTargetDayMeasureData(
                                targetSelectDate
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks that the screen has stopped at least once; onResume reads this flag to dismiss the
        // food version tip.
        isFoodVerTipOnBack = true
    }

    /**
     * Undoes the registrations made in initObserve and closes any dialogs still showing. The
     * location receiver is removed under the same API check used when registering it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        scaleConnectStateFunction.detachObserver()
        foodScaleAppViewModel?.doSomeThingOnDestroy()
        backPressedCallback.remove()

        permissionDialog?.let {
            try {
                if (it.isVisible) {
                    it.dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (loading.isShowing) {
            loading.checkDismiss()
        }
        if (Build.VERSION.SDK_INT < 31) { // <12
            LocationServiceStateUtils.getInstance()?.unRegisterLocationServiceReceiver(this, locationServiceListener)
        }
    }

    internal fun checkHasCameraPermission() {
        // If camera permission is missing, asks for it. When granted, the scanner opens; when
        // refused with doApply true, the explanation dialog appears; any other refusal does
        // nothing.
        if (!Optimization4Function.checkPermissionIsOk(this, 4)) {
            Optimization4Function.verifyPermission(
                this,
                4
            ) { _, isOk, doApply ->
                if (isOk == true) {
                    jumpToScanPage()
                } else {
                    if (doApply == true) {
                        showPermissionDialog()
                    }
                }
            }
        } else {
            jumpToScanPage()
        }
    }

    private fun jumpToScanPage() {
        // Stores the view model's current date, if there is one, in the shared date manager before
        // launching the scanner.
        getStateViewModel()?.let {
            it.getCurrentDate()?.let { date ->
                NatureScaleSelectDateManager.getInstance()?.setSelectDate(date)
            }
        }
        val intent = Intent(this, QrCodeCaptureActivity::class.java)
        val parmams = Bundle()
        // Sends an int extra named params, while this activity itself reads params as a string.
        parmams.putInt("params", 1)
        intent.putExtras(parmams)
        startActivity(intent)
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        checkPageFrom(newIntent)
    }

    /**
     * Reads the string params extra. Either drink source scrolls the meal list to the bottom, and
     * any value is stored as the app view model's fromType. With no extra, fromType is set to an
     * empty string.
     */
    fun checkPageFrom(newIntent: Intent?){
        val fromPage = newIntent?.getStringExtra("params")
        if (null != fromPage) {
            if (fromPage == "water_drink" || fromPage == "home_card_drink") {
                binding?.rcyMeal?.let {recyclerView ->
                    val tempRecyclerview = recyclerView
                    // Schedules two scrolls, at 100 ms and 500 ms. Each reads the item count when
                    // it runs, so the second still reaches the end if items were added in between.
                    tempRecyclerview?.postDelayed({
                        smoothScrollToBottom(tempRecyclerview)
                    }, 100)
                    tempRecyclerview?.postDelayed({
                        smoothScrollToBottom(tempRecyclerview)
                    }, 500)
                }
            }
            foodScaleAppViewModel?.fromType = fromPage
        }else{
            foodScaleAppViewModel?.fromType = ""
        }
    }

    private fun smoothScrollToBottom(recyclerView: RecyclerView) {
        try {
            // Any layout manager other than LinearLayoutManager means no scroll. Otherwise
            // BottomSmoothScroller targets the last adapter position, and any exception is
            // printed.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            val smoothScroller = BottomSmoothScroller(recyclerView.context).apply {
                targetPosition = layoutManager.itemCount - 1
            }

            layoutManager.startSmoothScroll(smoothScroller)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always builds a fresh camera permission dialog: an existing one is first dismissed if
     * visible, destroyed and dropped. The Bluetooth dialog, by contrast, is reused.
     */
    private fun showPermissionDialog() {
        if (permissionDialog != null) {
            try {
                if (permissionDialog!!.isVisible) permissionDialog!!.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            permissionDialog!!.onDestroy()
            permissionDialog = null
        }
        val permissionBean = Optimization4Function.getPermissionInfo(4)
        permissionDialog = PermissionDialog(permissionBean)
        permissionDialog!!.showDialogLossState(supportFragmentManager)
    }

    /**
     * Only a confirm from the calendar copy dialog, matched by its simple class name and carrying
     * a SelectDate, sends CopyFoodSuccess. Cancel and other events are ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {

            }
            is DialogEventType.ConfirmEvent -> {
                if (dialogEventType.type == NatureScaleCalenderCopyDialog::class.simpleName) {
                    (dialogEventType.params as? SelectDate)?.let {
                        getStateViewModel()?.disposeIntent(
                            FoodScaleHomeAction.CopyFoodSuccess(
                                it
                            )
                        )
                    }
                }
            }
            is DialogEventType.OtherEvent -> {

            }
        }
    }

    private fun initFoodVersion() {
        // Sets the local food search version each time initObserve runs.
        NatureScaleUtils.setLocalFoodSearchVersion()
    }

    /**
     * Holds the last tip dialog shown; it is cleared only when onResume dismisses that dialog.
     */
    private var usaFoodVersionTipDlg: USAFoodVersionTipDialog? = null
    private var isFoodVerTipOnBack: Boolean = false
    private fun initUSAFoodVersionTip() {
        getStateViewModel()?.disposeIntent(FoodScaleHomeAction.GetUSAFoodVersionTip)
    }

    internal fun showUSAFoodVersionTip() {
        // Replaces any stored tip reference with a new dialog, and SetUSAFoodVersionTip is sent
        // right after it is shown.
        usaFoodVersionTipDlg = USAFoodVersionTipDialog()
        usaFoodVersionTipDlg?.showDialogLossState(supportFragmentManager)

        getStateViewModel()?.disposeIntent(FoodScaleHomeAction.SetUSAFoodVersionTip)
    }

}
