package com.tormenix.module.utils

import android.bluetooth.BluetoothManager
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

object BlueToothUtils {

    /** True when the device has a Bluetooth adapter. */
    fun isSupportBlueTooth(): Boolean =
        (Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter != null

    /**
     * Called when a scan fails because no scanner could be registered (error 2). The public API
     * has no call that frees other scanner registrations; the system frees them as their scans
     * stop, so this only records the event.
     */
    fun releaseAllScanClient() {
        LogUtils.w("BLE scan: scanner registration failed")
    }
}
