/*
 * Shows the checklist screen before a ring firmware update and hands off to the update screen once
 * the ring is ready. Ring connection callbacks, sticky battery events and the activity-scoped
 * DeviceCarrierViewModel all feed actions into the fragment's state view model through
 * disposeIntent. The view model answers with events, collected while the view is STARTED, that
 * refresh the checklist adapter or trigger navigation. Each resume checks Bluetooth permission and
 * on-state again before a scan is requested. Each pause stops the action and releases the ring
 * unless navigation has cleared needRelease.
 */
package com.tormenix.common.ui.fragments.device

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.functions.RingConnectStateFunction
import com.tormenix.common.ui.activity.DeviceCarrierViewModel
import com.tormenix.common.ui.adaper.DeviceUpdateNotedAdapter
import com.tormenix.common.ui.adaper.UpdateNotedBean
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.viewmodel.RingFirmwareUpdateGuideAction
import com.tormenix.common.viewmodel.RingFirmwareUpdateGuideEvent
import com.tormenix.common.viewmodel.RingFirmwareUpdateGuideViewModel
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.RingConnectStatus
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.event.RingBatteryInfoChangedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RingFirmwareUpdateGuideFragment : BaseViewDataFragment<RingFirmwareUpdateGuideViewModel>() {
    /**
     * Two checklist rows. The battery row always starts unchecked. The connect row starts checked
     * only if a current BLE device exists when this lazy value is first read, which happens in
     * getDataBindingConfig.
     */
    private val deviceUpdateNotedAdapter by lazy {
        DeviceUpdateNotedAdapter().apply {
            setList(
                listOf(
                    UpdateNotedBean(
                        false,
                        getString(R.string.key_ota_low_50_power)
                    ),
                    UpdateNotedBean(
                        RingBleManager.getCurrentBleDevice() != null,
                        getString(R.string.key_ota_ccwb)
                    )
                )
            )
        }
    }
    /**
     * A non-null dialog makes checkPermission take the branch for a user returning after the
     * permission prompt.
     */
    private var permissionDialog: PermissionDialog? = null
    /**
     * Cancelled before each relaunch, so only one delayed Bluetooth check runs at a time.
     */
    private var bleCheckJob: Job? = null
    /**
     * Set after the first Bluetooth-state prompt and never reset here, so checkBlueToothState is
     * called at most once per fragment instance.
     */
    private var hasOpenBlueTooth = false
    // Cleared before navigating to the update screen so the ring is not released on pause
    private var needRelease = true
    /**
     * Null until initViewModel runs.
     */
    private var deviceCarrierViewModel: DeviceCarrierViewModel? = null
    /**
     * Null if the fragment had no activity when first read, and every show or dismiss call then
     * does nothing.
     */
    private val loadingDialog by lazy { activity?.let { BlackLoadingDialog(it) } }


    /**
     * Turns each ring connection callback into an UpdateConnectStatus action. Callbacks arrive
     * only between attachObserver in initObserve and detachObserver in onDestroy.
     */
    private val scaleConnectStateFunction by lazy {
        RingConnectStateFunction(object : RingBleManager.ConnectionChangeListener {
            override fun onConnected(bleDevice: TormenixBleDevice) {
                stateViewModel?.disposeIntent(RingFirmwareUpdateGuideAction.UpdateConnectStatus(RingConnectStatus.Connected))
            }

            override fun onDisconnected() {
                stateViewModel?.disposeIntent(RingFirmwareUpdateGuideAction.UpdateConnectStatus(RingConnectStatus.NoConnect))
            }

            override fun onConnecting() {
                stateViewModel?.disposeIntent(RingFirmwareUpdateGuideAction.UpdateConnectStatus(RingConnectStatus.Connecting))
            }

            // Every connect error maps to ConnectFailed, whatever the error code.
            override fun onConnectError(deviceMac: String?, deviceModel: String?, errorCode: Int?) {
                stateViewModel?.disposeIntent(RingFirmwareUpdateGuideAction.UpdateConnectStatus(RingConnectStatus.ConnectFailed))
            }

        })
    }


    override fun initViewModel() {
        super.initViewModel()
        // Activity scope lets this screen share upgrade device info and Bluetooth on-state with
        // other screens of the same activity.
        deviceCarrierViewModel = fragmentGetActivityScopeViewModel(DeviceCarrierViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_ring_firmware_update_guide, BR.state, stateViewModel)
            .addBindingParam(BR.config, RingFirmwareUpdateGuideConfig())
            .addBindingParam(BR.adapter, deviceUpdateNotedAdapter)
            .addBindingParam(BR.avm, deviceCarrierViewModel)
    }

    override fun initObserve() {
        // EventBus throws if an object registers twice, so registration is guarded in case
        // initObserve runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        scaleConnectStateFunction.attachObserver()
        // repeatOnLifecycle cancels collection at STOPPED and restarts it at STARTED, so no event
        // is handled while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateViewModel?.viewEvents?.collect { event ->
                    when (event) {
                        is RingFirmwareUpdateGuideEvent.RefreshBleConnectState -> {
                            deviceUpdateNotedAdapter.refreshConnectState(event.isConnect)
                        }

                        is RingFirmwareUpdateGuideEvent.RefreshPowerState -> {
                            deviceUpdateNotedAdapter.refreshPowerState(event.state)
                        }

                        is RingFirmwareUpdateGuideEvent.RouteFirmwareUpdateFragment -> {
                            routeFirmwareUpdateFragment(event.highMac)
                        }
                    }
                }
            }
        }
        // Each upgrade device info posted by the shared view model is passed on, so the view model
        // always works from the latest device.
        deviceCarrierViewModel?.upgradeDeviceInfoCarrier?.observe(viewLifecycleOwner) { upgradeDeviceInfo ->
            stateViewModel?.disposeIntent(
                RingFirmwareUpdateGuideAction.ReceiveUpgradeDeviceInfo(
                    upgradeDeviceInfo!!
                )
            )
        }
        // When Bluetooth is reported off, the loading dialog shown by startUpdate is hidden so the
        // user is not left waiting.
        deviceCarrierViewModel?.bleEnableState?.observe(viewLifecycleOwner) {
            if (it == false) {
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.checkDismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, because a return from the update screen follows a pause in which
        // it was false.
        needRelease = true
        RingBleManager.isFirmwareUpdateState = true
        checkPermission()
    }

    override fun onPause() {
        super.onPause()
        // The pause sends a stop and a release. The release carries needRelease, which is false
        // only when routeFirmwareUpdateFragment is navigating away.
        stateViewModel?.disposeIntent(
            RingFirmwareUpdateGuideAction.UpdateAction(false),
            RingFirmwareUpdateGuideAction.ReleaseBleDevice(needRelease)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        scaleConnectStateFunction.detachObserver()
    }

    /**
     * Dismisses any loading dialog and builds DfuInfo from the carried upgrade info. If that info
     * or its upgradeDevice is null, nothing is navigated.
     */
    private fun routeFirmwareUpdateFragment(dfuHighMac: String) {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.checkDismiss()
        }
        deviceCarrierViewModel?.upgradeDeviceInfoCarrier?.value?.let { upgradeDeviceInfo ->
            upgradeDeviceInfo.upgradeDevice?.let { upgradeDevice ->
                val dfuInfo = DfuInfo(
                    upgradeDevice.firmwareUrl,
                    upgradeDevice.lastVersion,
                    upgradeDeviceInfo.device.deviceName,
                    upgradeDeviceInfo.device.mac,
                    upgradeDeviceInfo.device.deviceNumber
                )
                // Navigates only while this fragment is still the current destination, so a
                // repeated route event after navigation is ignored.
                navController.currentDestination?.let {
                    if (it.id == R.id.ringFirmwareUpdateGuideFragment) {
                        // Must be cleared before navigate, because leaving this fragment triggers
                        // onPause, which reads it.
                        needRelease = false
                        navController.navigate(
                            R.id.action_ringFirmwareUpdateGuideFragment_to_deviceFirmwareUpdateFragment,
                            bundleOf(
                                "dfuInfo" to dfuInfo,
                                "dfuRingHighMac" to dfuHighMac
                            )
                        )
                    }
                }
            }
        }
    }

    private fun checkPermission() {
        // With no permission dialog, the full delayed check runs. With a dialog, the permission is
        // checked again. If it is now granted, the dialog is dropped and Bluetooth is prompted
        // once. The scan is then left to the next resume, which takes the first branch.
        if (permissionDialog == null) {
            checkBleIsUsable()
        } else {
            val blueToothPermissionType = Optimization4Function.blueToothPermissionType()
            if (Optimization4Function.checkPermissionIsOk(
                    requireActivity(),
                    blueToothPermissionType
                )
            ) {
                permissionDialog?.dismissAllowingStateLoss()
                permissionDialog = null
                if (!hasOpenBlueTooth) {
                    Optimization4Function.checkBlueToothState(requireActivity())
                }
                hasOpenBlueTooth = true
            }
        }
    }

    /**
     * Being sticky, a battery event posted before registration is still delivered. It is removed
     * at once so a later registration does not receive it again. It is forwarded only while a ring
     * device is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDeviceBatteryChange(event: RingBatteryInfoChangedEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        LogUtils.d("RingFirmwareUpdateGuideViewModel", "event:$event")
        if (RingBleManager.getCurrentBleDevice() != null) {
            stateViewModel?.disposeIntent(
                RingFirmwareUpdateGuideAction.UpdateRingBattery(
                    true,
                    event.data
                )
            )
        }
    }

    private fun checkBleIsUsable() {
        // Called on every resume. The previous job is cancelled first.
        bleCheckJob?.cancel()
        bleCheckJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This block reruns each time the view reaches STARTED again, so the 400 ms wait
                // and the checks repeat, for example after a system dialog closes.
                delay(400)
                ThreadUtils.runOnUiThread {
                    val blueToothPermissionType = Optimization4Function.blueToothPermissionType()
                    if (Optimization4Function.checkPermissionIsOk(
                            requireActivity(),
                            blueToothPermissionType
                        )
                    ) {
                        // Only an exact true counts as on; a null or unset state is treated as
                        // off.
                        val blueToothEnable = deviceCarrierViewModel?.bleEnableState?.value == true
                        if (blueToothEnable) {
                            stateViewModel?.disposeIntent(RingFirmwareUpdateGuideAction.StartScanDevice)
                        } else {
                            if (!hasOpenBlueTooth) {
                                Optimization4Function.checkBlueToothState(requireActivity())
                            }
                            hasOpenBlueTooth = true
                        }
                    } else {
                        // Applies only to permission types that verifyPermissionType accepts. When
                        // the callback's third argument is true, a PermissionDialog built from
                        // that type's info is shown, reusing any existing one.
                        if (Optimization4Function.verifyPermissionType(blueToothPermissionType)) {
                            Optimization4Function.verifyPermission(
                                requireActivity(),
                                blueToothPermissionType
                            ) { _, _, granted ->
                                if (granted == true) {
                                    Optimization4Function.getPermissionInfo(blueToothPermissionType)
                                        ?.let {
                                            if (permissionDialog == null) {
                                                permissionDialog = PermissionDialog(it)
                                            }
                                            permissionDialog?.showDialog(childFragmentManager)
                                        }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Bound as BR.config. It is an inner class so it can reach the fragment's view model, dialogs
     * and strings.
     */
    inner class RingFirmwareUpdateGuideConfig {
        val titleEntity = TitleEntity(getString(R.string.key_update_tittle)) {
            // The title's back action pops this screen off the back stack.
            popBackStack {}
        }

        fun startUpdate() {
            // Missing battery info counts as 0. A level of 45 therefore shows the low-power toast,
            // but the DFU request below still goes ahead.
            val battery = stateViewModel?.batteryInfo?.value?.batteryLevel ?: 0
            if (battery < 50) {
                ToastUtil.showCenterMsg(getString(R.string.key_ota_low_50_power_toast))
            }
            // Runs only when isDfuConnect is exactly false; a null value requests nothing.
            if (stateViewModel?.isDfuConnect?.value == false) {
                val ringApi = RingBleManager.getBleApi() as IRingApi
                ringApi.enterDfuMode {
                    ThreadUtils.runOnUiThread {
                        // In effect shows the loading dialog only when it is not already showing.
                        // routeFirmwareUpdateFragment or Bluetooth turning off hides it again.
                        if (loadingDialog == null || (loadingDialog != null && !loadingDialog!!.isShowing)) {
                            loadingDialog?.showLoading()
                        }
                    }
                }
            }
        }

    }
}
