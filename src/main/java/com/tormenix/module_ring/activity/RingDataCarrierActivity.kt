/*
 * Hosts the ring data screens and picks which one opens first from an intent extra. It routes BLE
 * connection callbacks, EventBus events and two view-model event streams into intents on this
 * screen's view model and on an application-scoped RingAppViewModel. initViewModel turns off
 * connect retries and fetches the shared view model. initObserve then starts the collectors,
 * attaches the connection listener, registers with EventBus and pushes the initial device state.
 * onDestroy undoes these steps and sets the retry count back to 8.
 * RingBleManager.isFirmwareUpdateState is shared state: onResume clears it, and the sync-finished
 * handler reads it.
 */
package com.tormenix.module_ring.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.event.DeviceDeleteEvent
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.functions.RingConnectStateFunction
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.manager.ARouterInvokeManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.event.RingBatteryInfoChangedEvent
import com.tormenix.module_ble.ring.event.RingBleNotifySuccessEvent
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.view.RingsStatusBar
import com.tormenix.module_ring.viewmodel.RingAppAction
import com.tormenix.module_ring.viewmodel.RingAppEvent
import com.tormenix.module_ring.viewmodel.RingAppViewModel
import com.tormenix.module_ring.viewmodel.RingDataCarrierAction
import com.tormenix.module_ring.viewmodel.RingDataCarrierEvent
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RingDataCarrierActivity : BaseViewDataActivity<RingDataCarrierViewModel>() {

    /**
     * Created on the first permission request that needs a dialog, then reused; onResume dismisses
     * it once Bluetooth permission has been granted.
     */
    private var blePermissionDialog: PermissionDialog? = null
    /**
     * Lazy, so the dialog is built on first access; the isShowing check in onDestroy builds it
     * even if it was never shown.
     */
    private val loading by lazy { BlackLoadingDialog(this) }

    /**
     * Maps connection callbacks to status-bar states. Only onConnected sets ConnectDevice.
     * Disconnect and connect error both also recheck the connection status and clear this screen's
     * per-device state. It is attached in initObserve and detached in onDestroy.
     */
    private val scaleConnectStateFunction by lazy {
        RingConnectStateFunction(object : RingBleManager.ConnectionChangeListener {
            override fun onConnected(bleDevice: TormenixBleDevice) {
                appViewModel?.disposeIntent(RingAppAction.ChangeDeviceState(RingsStatusBar.ConnectDevice))
            }

            override fun onDisconnected() {
                appViewModel?.disposeIntent(RingAppAction.ChangeDeviceState(RingsStatusBar.NoConnectDevice))
                appViewModel?.disposeIntent(RingAppAction.CheckDeviceConnectStatus)
                stateViewModel?.disposeIntent(RingDataCarrierAction.ClearStatusOnDisconnect)
            }

            // While a connection is in progress the bar still shows no device; it switches only
            // when onConnected fires.
            override fun onConnecting() {
                appViewModel?.disposeIntent(RingAppAction.ChangeDeviceState(RingsStatusBar.NoConnectDevice))
            }

            override fun onConnectError(deviceMac: String?, deviceModel: String?, errorCode: Int?) {
                appViewModel?.disposeIntent(RingAppAction.ChangeDeviceState(RingsStatusBar.NoConnectDevice))
                appViewModel?.disposeIntent(RingAppAction.CheckDeviceConnectStatus)
                stateViewModel?.disposeIntent(RingDataCarrierAction.ClearStatusOnDisconnect)
            }
        })
    }

    override fun getNavFragmentID(): Int = R.id.fcv_ring_data

    /**
     * Binds the layout's state variable to this screen's view model.
     */
    override fun getDataBindingConfig() = DataBindingConfig(
        R.layout.activity_ring_data,
        BR.state,
        stateViewModel
    )

    override fun initViewModel() {
        super.initViewModel()
        // No automatic reconnect attempts while this screen is open; onDestroy sets the count back
        // to 8.
        Ble.options().setConnectFailedRetryCount(0)

        // Application scope, so the same instance and its sync state are shared with other
        // screens. initObserve and the listener rely on it, and their null-safe calls do nothing
        // until it is set.
        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        //检测蓝牙是否打开
        checkBleIsUsable()
        //上传个人信息
        ARouterInvokeManager.uploadUserSetting()

        // Collected in lifecycleScope, so both collectors stop when the activity is destroyed.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RingDataCarrierEvent.ShowLoading -> {
                        // Guards stop repeated events from stacking show or dismiss calls on the
                        // loading dialog.
                        if (!loading.isShowing) {
                            loading.showLoading()
                        }
                    }
                    is RingDataCarrierEvent.HideLoading -> {
                        if (loading.isShowing) {
                            loading.checkDismiss()
                        }
                    }
                    is RingDataCarrierEvent.SyncDataFromServiceFinish -> {
                        // Server sync finishing asks the view model to check uploading; it answers
                        // with a CheckCanUploadData event, which the next branch handles by
                        // calling checkCanUploadData.
                        stateViewModel?.disposeIntent(RingDataCarrierAction.CheckCanUploadData)
                    }
                    is RingDataCarrierEvent.NetWorkError -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    }
                    is RingDataCarrierEvent.CheckCanUploadData -> {
                        checkCanUploadData()
                    }
                    is RingDataCarrierEvent.SetGoalFinish -> {
                        if (!it.isSuccess) {
                            ToastUtil.showCenterMsg(getString(R.string.key_set_failed))
                        }
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            appViewModel?.viewEvents?.collect {
                when (it) {
                    is RingAppEvent.FinishSyncData -> {
                        // No toast during a firmware update. On failure, a timeout picks the
                        // timeout message and anything else picks the generic failure message. The
                        // upload check below runs in every case.
                        if (!RingBleManager.isFirmwareUpdateState) {
                            ToastUtil.showCenterMsg(
                                if (it.syncSuccess) {
                                    getString(R.string.key_sync_ring_completed)
                                } else {
                                    getString(
                                        if (it.syncTimeout) {
                                            R.string.key_data_synchorization_timeout
                                        } else {
                                            R.string.key_sync_ring_failed
                                        }
                                    )
                                }
                            )
                        }
                        //检查是否可以上传数据
                        stateViewModel?.disposeIntent(RingDataCarrierAction.CheckCanUploadData)
                    }
                    is RingAppEvent.SaveDeviceDataToDb -> {
                        //刷新界面数据
                        stateViewModel?.disposeIntent(RingDataCarrierAction.RefreshCalendar)
                    }
                    else -> {}
                }
            }
        }

        // Attached before the initial state push so that later connection changes also reach the
        // bar.
        scaleConnectStateFunction.attachObserver()
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //更新连接状态并刷新环相关参数
        appViewModel?.disposeIntent(
            RingAppAction.ChangeDeviceState(if (RingBleManager.getCurrentBleDevice() == null) RingsStatusBar.NoConnectDevice else RingsStatusBar.ConnectDevice),
            RingAppAction.RefreshRingFactor
        )
        //加载图表界面数据
        stateViewModel?.disposeIntent(RingDataCarrierAction.GetRingCountAll)
    }

    fun checkCanUploadData() {
        // Uploads only when both flags are known to be false. If either view model is null, the
        // comparison yields false and nothing is uploaded.
        if ((appViewModel?.isSyncDating() == false) && (stateViewModel?.isSyncDataFromService == false)) {
            //上传手环数据
            appViewModel?.disposeIntent(RingAppAction.UploadRingData)
        }
    }

    override fun addCreateEvent() {
        super.addCreateEvent()

        // The "args" bundle becomes the start destination's arguments.
        val bundle = intent.getBundleExtra("args")

        navController?.apply {
            val navGraph = navInflater.inflate(R.navigation.nav_ring_data)
            navGraph.setStartDestination(
                when (intent.getIntExtra("skipWay", 10)) {
                    2 -> R.id.ringDataStepFragment
                    3 -> R.id.ringDataCaloriesFragment
                    4 -> R.id.ringDataHeartRateFragment
                    5 -> R.id.ringDataDistanceFragment
                    6 -> R.id.ringDataHrvFragment
                    7 -> R.id.ringDataStressFragment
                    8 -> R.id.ringDataBloodOxygenFragment
                    9 -> R.id.ringDataSleepFragment
                    10 -> R.id.ringHomeFragment
                    else -> R.id.ringHomeFragment
                }
            )
            setGraph(navGraph, bundle)
        }
    }

    /**
     * 设备电量变化回调通知
     * @param event 最新的电量
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDeviceBatteryChange(event: RingBatteryInfoChangedEvent) {
        // The subscription is sticky, so the last battery event posted before registration is
        // delivered on register and the level shows at once.
        LogUtils.d(GsonUtils.toJson(event.data))
        appViewModel?.disposeIntent(RingAppAction.DeviceBatteryChange(event.data.batteryLevel))
    }

    /**
     * 手环通知打开成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRingBleNotifySuccessEvent(event: RingBleNotifySuccessEvent) {
        // Removing the sticky event means a later registration, such as a recreated activity, does
        // not start a second sync from the same notification.
        EventBus.getDefault().removeStickyEvent(event)
        LogUtils.d(appViewModel)
        //开始同步数据
        appViewModel?.disposeIntent(RingAppAction.StartSyncData)
    }

    override fun onResume() {
        super.onResume()

        // The dialog is dismissed only if the permission is now granted; a failed dismiss is
        // printed and ignored.
        blePermissionDialog?.also {
            if (Optimization4Function.checkPermissionIsOk(this, Optimization4Function.blueToothPermissionType())) {
                try {
                    if (it.isVisible) {
                        it.dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Cleared on every resume, so a later sync result shows its toast again.
        RingBleManager.isFirmwareUpdateState = false

        // The bind status is re-read before the connection status is checked.
        appViewModel?.disposeIntent(RingAppAction.InitBindDeviceStatus)
        appViewModel?.disposeIntent(RingAppAction.CheckDeviceConnectStatus)
    }

    private fun checkBleIsUsable() {
        val permissionType = Optimization4Function.blueToothPermissionType()
        // With permission granted, the Bluetooth on or off state is checked; otherwise the
        // permission flow starts.
        if (Optimization4Function.checkPermissionIsOk(this, permissionType)) {
            Optimization4Function.checkBlueToothState(this)
        } else {
            handlerPermission(permissionType)
        }
    }

    private fun handlerPermission(permissionType: Int) {
        // Permission types that fail verification are dropped without any prompt.
        if (Optimization4Function.verifyPermissionType(permissionType)) {
            Optimization4Function.verifyPermission(this, permissionType) { type, isOK, doApply ->
                permissionResult(type, isOK, doApply)
            }
        }
    }

    private fun permissionResult(permissionType: Int, isOk: Boolean?, doApply: Boolean?) {
        // The explanation dialog appears only when doApply is true and permission info exists for
        // the type.
        if (doApply == true) {
            Optimization4Function.getPermissionInfo(permissionType)?.also(::initDialog)
        }
    }

    private fun initDialog(bean: PermissionBean) {
        // An existing dialog is reused as is, keeping the bean it was first built with.
        if (blePermissionDialog == null) {
            blePermissionDialog = PermissionDialog(bean)
        }
        blePermissionDialog?.showDialogLossState(supportFragmentManager, "blePermissionDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown mirrors initObserve: EventBus, retry count, listener, shared view model
        // cleanup, then the loading dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        Ble.options().setConnectFailedRetryCount(8)

        scaleConnectStateFunction.detachObserver()

        appViewModel?.doSomeThingOnDestroy()

        if (loading.isShowing) {
            loading.checkDismiss()
        }
    }

    /**
     * 接收移除设备的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceDelete(event: DeviceDeleteEvent) {
        // Not sticky, so only deletions posted while this screen is registered arrive here.
        stopDeviceConnect()
    }

    private fun stopDeviceConnect() {
        //取消连接设备
        RingBleManager.cancelConnecting()
        // With no current device, cancelling the pending connection is the only step taken.
        if (RingBleManager.getCurrentBleDevice() != null) {
            //清空蓝牙连接监听
            RingBleManager.clearListener()
            //更新界面状态
            appViewModel?.disposeIntent(RingAppAction.ChangeDeviceState(RingsStatusBar.NoConnectDevice))
            BleManager.disConnectAll()
        }
    }

    /**
     * Assigned in initViewModel; it is nullable, so every use is null-safe and is skipped while it
     * is unset.
     */
    private var appViewModel: RingAppViewModel? = null
}
