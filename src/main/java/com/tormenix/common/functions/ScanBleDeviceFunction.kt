/*
 * Repeatedly scans for the BLE device with a given deviceInfoId and passes the first match to a
 * callback. Each pass suspends until BleDeviceManager reports a match or error code 11; the loop
 * pauses one second between passes and ends on a match or when blueToothState turns false.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * cycleScanDeviceInfoId
 * 根据 deviceInfoId 循环扫描 bleDevice
 */
class ScanBleDeviceFunction(private val viewModel: AndroidViewModel) {


    /**
     * Holds the running loop so that a new cycle or stopCycleScanJob can cancel it; it is null
     * when no loop is running.
     */
    private var scanJob: Job? = null
    var blueToothState = false
        set(value) {
            field = value
            // Setting false stops the loop and the manager's scan, but setting true does not
            // restart it.
            if (!field) {
                // 蓝牙关闭
                stopCycleScanJob()
            }
        }


    /**
     * 循环扫描，直到找到固定的 deviceInfoId
     */
    fun cycleScanDeviceInfoId(deviceInfoId: String, findDevice: (BleRssiDevice) -> Unit) {
        // Only one loop runs at a time, because any earlier job is cancelled before the new one is
        // stored.
        stopCycleScanJob()
        scanJob = viewModel.launchJob {
            if (!blueToothState) return@launchJob
            var device: BleRssiDevice? = scanBleDeviceInfoId(deviceInfoId = deviceInfoId)
            while (true) {
                device?.also {
                    findDevice(it)
                    stopCycleScanJob()
                }
                delay(1000)
                // Exits after a match, or when Bluetooth went off during the one-second wait; for
                // example, a null device with the state false ends the loop.
                if (device != null || !blueToothState) break
                device = scanBleDeviceInfoId(deviceInfoId = deviceInfoId)
            }
        }
    }

    /**
     * 停止扫描 Job
     */
    fun stopCycleScanJob() {
        scanJob?.also {
            if (it.isActive) {
                it.cancel()
            }
        }
        BleDeviceManager.getInstance().stopScanBleDevice()
        scanJob = null
    }


    /**
     * 扫描 bleDevice
     * 返回符合条件的 bleDevice/null
     */
    private suspend fun scanBleDeviceInfoId(deviceInfoId: String): BleRssiDevice? =
        suspendCancellableCoroutine {
            BleDeviceManager.getInstance().startScanBleDevice({ device ->
                if (device.deviceInfoId == deviceInfoId && it.isActive) {
                    // The isActive check lets only the first matching report resume the
                    // continuation.
                    it.resume(device) { }
                }
            }, { errorCode ->
                if (errorCode == 11 && it.isActive) {
                    it.resume(null) { }
                }
            })
        }
}
