/*
 * Runs the body-scale measurement screen, which forwards Bluetooth scale readings, device states
 * and user switches to MeasureViewModel as intents and to the visible NormalFragment or
 * BabyFragment through ScaleMeasureStateListener. EventBus subscribers receive the scale data:
 * live weights restart a five-second timer, and final weights cancel it and hand the result over.
 * LiveEventBus and Room LiveData observers track the selected user, reload the fragment for that
 * user's category and re-attach the goal and recent-data observers. onResume and onPause pair up
 * scanning, location-service monitoring and the active flag, and onPause usually drops the
 * connection. Bluetooth scan options are shortened in initViewModel and restored in onDestroy.
 */
package com.tormenix.bodyscale.measure

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ContentFrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.ScaleMoreBean
import com.tormenix.bodyscale.databinding.ActivityScaleMeasureBinding
import com.tormenix.bodyscale.event.OfflineDataDistributeFinishEvent
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleCarrier
import com.tormenix.bodyscale.ui.BodyFat
import com.tormenix.bodyscale.ui.dialog.DeviceConnectTipDialog
import com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog
import com.tormenix.bodyscale.ui.dialog.ScaleBleStateDialog
import com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchDialog
import com.tormenix.bodyscale.ui.dialog.SetWifiTipsDialog
import com.tormenix.bodyscale.ui.history.activity.BabyUserHistoryActivity
import com.tormenix.bodyscale.ui.history.activity.MeasureUserHistoryActivity
import com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity
import com.tormenix.bodyscale.ui.view.ScaleMoreView
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.ActivityActiveState as MActivityActiveState
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.ChangeBatteryValue as MChangeBatteryValue
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.ChangeConnectStatus as MChangeConnectStatus
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.CheckColorfulGuide as MCheckColorfulGuide
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.CheckColorfulState as MCheckColorfulState
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.ClearWaitData as MClearWaitData
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.CloseFirmwareUpdateDialog as MCloseFirmwareUpdateDialog
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.DealScaleData as MDealScaleData
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.GetBuzzerState as MGetBuzzerState
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.GetDeviceList as MGetDeviceList
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.GetNewsState as MGetNewsState
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.GetSyncDataState as MGetSyncDataState
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.ReceiveBleState
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.ReceiveBodyScaleData
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.ReceiveCommandReply
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.ReceiverScaleOfflineData
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.RefreshUserInfo
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.RouteToFeedBack as MRouteToFeedBack
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.SetColorWifiScaleStatus as MSetColorWifiScaleStatus
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.SetColorfulScaleStatus as MSetColorfulScaleStatus
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.SetTftScaleStatus as MSetTftScaleStatus
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.StartDeviceFirmwareUpdate as MStartDeviceFirmwareUpdate
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.StartSyncData as MStartSyncData
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.StateChangeCallback as MStateChangeCallback
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.SyncWeightToTftAction as MSyncWeightToTftAction
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction.UpCurrentWeightToNetAction as MUpCurrentWeightToNetAction
import com.tormenix.bodyscale.viewmodel.MeasureViewModel
import com.tormenix.common.base.BasePermissionActivity
import com.tormenix.common.base.EventType
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.GeneralTipData
import com.tormenix.common.dialog.showGeneralTip
import com.tormenix.common.dialog.MessageLoadingDialog
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.BubbleFunction
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.functions.ScaleConnectStateFunction
import com.tormenix.common.functions.SubUserGuideFunction
import com.tormenix.common.functions.isTFTScale
import com.tormenix.common.manager.HistoryDataManager
import com.tormenix.common.refactor.manager.UserScaleManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.third.fitbit.authentication.AuthenticationManager
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.common.utils.LocationServiceStateUtils
import com.tormenix.common.utils.handlerLbUnit
import com.tormenix.module_ble.firebase.logCustomerEvent
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.dao.BodyScaleDao
import com.tormenix.database.dao.UserInfoDao
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.BR
import com.tormenix.module.application.BaseApplication
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.SelectMemberType
import com.tormenix.module.entity.CommandReplyEvent
import com.tormenix.module.event.ScaleStatusEvent
import com.tormenix.module.event.SyncScaleDataEvent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.LocationUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.health.launchNotPauseWithViewLifecycle
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.ColorScaleRealData
import com.tormenix.module_ble.bodyfat.ColorScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorWifiScaleStatusData
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.OffLineDeviceDataTag
import com.tormenix.module_ble.bodyfat.RealBodyScaleData
import com.tormenix.module_ble.bodyfat.YKBScaleEvent
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BluethDevice
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.manager.AlgorithmCalculateManager
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hosts the measurement page and also takes dialog button results through
 * DialogClickEventListener.onClick, matching each event to its dialog by the type string.
 */
