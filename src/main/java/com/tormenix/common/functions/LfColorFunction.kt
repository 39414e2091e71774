/*
 * Builds a VADeviceUser record from a User for the device currently held by BleManager. The device
 * type picks both the device identifier and the scale type, and the rest of the fields are copied
 * from the user or filled with the current time zone, region and time.
 */
package com.tormenix.common.functions

import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant

object LfColorFunction {
    fun userToVaUser(user: User): VADeviceUser? {

        // With no current device there is nothing to bind the user to, so the result is null.
        val vaInfo = BleManager.mDevice?:return null

        var scaleType = DeviceConstant.UserScaleName.COLOR_MODE_SCALE.type

        // TFT scales and the color Wi-Fi scale are identified by MAC address and get their own
        // scale types. Every other device uses its deviceNumber and keeps the color-mode scale
        // type set above.
        val mac = when {
            DeviceConstant.allTftScales.contains(vaInfo.deviceType) -> {
                scaleType = DeviceConstant.UserScaleName.TFT_SCALE.type
                vaInfo.mac
            }
            vaInfo.deviceType == DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag -> {
                scaleType = DeviceConstant.UserScaleName.COLOR_WIFI_SCALE.type
                vaInfo.mac
            }
            else -> {
                vaInfo.deviceNumber
            }
        }

        val vaUser = VADeviceUser()
        vaUser.userId = user.id
        vaUser.algorithm = user.method
        vaUser.timeZone = TimeUtils.getTimeZone()
        vaUser.area =  UserAreaUtils.getUserAreaRegion()
        vaUser.gender = user.gender
        vaUser.height = user.height
        vaUser.weightUnit = user.weightUnit
        vaUser.birthday = user.birthday
        vaUser.deviceKey = 1
        vaUser.sportFlag = user.personType
        // The sync stamp is the current epoch time in milliseconds.
        vaUser.synUnixEpoch = System.currentTimeMillis()
        vaUser.deviceNumber = mac
        vaUser.scaleType = scaleType
        vaUser.userKey = 1
        return vaUser
    }

}
