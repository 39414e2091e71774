/*
 * Checks whether a scanned ring is bound to the current user by looking up its device number in
 * the local database. On a match it stops the scan, starts connecting and resumes the waiting
 * coroutine with true; otherwise it resumes with false.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.database.AppDataBase
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.CancellableContinuation

internal fun handleDeviceCheck(
    bleDevice: TormenixBleDevice,
    model: RingAppViewModel,
    continuation: CancellableContinuation<Boolean>
) {
    val userInfo = AppDataBase.getInstance().userInfoDao().findUser()

    val device = AppDataBase.getInstance().deviceDao()
        .queryBindDeviceByDeviceNumber(bleDevice.deviceNumber, userInfo!!.id)

    if (null != device) {
        model.cancelScanJob()
        model.connectDevice(bleDevice)

        // The isCompleted check keeps an already resumed or cancelled continuation from being
        // resumed again, which would throw.
        if (continuation.isCompleted.not()) {
            continuation.resume(true, onCancellation = ResumeTrueHandler)
        }
    } else {
        if (continuation.isCompleted.not()) {
            continuation.resume(false, onCancellation = ResumeFalseHandler)
        }
    }
}
