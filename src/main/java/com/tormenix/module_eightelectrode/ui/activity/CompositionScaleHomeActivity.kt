/*
 * Hosts the body composition scale home screen: it keeps a Bluetooth connection to the scale while
 * the page is visible, forwards scale readings and app events to EightElectrodeHomeViewModel as
 * intents, and shows the dialogs and fragments that view model asks for. Connection callbacks from
 * CompositionScaleConnectStateFunction and device-state reports from DeviceStateObserverManager
 * arrive here and are turned into intents for the state and scan view models. The two view models
 * reply through viewEvents flows, which initObserve collects to show dialogs, switch fragments or
 * start a firmware update. The isShow and needDisconnect flags tie these paths to the lifecycle:
 * onResume sets both to true, and onPause clears isShow and drops the connection unless a firmware
 * update has asked to keep it. Dialog buttons come back through onClick, matched by the same type
 * strings used when the dialogs were built.
 */
package com.tormenix.module_eightelectrode.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.manager.compositionscale.CompositionUnSyncDataUploadManager
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.GeneralDialog
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.refactor.manager.UserScaleManager
import com.tormenix.common.ui.activity.startDeviceCarrier
import com.tormenix.common.utils.LocationServiceStateUtils
import com.tormenix.common.utils.LocationServiceStateUtils.LocationServiceChangeListener
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.database.daoEntity.User
import com.tormenix.member.activity.SwitchMemberActivity
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.service.StartActivityIService
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.view.TotalDyScrollListener
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.electrode.EightElectrodeStateData
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.EightScaleManager
import com.tormenix.module_ble.refactor.bean.DeviceState
import com.tormenix.module_ble.refactor.function.CompositionScaleConnectStateFunction
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState
import com.tormenix.module_ble.refactor.obserber.DeviceStateObserver
import com.tormenix.module_ble.refactor.obserber.DeviceStateObserverManager
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ActivityCompositionScaleHomeBinding
import com.tormenix.module_eightelectrode.event.ManualInputFinish
import com.tormenix.module_eightelectrode.event.ReportFileEvent
import com.tormenix.module_eightelectrode.function.CompositionScaleBluetoothPermissionFunction
import com.tormenix.module_eightelectrode.ui.dialogfragment.FirmwareUpdateDialog
import com.tormenix.module_eightelectrode.ui.dialogfragment.UnmeasuredResistanceDialog
import com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleBabyFragment
import com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleScanConnectAction.ClearOtherDevice
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleScanConnectAction.ConnectNextDevice
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleScanConnectAction.ConnectStateChanged
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleScanConnectAction.UnSubscribeScan
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleScanConnectAction.UpdateActionState
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleScanConnectEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleScanConnectViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainAction
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainAction.CheckScaleHomeInTop
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainAction.CloseFirmwareUpdateDialog
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainAction.DistributeDataResult
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainAction.PageIsActive
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainAction.PrepareJob
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainAction.SaveUnMeasureResistanceData
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainAction.StartDeviceFirmwareUpdate
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainEvent
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompositionScaleHomeActivity : BaseViewDataActivity<EightElectrodeHomeViewModel>(),
    DeviceStateObserver, DialogClickEventListener {
    /**
     * Created lazily because it needs supportFragmentManager and stateViewModel, which are only
     * ready once the base activity has set up its view model.
     */
    private val bluetoothPermissionFunction: CompositionScaleBluetoothPermissionFunction by lazy {
        CompositionScaleBluetoothPermissionFunction(this, supportFragmentManager, stateViewModel)
    }

    /**
     * If this activity is the only one in the stack, back first navigates to the main route and
     * finishes only in onArrival. If that route is lost or interrupted, the page stays open.
     * Otherwise it simply finishes.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (ActivityUtils.getActivityList().size == 1) {
                ARouter.getInstance().build("/main/mainActivity")
                    .navigation(this@CompositionScaleHomeActivity, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {
                        }

                        override fun onLost(postcard: Postcard?) {
                        }

                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                        }
                    })
            } else {
                finish()
            }


        }
    }

    /**
     * Registered only below API 31 (see initObserve and onDestroy). When location services are
     * switched on, the permission flow checks location again so scanning can continue.
     */
    private val locationServiceListener by lazy {
        object : LocationServiceChangeListener {
            // 监听位置服务开关的回调
            override fun locationServiceEnable(open: Boolean) {
                if (open) {
                    bluetoothPermissionFunction.checkLocationIsOpen()
                }
            }
        }
    }

    private val loadingDialog: BlackLoadingDialog by lazy { BlackLoadingDialog(this) }

    /**
     * Bound to the layout as BR.config, so these methods are called from the layout's click
     * bindings rather than from Kotlin code.
     */
    inner class MeasureConfig {
        fun parentNullListener() {

        }

        fun back() {
            // Goes through the dispatcher so that backPressedCallback's single-activity handling
            // also applies to the on-screen back button.
            onBackPressedDispatcher.onBackPressed()
        }

        fun switchUser() {
            SwitchMemberActivity.start(
                this@CompositionScaleHomeActivity,
                CommonUserManagerOrigin.Composition.type
            )
        }

        fun goToSetting() {
            startActivity(Intent(this@CompositionScaleHomeActivity, CompositionCarrierActivity::class.java))
        }

        fun goToTrend() {
            startActivity(Intent(this@CompositionScaleHomeActivity, CompositionMeasureUserTrendActivity::class.java))
        }
    }

    /**
     * Holds the listener for scale connection changes. It only receives callbacks between
     * attachObserver in initObserve and detachObserver in onDestroy.
     */
    private val scaleConnectStateFunction by lazy {
        CompositionScaleConnectStateFunction(object :
            CompositionScaleConnectStateFunction.ScaleConnectStateChangeListener {
            override fun onConnected(deviceObject: Any?) {
                //取消弹窗
                bluetoothPermissionFunction.dismissBleStateDialog(deviceObject)
                // The connection is kept when no user is selected, when the device object is not a
                // TormenixBleDevice, when it carries no user info, or when the two user ids match.
                // Any other mismatch, for example selected user 3 against device user 7,
                // disconnects.
                val userInfo = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
                val device: TormenixBleDevice? = deviceObject as? TormenixBleDevice
                //如果蓝牙连接的设备用户和当前用户不一致取消连接
                if (userInfo == null ||
                    device == null || device.userInfo == null || userInfo.id == device.userInfo?.userId
                ) {
                    //服务成功之后 取消对蓝牙设备的订阅
                    if (isShow) {
                        // Once connected, other scanned devices are cleared and the scan
                        // subscription is dropped, so no second device is picked up.
                        scaleScanConnectViewModel
                            ?.disposeIntent(
                                arrayOf(
                                    ClearOtherDevice,
                                    UnSubscribeScan
                                )
                            )
                        stateViewModel?.disposeIntent(
                            arrayOf(
                                EightMainAction.UpdateConnectState(
                                    ConnectStatus.Connected
                                )
                            )
                        )
                    } else {
                        disConnect()
                    }
                } else {
                    disConnect()
                }
            }

            override fun onDisconnect(deviceObject: Any?, errorCode: Int?) {
                // Pending settings for the scale are discarded on disconnect, so they are not sent
                // to whichever device connects next.
                UserScaleManager.mInstance.sendSetToComposition.clear()
                bluetoothPermissionFunction.changeBleStateDialog(deviceObject, errorCode)
                // Asks the scan view model to try the next candidate device; the bar state is then
                // set to NoConnect.
                scaleScanConnectViewModel?.disposeIntent(arrayOf(ConnectNextDevice))
                stateViewModel?.disposeIntent(arrayOf(EightMainAction.UpdateConnectState(ConnectStatus.NoConnect)))
            }

            override fun onConnecting(deviceObject: Any?) {
                stateViewModel?.disposeIntent(arrayOf(EightMainAction.UpdateConnectState(ConnectStatus.Connecting)))
            }
        })
    }


    /**
     * Application-scoped, so its device list and bleStatus are shared with other screens. The scan
     * view model's addNewDevice forwards new devices into it.
     */
    private var healthAppViewModel: HealthAppViewModel? = null

    /**
     * Activity-scoped and public, so the fragments hosted here can reach the same instance.
     */
    var scaleScanConnectViewModel: CompositionScaleScanConnectViewModel? = null

    /** 子条目卡片的收缩和扩大 需要监听 */
    private var scrollListener: TotalDyScrollListener? = null

    /**
     * True between onResume and onPause. onConnected reads it to decide whether a new connection
     * may stay up.
     */
    private var isShow = true
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_composition_scale_home,
            BR.state,
            stateViewModel,
        )
            .addBindingParam(BR.config, MeasureConfig())
    }

    /**
     * 接收秤上报的离线数据（粘性事件）
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiverOfflineData(eightScaleData: EightScaleData) {
        // Removing the sticky event first means it is handled once. Without this, the same offline
        // reading would be delivered again on the next EventBus registration.
        EventBus.getDefault().removeStickyEvent(eightScaleData)
        stateViewModel?.disposeIntent(arrayOf(EightMainAction.ReceiverOfflineData(eightScaleData)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverSelectUser(info: String) {
        // Pairs with the ScaleToMuchDiff cancel path in onClick, which stores the reading in
        // scaleData and opens user selection. When selection succeeds, the stored reading is
        // distributed and then cleared so it cannot be handed out twice.
        if (info == "select_user_suc") {
            scaleData?.apply {
                stateViewModel?.disposeIntent(arrayOf(DistributeDataResult(this)))
                scaleData = null
            }
        }
    }

    /**
     * No threadMode is given, so this runs on the thread that posted the event.
     */
    @Subscribe
    fun receiveFilePath(reportFileEvent: ReportFileEvent) {
        stateViewModel?.disposeIntent(arrayOf(EightMainAction.FilePathAction(reportFileEvent.filePath)))
    }

    @Subscribe
    fun receiveManualInput(manualInputFinish: ManualInputFinish) {
        // Falls back to the database's selected user when the view model has no user loaded yet.
        // If both are null, nothing is checked.
        val selectUser = stateViewModel?.selectUserInfo?.value
            ?: AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
        selectUser?.apply {
            stateViewModel?.disposeIntent(arrayOf(EightMainAction.CheckThirdTip(this)))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverCommonEvent(commonEventType: CommonEventType) {
        when (commonEventType) {
            is CommonEventType.SaveHoldBabyData -> {
                stateViewModel?.apply {
                    val stableData = commonEventType.stableData
                    //校准体重
                    stableData.weight = commonEventType.weightToCalibration
                    disposeIntent(arrayOf(DistributeDataResult(stableData)))
                }
                LogManager.getInstance()
                    ?.infoAndPrint("v logger tag", "收到保存稳定数据事件 数据：$commonEventType")
            }

            else -> {

            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The health view model is refreshed first, so its device data is loading by the time the
        // scan view model starts using addNewDevice.
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        healthAppViewModel?.refreshDeviceData()
        scaleScanConnectViewModel = getActivityScopeViewModel(CompositionScaleScanConnectViewModel::class.java)
        scaleScanConnectViewModel?.refreshBindNumber()
        // New devices found by the scan view model are pushed into the application-scoped list
        // through this callback.
        scaleScanConnectViewModel?.addNewDevice = { deviceStateBean ->
            healthAppViewModel?.addNewDevice(deviceStateBean)
        }
    }


    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        //修改状态栏字体颜色为黑色
        BarUtils.setStatusBarLightMode(this, true)
        //注册连接回调
        scaleConnectStateFunction.attachObserver()
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Guarded because register throws if this subscriber is already registered. Any pending
        // sticky EightScaleData is delivered as soon as registration happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        DeviceStateObserverManager.deviceStateObserverManager.attachDeviceStateObserver(this)

        initListener()
        // Listeners and observers are attached before InitData is dispatched, so events produced
        // by the initial load are not missed.
        stateViewModel?.disposeIntent(arrayOf(EightMainAction.InitData, EightMainAction.GetCountAll))

        // Runs right after InitData. If the selected user is not loaded yet, addFragment only asks
        // for a refresh.
        addFragment()

        if (Build.VERSION.SDK_INT < 31) {
            LocationServiceStateUtils.getInstance()
                ?.registerLocationServiceReceiver(this, locationServiceListener)
        }
        healthAppViewModel?.apply {
            // Each change in Bluetooth status is fed into the scan view model as a
            // ConnectStateChanged intent.
            bleStatus.observe(this@CompositionScaleHomeActivity) { bts ->
                triggerScan(bts, healthAppViewModel?.netConnectStatus?.value)
            }
        }

        // Both collectors run in lifecycleScope and stop when the activity is destroyed. If a view
        // model is null, its collector returns without collecting.
        this.lifecycleScope.launch {
            val viewEvents = scaleScanConnectViewModel?.viewEvents ?: return@launch
            viewEvents.collect { event ->
                when (event) {
                    is CompositionScaleScanConnectEvent.SendBleScanState -> {
                        bluetoothPermissionFunction.receiveBleState(event.bleState)
                    }
                }
            }
        }
        this.lifecycleScope.launch {
            val viewEvents = stateViewModel?.viewEvents ?: return@launch
            viewEvents.collect { event ->
                when (event) {
                    is EightMainEvent.UnmeasuredResistance -> {
                        // Before either weight dialog appears, the current weight is pushed to the
                        // scale through the upload manager.
                        CompositionUnSyncDataUploadManager.updateWeightToScale()
                        showUnmeasuredResistanceGuide(event.scaleData)
                    }

                    is EightMainEvent.ShowDiffToMuchDialog -> {
                        CompositionUnSyncDataUploadManager.updateWeightToScale()
                        showDiffMuchDialog(event.scaleData)
                    }

                    is EightMainEvent.RefreshUser -> {
                        // RefreshUser is the event that decides which fragment is shown. A null
                        // user leaves the current fragment in place.
                        val selectUser = event.selectUser
                        selectUser?.let {
                            switchFragment(it)
                        }
                    }

                    is EightMainEvent.ShowLoading -> {
                        if (event.isShow) {
                            // The isShowing checks keep repeated ShowLoading events from showing
                            // the dialog twice or dismissing it when it is already hidden.
                            if (!loadingDialog.isShowing) {
                                loadingDialog.showLoading()
                            }
                        } else {
                            if (loadingDialog.isShowing) {
                                loadingDialog.checkDismiss()
                            }
                        }
                    }

                    is EightMainEvent.ShowFirmwareUpdateDialog -> {
                        showFirmwareUpdateDialog(event.deviceFirmwareData)
                    }

                    is EightMainEvent.StartDeviceFirmwareUpdate -> {
                        startDeviceFirmwareUpdate(event.dfuInfo)
                    }

                    is EightMainEvent.HideFirmwareUpdateDialog -> {
                        hideFirmwareUpdateDialog()
                    }

                    is EightMainEvent.ShowThirdTip -> {
                        shareThirdTips(event.userId)
                    }

                    else -> {}
                }
            }
        }

        // Uses the same user fallback as receiveManualInput, so the third-party sync tip is
        // checked once the page opens.
        val info = stateViewModel?.selectUserInfo?.value
        val selectUser =
            info
                ?: AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
        selectUser?.apply {
            stateViewModel?.disposeIntent(arrayOf(EightMainAction.CheckThirdTip(this)))
        }

        // Runs last, so the device bar already exists when the state passed in the intent is
        // applied.
        fromGuideDeviceState()
    }

    /**
     * Reads the optional "params" extra as JSON for EightElectrodeStateData and reports it to the
     * device bar as a CompositionScaleDeviceState. The third constructor argument is always 1
     * here. A missing or blank extra does nothing, and malformed JSON is caught and logged, which
     * leaves the bar unchanged.
     */
    private fun fromGuideDeviceState() {
        try {
            val params = intent?.getStringExtra("params")
            if (!params.isNullOrBlank()) {
                val eightElectrodeStateData =
                    GsonUtils.fromJson(params, EightElectrodeStateData::class.java)
                val nowDeviceState = CompositionScaleDeviceState(
                    eightElectrodeStateData.status,
                    eightElectrodeStateData.weightUnit,
                    1,
                    eightElectrodeStateData.offlineDataNum,
                    eightElectrodeStateData.deviceStatus,
                    eightElectrodeStateData.impedanceState,
                    eightElectrodeStateData.screenState,
                    eightElectrodeStateData.electricQuantity,
                    eightElectrodeStateData.showBatteryPercent
                )
                stateViewModel?.scaleDeviceBarFunction?.apply {
                    scaleDeviceStateReport(nowDeviceState)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun hideFirmwareUpdateDialog() {
        // Dismisses every FirmwareUpdateDialog the fragment manager holds. Using the state-loss
        // variant lets this run even after onSaveInstanceState.
        supportFragmentManager.fragments.filterIsInstance<FirmwareUpdateDialog>().forEach {
            it.dismissAllowingStateLoss()
        }
    }

    fun startDeviceFirmwareUpdate(dfuInfo: DfuInfo) {
        // Clearing needDisconnect lets onPause keep the scale connected while the firmware update
        // page runs. onResume sets it back to true.
        stateViewModel?.needDisconnect = false
        startDeviceCarrier(this, 22, bundleOf("dfuInfo" to dfuInfo))
    }

    fun showFirmwareUpdateDialog(deviceFirmwareData: DeviceFirmwareData) {
        // Closing earlier dialogs first keeps only one prompt on screen.
        hideThirdTipDialog()
        supportFragmentManager.fragments.filterIsInstance<FirmwareUpdateDialog>().forEach {
            it.dismissAllowingStateLoss()
        }
        val firmwareUpdateDialog = FirmwareUpdateDialog(false).apply {
            arguments = bundleOf("deviceInfo" to deviceFirmwareData)
        }
        firmwareUpdateDialog.showDialogLossState(supportFragmentManager)
    }

    fun showDiffMuchDialog(scaleData: EightScaleData) {
        hideThirdTipDialog()
        showGeneralDialog(
            supportFragmentManager,
            GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmV)
                .setEventType_2("ScaleToMuchDiff")
                .setContent(getString(R.string.key_slight_change))
                .setCancel(getString(R.string.key_assigan))
                .setConfirm(getString(R.string.key_distribution_reminder1))
                .setParams(scaleData)
                .build()
        )
    }

    /**
     * Adding, switching or editing a member all lead to the same RefreshSelectUser intent, so the
     * selected user and its fragment are reloaded after any of them.
     */
    private fun initListener() {
        val addNewMember = LiveEventBus.get(
            "ADD_NEW_MEMBER_SUCCESS",
            Boolean::class.java
        )
        addNewMember.observe(this) {
            stateViewModel?.disposeIntent(arrayOf(EightMainAction.RefreshSelectUser))
        }

        LiveEventBus.get("SWITCH_MEMBER", Boolean::class.java).observe(this) {
            stateViewModel?.disposeIntent(arrayOf(EightMainAction.RefreshSelectUser))
        }

        LiveEventBus.get("UPDATE_INFO", Boolean::class.java).observe(this) {
            stateViewModel?.disposeIntent(arrayOf(EightMainAction.RefreshSelectUser))
        }
    }

    /**
     * Kept in a field so a dialog that is still open can be dismissed before a new one replaces
     * it.
     */
    private var unmeasuredResistanceDialog: UnmeasuredResistanceDialog? = null

    /**
     * @param scaleData 同步的电阻
     * 展示未测量电阻数据
     */
    fun showUnmeasuredResistanceGuide(scaleData: EightScaleData) {
        hideThirdTipDialog()
        // Only one unmeasured-resistance dialog is shown at a time: an open one is dismissed
        // before a new one is created.
        if (unmeasuredResistanceDialog != null && unmeasuredResistanceDialog!!.isShowing()) {
            unmeasuredResistanceDialog?.dismissAllowingStateLoss()
        }
        unmeasuredResistanceDialog = UnmeasuredResistanceDialog()
        unmeasuredResistanceDialog?.arguments = bundleOf().apply {
            putParcelable("params", scaleData)
        }
        unmeasuredResistanceDialog?.showDialogLossState(supportFragmentManager, "unmeasuredResistance")
    }

    /**
     * Holds a reading while the user picks who it belongs to. It is set in onClick's cancel branch
     * and consumed in onReceiverSelectUser.
     */
    private var scaleData: EightScaleData? = null

    override fun getResources(): Resources {
        // Posts a global density conversion to the UI thread on every call and returns the base
        // resources straight away.
        runOnUiThread { AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources()) }
        return super.getResources()
    }

    override fun addCreateEvent() {
        super.addCreateEvent()
        // PrepareJob is dispatched before the Bluetooth state check, so the view model is ready
        // before any connection starts.
        stateViewModel?.disposeIntent(arrayOf(PrepareJob))
        bluetoothPermissionFunction.checkBluetoothState()
    }

    override fun onResume() {
        super.onResume()
        isShow = true
        // Resets needDisconnect in case an earlier firmware update cleared it.
        stateViewModel?.needDisconnect = true
        // Forgets earlier scan results, so the triggerScan below starts from an empty device list.
        BleScanCenter.removeAllDevice()
        stateViewModel?.disposeIntent(arrayOf(PageIsActive(true)))
        scaleScanConnectViewModel?.apply {
            disposeIntent(arrayOf(UpdateActionState(true)))
        }
        bluetoothPermissionFunction.checkBluetoothPermissionIsOpen()
        // No argument is passed, so the current bleStatus value from the health view model is
        // used.
        triggerScan()
    }

    override fun onPause() {
        super.onPause()
        isShow = false
        // The top-of-stack check is dispatched before the page is marked inactive.
        stateViewModel?.disposeIntent(arrayOf(CheckScaleHomeInTop))
        stateViewModel?.disposeIntent(arrayOf(PageIsActive(false)))
        scaleScanConnectViewModel?.apply {
            disposeIntent(arrayOf(UnSubscribeScan, UpdateActionState(false)))
        }
        // A connected scale is dropped only when needDisconnect is true. Any other state, such as
        // Connecting, is always disconnected, so no pending connection outlives the visible page.
        val connectStateBean = CompositionScaleConnectStateManager.connectState.get()
        if (connectStateBean?.connectStatus == ConnectStatus.Connected) {
            val booleanValue = stateViewModel?.needDisconnect == true
            if (booleanValue) {
                disConnect()
            }
        } else {
            disConnect()
        }
    }

    fun disConnect() {
        EightScaleManager.getInstanceEightScale()?.disConnect(null)
        // Disconnects the scale manager's current device and asks the view model to move the
        // device bar to NoConnect.
        stateViewModel?.disposeIntent(arrayOf(EightMainAction.ChangeDeviceBarStateToNoConnect(500L)))
    }


    private fun addFragment() {
        val info = stateViewModel?.selectUserInfo?.value
        // With no selected user, it only requests a refresh and adds no fragment. A fragment
        // appears later only if the view model emits RefreshUser, which calls switchFragment.
        if (info == null) {
            stateViewModel?.disposeIntent(arrayOf(EightMainAction.RefreshSelectUser))
            return
        }
        val selectUser = stateViewModel?.selectUserInfo?.value
        if (selectUser != null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val userFragment: Fragment?
            val binding: ActivityCompositionScaleHomeBinding? = binding as ActivityCompositionScaleHomeBinding?
            if (binding?.scaleHomeFrame != null) {
                // Any existing "user" fragment is removed first, so repeated calls leave one
                // fragment in the container. This path always adds the adult fragment, whatever
                // type the user is.
                userFragment = supportFragmentManager.findFragmentByTag("user")
                if (userFragment != null) {
                    fragmentTransaction.remove(userFragment)
                }
                fragmentTransaction.add(binding.scaleHomeFrame.id, CompositionScaleUserFragment(), "user")
            }
            // The state-loss commit lets this run even after the activity has saved its state.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    fun switchFragment(selectUser: User) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val binding: ActivityCompositionScaleHomeBinding? = binding as ActivityCompositionScaleHomeBinding?
        binding?.scaleHomeFrame?.apply {
            // Measuring users get the adult fragment and all others get the baby fragment. replace
            // clears whatever the container held, including the "user" fragment from addFragment.
            if (selectUser.isMeasureUser) {
                fragmentTransaction.replace(id, CompositionScaleUserFragment(), "adult")
            } else {
                fragmentTransaction.replace(id, CompositionScaleBabyFragment(), "baby")
            }
        }
        fragmentTransaction.commitAllowingStateLoss()
        // A fresh fragment starts at the top, so the stored scroll total is reset and the nav bar
        // alpha goes back to 0.
        scrollListener?.resetTotalScaleDy()
        stateViewModel?.disposeIntent(arrayOf(EightMainAction.SetNavAlpha(0f)))
    }


    /**
     * A null bts falls back to the current bleStatus value.
     */
    private fun triggerScan(bts: Int? = null, isConnect: Boolean? = null) {
        scaleScanConnectViewModel?.disposeIntent(
            arrayOf(
                ConnectStateChanged(
                    bts ?: healthAppViewModel?.bleStatus?.value
                )
            )
        )
    }


    /**
     * 监听用户和宝宝界面的滑动 触发透明的变化
     */
    fun recyclerViewOnScrollListener(dy: Int, totalDyScrollListener: TotalDyScrollListener) {
        // Stored so switchFragment can reset this listener's total when the fragment changes.
        this.scrollListener = totalDyScrollListener
        val binding: ActivityCompositionScaleHomeBinding? = binding as ActivityCompositionScaleHomeBinding?
        binding?.scaleHomeNavView?.apply {
            // Posted so the nav view's height is read after layout. The alpha is the scroll offset
            // over the nav height: dy 60 with height 120 gives 0.5, and dy 240 gives 2.0, which is
            // passed on as is.
            post {
                val alpha = dy * 1.0f / height
                stateViewModel?.disposeIntent(arrayOf(EightMainAction.SetNavAlpha(alpha)))
            }
        }
    }

    /**
     * Same alpha rule as recyclerViewOnScrollListener, for fragments that scroll without a
     * TotalDyScrollListener.
     */
    fun scrollViewOnScrollListener(dy: Int) {
        val binding: ActivityCompositionScaleHomeBinding? = binding as ActivityCompositionScaleHomeBinding?
        binding?.scaleHomeNavView?.apply {
            post {
                val alpha = dy * 1.0f / height
                stateViewModel?.disposeIntent(arrayOf(EightMainAction.SetNavAlpha(alpha)))
            }
        }
    }

    /**
     * 展示三方连接弹窗
     */
    fun shareThirdTips(userId: Long) {
        // Both the firmware and the general dialogs are cleared first, so the sync tip is the only
        // prompt on screen.
        hideFirmwareUpdateDialog()
        hideThirdTipDialog()
        showGeneralDialog(
            supportFragmentManager, GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmH)
                .setEventType_2("CompositionDataSyncTips")
                .setContent(getString(R.string.key_thirdparty_andriod_datasynchronisation))
                .setConfirm(getString(R.string.key_go))
                .setCancel(getString(R.string.key_cancel))
                .build()
        )
        // The flag is stored per user: user id 42 writes the key composition_sync_tips_42.
        MMKVUtils.putBoolean("composition_sync_tips_${userId}", true)
    }

    private fun hideThirdTipDialog() {
        // Dismisses every GeneralDialog, which covers both the ScaleToMuchDiff and the sync-tip
        // dialogs.
        supportFragmentManager.fragments.filterIsInstance<GeneralDialog>().forEach {
            it.dismissAllowingStateLoss()
        }
    }

    /**
     * Called through DeviceStateObserverManager for as long as this activity is attached, from
     * initObserve to onDestroy.
     */
    override fun onGetScaleDeviceState(deviceState: DeviceState) {
        LogUtils.d(GsonUtils.toJson(deviceState))
        stateViewModel?.scaleDeviceBarFunction?.scaleDeviceStateReport(deviceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown drops all BLE connections, detaches both observers, publishes NoConnect for
        // other listeners, and sets the connect retry count to 8.
        BleManager.disConnectAll()
        scaleConnectStateFunction.detachObserver()
        backPressedCallback.remove()

        CompositionScaleConnectStateManager.notifyScaleConnectState(ConnectStatus.NoConnect)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        DeviceStateObserverManager.deviceStateObserverManager.detachDeviceStateObserver(this)
        Ble.options().setConnectFailedRetryCount(8)

        // Matches the API-level check used at registration, so the receiver is only unregistered
        // where it was registered.
        if (Build.VERSION.SDK_INT < 31) {
            LocationServiceStateUtils.getInstance()
                ?.unRegisterLocationServiceReceiver(this, locationServiceListener)
        }
    }

    fun gotoBleScan() {
        bluetoothPermissionFunction.checkBluetooth(this)
    }

    /**
     * Dialog results are matched by their type string. Each if block is checked separately, but a
     * type matches at most one of them.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                LogUtils.d("goal complete : $dialogEventType,")
                if (dialogEventType.type == "UnmeasuredResistanceDialog") {
                    val params = dialogEventType.params
                    // The params check covers a missing or unexpected payload: the intent is only
                    // sent when params is an EightScaleData.
                    if (params is EightScaleData) {
                        stateViewModel?.disposeIntent(
                            arrayOf(SaveUnMeasureResistanceData(params))
                        )
                    }
                }
                // Confirming the difference prompt hands the reading to the currently selected
                // user.
                if (dialogEventType.type == "ScaleToMuchDiff") {
                    val params = dialogEventType.params
                    if (params is EightScaleData) {
                        stateViewModel?.disposeIntent(
                            arrayOf(
                                DistributeDataResult(params),
                            )
                        )
                    }
                }
                if (dialogEventType.type == FirmwareUpdateDialog::class.simpleName) {
                    LogUtils.d("go update: 00000")
                    // Starts the update and closes the dialog in a single intent batch. The view
                    // model's StartDeviceFirmwareUpdate event then reaches
                    // startDeviceFirmwareUpdate.
                    stateViewModel?.disposeIntent(
                        arrayOf(
                            StartDeviceFirmwareUpdate,
                            CloseFirmwareUpdateDialog
                        )
                    )
                }
                if (dialogEventType.type == "CompositionDataSyncTips") {
                    (ARouter.getInstance().build("/app/startActivityRoute").navigation() as? StartActivityIService)
                        ?.startUserCarrierActivity(this, 55)
                }
            }

            is DialogEventType.CancelEvent -> {
                if (dialogEventType.type == "ScaleToMuchDiff") {
                    val params = dialogEventType.params
                    if (params is EightScaleData) {
                        // Cancelling keeps the reading and opens user selection. The
                        // select_user_suc event later distributes it to the user who was picked.
                        scaleData = params
                        CompositionCarrier.startCompositionCarrierPage(this, CompositionCarrier.CarrierType.SelectUser)
                    }
                }
                if (dialogEventType.type == FirmwareUpdateDialog::class.simpleName) {
                    stateViewModel?.disposeIntent(arrayOf(CloseFirmwareUpdateDialog))
                }
            }
            else -> {}
        }
    }
}
