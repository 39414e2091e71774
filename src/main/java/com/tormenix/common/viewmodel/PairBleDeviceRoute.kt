/*
 * Decides where pairing a scanned BLE device leads: a blood pressure device is refused when the
 * user already has one bound, and every other device goes to the connect page. Without a stored
 * user, nothing is emitted.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.AppDataBase
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice

internal fun HealthMainViewModel.pairBleDeviceRoute(baseBleDevice: TormenixBleDevice) {
    val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
    val type = DeviceConstant.getDeviceType(DeviceConstant.substringPid(baseBleDevice.deviceType))
    if (type == DeviceConstant.DeviceType.DeviceTypeBloodPressure) {
        //判断是否已经有绑定血压计
        val pids =
            DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.BloodPressure)
        // Looks up this user's bound devices whose product ids belong to the blood pressure group;
        // any match blocks binding a second one.
        val bindData = AppDataBase.getInstance().deviceDao().queryTypeDevices(pids, userInfo.id)
        if (bindData.isNotEmpty()) {
            emitEvent(HealthMainEvent.HasBindBloodPressure)
        }else{
            emitEvent(HealthMainEvent.GoConnectPage(baseBleDevice))
        }
    } else {
        emitEvent(HealthMainEvent.GoConnectPage(baseBleDevice))
    }
}
