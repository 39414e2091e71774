/*
 * Guides the user before a firmware update. It shows three fixed notes and forwards BLE connection
 * changes and incoming upgrade info to its state view model as actions. When startUpdate runs, it
 * builds a DfuInfo bundle and navigates to the update screen. Each resume attaches the connection
 * observer and then either starts a delayed permission and Bluetooth check or re-checks a pending
 * permission dialog. Each pause detaches the observer and sends ReleaseBleDevice with needRelease.
 * The activity-scoped DeviceCarrierViewModel is the shared source of upgrade info and the
 * Bluetooth enabled state.
 */
package com.tormenix.common.ui.fragments.device

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.functions.ScaleConnectStateFunction
import com.tormenix.common.ui.activity.DeviceCarrierViewModel
import com.tormenix.common.ui.adaper.DeviceNotedAdapter
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.ConnectDeviceType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirmwareUpdateGuideFragment : BaseViewDataFragment<FirmwareUpdateGuideViewModel>() {

    /**
     * Set back to true on every resume and cleared only by startUpdate just before navigating, so
     * only a pause caused by that navigation sends false.
     */
    private var needRelease = true
    /**
     * Set to true after the first Bluetooth prompt and never reset here, so checkBlueToothState
     * runs at most once per fragment instance.
     */
    var hasOpenBlueTooth = false
    /**
     * When this is non-null, onResume re-checks the permission instead of starting a new delayed
     * check.
     */
    var permissionDialog: PermissionDialog? = null

    var deviceCarrierViewModel: DeviceCarrierViewModel? = null

    /**
     * Kept so checkBleIsUsable can skip launching while an earlier check is still active.
     */
    private var bleCheckJob: Job? = null

    /**
     * Built on first access, which is when getDataBindingConfig binds it as the adapter.
     */
    private val deviceNotedAdapter by lazy {
        DeviceNotedAdapter().apply {
            val notedList = mutableListOf<String>()
            val s1 = StringUtils.getString(R.string.key_update_notesdetails1)
            notedList.add(s1)
            val s2 = StringUtils.getString(R.string.key_update_notesdetails2)
            notedList.add(s2)
            val s3 = StringUtils.getString(R.string.key_update_notesdetails3)
            notedList.add(s3)
            setList(notedList)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // initObserve and getDataBindingConfig read this field through safe calls, so a null here
        // would skip the observers and bind a null avm.
        deviceCarrierViewModel = fragmentGetActivityScopeViewModel(this, DeviceCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // The !! throws if the carrier LiveData ever emits null.
        deviceCarrierViewModel?.upgradeDeviceInfoCarrier?.observe(viewLifecycleOwner) { carrier ->
            getStateViewModel()?.disposeIntent(FirmwareUpdateGuideAction.ReceiveUpgradeDeviceInfo(carrier!!))
        }
        // This value is only logged here; checkBleIsUsable reads the enabled state directly from
        // the LiveData value.
        deviceCarrierViewModel?.bleEnableState?.observe(viewLifecycleOwner) {
            LogUtils.v(it)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_firmware_update_guide, BR.state, getStateViewModel())
            .addBindingParam(BR.config, FirmwareUpdateGuideConfig())
            .addBindingParam(BR.adapter, deviceNotedAdapter)
            .addBindingParam(BR.avm, deviceCarrierViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Paired with detachObserver in onPause, so connection actions reach the view model only
        // between resume and pause.
        scaleConnectStateFunction.attachObserver()
        needRelease = true

        // If a dialog exists and the permission is now granted, the dialog is dismissed and
        // cleared and Bluetooth is prompted once; if the permission is still missing, nothing
        // happens.
        if (permissionDialog == null) {
            checkBleIsUsable()
        } else {
            val permissionType = Optimization4Function.blueToothPermissionType()
            if (Optimization4Function.checkPermissionIsOk(requireActivity(), permissionType)) {
                permissionDialog?.dismissAllowingStateLoss()
                permissionDialog = null
                if (!hasOpenBlueTooth) {
                    Optimization4Function.checkBlueToothState(requireActivity())
                }
                hasOpenBlueTooth = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        scaleConnectStateFunction.detachObserver()
        // needRelease is false only when startUpdate navigated to the update screen during this
        // resume.
        getStateViewModel()?.disposeIntent(FirmwareUpdateGuideAction.ReleaseBleDevice(needRelease))
    }


    /**
     * Connected and disconnected events become ConnectStateAction(true) and
     * ConnectStateAction(false); connecting events are ignored.
     */
    private val scaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object : ScaleConnectStateFunction.ScaleConnectStateChangeListener {
            override fun onConnected(connectDeviceType: ConnectDeviceType) {
                getStateViewModel()?.disposeIntent(FirmwareUpdateGuideAction.ConnectStateAction(true))
            }

            override fun onDisconnect(connectDeviceType: ConnectDeviceType?, code: Int?) {
                getStateViewModel()?.disposeIntent(FirmwareUpdateGuideAction.ConnectStateAction(false))
            }

            override fun onConnecting(connectDeviceType: ConnectDeviceType) {

            }

        })
    }

    private fun checkBleIsUsable() {
        // Prevents stacked checks when onResume fires again before the running job finishes.
        if (bleCheckJob?.isActive == true) return
        val scope = viewLifecycleOwner.lifecycleScope
        bleCheckJob = scope.launch {
            // The block reruns each time the view reaches STARTED and is cancelled when it stops,
            // so the check also repeats after returning to this screen.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Short delay before checking permission and Bluetooth state
                delay(400)
                ThreadUtils.runOnUiThread {
                    val permissionType = Optimization4Function.blueToothPermissionType()
                    // Granted with Bluetooth on sends StartScanDevice. Granted with Bluetooth off
                    // prompts once. Not granted, but with a verifiable type, requests the
                    // permission and, on a granted callback, shows a PermissionDialog with that
                    // type's info.
                    if (Optimization4Function.checkPermissionIsOk(requireActivity(), permissionType)) {
                        // A null or missing value counts as disabled.
                        val bleIsEnable = deviceCarrierViewModel?.bleEnableState?.value == true
                        if (bleIsEnable) {
                            getStateViewModel()?.disposeIntent(FirmwareUpdateGuideAction.StartScanDevice)
                        } else {
                            if (!hasOpenBlueTooth) {
                                Optimization4Function.checkBlueToothState(requireActivity())
                            }
                            hasOpenBlueTooth = true
                        }
                    } else if (Optimization4Function.verifyPermissionType(permissionType)) {

                        Optimization4Function.verifyPermission(requireActivity(), permissionType) { _, _, isGranted ->
                            if (isGranted == true) {
                                Optimization4Function.getPermissionInfo(permissionType)?.let {
                                    // Reuses an existing dialog instance instead of creating a
                                    // second one.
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

    /**
     * Bound as the layout's config; it supplies the title bar, whose back action pops this
     * fragment, and the startUpdate action.
     */
    inner class FirmwareUpdateGuideConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_update_tittle),
            backListener = {
                popBackStack { }
            })

        fun startUpdate() {
            deviceCarrierViewModel?.upgradeDeviceInfoCarrier?.value?.let {
                // With no upgradeDevice in the carrier, this returns without navigating and
                // without changing needRelease.
                val upgradeDevice = it.upgradeDevice ?: return
                val firmwareUrl = upgradeDevice.firmwareUrl
                val lastVersion = upgradeDevice.lastVersion
                val deviceName = it.device.deviceName
                val mac = it.device.mac
                val deviceNumber = it.device.deviceNumber
                val dfuInfo = DfuInfo(
                    firmwareUrl,
                    lastVersion,
                    deviceName,
                    mac,
                    deviceNumber
                )
                val currentDestination = getNavController().currentDestination
                // After the first navigation the current destination changes, so a repeated call
                // does not navigate twice or clear needRelease again.
                if (currentDestination != null && currentDestination.id == R.id.firmwareUpdateGuideFragment) {
                    // The update screen keeps using the BLE device, so onPause must not release it
                    needRelease = false
                    getNavController().navigate(
                        R.id.action_firmwareUpdateGuideFragment_to_deviceFirmwareUpdateFragment,
                        bundleOf("dfuInfo" to dfuInfo)
                    )
                }
            }

        }

    }

}