class ScaleMeasureActivity : BasePermissionActivity<MeasureViewModel>(),
    DialogClickEventListener {

    private lateinit var binding: ActivityScaleMeasureBinding

    /**
     * Fragment currently shown in fl_scale_measure; every data callback reaches the page only when
     * this implements ScaleMeasureStateListener.
     */
    var currentFragment: Fragment? = null
    /**
     * JSON of a LeFuBodyScale, read in initARouter after ARouter injection; released() clears it
     * when the device disconnects.
     */
    @JvmField
    var device: String? = null
    /**
     * Fitbit upload jobs are kept so a new upload can cancel the previous one and onDestroy can
     * stop both.
     */
    private var fatToFitbitJob: Job? = null
    private var weightToFitbitJob: Job? = null

    var setWifiTipsDialog: SetWifiTipsDialog? = null

    /**
     * OTA status taken from the latest colourful Wi-Fi or TFT status event, and reset to 0 when
     * that event arrives while no device is connected or this page is not on top.
     */
    var otaStatus: Int = 0

    @JvmField
    var skipWay = -1

    /**
     * Registers this activity with EventBus here, so the register in this method and the
     * unregister in onDestroy must stay paired or events reach a destroyed activity.
     */
    override fun initViewModel() {
        super.initViewModel()
        EventBus.getDefault().register(this)
        DeviceModuleManager.getDeviceModelListForFile(this)
        // Turns off connect retries and uses a 10-second scan while this page is open; onDestroy
        // puts back 8 retries and a 15-second scan.
        Ble.options().apply {
            //设置扫描时长
            setConnectFailedRetryCount(0)
                .setScanPeriod(10 * 1000L)
        }

        // Logs one page view each time the view model is set up, not on each resume.
        val map = hashMapOf<String, String>()
        map["dataType"] = "pageview_scale_home"
        logCustomerEvent("pageview", map)
    }

    /**
     * Binds the state view model as model and a fresh BindConfig as config, so layout click
     * handlers call the BindConfig methods below.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_scale_measure,
            BR.model,
            getStateViewModel()!!
        )
            .addBindingParam(BR.config, BindConfig())
    }

    /**
     * Lets the application proxy see every touch before normal dispatch; when the application is
     * not a BaseApplication, only normal dispatch runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (application is BaseApplication) {
            val appProxy = (application as BaseApplication).appProxy
            appProxy?.dispatchTouchEvent(this, ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True while the selected user has categoryType 1; pageHistory uses it to pick the baby
     * history screen.
     */
    var isBabyMode = false
    private var dataObserver: Observer<Boolean>? = null
    private var userObserver: Observer<Boolean>? = null
    private var deviceObserver: Observer<BluethDevice>? = null
    /**
     * LiveData instances that listening() observes, kept so the next call can detach them before
     * observing the new user's data.
     */
    private val listeningLiveData = mutableListOf<LiveData<*>>()

    private var messageLoadingDialog: MessageLoadingDialog? = null

    /**
     * Sends the initial device list, connection status and colourful-scale status before the
     * binding is read, then sets up the UI, the user, the fragment and the listeners in that
     * order.
     */
    override fun initObserve() {
        LogManager.getInstance()?.info("review", "initObserve")
        getStateViewModel()?.disposeIntent(
            MGetDeviceList,
            MChangeConnectStatus(BusStatus.scaleConnectStatus.get()?.connectStatus?.value ?: 0),
            MSetColorfulScaleStatus(BusStatus.colorfulScaleState.get()?.status)
        )
        // The binding must be assigned before collectViewEvents and the later binding uses such as
        // scaleMeasureCl.
        binding = getBinding<ActivityScaleMeasureBinding>()!!
        lifecycleScope.launch { collectViewEvents(binding) }
        if (Optimization4Function.isHaveSingleDual()){
            checkBleIsUsable()
        }
        initARouter()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        // Starts the guide as needed; it stays needed when there is no selected user or when the
        // MMKV flag for BubbleWeightTrend plus the user id is still false.
        val user = userInfoDao.findSelectedUserMayNull()
        var needGuide = true

        if (user != null) {
            getStateViewModel()?.disposeIntent(RefreshUserInfo(user))
            needGuide = !MMKVUtils.getBoolean("BubbleWeightTrend${user.id}", false)
            // Builds the weight-trend bubble view now, but onResume adds it to the layout, and
            // only on the first resume.
            weightTrend = BubbleFunction(this, null).guideUserManager(
                binding.scaleMeasureCl,
                "BubbleWeightTrend${user.id}",
                null
            )
            // Replays a measurement already held by BusStatus, so a reading taken before this page
            // opened is still handed to the view model.
            val scaleData = BusStatus.scaleMeasureValue.get()
            if (scaleData != null) {
                getStateViewModel()?.disposeIntent(ReceiveBodyScaleData(user, scaleData, 700L))
            }
        }
        this.user = user
        if (needGuide) {
            SubUserGuideFunction(this).guideMain(binding.scaleMeasureCl, R.id.bottom_view)
        }
        // Loads fragment 0 first, whatever the user's category; a later user-change event calls
        // loadingFragment again when currentType differs.
        isBabyMode = this.user?.categoryType == 1

        loadingFragment(0)
        user?.let { isGoReplenishGoal(it) }

        initClick()
        listening()
        // Uses findUser rather than the selected user; id 0 is treated as no user.
        val user1 = userInfoDao.findUser()
        if (user1 != null && user1.id != 0L) {
            if (AlgorithmCalculateManager.needShowDataExceptionDialog(user1)) {
                // Shows the data-exception notice once; on dismissal the flag is stored for that
                // user id, so needShowDataExceptionDialog can skip it next time.
                val cd = CommonDialog(
                    this, getString(R.string.key_partdata_error),
                    false, getString(R.string.key_gotit), ""
                )
                cd.rightInvoke = { cd.dismiss() }
                cd.show()
                cd.setOnDismissListener {
                    AlgorithmCalculateManager.updateDataExceptionDialogStatus(true, user1.id)
                }
            }
            // Fitbit sync runs only when it is configured, logged in and the network is up;
            // earlier jobs are cancelled first so two uploads for the same user never overlap.
            if (AuthenticationManager.getConfigured() && AuthenticationManager.isLoggedIn() && NetworkUtils.isConnected()) {
                weightToFitbitJob?.cancel()
                weightToFitbitJob = getStateViewModel()?.shareWeightToFitbit(user1.id)
                fatToFitbitJob?.cancel()
                fatToFitbitJob = getStateViewModel()?.shareFatToFitbit(user1.id)
            }
        }

        uploadHistoryBodyScale()
        getStateViewModel()?.hasTormenixDataSync?.observe(this) {
            // Throws if a null value is ever posted to hasTormenixDataSync.
            MMKVUtils.putBoolean("hasTormenixDataSync", it!!)
        }
        (getBinding() as ActivityScaleMeasureBinding?)?.apply {
            launchNotPauseWithViewLifecycle {
                getStateViewModel()?.let {
                }
            }
        }
        // Both listeners are set up last; initDeviceStatusListener is also called from onResume,
        // and its null check stops a second registration.
        initDeviceStatusListener()
        listenerUserChange()
    }



    /**
     * Entry point of the Bluetooth check chain: permission, then adapter state, then (below
     * Android 12) location service, ending in onPermissionCheckSuccess.
     */
    fun checkBlePermission() {
        val permissionType = Optimization4Function.blueToothPermissionType()
        if (Optimization4Function.checkPermissionIsOk(this, permissionType)) {
            checkBleEnable()
        } else {
            handlerPermission(permissionType)
        }
    }

    /**
     * From API 31 (S) an enabled adapter goes straight to success; below that, the GPS location
     * service must also be on.
     */
    private fun checkBleEnable() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            if (Optimization4Function.isBleEnable()) {
                onPermissionCheckSuccess()
            } else {
                Optimization4Function.checkBlueToothState(this)
            }
        }else{
            if (Optimization4Function.isBleEnable()) {
                checkLocationService()
            } else {
                Optimization4Function.checkBlueToothState(this)
            }
        }
    }

    /**
     * 查看位置服务是否开启
     */
    private fun checkLocationService() {
        if (LocationUtils.isGpsEnabled()) {
            onPermissionCheckSuccess()
        } else {
            enableLocationService()
        }
    }

    /**
     * Created once and reused; hideLocationServiceDialog sets it back to null when location is
     * switched on.
     */
    private var locationServiceDialog: PermissionDialog? = null

    /**
     * 开启位置服务
     */
    private fun enableLocationService() {
        // Permission info 7 builds the location-service prompt; the same dialog instance is shown
        // again on later calls.
        if(locationServiceDialog== null) {
            locationServiceDialog =
                PermissionDialog(
                    Optimization4Function.getPermissionInfo(7)
                )
        }
        locationServiceDialog?.let {
            it.showDialog(supportFragmentManager)
        }
    }

    /**
     * Created lazily so the fragment manager exists; its feedback action routes through the view
     * model as MRouteToFeedBack.
     */
    internal val bleStateDialog by lazy {
        ScaleBleStateDialog().apply {
            routeFeedBack = {
                this@ScaleMeasureActivity.getStateViewModel()?.disposeIntent(MRouteToFeedBack)
            }
        }
    }

    /**
     * The isShowing check stops the dialog being added twice when the check chain runs again while
     * it is open.
     */
    private fun onPermissionCheckSuccess() {
        if (!bleStateDialog.isShowing()) {
            bleStateDialog.resetBleState()
            bleStateDialog.showDialogLossState(supportFragmentManager, "bleStateDialog")
        }
    }

    /**
     * One observer handles three member events; it reloads the selected user, switches the scale
     * into or out of baby hold, and refreshes fragment, avatar and observers.
     */
    private fun listenerUserChange() {
        userObserver = Observer<Boolean> {
            val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            if (user != null) {
                // A category-1 user puts the scale manager into hold-baby mode; any other user
                // clears baby state and hold data, and may see the goal prompt.
                if (user.categoryType == 1) {
                    LfScaleBleManager.getInstance()?.intoHoldBaby()
                } else {
                    LfScaleBleManager.getInstance()?.setBabyState(false)
                    // 清除宝宝模式数据
                    LfScaleBleManager.getInstance()?.quitHoldBaby()
                    isGoReplenishGoal(user)
                }
                getStateViewModel()?.disposeIntent(RefreshUserInfo(user))
            }
            this.user = user
            LogUtils.v(this.user)
            setUserAvatar()
            isBabyMode = this.user?.categoryType == 1
            // Swaps fragments only when the category actually changed; for example currentType 0
            // with a category-1 user sets currentType to 1 and loads the baby fragment.
            if (this.user != null && currentType != this.user!!.categoryType) {
                currentType = this.user!!.categoryType
                getStateViewModel()?.babyMeasureType?.value = currentType
                loadingFragment(currentType)
            }

            // Re-attaches the data observers for the new user and asks the view model to reload
            // sync state and process scale data for them.
            listening()
            getStateViewModel()?.disposeIntent(
                MGetSyncDataState,
                MDealScaleData(true, true, this.user, 500L)
            )
        }
        // The same observer instance is stored so onDestroy can remove it from each of the three
        // channels.
        LiveEventBus.get("SWITCH_MEMBER", Boolean::class.javaObjectType).observe(this, userObserver!!)
        LiveEventBus.get("ADD_NEW_MEMBER_SUCCESS", Boolean::class.javaObjectType).observe(this, userObserver!!)
        LiveEventBus.get("UPDATE_SELECT_USER_INFO", Boolean::class.javaObjectType).observe(this, userObserver!!)

        dataObserver = Observer<Boolean> {
            getStateViewModel()?.disposeIntent(MClearWaitData)
        }
        LiveEventBus.get("CLEAR_WAIT_DATA", Boolean::class.javaObjectType).observe(this, dataObserver!!)

        // Keeps user in step with the database row; the fragment is told only while the page is
        // active, and null rows are ignored.
        AppDataBase.getInstance().userInfoDao().findSelectedUserLD()
            .observe(this) {
                if (it != null) {
                    user = it
                    if (isActive) {
                        if (currentFragment is ScaleMeasureStateListener) {
                            (currentFragment as ScaleMeasureStateListener).onUserChange(it)
                        }
                    }
                }
            }
    }

    /**
     * Shows the fragment tagged with the category number and hides every other visible one;
     * category 1 uses babyFragment, every other value uses normalFragment.
     */
    @Suppress("DEPRECATION")
    private fun loadingFragment(categoryType: Int) {
        val ft = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments
            .filter { categoryType.toString() != it.tag && it.isVisible }
            .forEach { ft.hide(it) }
        // This runs transactions already queued so findFragmentByTag sees earlier adds; the ft
        // built here is not committed until the end.
        supportFragmentManager.executePendingTransactions()
        var fragment = supportFragmentManager.findFragmentByTag(categoryType.toString())
        if (fragment == null) {
            fragment = when (categoryType) {
                1 -> babyFragment
                else -> normalFragment
            }
            ft.add(R.id.fl_scale_measure, fragment, categoryType.toString())
        } else if (!fragment.isVisible) {
            ft.show(fragment)
        }
        currentFragment = fragment
        // State loss is allowed because this can run from observers after onSaveInstanceState;
        // babyMeasureType is then set to the loaded category.
        ft.commitAllowingStateLoss()
        getStateViewModel()?.babyMeasureType?.value = categoryType
    }

    /**
     * Cleared in onPause and by the back button; click handlers in BindConfig return early while
     * it is false.
     */
    var isActive = true
    /**
     * onResume sets this to true each time; only code that clears it before onPause keeps a
     * connected colourful or Wi-Fi scale linked.
     */
    var needDisconnect = true

    private var isFirst = true
    private var needScaleGuide = true

    override fun onResume() {
        super.onResume()
        // A stored SYNC_BODY_FAT value of 1 brings back the loading dialog after the page returns.
        if (MMKVUtils.getInt("SYNC_BODY_FAT", 0) == 1) showLoading(null)
        needDisconnect = true
        // The colourful-scale guide check runs on the first resume of this instance only.
        if (needScaleGuide) {
            getStateViewModel()?.disposeIntent(MCheckColorfulGuide(user))
            needScaleGuide = false
        }
        getStateViewModel()?.disposeIntent(MStateChangeCallback(true))
        // Starts the five-second timer when no reading is held or only a live one is; a held final
        // reading leaves the timer stopped.
        if (BusStatus.scaleMeasureValue.get() == null || BusStatus.scaleMeasureValue.get() is RealBodyScaleData) {
            timer.cancel()
            timer.start()
        }
        SkinStrategy.mInstance?.setSwitchUserArrowsIv(binding.imageView92)
        getStateViewModel()?.startScanJob()
        isActive = true
        getStateViewModel()?.disposeIntent(MActivityActiveState(isActive))
        user?.let { getStateViewModel()?.syncTormenixDataPrepare(it) }
        getStateViewModel()?.getScaleOfflineData()
        getStateViewModel()?.disposeIntent(
            MGetSyncDataState,
            MGetNewsState,
            MGetBuzzerState
        )
        initDeviceStatusListener()
        // Adds the trend bubble once, with full width and wrap height, placed just above and
        // aligned to the start of bottom_view.
        if (isFirst && weightTrend != null) {
            binding.scaleMeasureCl.addView(
                weightTrend,
                ConstraintLayout.LayoutParams(-1, -2).apply {
                    bottomToTop = R.id.bottom_view
                    startToStart = R.id.bottom_view
                })
            isFirst = false
        }

        // Closes a pending permission dialog once the Bluetooth permission is granted, then
        // listens for location-service changes until onPause.
        dialogDismiss(Optimization4Function.blueToothPermissionIsOk(),this)
        registerLocationService()
    }

    /**
     * Drops both scale connections, clears the shared measurement, forgets the device and its
     * model flags, and sets the battery value to 0.
     */
    private fun disconnect() {
        BleManager.disconnectYkbDevice(null)
        BleManager.disconnectLfDevice(null)
        BusStatus.receiveScaleMeasureValue(null, null)

        getStateViewModel()?.bluethDevice = null
        released()
        getStateViewModel()?.disposeIntent(MChangeBatteryValue(0))
    }

    /**
     * Marks the page inactive and clears the record of what has been sent to the TFT scale, so the
     * next visit sends it again.
     */
    override fun onPause() {
        super.onPause()
        isActive = false
        getStateViewModel()?.isSendSetToTft = true
        // 退出时清除已发送TFT的SET
        UserScaleManager.mInstance.sendSetToTftSet.clear()
        getStateViewModel()?.disposeIntent(MActivityActiveState(isActive))
        getStateViewModel()?.disposeIntent(MStateChangeCallback(false))
        val colorfulScaleState = BusStatus.colorfulScaleState.get()
        // Disconnects at once unless a colourful scale is connected or the device type is one of
        // the lfWifiScales tags; in those cases needDisconnect decides.
        if (colorfulScaleState?.connectState != true && !DeviceConstant.lfWifiScales.map { it.tag }
                .contains(BleManager.mDevice?.deviceType)) {
            disconnect()
        } else if (needDisconnect){
            disconnect()
        }
        getStateViewModel()?.cancelScanJob()
        unRegisterLocationService()
    }

    private var weightTrend: View? = null

    override fun onStop() {
        // Drops the trend bubble only when another activity is on top, so a brief stop with this
        // page still on top keeps it.
        if (ActivityUtils.getTopActivity() !is ScaleMeasureActivity && weightTrend != null) {
            binding.scaleMeasureCl.removeView(weightTrend)
            weightTrend = null
        }
        super.onStop()
        messageLoadingDialog?.dismissDialog()
    }

    override fun onDestroy() {
        // A still-connected colourful scale is dropped here, because onPause may have kept it
        // connected.
        if (BusStatus.colorfulScaleState.get()?.connectState == true) {
            disconnect()
        }
        super.onDestroy()
        getStateViewModel()?.cancelScanJob()
        weightToFitbitJob?.cancel()
        fatToFitbitJob?.cancel()
        // Stops scanning and the Fitbit jobs, closes dialogs, detaches the connect-state observer,
        // then restores the scan options set in initViewModel.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        scaleConnectStateFunction.detachObserver()
        if (bleStateDialog.isShowing()) {
            bleStateDialog.dismissDialog()
        }
        EventBus.getDefault().unregister(this)
        Ble.options().apply {
            //设置扫描时长
            setConnectFailedRetryCount(8)
                .setScanPeriod(15 * 1000L)
        }
        // Removes the LiveEventBus observers by their stored instances; these channels are global,
        // so skipping this keeps callbacks into a destroyed activity.
        if (userObserver != null) {
            LiveEventBus.get("SWITCH_MEMBER", Boolean::class.javaObjectType).removeObserver(userObserver!!)
            LiveEventBus.get("ADD_NEW_MEMBER_SUCCESS", Boolean::class.javaObjectType).removeObserver(userObserver!!)
            LiveEventBus.get("UPDATE_SELECT_USER_INFO", Boolean::class.javaObjectType).removeObserver(userObserver!!)
        }
        if (dataObserver != null) {
            LiveEventBus.get("CLEAR_WAIT_DATA", Boolean::class.javaObjectType).removeObserver(dataObserver!!)
        }
    }

    /**
     * When this is the only activity in the stack, back opens the main activity and finishes this
     * one only after the route arrives; otherwise normal back runs.
     */
    override fun onBackPressed() {
        if (ActivityUtils.getActivityList().size == 1) {
            ARouter.getInstance().build("/main/mainActivity").navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard) {
                }

                override fun onLost(postcard: Postcard) {
                }

                override fun onArrival(postcard: Postcard) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard) {
                }
            })
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Button results from the data-differs, firmware-update and goal dialogs come here, matched by
     * class simple name or by the replenish_goal tag.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {
                when (dialogEventType.type) {
                    // Cancel on the data-differs dialog processes the reading with the flags
                    // false, true, and for a non-tourist also syncs the weight to the TFT scale.
                    ScaleDataDiffersTooMuchDialog::class.simpleName -> {
                        getStateViewModel()?.disposeIntent(MDealScaleData(false, true, this.user))
                        user?.let {
                            if (!it.isTourists) {
                                getStateViewModel()?.disposeIntent(MSyncWeightToTftAction(it.id))
                            }
                        }
                    }

                    DeviceFirmwareUpdateDialog::class.simpleName -> {
                        getStateViewModel()?.disposeIntent(MCloseFirmwareUpdateDialog)
                    }

                }
            }

            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    // Confirm on the data-differs dialog processes the reading with the flags
                    // true, false instead.
                    ScaleDataDiffersTooMuchDialog::class.simpleName -> {
                        getStateViewModel()?.disposeIntent(MDealScaleData(true, false, this.user))
                    }

                    // Confirm on the firmware dialog starts the update and then closes the dialog,
                    // in that order.
                    DeviceFirmwareUpdateDialog::class.simpleName -> {
                        getStateViewModel()?.disposeIntent(
                            MStartDeviceFirmwareUpdate,
                            MCloseFirmwareUpdateDialog
                        )
                    }

                    "replenish_goal" -> {
                        // Opens the goal-setting carrier with the user's id and weight unit, both
                        // null when there is no user.
                        BodyFat.startBodyFatCarrier(
                            this,
                            77,
                            bundleOf(
                                "user_id" to this.user?.id,
                                "unit" to this.user?.weightUnit
                            )
                        )
                    }
                }
            }

            is DialogEventType.OtherEvent -> {
                // The third button uploads the current weight for a non-tourist user and then
                // opens member selection limited to adults.
                if (dialogEventType.type == ScaleDataDiffersTooMuchDialog::class.simpleName) {
                    user?.let {
                        if (!it.isTourists) {
                            getStateViewModel()?.disposeIntent(MUpCurrentWeightToNetAction(it.id))
                        }
                    }
                    // 切換成年人
                    BodyFat.startBodyFatCarrier(
                        this,
                        66,
                        bundleOf("selectType" to SelectMemberType.SelectAldult.tag)
                    )
                }
            }
        }
    }

    /**
     * Shows the permission dialog only while this page is on top, reusing one dialog instance.
     */
    override fun initDialog(permissionBean: PermissionBean) {
        if (ActivityUtils.getTopActivity() !is ScaleMeasureActivity) return
        if (permissionDialog == null) {
            permissionDialog = PermissionDialog(permissionBean)
        }
        permissionDialog?.let {
            it.showDialog(supportFragmentManager)
        }
    }

    /**
     * Both fragments are created with the activity and added on demand by loadingFragment under
     * their category tag.
     */
    private val normalFragment = NormalFragment()
    private val babyFragment = BabyFragment()

    private val bodyScaleDao: BodyScaleDao by lazy {
        AppDataBase.getInstance()
            .bodyScaleDao()
    }

    private val userInfoDao: UserInfoDao by lazy {
        AppDataBase.getInstance()
            .userInfoDao()
    }

    private var user: User? = null
    /**
     * Layout binding target: click handlers, the pull-to-refresh listener and its Lottie header.
     */
    inner class BindConfig {
        /**
         * A click checks the colourful-scale state, and a pull-to-refresh reloads the sync state.
         */
        val onClickListener = View.OnClickListener {
            getStateViewModel()?.disposeIntent(MCheckColorfulState)
        }

        val refreshListener = OnRefreshListener {
            getStateViewModel()?.disposeIntent(MGetSyncDataState)
        }

        val lottieRefreshHeader = LottieRefreshHeader(this@ScaleMeasureActivity)

        /**
         * Each page action is ignored while the page is inactive, so a second tap during a
         * transition opens nothing.
         */
        fun pageTrend() {
            if (!isActive) return
            val map = hashMapOf<String, String>()
            map["dataType"] = "click_scale_trend"
            logCustomerEvent("click", map)
            pageBrowse("scale_select_trend_tab", null, "P-scale-measurement")
            startActivity(
                Intent(this@ScaleMeasureActivity, MeasureUserTrendActivity::class.java)
            )
        }
        @Suppress("DEPRECATION")
        fun pageHistory() {
            if (!isActive) return
            val map = hashMapOf<String, String>()
            map["dataType"] = "click_scale_history"
            logCustomerEvent("click", map)
            pageBrowse("scale_select_history_tab", null, "P-scale-measurement")
            // Baby mode opens the baby history at index 0; other users get the measure history
            // screen.
            if (isBabyMode) {
                BabyUserHistoryActivity.start(this@ScaleMeasureActivity, 0)
            } else startActivity(
                Intent(this@ScaleMeasureActivity, MeasureUserHistoryActivity::class.java)
            )
        }

        fun pageSetting() {
            if (!isActive) return
            val map = hashMapOf<String, String>()
            map["dataType"] = "click_scale_settings"
            logCustomerEvent("click", map)
            pageBrowse("scale_select_setting_tab", null, "P-scale-measurement")
            BodyFatScaleCarrier.startBodyFatScaleCarrier(
                this@ScaleMeasureActivity, BodyFatScaleCarrier.CarrierType.BodyFatSetting
            )
        }

        fun pageUser() {
            if (!isActive) return
            BodyFat.startBodyFatCarrier(
                this@ScaleMeasureActivity,
                44,
                bundleOf("selectType" to SelectMemberType.SelectAll.tag)
            )
        }

        fun syncData() {
            getStateViewModel()?.disposeIntent(MStartSyncData)
        }

        /**
         * Clears isActive before going back so repeated taps do nothing while the page closes.
         */
        fun back() {
            if (!isActive) return
            isActive = false
            onBackPressed()
        }

        /**
         * Sets the measure type to 1 and tells the current fragment to leave the baby flow.
         */
        fun exitBaby() {
            if (!isActive) return
            getStateViewModel()?.babyMeasureType?.value = 1
            if (currentFragment is ScaleMeasureStateListener) {
                (currentFragment as ScaleMeasureStateListener).onBabyBACK()
            }
        }
    }

    /**
     * Category of the loaded fragment; starts at 0 to match the first loadingFragment call.
     */
    private var currentType = 0

    private fun uploadHistoryBodyScale() {
        HistoryDataManager.uploadHistoryData(null)
    }

    /**
     * Reuses a visible dialog by updating its text, otherwise shows a new one; either way the user
     * cannot cancel it.
     */
    fun showLoading(msg: String?) {
        if (messageLoadingDialog?.isVisible == true) {
            messageLoadingDialog?.refreshMsg(msg)
        } else {
            messageLoadingDialog = MessageLoadingDialog(msg).apply {
                showDialog(supportFragmentManager)
            }
        }
        messageLoadingDialog?.changeCancelEnable(false)
    }

    fun hideLoading() {
        messageLoadingDialog?.dismissDialog()
    }

    /**
     * Runs on a background thread; a CommonEvent with type disconnectDevice triggers a full
     * disconnect.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveEvent(type: EventType) {
        when (type) {
            is EventType.CommonEvent -> {
                if (type.type == "disconnectDevice") {
                    disconnect()
                }
            }

            else -> {

            }
        }

    }

    /**
     * Parse errors in the device JSON are printed and ignored; with no device given, the mac of
     * BusStatus.connectedDevice is used if there is one.
     */
    private fun initARouter() {
        ARouter.getInstance().inject(this)
        if (device != null) {
            try {
                val leFuBodyScale = GsonUtils.fromJson(device,LeFuBodyScale::class.java)
                pregnantModeJudge(leFuBodyScale.mac)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            BusStatus.connectedDevice?.let {
                it.mac?.let {
                    pregnantModeJudge(it)
                }
            }
        }
    }

    internal val loadingDialog by lazy { MsgLoadingDialog(this, false) }

    /**
     * Finds the scale-side user record for this user and device number; a failed sync deletes it,
     * a successful one syncs it, and unknown records are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncVAUserEvent(ykbScaleEvent: YKBScaleEvent) {
        val vaUser =
            AppDataBase.getInstance(this)
                .deviceDao().queryVAUserByMacAndId(user?.id, ykbScaleEvent.deviceNumber)
        if (vaUser != null) {
            when (ykbScaleEvent.eventStr) {
                "EVENT_SYNC_USER_INFO_FAIL" -> {
                    getStateViewModel()?.syncFailDelete(vaUser.userId, ykbScaleEvent.deviceNumber)
                }

                "EVENT_SYNC_USER_INFO_SUCCESS" -> {
                    if (user != null) {
                        getStateViewModel()?.syncVaUser(user!!, vaUser, true)
                    }
                }
            }
        }
    }

    /**
     * Final WSP reading: stops the timer, hands data to the view model and fragment for the
     * selected user, and logs an analytics event even without a user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverWSPEndWeight(weight: FinallWSPBodyScaleData) {//WSP
        timer.cancel()
        user?.let {
            LogUtils.d(weight.data?.getItemValue(2), GsonUtils.toJson(weight.data))
            getStateViewModel()?.disposeIntent(ReceiveBodyScaleData(it, weight))
            if (currentFragment is ScaleMeasureStateListener) {
                (currentFragment as ScaleMeasureStateListener).onReceiverFinalBodyScaleData(
                    (weight.data?.weight ?: 0.0).toFloat(), weight
                )
            }
        }
        val map = hashMapOf<String, String>()
        map["dataType"] = "data_scale_home_receive"
        logCustomerEvent("scale_data", map)
    }

    /**
     * Final colourful-screen reading; measureWeight goes to the fragment without unit conversion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverColorScaleFinalData(colorScaleFinalData: ColorScaleFinalData) {//彩屏
        LogUtils.v("ColorScaleFinalData", colorScaleFinalData)
        timer.cancel()
        user?.let {
            getStateViewModel()?.disposeIntent(ReceiveBodyScaleData(it, colorScaleFinalData))
            if (currentFragment is ScaleMeasureStateListener) {
                (currentFragment as ScaleMeasureStateListener).onReceiverFinalBodyScaleData(
                    colorScaleFinalData.measureWeight.toFloat(), colorScaleFinalData
                )
            }
        }
        val map = hashMapOf<String, String>()
        map["dataType"] = "data_scale_home_receive"
        logCustomerEvent("scale_data", map)
    }

    /**
     * Final standard reading; the weight is converted with handlerLbUnit for the user's unit
     * before reaching the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverEndWeight(weight: FinallBodyScaleData) {
        LogManager.getInstance()?.info("scale final weight", "mac:${weight.mac} ,weight:${weight.weightValue}", null)
        // Cancelling the timer stops showPreScaleData from running after a final value has
        // arrived.
        timer.cancel()

        user?.let {
            getStateViewModel()?.disposeIntent(ReceiveBodyScaleData(it, weight))
        }
        val w = user?.let { handlerLbUnit(weight.weightValue.toFloat(), it.weightUnit) }
        w?.let { f ->
            if (user != null) {
                if (currentFragment is ScaleMeasureStateListener) {
                    (currentFragment as ScaleMeasureStateListener).onReceiverFinalBodyScaleData(
                        f, weight
                    )
                }
            }
        }
        val map = hashMapOf<String, String>()
        map["dataType"] = "data_scale_home_receive"
        logCustomerEvent("scale_data", map)
    }

    /**
     * Sticky and on a background thread: the event is removed first so it is not delivered again,
     * then the timer restarts and the data goes to the view model for the selected user.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun receiverScaleOfflineData(offlineData: OffLineDeviceDataTag) {
        EventBus.getDefault().removeStickyEvent(offlineData)
        timer.cancel()
        timer.start()
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return
        getStateViewModel()?.disposeIntent(
            ReceiverScaleOfflineData(offlineData, user)
        )
    }

    /**
     * Live reading; a weightValue of 5 divided by 100 is below 0.1 and counts as zero, while 6000
     * gives 60 and does not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverRealWeight(weight: RealBodyScaleData) {
        val isWeightZero = weight.weightValue / 100 < 0.1
        user?.let {
            val w = handlerLbUnit(weight.weightValue.toFloat(), it.weightUnit)
            if (currentFragment is ScaleMeasureStateListener) {
                (currentFragment as ScaleMeasureStateListener).onReceiverRealBodyScaleData(
                    w,
                    isWeightZero
                )
            }
        }
        // Only a non-zero reading restarts the five-second timer, so the preview appears five
        // seconds after the last non-zero reading.
        if (!isWeightZero) {
            timer.cancel()
            timer.start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverColorfulScale(colorScaleRealData: ColorScaleRealData) {//彩屏
        // Colourful live reading counts as zero below 10, for example 9; 10 and above restart the
        // timer.
        val isWeightZero = colorScaleRealData.measureWeight < 10
        user?.let {
            val w = handlerLbUnit(colorScaleRealData.measureWeight.toFloat(), it.weightUnit)
            if (currentFragment is ScaleMeasureStateListener) {
                (currentFragment as ScaleMeasureStateListener).onReceiverRealBodyScaleData(
                    w,
                    isWeightZero
                )
            }
        }
        if (!isWeightZero) {
            timer.cancel()
            timer.start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveColorStatus(status: ColorScaleStatusData) {
        getStateViewModel()?.disposeIntent(MSetColorfulScaleStatus(status))
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveColorWifiStatus(status: ColorWifiScaleStatusData) {
        // The sticky event is consumed only when a device is connected and this page is on top;
        // otherwise it stays sticky and otaStatus is reset to 0.
        if (BleManager.mDevice?.isConnected == true && ActivityUtils.getTopActivity() is ScaleMeasureActivity) {
            EventBus.getDefault().removeStickyEvent(status)
            otaStatus = status.otaStatus
            getStateViewModel()?.disposeIntent(MSetColorWifiScaleStatus(status))
        } else {
            otaStatus = 0
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveTftStatus(status: BimobScaleStatusData) {
        if (BleManager.mDevice?.isConnected == true && ActivityUtils.getTopActivity() is ScaleMeasureActivity) {
            EventBus.getDefault().removeStickyEvent(status)
            otaStatus = status.otaStatus
            getStateViewModel()?.disposeIntent(MSetTftScaleStatus(status))
        } else {
            otaStatus = 0
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveCommandReply(event: CommandReplyEvent) {
        // Only type 22 replies are removed from the sticky store; every reply is still passed to
        // the view model.
        if (event.type.toInt() == 22)
            EventBus.getDefault().removeStickyEvent(event)
        getStateViewModel()?.disposeIntent(ReceiveCommandReply(event))
    }

    /**
     * The battery flag is 1 only when devBattery equals 1, with the raw value sent too; unit
     * syncing applies only to the R-A016 model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverWSPEndWeight(scaleStatusEvent: ScaleStatusEvent) {
        val user = userInfoDao.findSelectedUserMayNull()
        Log.i("jdoe", "ScaleStatusEvent:${GsonUtils.toJson(scaleStatusEvent)}")
        getStateViewModel()?.disposeIntent(
            MChangeBatteryValue(
                if (scaleStatusEvent.devBattery == 1) 1 else 0,
                scaleStatusEvent.devBattery
            )
        )
        if (getStateViewModel()?.isR_A0016?.value == true) {
            // Scale unit 1 syncs when the user's unit is not 1, and scale unit 2 syncs when the
            // user's unit is 1; for example, scale 2 with user unit 1 calls syncUserWeightInfo(2).
            if (scaleStatusEvent.unit == 1) {
                if (user != null && user.weightUnit != 1) {
                    getStateViewModel()?.syncUserWeightInfo(scaleStatusEvent.unit)
                }
            } else if (scaleStatusEvent.unit == 2) {
                if (user?.weightUnit == 1) {
                    getStateViewModel()?.syncUserWeightInfo(scaleStatusEvent.unit)
                }
            }
        }
    }

    private fun initClick() {
        setUserAvatar()
    }

    /**
     * Loads the avatar by the user's image and gender, both null when there is no user.
     */
    private fun setUserAvatar() {
        GlideUtils.loadHead(user?.avatar, binding.ivUserImage, user?.gender)
    }

    /**
     * When offline data distribution ends, the remaining offline data is read again.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onOfflineDataDistributeFinishEvent(event: OfflineDataDistributeFinishEvent) {
        getStateViewModel()?.getScaleOfflineData()
    }

    /**
     * Lazy, so the connect-state observer is created on first attach; onDestroy detaches it.
     */
    private val scaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(ScaleMeasureConnectStateListener(this))
    }

    /**
     * Only an enable event acts here: it closes and forgets the location-service prompt.
     */
    private val locationServiceListener = object : LocationServiceStateUtils.LocationServiceChangeListener {
        override fun locationServiceEnable(enable: Boolean) {
            if (enable) {
                hideLocationServiceDialog()
            }
        }
    }

    private fun hideLocationServiceDialog() {
        locationServiceDialog?.let {
            if (it.isVisible) {
                it.dismissDialog()
            }
            locationServiceDialog = null
        }
    }

    private fun registerLocationService() {
        LocationServiceStateUtils.getInstance()?.registerLocationServiceReceiver(
            this,
            locationServiceListener
        )
    }

    private fun unRegisterLocationService() {
        LocationServiceStateUtils.getInstance()?.unRegisterLocationServiceReceiver(
            this,
            locationServiceListener
        )
    }

    var scaleDataDiffersTooMuchDialog: ScaleDataDiffersTooMuchDialog? = null
    /**
     * Called when the five-second timer ends, so the fragment shows the preview data.
     */
    fun disposeRealData() {
        if (currentFragment is ScaleMeasureStateListener) {
            (currentFragment as ScaleMeasureStateListener).showPreScaleData()
            LogUtils.v("disposeRealData")
        }
    }

    /**
     * Five-second countdown with one-second ticks; only onFinish does any work.
     */
    private val timer = object : CountDownTimer(5000, 1000) {

        override fun onTick(millisUntilFinished: Long) {// 每隔1秒执行一次
        }

        override fun onFinish() {
            // 倒计时结束后执行
            disposeRealData()
        }
    }

    /**
     * Each call replaces the earlier observers with three for the user held at that moment: recent
     * body scale, weight goal and body-fat goal. Both goal streams go to onGoalChange. Nothing is
     * observed when there is no user.
     */
    private fun listening() {
        // Runs on the activity's lifecycle scope; old observers are removed before any are added,
        // so no stale user's data reaches the fragment.
        lifecycleScope.launch {
            listeningLiveData.forEach { it.removeObservers(this@ScaleMeasureActivity) }
            listeningLiveData.clear()
            if (user != null) {
                // The user is copied into a local so all three queries use the same id even if the
                // field changes meanwhile.
                val user = user!!
                bodyScaleDao.findRecentBodyScaleByUserIdLiveData(user.id)
                    .also { listeningLiveData.add(it) }
                    .observe(this@ScaleMeasureActivity) {
                        if (this@ScaleMeasureActivity.currentFragment is ScaleMeasureStateListener) {
                            (this@ScaleMeasureActivity.currentFragment as ScaleMeasureStateListener).onRecentBodyScaleChange(
                                it
                            )
                        }
                    }
                AppDataBase.getInstance().goalRecord()
                    .queryWeightPresentGoalLD(user.id)
                    .also { listeningLiveData.add(it) }
                    .observe(this@ScaleMeasureActivity) {
                        if (this@ScaleMeasureActivity.currentFragment is ScaleMeasureStateListener) {
                            (this@ScaleMeasureActivity.currentFragment as ScaleMeasureStateListener).onGoalChange(
                                it
                            )
                        }
                    }
                AppDataBase.getInstance().goalRecord()
                    .queryBodyFatPresentGoalLD(user.id)
                    .also { listeningLiveData.add(it) }
                    .observe(this@ScaleMeasureActivity) {
                        if (this@ScaleMeasureActivity.currentFragment is ScaleMeasureStateListener) {
                            (this@ScaleMeasureActivity.currentFragment as ScaleMeasureStateListener).onGoalChange(
                                it
                            )
                        }
                    }
            }
        }
    }

    private fun initDeviceStatusListener() {
        // Returns at once once registered, which makes repeated calls from onResume harmless.
        if (deviceObserver != null) return
        // On a new connection, scanning stops, the view model gets the device, model flags are
        // recalculated from its mac, and any open connect-tip dialog is closed.
        deviceObserver = Observer<BluethDevice> { it ->
            getStateViewModel()?.cancelScanJob()
            getStateViewModel()?.bluethDevice = it
            pregnantModeJudge(it.mac)
            val dialog = supportFragmentManager.fragments.firstOrNull {
                it is DeviceConnectTipDialog
            }
            if (dialog != null && dialog is DeviceConnectTipDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        scaleConnectStateFunction.attachObserver()
        LiveEventBus.get("BLUETOOTH_CONNECT_SCALE_DEVICE", BluethDevice::class.java)
            .observe(this, deviceObserver!!)
    }

    /**
     * Shows the goal-update prompt only for a non-tourist measure user whose master has a TFT
     * scale and who has goals in progress.
     */
    private fun isGoReplenishGoal(user: User) {
        if (user.isMeasureUser && user.isTourists.not()) {
            val userMaster = AppDataBase.getInstance().userInfoDao()
                .findUserMaster(user.isNormalMode) ?: return
            val deviceDao = AppDataBase.getInstance().deviceDao()
                .deviceByDeviceType(
                    DeviceConstant.DeviceType.DeviceTypeTFTScale.tag,
                    userMaster.id.toString()
                )
            if (isTFTScale(deviceDao?.deviceType)) {
                val allGoals = AppDataBase.getInstance().goalRecord().queryProcessingGoal(
                    user.id
                )
                if (!allGoals.isNullOrEmpty()) {
                    goReplenish()
                }
            }
        }
    }

    private fun goReplenish() {
        showGeneralTip(
            supportFragmentManager,
            GeneralTipData(
                "replenish_goal",
                getString(R.string.key_update_goal_popup_subtitle),
                getString(R.string.key_update_goal_popup_title),
                getString(R.string.key_setup_shortly)
            ),
            false
        )
    }

    /**
     * Returns early without changing flags when no user or no device record for this mac exists;
     * postValue makes it callable from any thread.
     */
    private fun pregnantModeJudge(mac: String) {
        val user = userInfoDao.findUserThatMayNull() ?: return
        val device =
            AppDataBase.getInstance(this).deviceDao().queryDeviceByMac(mac, user.id) ?: return
        val isR_A0016 = device.deviceModel == "R-A016" //R_A0016
        getStateViewModel()?.isR_A0016?.postValue(isR_A0016)
        //判断是否为TFT设备
        val isTft = device.deviceType == DeviceConstant.DeviceType.DeviceTypeTFTScale.tag
        getStateViewModel()?.isTFT?.postValue(isTft)
        getStateViewModel()?.connectDevice?.postValue(device)
        // The pregnancy setting is read only for R-A016 or TFT devices; for other devices
        // isOpenPregnant keeps its earlier value.
        if (isR_A0016 || isTft) {
            val openPregnant =
                MMKVUtils.getBoolean("tag_is_open_pregnant" + user.id, false)
            getStateViewModel()?.isOpenPregnant?.postValue(openPregnant)
        }
    }

    /**
     * Clears the device JSON and resets the model and pregnancy flags, matching what
     * pregnantModeJudge set.
     */
    fun released() {
        device = null
        getStateViewModel()?.isR_A0016?.postValue(false)
        getStateViewModel()?.isOpenPregnant?.postValue(false)
        getStateViewModel()?.isTFT?.postValue(false)
    }

    /**
     * Shows the loading dialog during sync and closes it when the event reports that sync has
     * stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncDataEvent(syncScaleDataEvent: SyncScaleDataEvent) {
        if (syncScaleDataEvent.isSynchronizing) {
            showLoading(null)
        } else {
            hideLoading()
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveBleState(bleState: BleState) {
        getStateViewModel()?.disposeIntent(ReceiveBleState(bleState))
    }

    /**
     * Removes the user-manager guide view by tag; errors are printed and ignored.
     */
    fun hideGuideView() {
        try {
            binding.scaleMeasureCl.findViewWithTag<ConstraintLayout>("userManagerGuide")
                ?.let {
                    binding.scaleMeasureCl.removeView(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts so ivPop is laid out before its on-screen rect is read; nothing is added when a
     * ScaleMoreView is already in the content view.
     */
    fun showMoreView(scaleMoreBean: ScaleMoreBean) {
        (getBinding() as ActivityScaleMeasureBinding?)?.ivPop?.let {
            it.post {
                val rect = Rect()
                it.getGlobalVisibleRect(rect)
                val contentView = findViewById<ContentFrameLayout>(android.R.id.content)
                for (idx in 0 until contentView.childCount) {
                    if (contentView.getChildAt(idx) is ScaleMoreView) return@post
                }
                val scaleMoreView = ScaleMoreView(contentView.context)
                scaleMoreView.apply {
                    setActionListener(ScaleMoreActionListener(this@ScaleMeasureActivity))
                    // The guide flag picks between the guided tour and the plain action menu, both
                    // anchored to the rect of ivPop.
                    if (scaleMoreBean.guideState) {
                        startGuide(scaleMoreBean, rect)
                    } else {
                        showMoreAction(scaleMoreBean, rect)
                    }
                }
                contentView.addView(
                    scaleMoreView, ViewGroup.LayoutParams(-1, -1)
                )
            }
        }
    }
}
