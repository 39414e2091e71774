/*
 * Hosts the main bottom-navigation screen: it keeps one fragment per tab, receives app-wide
 * EventBus events, and routes scale data to the quick-log dialog or the home scan view model.
 * onCreate restores the saved tab index, handles any deeplink and starts user sync. initObserve
 * then collects view-model flows while STARTED and applies each selectedTab change through
 * switchTab. onResume and onPause attach and detach the scale observers and flip isActive, which
 * BACKGROUND-thread subscribers read before forwarding data. Device data goes to quickLogDialog
 * while the fragment tagged "QuickLogDialog" is visible, and otherwise to scanViewModel.
 */
package com.tormenix.health

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.tormenix.common.base.CheckPanelActivity
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.data.entity.SwitchHomeTab
import com.tormenix.common.databinding.LayoutGuideStyleTitleAndDescTopCenterBinding
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.event.HomeCheckUserOpenCount
import com.tormenix.common.event.HomeSetAfterQuickLogDismiss
import com.tormenix.common.event.HomeSetCardVisibleAndSort
import com.tormenix.common.event.UnZipSucEvent
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.functions.ScaleConnectStateFunction
import com.tormenix.common.guide.DismissListener
import com.tormenix.common.guide.GuideViewBundle
import com.tormenix.common.guide.GuideViewFragment
import com.tormenix.common.guide.SkipClickListener
import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.common.manager.isOlderUser
import com.tormenix.common.manager.ReviewManager
import com.tormenix.common.manager.TuyaManager
import com.tormenix.common.managers.DeviceManager
import com.tormenix.common.receiver.BluetoothMonitorReceiver
import com.tormenix.common.ui.activity.RobotCarrier
import com.tormenix.common.ui.activity.RobotPageType
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.connectEvent
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.utils.LogShareUtils
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.utils.firebaseEvents.GuideType
import com.tormenix.common.view.BottomAnimBar
import com.tormenix.common.viewmodel.DialogWeights
import com.tormenix.common.viewmodel.HealthAppAction
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.MainAction
import com.tormenix.common.viewmodel.MainEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.bind.DeviceConnectFailedActivity
import com.tormenix.health.databinding.HealthActivityMainBinding
import com.tormenix.health.event.IntakeCalorieWidgetTouristJumpEvent
import com.tormenix.health.functions.HealthMainDialogFunction
import com.tormenix.health.functions.HealthMainDialogListener
import com.tormenix.health.rn.modules.event.EventManager
import com.tormenix.health.ui.activitys.BadgeEvent
import com.tormenix.health.ui.dialogs.AcquireBadgeDialog
import com.tormenix.health.ui.fragments.CommunityRNFragment
import com.tormenix.health.ui.fragments.device.DeviceFragment
import com.tormenix.health.ui.fragments.home.HomeFragment
import com.tormenix.health.ui.home.dialog.QuickLogContentType
import com.tormenix.health.ui.home.dialog.QuickLogDialog
import com.tormenix.health.ui.home.viewmodel.CardSortAction
import com.tormenix.health.ui.home.viewmodel.CardSortViewModel
import com.tormenix.health.ui.home.viewmodel.HomePageScanAction
import com.tormenix.health.ui.home.viewmodel.HomePageScanViewModel
import com.tormenix.health.ui.home.viewmodel.HomeViewModel
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceEmptyData
import com.tormenix.health.ui.me.MeFragment
import com.tormenix.health.utils.DeeplinkRouter
import com.tormenix.health.utils.FastMeasureLogUtils
import com.tormenix.login.utils.TouristUtils
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.application.BaseApplication
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.EventBean
import com.tormenix.module.event.AgeChangeEvent
import com.tormenix.module.event.ScaleStatusEvent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.Logger
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.UserScaleTypeUtils
import com.tormenix.module.utils.Util
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.LfCommandBean
import com.tormenix.module_ble.bodyfat.OffLineDeviceDataTag
import com.tormenix.module_ble.bodyfat.YKBCommandBean
import com.tormenix.module_ble.bodyfat.electrode.EightScaleFinalWeightData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleRealWeightData
import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleUserSyncManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.AlgorithmCalculateManager
import com.tormenix.module_ble.naturescale.NatureScaleCommandBean
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState
import com.tormenix.module_ble.refactor.obserber.CompositionScaleDataObserver
import com.tormenix.module_ble.refactor.obserber.CompositionScaleDataObserverManager
import com.tormenix.module_ble.ring.bean.RingCommandBean
import com.tormenix.module_eightelectrode.entity.ReportData
import com.tormenix.module_eightelectrode.event.ReportClickEvent
import com.calverex.smart.home.sdk.ThingHomeSdk

import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Besides the base activity, this class serves as the robot carrier through getRobotType and
 * getRobotState, the React Native back handler, the dialog click listener for badge dialogs, and a
 * CompositionScaleDataObserver that is registered only between onResume and onPause.
 */
