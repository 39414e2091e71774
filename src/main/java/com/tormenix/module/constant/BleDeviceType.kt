/*
 * String type keys for BLE devices. OPEN_FOOT_BLE holds the same value as the top-level
 * OPEN_FOOT_BLE in CommonConstant.
 */
package com.tormenix.module.constant

object BleDeviceType {
    //空气净化器以及其他已后续新增的
    const val OPEN_FOOT_BLE = "openFootBle"
    const val FASCIA_GUN = "fasciaGun"

    //跳绳
    const val ROPE = "rope"

}
