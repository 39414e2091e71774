/*
 * Receives BLE scan results for the given function categories and passes each found device to the
 * view model's loop queue. Devices are forwarded only while Bluetooth permission is granted and
 * Bluetooth is enabled. Scan failures are ignored.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice

class RingBleScanListener(
    private val application: Application,
    private val model: RingAppViewModel,
    category: Array<FunctionCategory>
) : OnBleScanListener(*category) {

    override fun onScanFailed(errorCode: Int) {

    }

    override fun onBleScanCallBack(device: TormenixBleDevice) {
        LogUtils.dTag("onBleScanListenerRing", device)
        device ?: return

        // Both conditions are checked for every result, so devices found after permission is
        // revoked or Bluetooth is turned off are dropped.
        if (Optimization4Function.checkPermissionIsOk(
                application,
                Optimization4Function.blueToothPermissionType()
            )
            && Ble.getInstance<TormenixBleDevice>().isBleEnable()
        ) {
            model.addLoopMessage(device)
        }
    }
}