class HealthMainActivity : CheckPanelActivity<HomeViewModel>(), RobotCarrier,
    DefaultHardwareBackBtnHandler, DialogClickEventListener, CompositionScaleDataObserver {
    /**
     * Reloaded from the database by initUserInfo on every onResume, so it stays null until the
     * first resume or while no user row exists; every device-data handler skips forwarding when it
     * is null.
     */
    private var user: User? = null

    /**
     * Tab index read from the saved "selectPageNum" entry in onCreate. initObserve replaces it
     * with a pending deeplink tab when one exists and then hands it to
     * reStoreOrChangeTabByDeeplink.
     */
    private var saveNum = 0
    /**
     * Time of the last ScaleStatusEvent that was not treated as a power-on. A power-on that
     * arrives within 1500 ms of it shows no measure dialog. It starts at 0, so the first power-on
     * always passes.
     */
    private var lastCloseTime = 0L
    /**
     * Time of the last back press that only showed the exit toast. It starts at 0, so the first
     * press never exits.
     */
    private var previousTimeMillis = 0L

    /**
     * 蓝牙模块广播接收器
     */
    private val bluetoothReceiver: BluetoothMonitorReceiver by lazy {
        // Runs for each of the three Bluetooth broadcasts registered in addCreateEvent and
        // converts the reported value to an Int. It uses postValue, which LiveData accepts from
        // any thread.
        BluetoothMonitorReceiver {
            val bluetoothEnable = it.toInt()
            applicationViewModel?.bleStatus?.postValue(bluetoothEnable)
            LogUtils.v(bluetoothEnable)
        }
    }

    /**
     * Public because the listener classes use it. Its listener keeps a reference to this activity,
     * and every show/hide call for the FindDevice and MeasureDevice main dialogs goes through it.
     */
    val healthMainDialogFunction by lazy {
        HealthMainDialogFunction().apply {
            healthMainDialogListener = HealthMainActivityDialogListener(this@HealthMainActivity)
        }
    }

    /**
     * Created on first use. onResume attaches its observer and onPause detaches it, so
     * connection-state callbacks arrive only while the activity is resumed.
     */
    private val scaleConnectStateFunction: ScaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(ScaleConnectStateListener(this))
    }

    var isLogin = 0

    /**
     * Assigned only when switchTab creates a new HomeFragment, for either the Home or the QuickLog
     * tab. dispatchTouchEvent forwards touches to it and skips that step while it is null.
     */
    private var homeFragment: HomeFragment? = null

    /**
     * True from onResume to onPause, and also before the first resume. BACKGROUND-thread
     * subscribers read it to drop data while the screen is paused. switchTab reports robot state
     * changes only while it is true.
     */
    @JvmField
    var isActive = true

    /**
     * Application-scoped and set in initViewModel. Every use is null-safe, so any call made while
     * it is still null does nothing.
     */
    @JvmField
    var applicationViewModel: HealthAppViewModel? = null

    @JvmField
    var scanViewModel: HomePageScanViewModel? = null

    @JvmField
    var cardSortViewModel: CardSortViewModel? = null

    /**
     * Set by HealthMainConfig.showQuickLogDlg. Whether the dialog is showing is checked through
     * the fragment tag in isQuickLogDlgShow, not through this field.
     */
    @JvmField
    var quickLogDialog: QuickLogDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that saveNum already holds the restored tab when
        // initObserve runs. A fresh start gives 0.
        saveNum = savedInstanceState?.getInt("selectPageNum", 0) ?: 0
        LogUtils.v(saveNum)
        // The deeplink is handled before super.onCreate. Any tab it leaves pending is taken up
        // later by initObserve.
        handleDeeplink(intent)
        super.onCreate(savedInstanceState)
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // With no stored user, none of the RN-info or resync requests below are sent.
        val queryUser = AppDataBase.getInstance(this).userInfoDao().findUserThatMayNull()
        if (queryUser != null) {
            // When a resync is needed, RN info is requested and ReSyncData is also sent right
            // away. Otherwise only RN info is requested. In both cases a tourist's GetRNInfo(true,
            // true) waits for checkVUserIdUnique to call back.
            if (Optimization4Function.getNeedSync()) {
                if (!queryUser.isTourists()) {
                    applicationViewModel?.disposeIntent(HealthAppAction.GetRNInfo(false))
                } else {
                    TouristUtils.checkVUserIdUnique(object : TouristUtils.onGetVUserIdCallback {
                        override fun onCallBack() {
                            applicationViewModel?.disposeIntent(HealthAppAction.GetRNInfo(true, true))
                        }
                    })
                }
                // Sent at once, without waiting for the tourist id check above. It carries the
                // stored sync state and false as the third argument.
                applicationViewModel?.disposeIntent(
                    HealthAppAction.ReSyncData(
                        queryUser,
                        Optimization4Function.getSyncDataState(),
                        false
                    )
                )
            } else if (!queryUser.isTourists()) {
                applicationViewModel?.disposeIntent(HealthAppAction.GetRNInfo(true))
            } else {
                TouristUtils.checkVUserIdUnique(object : TouristUtils.onGetVUserIdCallback {
                    override fun onCallBack() {
                        applicationViewModel?.disposeIntent(HealthAppAction.GetRNInfo(true, true))
                    }
                })
            }
        }
        // Logs at most one Bluetooth-related connect event at creation. See bleEvent for the order
        // of checks.
        bleEvent()
        // Sent after the user-specific requests above, and sent whether or not a user row exists.
        applicationViewModel?.disposeIntent(
            HealthAppAction.InitLogin,
            HealthAppAction.CheckBadgeData,
            HealthAppAction.GetBusinessCodeList
        )
        ReviewManager.recordUserOpenAppTs()
    }

    /**
     * 处理通过Intent传入的deeplink
     */
    fun handleDeeplink(intent: Intent?) {
        val dataType = intent?.getStringExtra(DeeplinkRouter.INTENT_DATA_TYPE)
        if (!dataType.isNullOrEmpty()) {
            DeeplinkRouter.jump(dataType, true)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * The layout receives stateViewModel, a new HealthMainConfig and healthMainViewModel as
     * binding parameters. HealthMainConfig is what gives the binding the tab click listener and
     * the quick-entry listener.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
            val dataBindingConfig = DataBindingConfig(
                R.layout.health_activity_main, 92, stateViewModel
            )
            dataBindingConfig.addBindingParam(15, HealthMainConfig())
            dataBindingConfig.addBindingParam(5, healthMainViewModel)
            return dataBindingConfig
        }


    /**
     * The refreshed user reaches healthMainViewModel only through the refreshUser callback, as
     * RefreshTab(auto = true) followed by GotUserDailyExercise. The weekly state is requested at
     * the same time and does not wait for that callback.
     */
    private fun refreshUser() {
        applicationViewModel?.run {
            refreshUser {

                healthMainViewModel?.disposeIntent(
                    HealthMainAction.RefreshTab(user = it, auto = true),
                    HealthMainAction.GotUserDailyExercise
                )
            }
        }
        applicationViewModel?.getWeeklyState()
    }

    /**
     * Refreshes the user, then handles the new deeplink. -1 means no tab is pending; otherwise the
     * pending tab is flushed and selected on the already running activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        refreshUser()
        handleDeeplink(intent)
        if (DeeplinkRouter.mainTabPendingAction != -1) {
            reStoreOrChangeTabByDeeplink(DeeplinkRouter.flushMainTabPendingAction())
        }
    }

    /**
     * HealthAppViewModel comes from application scope and is shared beyond this activity. The scan
     * and card-sort view models are scoped to this activity.
     */
    override fun initViewModel() {
        super.initViewModel()
        applicationViewModel =
            activityGetApplicationScopeViewModel(
                HealthAppViewModel::class.java
            )
        scanViewModel = activityGetActivityScopeViewModel(HomePageScanViewModel::class.java)
        cardSortViewModel = activityGetActivityScopeViewModel(CardSortViewModel::class.java)
    }

    /**
     * Registers the Bluetooth receiver exported for adapter state changes and ACL connect and
     * disconnect. onDestroy unregisters it. After ARouter injection, it requests remote settings,
     * device and home lists, and a token refresh.
     */
    override fun addCreateEvent() {
        super.addCreateEvent()

        refreshUser()

        // 注册蓝牙广播
        this.registerReceiverCompat(
            bluetoothReceiver,
            IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            },
            Context.RECEIVER_EXPORTED
        )

        ARouter.getInstance().inject(this)

        healthMainViewModel?.getLogSwitch()
        stateViewModel?.getPidByRemote()
        stateViewModel?.getDeviceProbing()
        stateViewModel?.getHomeList()
        healthMainViewModel?.disposeAction(MainAction.GetSyncTokeTime)
        healthMainViewModel?.modificationUserSettingToCache()

        applicationViewModel?.refreshToken()
    }

    /**
     * 显示quickLog 按钮转动动画
     */
    private fun showQuickEntryAnimate(isOpenDialog: Boolean) {
        val animatorList = arrayListOf<Animator>()
        (binding as HealthActivityMainBinding?)?.run {
            this.bottomNavigationQuickEntry.let { imageView ->

                val start = if (isOpenDialog) 45F else 0F
                val end = if (isOpenDialog) -90F else 45F
                val alphaStart = if (isOpenDialog) 0.3F else 1F

                val alphaEnd = if (isOpenDialog) 1F else 0.3F
                imageView.alpha = alphaEnd
                imageView.rotation = end

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(imageView, "rotation", start),
                    ObjectAnimator.ofFloat(imageView, "alpha", alphaStart)
                )
                animatorSet.duration = 350
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorList.add(animatorSet)
            }

        }
        // If the binding is null, the list stays empty and an empty set is started, so nothing
        // moves.
        AnimatorSet().run {
            playTogether(animatorList)
            start()
        }
    }

    /**
     * Both ShowLoading and ShowDownload close the FindDevice main dialog; every other MainEvent is
     * ignored here.
     */
    override fun addMainEventWork(mainEvent: MainEvent) {

        when (mainEvent) {

            is MainEvent.ShowLoading -> {
                healthMainDialogFunction.hideMainDialog(
                    this,
                    DialogWeights.FindDevice
                )
            }

            is MainEvent.ShowDownload -> {
                healthMainDialogFunction.hideMainDialog(
                    this,
                    DialogWeights.FindDevice
                )
            }

            else -> {

            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        // checkNeedUnzip returns the panels that still need unzipping. If "CommunityRN" is absent,
        // the community fragment is preloaded now; otherwise handlerUnZip preloads it once
        // UnZipSucEvent arrives.
        val unzipPage = Optimization4Function.checkNeedUnzip()
        RnTrackingLog.startTracking(
            javaClass.simpleName, "initObserve",
            "Optimization4Function.checkNeedUnzip() 返回的map容器是否为空:${
                unzipPage.isEmpty()
            },map.是否包含(CommunityRN):${unzipPage.containsKey("CommunityRN")}"
        )
        if (!unzipPage.containsKey("CommunityRN")) {
            preloadRNCommunity()
        }
        // prepareBasePanel is called only when at least one panel still needs unzipping.
        if (!unzipPage.isNullOrEmpty()) {
            applicationViewModel?.prepareBasePanel(this, unzipPage)
        }

        // repeatOnLifecycle cancels the collectors when the activity stops and starts them again
        // on start. The first two run in child coroutines so that the third, collected directly,
        // does not block them.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectHealthMainViewEvents(this@HealthMainActivity) }
                launch { collectHomePageScanEvents(this@HealthMainActivity) }
                collectHealthAppEvents(this@HealthMainActivity)
            }
        }

        // Each non-null tab value from the view model is applied through switchTab; null values
        // are skipped.
        healthMainViewModel?.selectedTab?.observe(
            this@HealthMainActivity
        ) { mainTab ->
            mainTab?.let {
                switchTab(it)
            }
        }
        // A tab left pending by a deeplink wins over the tab restored from saved state.
        if (DeeplinkRouter.mainTabPendingAction != -1) {
            saveNum = DeeplinkRouter.flushMainTabPendingAction()
        }
        reStoreOrChangeTabByDeeplink(saveNum)
        // Each non-null badge value closes the soft keyboard and shows an AcquireBadgeDialog that
        // carries the badge as "badgeInfo".
        healthMainViewModel?.communityBadgeInfo?.observe(this) {
            if (it != null) {
                KeyboardUtils.hideSoftInput(this)
                AcquireBadgeDialog().apply {
                    arguments = bundleOf("badgeInfo" to it)
                }.showDialogLossState(supportFragmentManager)
            }
        }

        // 更新Widget的需求数据
        ActivityUtils.getTopActivity()?.also { topActivity ->
            (ARouter.getInstance().build("/app/widgetRefreshData")
                .navigation() as? TormenixWidgetRefreshProvider)?.also {
                it.checkNeedSyncIntakeGoalByRemote(topActivity)
            }
        }
    }

    /**
     * Shows an info dialog with no icon, no title and no left button. The lambda given for its
     * right button is empty.
     */
    fun showBloodPressDialog() {
        GeneralDialog.Builder(this)
            .rightInvoke {

            }
            .setShowIcon(false)
            .setContent(getString(com.tormenix.dev_manager.R.string.key_connect_BPG))
            .setShowTitle(false)
            .setShowLeftText(false)
            .setRightText(getString(com.tormenix.dev_manager.R.string.key_gotit))
            .create().show()
    }

    /**
     * Every touch goes to the application proxy and to homeFragment before normal dispatch. The
     * result comes only from the normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        (application as? BaseApplication)?.appProxy?.dispatchTouchEvent(
            this,
            ev
        )
        homeFragment?.receiveTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs on each onResume. It copies area code and method into DataBaseApp statics, locks the
     * algorithm method, and restores the scale type from "current_scale_type" (default
     * SCALE_TYPE_YKB). It then marks this user as selected and saves that. The "is_japan_user"
     * flag is written only for a non-empty area code, so an empty code keeps the previous value.
     */
    private fun initUserInfo() {
        val appInstance = AppDataBase.getInstance(this)
        user = appInstance.userInfoDao().findUserThatMayNull()
        user?.run {
            DataBaseApp.userAreaCoed = areaCode
            DataBaseApp.userMethod = method
            AlgorithmCalculateManager.lockMethodOnLogin(this@HealthMainActivity, this)
            if (!TextUtils.isEmpty(areaCode)) {
                MMKVUtils.putBoolean("is_japan_user", "JP" == areaCode)
            }
            UserScaleTypeUtils.setScaleTypeFromHistory(
                id, MMKVUtils.getInt(
                    "current_scale_type",
                    UserScaleTypeUtils.SCALE_TYPE_YKB
                )
            )
            isSelected = 1
            AppDataBase.getInstance().userInfoDao().setSelectUser(this)
            if (isTourists()) {
                TouristUtils.checkVUserIdUnique()
            }
        }
    }

    /**
     * Adds a CommunityRNFragment tagged "Community" only when none exists yet. commitNow applies
     * it synchronously. Any exception is logged and swallowed, so a failed preload does not stop
     * the caller.
     */
    private fun preloadRNCommunity() {
        try {
            supportFragmentManager.beginTransaction().apply {
                // Checked inside the transaction, so repeated calls from initObserve and
                // handlerUnZip add at most one fragment.
                if (supportFragmentManager.findFragmentByTag("Community") == null) {
                    add(R.id.container, CommunityRNFragment(), "Community")
                }
            }.commitNow()
            supportFragmentManager.executePendingTransactions()
            LogUtils.dTag("communityRoute", "preload success.")
            RnTrackingLog.startTracking(
                javaClass.simpleName,
                "preloadRNCommunity",
                "提前预加载社区Fragment成功"
            )
        } catch (e: Exception) {
            RnTrackingLog.startTracking(
                javaClass.simpleName,
                "preloadRNCommunity",
                "catchException:$e"
            )
            e.printStackTrace()
        }
    }

    /**
     * 首页切换页面
     */
    fun switchTab(mainTab: MainMenuItemType) {
        if (application is BaseApplication && isActive) {
            (application as BaseApplication).appProxy?.robotStateChange(
                this,
                mainTab != MainMenuItemType.Community
            )
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The filter hides fragments by tag, so any fragment whose tag differs from mainTab.name,
        // such as a preloaded "Community" fragment or a dialog fragment, is hidden when visible.
        supportFragmentManager.fragments.filter {
            LogUtils.d(
                "首页tab isShow",
                "mainTab.name:${mainTab.name},it.tag:${it.tag},it.isVisible:${it.isVisible}"
            )
            (mainTab.name != it.tag && it.isVisible)
        }.forEach {
            fragmentTransaction.hide(it)
        }

        // This transaction is not committed yet, so this call only runs transactions queued
        // earlier. That lets the lookup below see fragments added by earlier tab switches.
        supportFragmentManager.executePendingTransactions()

        // Tab fragments are tagged with mainTab.name, so a fragment preloaded as "Community" is
        // reused only when that name matches.
        val nextFragment = supportFragmentManager.findFragmentByTag(mainTab.name)

        if (nextFragment != null) {
            LogUtils.d("首页tab isShow", "mainTab.name:${mainTab.name},current:${nextFragment.tag}")
            if (!nextFragment.isVisible) {
                fragmentTransaction.show(nextFragment)
            }
        } else {
            LogUtils.d("首页tab isShow", "mainTab.name:${mainTab.name}")
            fragmentTransaction.add(
                R.id.container,
                when (mainTab) {
                    MainMenuItemType.Home -> {
                        HomeFragment().apply {
                            homeFragment = this
                        }
                    }

                    MainMenuItemType.Device -> {
                        // Logged only when the Device fragment is first created, not on later
                        // switches to an existing one.
                        pageBrowse("select_tab_device", null, pageId = "P-home-dashboard")
                        DeviceFragment()
                    }
                    MainMenuItemType.Community -> {
                        CommunityRNFragment()
                    }
                    MainMenuItemType.Me -> {
                        MeFragment()
                    }
                    // The QuickLog tab also creates a HomeFragment, but tags it with the QuickLog
                    // name, so it exists apart from the Home tab's fragment.
                    MainMenuItemType.QuickLog -> {
                        HomeFragment().apply {
                            homeFragment = this
                        }
                    }
                },
                mainTab.name
            )
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // which a background sticky tab event can trigger.
        fragmentTransaction.commitAllowingStateLoss()
        if (mainTab != MainMenuItemType.Home) {
            healthMainDialogFunction.hideMainDialog(
                this,
                DialogWeights.FindDevice
            )

            healthMainDialogFunction.hideMainDialog(
                this,
                DialogWeights.MeasureDevice
            )
        }
    }

    /**
     * 处理EventBus 接收到的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerEventData(eventBean: EventBean) {
        // All generic EventBus beans go to the view model on the main thread, without filtering.
        healthMainViewModel?.disposeIntent(
            HealthMainAction.DealEvent(eventBean)
        )
    }

    /**
     * 处理解压代码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerUnZip(unZip: UnZipSucEvent) {
        LogUtils.d("community unzip suc")
        RnTrackingLog.startTracking(
            javaClass.simpleName,
            "handlerUnZip",
            "community unzip suc"
        )

        // Once the community bundle is unzipped, the fragment is preloaded. preloadRNCommunity
        // skips this if a "Community" fragment already exists.
        preloadRNCommunity()
    }

    /**
     * 游客点击Widget时，提示需要登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun intakeCalorieWidgetTouristJump(any: IntakeCalorieWidgetTouristJumpEvent) {
        // The sticky event is removed first so it is not delivered again to a later registration,
        // and the login toast shows once.
        EventBus.getDefault().removeStickyEvent(any)
        ToastUtil.showCenterMsg(getString(R.string.key_need_login))
    }


    fun goConnectFailedPage(device: TormenixBleDevice) {
        // Only scale-category devices log the connect-fail page view. Every device then opens the
        // failure page with the function type taken from its pid.
        if (DeviceConstant.getDeviceCategory(DeviceConstant.substringPid(device.deviceType)) == DeviceConstant.DeviceCategoryEnum.SCALE) {
            val hashMap = HashMap<String, String>()
            hashMap.put("page_id", "P-scale-connect-fail")
            hashMap.put("access_path", "home")
            logCustomerEvent("pageview_connect_fail_scale", hashMap)
        }
        DeviceConnectFailedActivity.start(
            this,
            device,
            DeviceConstant.getFunctionTypeByPid(DeviceConstant.substringPid(device.deviceType)),
            "page_from_home"
        )
    }

    override fun getResources(): Resources {
        // runOnUiThread runs the block at once on the UI thread and posts it otherwise. The base
        // resources are passed through superGetResources so the block does not call this override
        // again.
        runOnUiThread {
            AutoSizeCompat.autoConvertDensityOfGlobal(superGetResources())
        }
        return super.getResources()
    }

    private fun superGetResources(): Resources {
        return super.getResources()
    }

    override fun onResume() {
        // The density conversion is applied before super.onResume so the resumed views use it.
        AutoSize.autoConvertDensityOfGlobal(this)
        super.onResume()

        // Both main dialogs are closed on every resume before the observers are attached again.
        healthMainDialogFunction.hideMainDialog(
            this,
            DialogWeights.FindDevice
        )
        healthMainDialogFunction.hideMainDialog(
            this,
            DialogWeights.MeasureDevice
        )
        scaleConnectStateFunction.attachObserver()
        CompositionScaleDataObserverManager.blueDataObserverManager
            .attachBlueDataObserver(this)
        // isActive turns true before the scan view model is told, so background data handlers
        // accept data from this point.
        isActive = true
        scanViewModel?.disposeIntent(HomePageScanAction.ActivityActiveState(isActive))
        BarUtils.transparentStatusBar(this)
        applicationViewModel?.run {
            refreshDeviceData()
        }
        // Reloads user from the database so the device-data handlers use the current user after
        // changes made on other screens.
        initUserInfo()
        healthMainViewModel?.disposeAction(MainAction.GetMessageCount)
        healthMainViewModel?.disposeAction(MainAction.GetCommunityMsgCount)
        healthMainViewModel?.disposeAction(MainAction.RefreshChannelPriority)

        if (applicationViewModel?.allDevice?.value.isNullOrEmpty()) {
            applicationViewModel?.refreshDeviceData()
        }

        val queryUser = AppDataBase.getInstance(this).userInfoDao().findUserThatMayNull()

        if (queryUser != null && Optimization4Function.isUpData()) {
            // syncTimes is capped at 2 before the resync is sent: 5 becomes 2, while 1 stays 1. A
            // null view model counts as 0.
            if ((applicationViewModel?.syncTimes ?: 0) > 2) {
                applicationViewModel?.syncTimes = 2
            }
            applicationViewModel?.run {
                disposeIntent(
                    HealthAppAction.ReSyncData(
                        queryUser,
                        syncStateInfo = Optimization4Function.getSyncDataState(),
                        false
                    )
                )
            }
        }
    }

    /**
     * 查看是否需要显示下一个弹窗
     */
    fun showNextDialog() {
        // Scanning starts for every state except NotPermission. NotInfo also asks the view model
        // to fetch all dialog information, which is needed before a dialog can be chosen.
        val state = healthMainDialogFunction.showNextDialog()
        if (state != HealthMainDialogFunction.Companion.MainDialogState.NotPermission) {
            scanViewModel?.disposeIntent(HomePageScanAction.StartScan)
        }
        if (state == HealthMainDialogFunction.Companion.MainDialogState.NotInfo) {
            healthMainViewModel?.disposeIntent(
                HealthMainAction.GetAllDialogInfo
            )
        }
    }

    override fun onPause() {
        // Mirrors onResume. It detaches both observers, marks the screen inactive, clears
        // DeviceManager listeners, stops scanning and closes both main dialogs.
        super.onPause()
        scaleConnectStateFunction.detachObserver()
        CompositionScaleDataObserverManager.blueDataObserverManager
            .detachBlueDataObserver(this)
        isActive = false
        scanViewModel?.disposeIntent(HomePageScanAction.ActivityActiveState(isActive))
        DeviceManager.clearListener()

        scanViewModel?.disposeIntent(HomePageScanAction.StopScan)
        healthMainDialogFunction.hideMainDialog(
            this,
            DialogWeights.FindDevice
        )
        healthMainDialogFunction.hideMainDialog(
            this,
            DialogWeights.MeasureDevice
        )
    }

    override fun onBackPressed() {
        LogUtils.v("OnBackPressed")
        // A tabState of false gives a normal back. Otherwise two presses within 2000 ms exit.
        // Example: a press at 10000 shows the toast and records 10000; a press at 11500 exits
        // (1500 < 2000), while a press at 12500 would toast again and record 12500.
        if (healthMainViewModel?.tabState?.value == false) {
            super.onBackPressed()
        } else {
            //进行双击退出应用交互
            val currentTimeMillis = System.currentTimeMillis()

            if (currentTimeMillis - previousTimeMillis < 2000) {
                // 如果两次点击的时间差小于2秒，执行退出操作
                super.onBackPressed()
            } else {
                ToastUtil.showCenterMsg(getString(R.string.key_press_exit))
                // 记录当前点击的时间
                previousTimeMillis = currentTimeMillis
            }
        }
    }

    override fun onStop() {
        // hintGuide is posted only when another activity is on top, not when this activity stops
        // while still being the top one.
        if (ActivityUtils.getTopActivity() !is HealthMainActivity) {
            applicationViewModel?.hintGuide?.postValue(true)
        }
        super.onStop()
    }

    /**
     * Releases the Tuya listener and the Thing SDK, unregisters the receiver registered in
     * addCreateEvent and unsubscribes from EventBus. It then clears view-model data, dismisses all
     * main dialogs and sends InitLogin again.
     */
    override fun onDestroy() {
        TuyaManager.getInstance()?.unRegisterListener()
        ThingHomeSdk.onDestroy()

        //注销蓝牙广播
        unregisterReceiver(bluetoothReceiver)


        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        healthMainViewModel?.disposeIntent(HealthMainAction.ClearData)
        healthMainDialogFunction.dismissAllDialogs()
        applicationViewModel?.disposeIntent(HealthAppAction.InitLogin)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the selected tab's tag, or 0 when no tab is set; onCreate reads it back into
        // saveNum.
        outState.putInt("selectPageNum", healthMainViewModel?.selectedTab?.value?.tag ?: 0)
        super.onSaveInstanceState(outState)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverWSPEndWeight(event: ScaleStatusEvent) {
        val currentTime = TimeUtils.getNowMills()
        FastMeasureLogUtils.lfDeviceStatusLog(event, currentTime, lastCloseTime)
        // Counts as a power-on only when powerStatus is 1 and the device is not an Rmsb04 scale,
        // or is one whose screen is on. Any other event records lastCloseTime and closes the
        // measure call in both places.
        if (event.powerStatus == 1 && (!DeviceConstant.DeviceType.isRmsb04Scale(
                event.deviceType
            ) || RmsbScaleUserSyncManager.isScreenOn())
        ) {
            val offsetTime = currentTime - lastCloseTime
            // Power-ons within 1500 ms of the last close are ignored. Close at 10000, on at 11000:
            // offset 1000, nothing shown. On at 12000: offset 2000, the call shows in the
            // quick-log dialog when visible, otherwise as the main dialog.
            if (offsetTime > 1500) {
                if (isQuickLogDlgShow()) {
                    quickLogDialog?.showScalesFastMeasureCall(ScalesDeviceEmptyData())
                } else {
                    healthMainDialogFunction.showMainDialog(
                        DialogWeights.MeasureDevice,
                        ScalesDeviceEmptyData()
                    )
                }
            }
        } else {
            lastCloseTime = currentTime
            healthMainDialogFunction.hideMainDialog(
                this,
                DialogWeights.MeasureDevice
            )
            quickLogDialog?.hideMeasureCall()
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun changeMainTab(mainTabSelected: MainMenuItemType) {
        // Runs on a background thread and leaves the tab change to the view model. Removing the
        // sticky event stops it from selecting the tab again on a later registration.
        healthMainViewModel?.disposeIntent(HealthMainAction.SelectedTab(mainTabSelected))
        EventBus.getDefault().removeStickyEvent(mainTabSelected)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun switchHomeTab(switchHomeTab: SwitchHomeTab) {
        // The requested home-page tab goes to the view model, and the sticky event is removed so
        // it applies once.
        healthMainViewModel?.disposeIntent(
            HealthMainAction.SwitchHomePageTab(
                switchHomeTab
            )
        )
        EventBus.getDefault().removeStickyEvent(switchHomeTab)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveBadgeEvent(event: BadgeEvent) {
        when (event) {
            BadgeEvent.CloseCurrentBadge -> {
                // Removes any fragment tagged with AcquireBadgeDialog's simple name, then resets
                // the badge info held by the dialog function.
                supportFragmentManager.run {
                    findFragmentByTag(AcquireBadgeDialog::class.java.simpleName)?.let {
                        LogUtils.d("首页tab isShow", "mainTab.name:${it.tag}")
                        beginTransaction().remove(it).commitAllowingStateLoss()
                    }
                }
                healthMainDialogFunction.resetBadgeInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun sendReportData(reportData: ReportData) {
        LogUtils.d("report RN send:${GsonUtils.toJson(reportData)}")
        Logger.compositionReportLog(
            "report send",
            "${reportData.id},${reportData.bodyAnalysis.weight}"
        )
        // The report is serialized to a JSON string and then placed as a string value inside the
        // outer JSON, so the receiver has to parse it twice. The panel name is always the
        // community panel's.
        EventManager.getInstance().sendData(
            "RNAnyDataChangeNotify",
            GsonUtils.toJson(
                linkedMapOf(
                    "reportData" to GsonUtils.toJson(reportData),
                    "panelName" to PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName
                )
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun sendReportClick(reportClickEvent: ReportClickEvent) {
        LogUtils.d("report RN send:${GsonUtils.toJson(reportClickEvent)}")
        // Sends only a capture flag with the community panel name; no data from the click event is
        // included.
        EventManager.getInstance().sendData(
            "RNAnyDataChangeNotify",
            GsonUtils.toJson(
                linkedMapOf(
                    "capture" to true,
                    "panelName" to PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName
                )
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun sendAgeChange(ageChange: AgeChangeEvent) {
        LogUtils.d("report RN send:age ${GsonUtils.toJson(ageChange)}")
        // Sends the new age with the community panel name.
        EventManager.getInstance().sendData(
            "RNAnyDataChangeNotify",
            GsonUtils.toJson(
                linkedMapOf(
                    "age" to ageChange.age,
                    "panelName" to PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName
                )
            )
        )
    }

    /**
     * Only Home, Me and Device have their own robot page types. Community, QuickLog and a null
     * selection fall back to HOME_PAGE.
     */
    override fun getRobotType(): RobotPageType =
        when (healthMainViewModel?.selectedTab?.value) {
            MainMenuItemType.Home -> RobotPageType.HOME_PAGE
            MainMenuItemType.Me -> RobotPageType.ME_PAGE
            MainMenuItemType.Device -> RobotPageType.DEVICE_PAGE
            else -> RobotPageType.HOME_PAGE
        }


    /**
     * Gives false only when Community is selected, the same rule switchTab uses when it reports
     * the robot state.
     */
    override fun getRobotState(): Boolean =
        healthMainViewModel?.selectedTab?.value != MainMenuItemType.Community


    /**
     * 执行mainActivity的返回
     */
    override fun invokeDefaultOnBackPressed() {
        // When the React Native side does not handle back, it calls this method, and the same
        // double-press exit logic applies.
        onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveDeviceData(data: DeviceDataTag) {
        // The order matters. A visible quick-log dialog gets the data even while paused. Otherwise
        // the data is dropped when inactive, and forwarded to the scan view model only while Home
        // is selected. A null user drops it in both forwarding branches.
        when {
            isQuickLogDlgShow() -> {
                user?.also {
                    quickLogDialog?.receiveDeviceDataCall(
                        it,
                        data
                    )
                }
            }

            isActive.not() ->
                return
            healthMainViewModel?.selectedTab?.value == MainMenuItemType.Home ->
                user?.also {
                    scanViewModel?.disposeIntent(
                        HomePageScanAction.ReceiveDeviceData(
                            it,
                            data
                        )
                    )
                }
            else -> return
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun receiverScaleOfflineData(data: OffLineDeviceDataTag) {
        // When inactive it returns before removeStickyEvent, so the event stays stored as sticky.
        // When active, it is removed even if user is null and nothing is forwarded.
        if (isActive.not()) return
        EventBus.getDefault().removeStickyEvent(data)
        user?.also {
            scanViewModel?.disposeIntent(
                HomePageScanAction.ReceiverScaleOfflineData(
                    data,
                    it
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun onReceiverOfflineData(eventData: EightScaleData) {
        // Same sticky handling as the offline scale data, but no user is needed to forward it.
        if (isActive.not()) return
        EventBus.getDefault().removeStickyEvent(eventData)
        scanViewModel?.disposeIntent(
            HomePageScanAction.ReceiverEightScaleOfflineData(
                eventData
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiverLfLog(lfCommandBean: LfCommandBean) {
        // Lf command logs are written only in debug builds; release builds drop them.
        if (AppUtils.isAppDebug()) {
            LogShareUtils.lfLogWrite(this@HealthMainActivity, lfCommandBean)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiverYkbLog(commandBean: YKBCommandBean) {
        if (AppUtils.isAppDebug()) {
            LogShareUtils.ykbLogWrite(this@HealthMainActivity, commandBean)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiverYkbLog(commandBean: RingCommandBean) {
        if (AppUtils.isAppDebug()) {
            // Debug builds write ring commands to the share log. Release builds log a formatted
            // timestamp and the byte string, and runCatching swallows any failure in doing so.
            LogShareUtils.ringLogWrite(this@HealthMainActivity, commandBean)
        } else {
            kotlin.runCatching {
                LogManager.getInstance()?.info(
                    "ring-module",
                    "${com.tormenix.module.utils.TimeUtils.formatSportTime3(commandBean.timestamp)} ### ${commandBean.byteStr}"
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiverNSLog(nsBean: NatureScaleCommandBean) {
        if (AppUtils.isAppDebug()) {
            LogShareUtils.natureScaleLogWrite(this@HealthMainActivity, nsBean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setCardVisibleAndSort(data: HomeSetCardVisibleAndSort) {
        // The card-visibility request is dropped without a retry when no network is connected.
        if (NetworkUtils.isConnected()) {
            cardSortViewModel?.run {
                disposeIntent(
                    CardSortAction.SetCardVisibleIfNeed(
                        data.cardType,
                        data.followWhichCardType
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeSetAfterQuickLogDismiss(data: HomeSetAfterQuickLogDismiss) {
        // After the quick-log dialog closes, the fast-measure switch is reset with null. Off the
        // Home tab, fast measure is also turned off again, undoing what showQuickLogDlg turned on
        // there.
        scanViewModel?.run {
            disposeIntent(HomePageScanAction.RefreshEnableFastMeasureSwitch(null))
        }
        if (healthMainViewModel?.selectedTab?.value != MainMenuItemType.Home) {
            LogUtils.d("homeSetAfterQuickLogDismiss")
            scanViewModel?.run {
                disposeIntent(HomePageScanAction.RefreshEnableFastMeasure(false))
            }
        }
        // Plays the closing animation, returning the quick-entry button to rotation 0 and alpha 1.
        showQuickEntryAnimate(false)
        // HomeCheckUserOpenCount is posted with the event's delay only when the event asks for a
        // card refresh.
        if (data.refreshCard) {
            EventBus.getDefault().post(HomeCheckUserOpenCount(data.cardDelayMs))
        }
    }

    /**
     * 埋点记录 蓝牙错误
     */
    private fun bleEvent() {
        // The checks run in a fixed order and log at most one event: Bluetooth off, then missing
        // Bluetooth permission, then location services off. The last check applies only below
        // Android 12 (S).
        if (Ble.getInstance<TormenixBleDevice>().isBleEnable.not()) {
            connectEvent("select_home_finddevice_connect", "P-home-dashboard", "ble-off-1200")
        } else if (Optimization4Function.blueToothPermissionIsOk().not()) {
            connectEvent("select_home_finddevice_connect", "P-home-dashboard", "location-permission-off-1202")
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (Util.isLocServiceEnable(this).not()) {
                connectEvent("select_home_finddevice_connect", "P-home-dashboard", "location-off-1201")
            }
        }
    }

    /**
     * 处理首页的tab切换
     */
    private fun reStoreOrChangeTabByDeeplink(tabIndex: Int) {
        LogManager.getInstance()
            ?.info("reStoreOrChangeTabByDeeplink", "首页tab isShow:tabIndex:$tabIndex")
        val mainMenuItem =
            when (tabIndex) {
                MainMenuItemType.Device.tag -> {
                    HealthMainAction.SelectedTab(MainMenuItemType.Device)
                }

                MainMenuItemType.Community.tag -> {
                    HealthMainAction.SelectedTab(MainMenuItemType.Community)
                }

                MainMenuItemType.Me.tag -> {
                    HealthMainAction.SelectedTab(MainMenuItemType.Me)
                }

                else -> {
                    HealthMainAction.SelectedTab(MainMenuItemType.Home)
                }
            }
        LogUtils.v(tabIndex, healthMainViewModel?.selectedTab?.value, mainMenuItem)
        healthMainViewModel?.disposeIntent(mainMenuItem)
    }

    /**
     * Only dialogs of type "AcquireBadgeDialog" are handled. Cancel resets the badge info. Confirm
     * opens the badge carrier page with the badge nested under "args", and only when the params
     * are a BadgeInfoConfig.
     */
    override fun onClick(event: DialogEventType) {
        when (event) {
            is DialogEventType.CancelEvent -> {
                when (event.type) {
                    "AcquireBadgeDialog" -> {
                        healthMainDialogFunction.resetBadgeInfo()
                    }
                }
            }

            is DialogEventType.ConfirmEvent -> {
                when (event.type) {
                    "AcquireBadgeDialog" -> {
                        if (event.params is BadgeInfoConfig) {
                            ARouter.getInstance()
                                .build("/health/ui/activitys/BadgeCarrierActivity")
                                .with(
                                    bundleOf(
                                        "badge_type" to 22,
                                        "args" to bundleOf("badgeInfo" to event.params)
                                    )
                                )
                                .navigation()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * 检测快捷弹窗是否展示
     */
    fun isQuickLogDlgShow(): Boolean {
        // Looks up the fragment by the tag used in showQuickLogDlg. It returns false when no such
        // fragment exists, and isVisible when one does.
        supportFragmentManager.findFragmentByTag("QuickLogDialog")?.let {
            return it.isVisible
        }
        return false
    }

    override fun onGetScaleUnsteadyWeight(realWeight: EightScaleRealWeightData) {
        // Unsteady weights go straight to the data router. Unlike the final results below, they
        // are not reported to the connection state manager.
        LogUtils.iTag("fast_measure_log", "realWeight:${realWeight}")
        handleEightScaleData(realWeight)
    }

    override fun onGetScaleFinalWeightData(finalWeightData: EightScaleFinalWeightData) {
        LogUtils.iTag("fast_measure_log", "finalWeightData:${finalWeightData}")
        // Final weight data is passed to the connection state manager before being routed.
        CompositionScaleConnectStateManager.receiveScaleData(finalWeightData)
        handleEightScaleData(finalWeightData)
    }

    override fun onMeasureAbort() {

    }

    override fun onGetScaleFinalDataResult(eventData: EightScaleData) {
        LogUtils.iTag("fast_measure_log", "onGetScaleFinalDataResult:${eventData}")
        CompositionScaleConnectStateManager.receiveScaleData(eventData)
        handleEightScaleData(eventData)
    }

    override fun onStateChange(state: CompositionScaleDeviceState) {
        FastMeasureLogUtils.eightElectrodesDeviceStatusLog(state)
        // A bright screen shows the measure call and a dark one hides it, in the quick-log dialog
        // when visible, otherwise as the main dialog. Unlike ScaleStatusEvent there is no 1500 ms
        // window here.
        if (state.isBrightScreen()) {
            if (isQuickLogDlgShow()) {
                quickLogDialog?.showScalesFastMeasureCall(ScalesDeviceEmptyData(true))
            } else {
                healthMainDialogFunction.showMainDialog(
                    DialogWeights.MeasureDevice,
                    ScalesDeviceEmptyData(true)
                )
            }
        } else {
            if (isQuickLogDlgShow()) {
                quickLogDialog?.hideMeasureCall()
            } else {
                healthMainDialogFunction.hideMainDialog(
                    this,
                    DialogWeights.MeasureDevice
                )
            }
        }
    }

    /**
     * Unlike receiveDeviceData, this neither checks isActive nor requires the Home tab. It relies
     * on the observer being attached only while resumed, and it drops data when user is null.
     */
    private fun handleEightScaleData(deviceDataTag: DeviceDataTag) {
        user?.also {
            when {
                isQuickLogDlgShow() -> {

                    quickLogDialog?.receiveDeviceDataCall(
                        it,
                        deviceDataTag
                    )
                }

                else -> {
                    scanViewModel?.disposeIntent(
                        HomePageScanAction.ReceiveDeviceData(
                            it,
                            deviceDataTag
                        )
                    )
                }

            }
        }
    }

    /**
     * Passed to the layout as a binding parameter. It exposes the tab-click and quick-entry
     * listeners and the guide and quick-log actions, which work on the outer activity's state.
     */
    inner class HealthMainConfig {
        /**
         * mainTab 切换点击事件
         */
        val menuItemClickListener: BottomAnimBar.MenuItemClickListener =
            HealthMainConfigMenuItemClickListener(this@HealthMainActivity)

        /**
         * 创建快捷输入弹窗
         */
        val quickEntryClickLis: View.OnClickListener = HealthMainConfigQuickEntryClickListener(this)

        fun showGuide() {
            // Older, non-tourist users see a non-cancelable guide anchored on the quick-entry
            // button, and the QuickLog guide setting and event are recorded. Everyone else goes
            // straight to the quick-log dialog without body fat.
            if (isOlderUser()
                && !applicationViewModel?.appUserInfo?.value?.isTourists()!!
            ) {
                with(
                    LayoutGuideStyleTitleAndDescTopCenterBinding.inflate(
                        LayoutInflater.from(this@HealthMainActivity)
                    )
                ) {
                    this.title.text = getString(R.string.key_upgrade_guide_add_1)
                    this.content.text = getString(R.string.key_upgrade_guide_add_2)

                    GuideViewFragment.Builder().addGuidViewBundle(
                        GuideViewBundle.Builder()
                            .setTargetView((binding as HealthActivityMainBinding?)?.bottomNavigationQuickEntry)
                            .setOutlineType(0)
                            .setHintView(this.root)
                            .setHintViewParams(
                                RelativeLayout.LayoutParams(
                                    AutoSizeUtils.dp2px(this@HealthMainActivity, 320f),
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    addRule(
                                        RelativeLayout.CENTER_HORIZONTAL
                                    )
                                }
                            )
                            .setHintViewMargin(0, ConvertUtils.dp2px(16f), 0, 0)
                            .setHintViewDirection(3)
                            .setTag(GuideType.HOME_PAGE_QUICK_LOG_ADD)
                            .build()
                    ).setCancelable(false)
                        .setSkipListener(HealthMainConfigShowGuideSkipClickListener())
                        .setDismissLisener(HealthMainConfigShowGuideDismissListener(this@HealthMainConfig))
                        .build()
                        .show(supportFragmentManager, GuideViewFragment.TAG)
                    CaloriesGoalsManager.writeUserSetting(com.tormenix.common.manager.GuideType.QuickLog, 1)
                    CaloriesGoalsEvents.setGuideEvent(GuideType.HOME_PAGE_QUICK_LOG_ADD)
                }
            } else {
                showQuickLogDlg(false)
            }
        }

        /**
         * Plays the opening animation, then shows a shortcut QuickLogDialog under the
         * "QuickLogDialog" tag that isQuickLogDlgShow looks for. When no permission check is
         * pending, it turns on the fast-measure switch. Off Home, it also enables fast measure,
         * connects the next device and starts scanning unless a scan is already running.
         */
        fun showQuickLogDlg(isShowBodyFat: Boolean) {
            showQuickEntryAnimate(true)
            quickLogDialog = QuickLogDialog.newInstance(QuickLogContentType.SHORTCUT, isShowBodyFat)
                .apply {
                    showDialogLossState(
                        supportFragmentManager,
                        "QuickLogDialog"
                    )
                }

            scanViewModel?.run {
                // A pending permission check leaves the run block early, so none of the scan or
                // fast-measure actions below are sent.
                if (healthMainDialogFunction.needCheckPermission()) {
                    return@run
                }
                if (healthMainViewModel?.selectedTab?.value != MainMenuItemType.Home) {
                    disposeIntent(HomePageScanAction.RefreshEnableFastMeasure(true))
                    disposeIntent(HomePageScanAction.ConnectNextDevice)
                    if (inScanMode.not()) {
                        disposeIntent(HomePageScanAction.StartScan)
                    }
                }
                disposeIntent(HomePageScanAction.RefreshEnableFastMeasureSwitch(true))
            }
        }
    }

    data class Action(var label: String)



}
