/*
 * Runs the body-fat scale home screen. It hosts an adult or baby home fragment chosen from the
 * selected user's isMeasureUser(). It turns scale connection changes, device-state reports, BLE
 * state, dialog-queue decisions and dialog clicks into intents on the state view model and the
 * scan/connect view model. It also reacts to the state view model's events: toasts, the firmware
 * dialog, and firmware or TFT update launches. The shared flag stateViewModel.needDisconnect
 * decides whether onPause drops a live connection: onResume, a slot-dialog dismissal and going to
 * the background set it true, and the two update launchers set it false. initObserve reads
 * healthAppViewModel, so it needs initViewModel to have run first; otherwise its ?.apply block
 * registers no status observers.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import android.content.res.Resources
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBodyFatScaleHomeBinding
import com.tormenix.bodyscale.event.DismissMsbDistributeSlotDialogEvent
import com.tormenix.bodyscale.event.ShowDeviceFirmwareUpdateDialogEvent
import com.tormenix.bodyscale.refactor.function.BluetoothPermissionFunction
import com.tormenix.bodyscale.refactor.function.DialogQueueEventFunction
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.dialog.WeightDiffersTooMuchDialog
import com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment
import com.tormenix.bodyscale.refactor.ui.fragment.BabyUserHomeFragment
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleScanConnectAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleScanConnectEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleScanConnectViewModel
import com.tormenix.bodyscale.ui.BodyFat
import com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog
import com.tormenix.common.beans.TftDeviceInfo
import com.tormenix.common.event.UpdateBodyScaleDataFinishedEvent
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.manager.ReviewOpportunityEnum
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.WaitAllocationDataBean
import com.tormenix.common.refactor.function.CommonFunction
import com.tormenix.common.refactor.manager.UserScaleManager
import com.tormenix.common.ui.activity.startDeviceCarrier
import com.tormenix.common.utils.LocationServiceStateUtils
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.member.manager.MemberManager
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.SelectMemberType
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.event.SyncScaleDataEvent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.manager.AppManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.TotalDyScrollListener
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.event.UpdateScaleUserToDeviceUser
import com.tormenix.module_ble.refactor.bean.DeviceState
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData
import com.tormenix.module_ble.refactor.function.ScaleConnectStateFunction
import com.tormenix.module_ble.refactor.manager.ConnectStateBean
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import com.tormenix.module_ble.refactor.obserber.BlueDataObserver
import com.tormenix.module_ble.refactor.obserber.BlueDataObserverManager
import com.tormenix.module_ble.refactor.obserber.DeviceStateObserver
import com.tormenix.module_ble.refactor.obserber.DeviceStateObserverManager
import me.jessyan.autosize.AutoSizeCompat
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BodyFatScaleHomeActivity : BaseViewDataActivity<BodyFatScaleHomeViewModel>(),
    DeviceStateObserver, DialogClickEventListener, BlueDataObserver,
    AppManager.OnAppInBackgroundListener {
    /**
     * Set in addCreateEvent by casting the base binding. Until then it is null, and the fragment
     * and nav-alpha helpers do nothing.
     */
    private var mBinding: ActivityBodyFatScaleHomeBinding? = null

    /**
     * The JVM accessor names are changed so this property compiles to isPageResumed/setPageResumed
     * rather than isResumed/setResumed. onResume sets it true and onPause sets it false, and the
     * disconnect callback reads it so the failure toast is shown only while the screen is visible.
     */
    @get:JvmName("isPageResumed") @set:JvmName("setPageResumed")
    var isResumed: Boolean = false

    /**
     * Activity-scoped and assigned in initViewModel; every use goes through ?., so calls made
     * before then are skipped.
     */
    var bodyFatScaleScanConnectViewModel: BodyFatScaleScanConnectViewModel? = null

    private var healthAppViewModel: HealthAppViewModel? = null

    /**
     * Reacts only when location services turn on, and then re-runs the location check. Turning
     * them off is ignored. Registered in initObserver and unregistered in onDestroy.
     */
    private val locationServiceListener = object : LocationServiceStateUtils.LocationServiceChangeListener {
        override fun locationServiceEnable(open: Boolean) {
            if (open) {
                bluetoothPermissionFunction.checkLocationIsOpen()
            }
        }
    }

    /**
     * Enabled from creation. When this is the only activity in the stack, it routes to the main
     * screen and finishes only in onArrival, so if the route is lost or interrupted this screen
     * stays open. Otherwise it just finishes.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (ActivityUtils.getActivityList().size == 1) {
                ARouter.getInstance().build("/main/mainActivity")
                    .navigation(this@BodyFatScaleHomeActivity, object : NavigationCallback {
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
     * Lazy, so the first access in initObserver is what creates it, and that happens after the
     * view models exist. attachObserver there and detachObserver in onDestroy bound the callbacks
     * to this activity's life.
     */
    private val scaleConnectStateFunction: ScaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object :
            ScaleConnectStateFunction.ScaleConnectStateChangeListener {
            // On connect: dismiss the BLE state dialog, drop the other discovered devices, stop
            // scanning, then show the Connected state.
            override fun onConnected(deviceObject: Any?) {
                bluetoothPermissionFunction.dismissBleStateDialog(deviceObject)
                bodyFatScaleScanConnectViewModel?.disposeIntent(
                    BodyFatScaleScanConnectAction.ClearOtherDevice,
                    BodyFatScaleScanConnectAction.UnSubscribeScan
                )
                stateViewModel?.disposeIntent(BodyFatScaleAction.UpdateConnectState(ConnectStatus.Connected))
            }

            // On disconnect: update the BLE dialog with the error code and ask the scan model to
            // try the next device. If the slot-distribute dialog is the current queued dialog, it
            // is dismissed by event, because the scale it works with is gone.
            override fun onDisconnect(deviceObject: Any?, errorCode: Int?) {
                // Emptied on every disconnect so its entries do not carry over to a later
                // connection.
                UserScaleManager.mInstance.sendSetToTftSet.clear()
                bluetoothPermissionFunction.changeBleStateDialog(deviceObject, errorCode)
                bodyFatScaleScanConnectViewModel?.disposeIntent(
                    BodyFatScaleScanConnectAction.ConnectNextDevice
                )
                stateViewModel?.disposeIntent(
                    BodyFatScaleAction.UpdateConnectState(
                        ConnectStatus.NoConnect
                    )
                )
                LogUtils.dTag(
                    "R-MSB04",
                    "onDisconnect: showDialog: ${DialogPriorityQueueManager.mInstance.currentDialogIsMsbDistribute()}"
                )
                // Example: the dialog is current and the screen is resumed, so the toast shows and
                // then the dismiss event posts. If the screen is paused, only the dismiss event
                // posts.
                if (DialogPriorityQueueManager.mInstance.currentDialogIsMsbDistribute()) {
                    if (isResumed) {
                        ToastUtil.showCenterMsg(getString(R.string.key_update_failedreason2))
                    }
                    EventBus.getDefault().post(DismissMsbDistributeSlotDialogEvent())
                }
            }

            override fun onConnecting(deviceObject: Any?) {
                stateViewModel?.disposeIntent(BodyFatScaleAction.UpdateConnectState(ConnectStatus.Connecting))
            }
        })
    }

    /**
     * Lazy, so it is built on first use in initObserver. Its listener converts decisions from the
     * dialog priority queue into state intents. Both the too-much-difference path and the
     * no-fat-data path store the pending measurement first and then update the last base weight.
     */
    private val dialogPriorityQueueFunction: DialogQueueEventFunction by lazy {
        DialogQueueEventFunction(
            supportFragmentManager,
            object : DialogQueueEventFunction.DialogQueueEventListener {
                override fun scaleDataDiffTooMuchDialogLogic(waitAllocationDataBean: WaitAllocationDataBean) {
                    stateViewModel?.disposeIntent(
                        BodyFatScaleAction.SetWaitAllocationData(waitAllocationDataBean),
                        BodyFatScaleAction.UpdateLastScaleBaseWeight
                    )
                }

                override fun noMeasureFatDataDialogLogic(waitAllocationDataBean: WaitAllocationDataBean) {
                    stateViewModel?.disposeIntent(
                        BodyFatScaleAction.SetWaitAllocationData(waitAllocationDataBean),
                        BodyFatScaleAction.UpdateLastScaleBaseWeight
                    )
                }

                // Confirming the no-fat-data dialog asks the model to save the measurement without
                // fat data.
                override fun noMeasureFatDataDialogConfirm() {
                    stateViewModel?.disposeIntent(BodyFatScaleAction.DisposeNotMeasureFatDataToSave)
                }

                // The same three-step reset as cancelling WeightDiffersTooMuchDialog in onClick,
                // but without the toast.
                override fun noMeasureFatDataDialogCancel() {
                    stateViewModel?.disposeIntent(
                        BodyFatScaleAction.UpdateLastScaleBaseWeight,
                        BodyFatScaleAction.ResetWaitAllocationData,
                        BodyFatScaleAction.RefreshRecentScaleDataShow
                    )
                }

                // After the slot-distribute dialog closes, the next onPause disconnects even while
                // connected.
                override fun slotDistributeDialogDismiss() {
                    stateViewModel?.needDisconnect = true
                }
            })
    }

    /**
     * Public and lazy. It captures stateViewModel as it is at first access, and that first access
     * normally comes from the connect callbacks or addCreateEvent.
     */
    val bluetoothPermissionFunction: BluetoothPermissionFunction by lazy {
        BluetoothPermissionFunction(this, supportFragmentManager, stateViewModel)
    }

    /**
     * Shown through showLoading and dismissed through checkDismiss when a sync ends.
     */
    private val loadingDialog: BlackLoadingDialog by lazy {
        BlackLoadingDialog(this)
    }

    /**
     * Runs on the main thread. UserSwitch does the same three steps as
     * onUpdateScaleUserToDeviceUser: refresh the user in both models, swap the fragment, then
     * re-handle the pending measurement with true. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverCommonEvent(commonEventType: CommonEventType) {
        when (commonEventType) {
            is CommonEventType.UserSwitch -> {
                val user = commonEventType.user
                refreshSelectUser(user)
                switchFragment(user)
                stateViewModel?.disposeIntent(
                    BodyFatScaleAction.DisposeWaitAllocationData(true)
                )
            }

            is CommonEventType.SaveStableData -> {
                stateViewModel?.disposeIntent(
                    BodyFatScaleAction.DealWithScaleStableData(
                        commonEventType.weightToCalibration,
                        commonEventType.stableData
                    )
                )
                LogManager.getInstance()?.infoAndPrint(
                    "v logger tag",
                    "收到保存稳定数据事件 数据：${commonEventType}"
                )
            }

            is CommonEventType.DisposeWaitAllocationData -> {
                // Drops the pending measurement, restores the base weight, refreshes the recent
                // data and tells the user it was not recorded.
                stateViewModel?.disposeIntent(
                    BodyFatScaleAction.UpdateLastScaleBaseWeight,
                    BodyFatScaleAction.ResetWaitAllocationData,
                    BodyFatScaleAction.RefreshRecentScaleDataShow
                )
                ToastUtil.showCenterMsg(getString(R.string.key_measure_no_recorded))
            }

            is CommonEventType.GoalCompletedOnDismiss -> {
                // After a goal-completed dialog closes, the model decides whether to ask for a
                // review.
                askReview(reviewType = ReviewOpportunityEnum.WeightBodyFatAchieve)
            }

            is CommonEventType.ReviewDialogOnDismiss -> {
                // Lets the dialog queue move past the review dialog once it closes.
                DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(
                    ScaleFragmentDialogType.AskForReview
                )
            }
            else -> {}
        }
    }

    /**
     * BACKGROUND mode: greenrobot EventBus delivers here on a background thread when the event is
     * posted from the main thread, and on the posting thread otherwise. So
     * BluetoothPermissionFunction.receiveBleState is also reached off the main thread, as well as
     * from the main-thread scan event in initObserve.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveBleState(bleState: BleState) {
        bluetoothPermissionFunction.receiveBleState(bleState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncDataEvent(syncScaleDataEvent: SyncScaleDataEvent) {
        // showLoading skips the call if the dialog is already showing, so repeated sync-start
        // events do not stack dialogs.
        if (syncScaleDataEvent.isSynchronizing) {
            showLoading()
        } else {
            loadingDialog.checkDismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateBodyScaleDataFinishedEvent(event: UpdateBodyScaleDataFinishedEvent) {
        LogUtils.dTag("R-MSB04", "UpdateBodyScaleDataFinishedEvent------------>")
        // Only this event triggers the separate base-weight update intent.
        stateViewModel?.disposeIntent(BodyFatScaleAction.UpdateLastScaleBaseWeightForMsb04)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateScaleUserToDeviceUser(e: UpdateScaleUserToDeviceUser) {
        val user = e.user
        refreshSelectUser(user)
        switchFragment(user)
        stateViewModel?.disposeIntent(
            BodyFatScaleAction.DisposeWaitAllocationData(true)
        )
    }

    /**
     * Binds the state view model as BR.state and a new BodyFatScaleHomeConfig as BR.config. The
     * config's methods reach the activity through its inner-class reference.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_body_fat_scale_home,
            BR.state,
            stateViewModel
        )
            .addBindingParam(
                BR.config,
                BodyFatScaleHomeConfig()
            )
    }

    /**
     * The application-scoped model refreshes device data, and the activity-scoped scan model
     * refreshes its bind count. The addNewDevice hook hands every device the scan model adds to
     * the app-wide model.
     */
    override fun initViewModel() {
        super.initViewModel()
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        healthAppViewModel?.refreshDeviceData()

        bodyFatScaleScanConnectViewModel =
            getActivityScopeViewModel(BodyFatScaleScanConnectViewModel::class.java)
        bodyFatScaleScanConnectViewModel?.refreshBindNumber()
        bodyFatScaleScanConnectViewModel?.addNewDevice = {
            healthAppViewModel?.addNewDevice(it)
        }
    }

    override fun initObserve() {
        // greenrobot EventBus throws if a subscriber registers twice, so registration is checked
        // first. onDestroy unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        AppManager.getInstance().addOnAppInBackgroundListener(this)
        initObserver()
        LiveEventBus.get(
            "UpdateUserAvatarEvent",
            User::class.java
        )
            .observe(
                this
            ) {
                // An avatar change for another user is ignored. Only the currently selected user
                // is refreshed.
                if (stateViewModel?.selectUserInfo?.value?.id == it.id) {
                    stateViewModel?.disposeIntent(BodyFatScaleAction.RefreshSelectUser(it))
                }
            }

        // Each status observer re-evaluates scanning with its own new value plus the current value
        // of the other status, so a change in either one re-triggers the scan decision.
        healthAppViewModel?.apply {
            bleStatus.observe(this@BodyFatScaleHomeActivity) {
                triggerScan(it, this.netConnectStatus.value)
            }
            netConnectStatus.observe(this@BodyFatScaleHomeActivity) {
                triggerScan(this.bleStatus.value, it)
            }
        }

        // Collected in lifecycleScope, so it stays active until destroy, including while paused.
        // Toasts and firmware events can be handled while another screen is on top.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is BodyFatScaleEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }

                    is BodyFatScaleEvent.ShowFirmwareUpdateDialog -> {
                        showFirmwareUpdateDialog(it.deviceFirmwareData)
                    }

                    is BodyFatScaleEvent.StartDeviceFirmwareUpdate -> {
                        startDeviceFirmwareUpdate(it.dfuInfo)
                    }

                    is BodyFatScaleEvent.StartTftOta -> {
                        startTftOta(it.upType, it.tftDeviceInfo, it.device, it.upgradeDevice)
                    }

                    is BodyFatScaleEvent.HideFirmwareUpdateDialog -> {
                        hideFirmwareUpdateDialog()
                    }
                }
            }
        }

        // From the scan model, only the scan-state event is handled, and it goes to the same
        // BLE-state handler as the EventBus path.
        lifecycleScope.launch {
            bodyFatScaleScanConnectViewModel?.viewEvents?.collect {
                when (it) {
                    is BodyFatScaleScanConnectEvent.SendBleScanState -> {
                        bluetoothPermissionFunction.receiveBleState(it.bleState)
                    }
                }
            }
        }
    }

    /**
     * Each attach here is matched by a detach or remove in onDestroy.
     */
    private fun initObserver() {
        scaleConnectStateFunction.attachObserver()
        dialogPriorityQueueFunction.attachObserver()
        onBackPressedDispatcher.addCallback(backPressedCallback)

        DeviceStateObserverManager.deviceStateObserverManager.attachDeviceStateObserver(this)
        BlueDataObserverManager.blueDataObserverManager.attachBlueDataObserver(this)
        LocationServiceStateUtils.getInstance()
            ?.registerLocationServiceReceiver(this, locationServiceListener)
    }

    /**
     * The selected user is read from the database before addFragment. If none is found,
     * selectUserInfo can stay empty and addFragment finishes the activity. PrepareJob is sent
     * after the fragment transaction is queued.
     */
    override fun addCreateEvent() {
        mBinding = binding as ActivityBodyFatScaleHomeBinding
        AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()?.let {
            refreshSelectUser(it)
        }
        addFragment()
        stateViewModel?.disposeIntent(BodyFatScaleAction.PrepareJob)
        if (Optimization4Function.isHaveSingleDual()) {
            bluetoothPermissionFunction.checkBluetoothState()
        }
        askReview(reviewType = ReviewOpportunityEnum.OnlineMeasureAchieve)
    }

    private fun askReview(reviewType: ReviewOpportunityEnum) {
        stateViewModel?.disposeIntent(
            BodyFatScaleAction.AskReviewOpportunity(reviewType)
        )
    }

    /**
     * A null argument falls back to the current LiveData value. onResume passes (null, null) to
     * re-run the scan decision with both current statuses.
     */
    private fun triggerScan(bts: Int?, isConnect: Boolean?) {
        bodyFatScaleScanConnectViewModel?.disposeIntent(
            BodyFatScaleScanConnectAction.ConnectStateChanged(
                bts ?: healthAppViewModel?.bleStatus?.value,
                isConnect ?: healthAppViewModel?.netConnectStatus?.value,
            )
        )
    }

    /**
     * Dismisses every attached instance, allowing state loss so it still works after the state is
     * saved.
     */
    fun hideFirmwareUpdateDialog() {
        supportFragmentManager.fragments.filterIsInstance(DeviceFirmwareUpdateDialog::class.java)
            .forEach {
                it.dismissAllowingStateLoss()
            }
    }

    fun startTftOta(
        upType: Int,
        tftDeviceInfo: TftDeviceInfo?,
        device: Device?,
        upgradeDevice: UpgradeDevice?
    ) {
        // Cleared before leaving so the onPause this launch causes keeps a Connected scale
        // connected. For example, Connected with needDisconnect false means onPause skips
        // disConnect.
        stateViewModel?.needDisconnect = false
        val bundle = Bundle()
        bundle.putSerializable("device_info", device)
        bundle.putSerializable("dfuInfo", upgradeDevice)
        bundle.putSerializable("tftConnectState", tftDeviceInfo)
        startDeviceCarrier(this, upType, bundle)
    }

    /**
     * Same needDisconnect rule as startTftOta. The DFU info goes to the carrier under the key
     * "dfuInfo".
     */
    fun startDeviceFirmwareUpdate(dfuInfo: DfuInfo?) {
        stateViewModel?.needDisconnect = false
        startDeviceCarrier(
            this,
            22,
            bundleOf(
                "dfuInfo" to dfuInfo
            )
        )
    }

    /**
     * Returns true only if at least one attached instance reports isShow(). With no instances it
     * returns false.
     */
    fun isFirmwareUpdateDialogShowing(): Boolean {
        val deviceFirmwareUpdateDialog =
            supportFragmentManager.fragments.filterIsInstance(DeviceFirmwareUpdateDialog::class.java)
        if (deviceFirmwareUpdateDialog.isNotEmpty()) {
            return deviceFirmwareUpdateDialog.any {
                it.isShow()
            }
        }
        return false
    }

    /**
     * Existing instances are dismissed first, so at most one firmware dialog is added here at a
     * time. The event is posted after the new dialog is shown.
     */
    fun showFirmwareUpdateDialog(deviceFirmwareData: DeviceFirmwareData) {
        supportFragmentManager.fragments.filterIsInstance(DeviceFirmwareUpdateDialog::class.java)
            .forEach {
                it.dismissAllowingStateLoss()
            }
        DeviceFirmwareUpdateDialog(false).apply {
            arguments = bundleOf(
                "deviceInfo" to deviceFirmwareData
            )
        }.showDialogLossState(supportFragmentManager)
        EventBus.getDefault().post(ShowDeviceFirmwareUpdateDialogEvent())
    }

    /**
     * In debug builds it logs needDisconnect and the names of the calling methods before
     * disconnecting. It then clears the scale data held by ScaleConnectStateManager and sets the
     * device bar to no-connect with a 500L argument.
     */
    private fun disConnect() {
        if (AppUtils.isAppDebug()) {
            val needDisconnect = stateViewModel?.needDisconnect
            val stackTrace = Throwable().stackTrace
            LogUtils.dTag(
                "R-MSB04",
                needDisconnect,
                "disConnect on scale home",
                stackTrace.map { it.methodName }.joinToString { it }
            )
        }
        BleManager.disConnectYkbAndLfDev()
        ScaleConnectStateManager.receiveScaleData(null)
        stateViewModel?.disposeIntent(BodyFatScaleAction.ChangeDeviceBarStateToNoConnect(500L))
    }

    /**
     * Both models get the new user so scanning and display stay on the same user.
     */
    private fun refreshSelectUser(user: User) {
        bodyFatScaleScanConnectViewModel?.disposeIntent(
            BodyFatScaleScanConnectAction.RefreshSelectUser(
                user
            )
        )
        stateViewModel?.disposeIntent(BodyFatScaleAction.RefreshSelectUser(user))
    }

    /**
     * Finishes the activity when there is no selected user. Fragments tagged "adult" or "baby" are
     * removed before the new one is added, so a fragment the FragmentManager restores is not
     * stacked under a fresh one. If the binding or frame is null, an empty transaction is
     * committed.
     */
    private fun addFragment() {
        val selectUserInfo = stateViewModel?.selectUserInfo?.value ?: return run {
            finish()
        }
        supportFragmentManager.beginTransaction().apply {
            mBinding?.scaleHomeFrame?.let {
                supportFragmentManager.findFragmentByTag("adult")?.let { fragment ->
                    remove(fragment)
                }
                supportFragmentManager.findFragmentByTag("baby")?.let { fragment ->
                    remove(fragment)
                }

                if (selectUserInfo.isMeasureUser()) {
                    add(it.id, AdultUserHomeFragment(), "adult")
                } else {
                    add(it.id, BabyUserHomeFragment(), "baby")
                }
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * Replace swaps whatever is in the frame. The total scroll count and nav alpha are reset to 0
     * because the new fragment starts unscrolled.
     */
    private fun switchFragment(selectUser: User) {
        supportFragmentManager.beginTransaction().apply {
            mBinding?.scaleHomeFrame?.let {
                if (selectUser.isMeasureUser()) {
                    replace(it.id, AdultUserHomeFragment(), "adult")
                } else {
                    replace(it.id, BabyUserHomeFragment(), "baby")
                }
            }
            commitAllowingStateLoss()
        }
        scrollListener?.resetTotalScaleDy()
        stateViewModel?.disposeIntent(BodyFatScaleAction.SetNavAlpha(0f))
    }

    /**
     * The last listener passed in by recyclerViewOnScrollListener, kept so switchFragment can
     * reset its total.
     */
    private var scrollListener: TotalDyScrollListener? = null

    /**
     * Posted to the nav view so its height has been measured. Alpha is the scroll offset divided
     * by the nav height; for example, dy 60 with height 120 gives 0.5.
     */
    fun recyclerViewOnScrollListener(dy: Int, totalDyScrollListener: TotalDyScrollListener?) {
        scrollListener = totalDyScrollListener
        mBinding?.scaleHomeNavView?.let { navView ->
            navView.post {
                val percent = dy / (navView.height * 1.0f)
                stateViewModel?.disposeIntent(BodyFatScaleAction.SetNavAlpha(percent))
            }
        }
    }

    fun getDialogFunction(): DialogQueueEventFunction {
        return dialogPriorityQueueFunction
    }

    /**
     * Same ratio as recyclerViewOnScrollListener but computed at once from the current height. For
     * example, scrollY 30 with height 120 gives 0.25.
     */
    fun onScrollChangeListener(scrollY: Int) {
            mBinding?.scaleHomeNavView?.let {
                val percent = scrollY / (it.height * 1.0f)
                stateViewModel?.disposeIntent(BodyFatScaleAction.SetNavAlpha(percent))
            }
    }

    inner class BodyFatScaleHomeConfig {
        fun parentNullListener() {}

        /**
         * Goes through the dispatcher, so backPressedCallback's stack check decides whether to
         * route to the main screen.
         */
        fun back() {
            onBackPressedDispatcher.onBackPressed()
        }

        fun switchUser() {
            BodyFat.startBodyFatCarrier(
                this@BodyFatScaleHomeActivity,
                44,
                bundleOf(
                    Pair("selectType", SelectMemberType.SelectAll.tag)
                )
            )
        }

        fun goToSetting() {
            // Logs the settings click event before opening settings.
            NewScaleVersionEvents.settingOnClickEvent()
            BodyFatScaleCarrier.startBodyFatScaleCarrier(
                this@BodyFatScaleHomeActivity,
                BodyFatScaleCarrier.CarrierType.BodyFatSetting
            )
        }

        fun goToManualInput() {
            NewScaleVersionEvents.manualOnClickEvent()
            // Only an explicit true opens adult input. A missing user or a non-measure user opens
            // baby input.
            if (stateViewModel?.selectUserInfo?.value?.isMeasureUser() == true) {
                BodyFatScaleCarrier.startBodyFatScaleCarrier(
                    this@BodyFatScaleHomeActivity,
                    BodyFatScaleCarrier.CarrierType.AdultUserManualInput
                )
            } else {
                BodyFatScaleCarrier.startBodyFatScaleCarrier(
                    this@BodyFatScaleHomeActivity,
                    BodyFatScaleCarrier.CarrierType.BabyUserManualInput
                )
            }
        }

    }

    fun gotoBleScan() {
        // Runs the bluetooth checks from BluetoothPermissionFunction with this activity.
        bluetoothPermissionFunction.checkBluetooth(this@BodyFatScaleHomeActivity)
    }


    private fun showLoading() {
        if (loadingDialog.isShowing) return
        loadingDialog.showLoading()
    }

    /**
     * needDisconnect goes back to true on every resume unless the slot-distribute dialog is
     * current, which keeps a pending slot assignment from being cut off. The scanned-device list
     * is then cleared and scanning is re-evaluated. A stored SYNC_BODY_FAT of 1 shows the loading
     * dialog; otherwise the model checks whether a sync is needed.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        if (!DialogPriorityQueueManager.mInstance.currentDialogIsMsbDistribute()) {
            stateViewModel?.needDisconnect = true
        }
        bodyFatScaleScanConnectViewModel?.disposeIntent(BodyFatScaleScanConnectAction.UpdateActionState(isResumed))
        BleScanCenter.removeAllDevice()
        triggerScan(null, null)

        if (MMKVUtils.getInt("SYNC_BODY_FAT", 0) == 1) {
            showLoading()
        } else {
            stateViewModel?.disposeIntent(BodyFatScaleAction.CheckSyncData)
        }
        bluetoothPermissionFunction.checkBluetoothPermissionIsOpen()
        NewScaleVersionEvents.enterNewScalePathEvent()
    }

    /**
     * Scanning is stopped and the scan model is told the screen is inactive before the connection
     * check. Cases: Connecting, NoConnect, or a state that is not a ConnectStateBean (null after
     * the cast) disconnects. Connected with needDisconnect true disconnects. Connected with
     * needDisconnect false keeps the connection.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        bodyFatScaleScanConnectViewModel?.disposeIntent(
            BodyFatScaleScanConnectAction.UnSubscribeScan,
            BodyFatScaleScanConnectAction.UpdateActionState(isResumed)
        )
        stateViewModel?.disposeIntent(BodyFatScaleAction.CheckScaleHomeInTop)
        val currentState =
            ScaleConnectStateManager.connectState.get() as? ConnectStateBean
        if (currentState?.connectStatus != ConnectStatus.Connected) {
            disConnect()
        } else if (stateViewModel?.needDisconnect == true) {
            disConnect()
        }
    }

    /**
     * The background listener, the disconnect notice and the dialog-queue observer are removed
     * before super.onDestroy. Bus, observers and receivers are released after it. The measure
     * value is cleared last.
     */
    override fun onDestroy() {
        AppManager.getInstance().removeOnAppInBackgroundListener(this)
        BleManager.notifyScaleDisconnectState()
        dialogPriorityQueueFunction.detachObserver()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this@BodyFatScaleHomeActivity))
            EventBus.getDefault().unregister(this@BodyFatScaleHomeActivity)
        scaleConnectStateFunction.detachObserver()
        backPressedCallback.remove()
        DeviceStateObserverManager.deviceStateObserverManager
            .detachDeviceStateObserver(this@BodyFatScaleHomeActivity)
        BlueDataObserverManager.blueDataObserverManager
            .detachBlueDataObserver(this@BodyFatScaleHomeActivity)
        LocationServiceStateUtils.getInstance()
            ?.unRegisterLocationServiceReceiver(this, locationServiceListener)
        BusStatus.receiveScaleMeasureValue(null, null)
    }

    override fun onGetScaleStableData(stableData: StableData) {

    }

    /**
     * Every state report reaches the model. On a pregnant scale, the user's unit follows the
     * scale's. For example, the scale reports Lb and the user is Kg, so it syncs to Lb. Kg on the
     * scale with a non-Kg user syncs to Kg. Any other unit changes nothing.
     */
    override fun onGetScaleDeviceState(deviceState: DeviceState) {
        LogUtils.dTag("DeviceStateManager", "R-MSB04", deviceState)
        stateViewModel?.disposeIntent(BodyFatScaleAction.ScaleDeviceStataReport(deviceState))
        if (CommonFunction.isPregnantScale()) {
            stateViewModel?.selectUserInfo?.value?.let { user ->
                if (deviceState.weightUnit == WeightUnit.Kg.unit && user.weightUnit != WeightUnit.Kg.unit) {
                    CommonFunction.syncUserWeightInfo(deviceState.weightUnit)
                } else if (deviceState.weightUnit == WeightUnit.Lb.unit && user.weightUnit == WeightUnit.Kg.unit) {
                    CommonFunction.syncUserWeightInfo(deviceState.weightUnit)
                }
            }
        }
    }

    /**
     * Clicks are routed by the dialog's class simpleName. Types not listed are ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                val type = dialogEventType.type
                when (type) {
                    DeviceFirmwareUpdateDialog::class.simpleName -> {
                        // Starts the update before closing the dialog.
                        stateViewModel?.disposeIntent(
                            BodyFatScaleAction.StartDeviceFirmwareUpdate,
                            BodyFatScaleAction.CloseFirmwareUpdateDialog
                        )
                    }

                    WeightDiffersTooMuchDialog::class.simpleName -> {
                        // Passes false, whereas the user-switch paths pass true.
                        stateViewModel?.disposeIntent(
                            BodyFatScaleAction.DisposeWaitAllocationData(
                                false
                            )
                        )
                    }
                }
            }

            is DialogEventType.CancelEvent -> {
                val type = dialogEventType.type
                when (type) {
                    DeviceFirmwareUpdateDialog::class.simpleName -> {
                        stateViewModel?.disposeIntent(BodyFatScaleAction.CloseFirmwareUpdateDialog)
                    }

                    WeightDiffersTooMuchDialog::class.simpleName -> {
                        stateViewModel?.disposeIntent(
                            BodyFatScaleAction.UpdateLastScaleBaseWeight,
                            BodyFatScaleAction.ResetWaitAllocationData,
                            BodyFatScaleAction.RefreshRecentScaleDataShow
                        )
                        ToastUtil.showCenterMsg(getString(R.string.key_measure_no_recorded))
                    }
                }
            }

            is DialogEventType.OtherEvent -> {
                when (dialogEventType.type) {
                    WeightDiffersTooMuchDialog::class.simpleName -> {
                        // Opens carrier type 66 with the adult-only selection tag so the
                        // measurement can go to another user.
                        BodyFat.startBodyFatCarrier(
                            this,
                            66,
                            bundleOf(
                                Pair("selectType", SelectMemberType.SelectAldult.tag)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call applies AutoSize's global density conversion to the base resources. runOnUiThread
     * runs it at once on the UI thread and posts it from other threads, then returns the base
     * resources.
     */
    override fun getResources(): Resources {
        runOnUiThread {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    override fun onGetScaleUnsteadyWeight(unStableData: UnStableData) {
        // Unsteady weight arriving while the bar shows no device means the scale is connected
        stateViewModel?.deviceBarState?.value?.let {
            if (it.first == ScaleDeviceBarView.DeviceBarState.NoConnectDevice) {
                stateViewModel?.scaleDeviceBarFunction?.deviceIsConnected()
            }
        }
    }

    /**
     * Does nothing while a member is being added. If the slot-distribute dialog is current, it
     * sets needDisconnect, dismisses the dialog and disconnects right away instead of waiting for
     * onPause.
     */
    override fun onAppInBackground() {
        LogUtils.dTag(
            "R-MSB04",
            "onAppInBackground: showDialog: ${DialogPriorityQueueManager.mInstance.currentDialogIsMsbDistribute()}",
            "MemberManager.isOnAddMemberState: ${MemberManager.isOnAddMemberState()}"
        )
        if (MemberManager.isOnAddMemberState()) return
        if (DialogPriorityQueueManager.mInstance.currentDialogIsMsbDistribute()) {
            stateViewModel?.needDisconnect = true
            EventBus.getDefault().post(DismissMsbDistributeSlotDialogEvent())
            disConnect()
        }
    }
}
