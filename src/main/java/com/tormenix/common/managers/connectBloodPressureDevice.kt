/*
 * Starts a blood pressure connection by registering a BloodPressureConnectionListener on the
 * shared BloodPressureBleManager before calling connect, so that status changes from this attempt
 * reach connectListener.
 */
package com.tormenix.common.managers

import android.content.Context
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BloodPressureBleManager

suspend fun connectBloodPressureDevice(
    dev: TormenixBleDevice,
    connectListener: ConnectListener?,
    context: Context
) {
    BloodPressureBleManager.getInstance().setConnectionChangeListener(
        BloodPressureConnectionListener(
            connectListener, context, dev
        )
    )
    BloodPressureBleManager.getInstance().connect(dev)
}
