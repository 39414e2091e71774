/*
 * Hosts the device pages in one navigation graph and picks the start page from the integer
 * activityType extra set by startDeviceCarrier. For a few types the args bundle goes to
 * DeviceCarrierViewModel as a ParseArguments action, and for the rest it becomes the nav graph's
 * arguments. Bluetooth on/off changes reach the view model through a receiver that initObserve
 * registers and onDestroy unregisters.
 */
package com.tormenix.common.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.BleStateUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.manager.LfScaleBleManager

class DeviceCarrierActivity : BaseViewDataActivity<DeviceCarrierViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_device_carrier, BR.state, getStateViewModel())
    }

    override fun getNavFragmentID(): Int {
        return R.id.fragment_device_carrier
    }

    override fun initObserve() {
        BleStateUtils.getInstance()?.registerBluetoothReceiver(this, bleStateListener)
    }

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // A value of -1 means the extra is absent; it takes the same view model path as 34, 36 and
        // 37 and starts at the device info page.
        val activityType = intent.getIntExtra("activityType", -1)
        var args: Bundle? = null

        // These pages take their arguments from the view model instead of the nav graph
        when (activityType) {
            -1, 34, 36, 37 -> {
                // args stays null here, so type 36, for example, starts
                // firmwareUpdateGuideFragment with no graph arguments, and the bundle reaches the
                // page only through the view model.
                getStateViewModel()?.disposeIntent(
                    DeviceCarrierAction.ParseArguments(intent.getBundleExtra("args"))
                )
            }
            else -> {
                args = intent.getBundleExtra("args")
            }
        }

        // Scales that need it are switched to their upgrade UUIDs before the firmware update page
        if (activityType == 22) {
            val allLfUpgradeUUIDScales = DeviceConstant.allLfUpgradeUUIDScales
            // A null manager or device makes the type null, which is not in the set, so no UUID
            // switch happens.
            if (LfScaleBleManager.getInstance()?.connectedDevice?.deviceType in allLfUpgradeUUIDScales)
                LfScaleBleManager.getInstance()?.openUpdateUuid(LfScaleBleManager.getInstance()?.connectedDevice)
        }

        navController?.navInflater?.inflate(R.navigation.nav_device)?.apply {
            setStartDestination(
                when (activityType) {
                    11 -> R.id.deviceInfoFragment
                    22 -> R.id.deviceFirmwareUpdateFragment
                    34 -> R.id.wifiUpdateGuideFragment
                    36 -> R.id.firmwareUpdateGuideFragment
                    37 -> R.id.ringFirmwareUpdateGuideFragment
                    35 -> R.id.tftDisplayFragment
                    33 -> R.id.upAndResultFragment
                    else -> R.id.deviceInfoFragment
                }
            )
            // this is the inflated graph, so the start destination chosen above opens first with
            // args as its arguments.
            navController?.setGraph(this, args)
        }
    }

    private val bleStateListener = object : BleStateUtils.OnBleStateChangeListener {
        override fun onBleChange(open: Boolean) {
            getStateViewModel()?.disposeIntent(DeviceCarrierAction.BleEnableChange(open))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BleStateUtils.getInstance()?.unRegisterBluetoothReceiver(this, bleStateListener)
    }
}
