/*
 * Sealed set of actions: received device info (possibly null), a Bluetooth on/off change, and one
 * connect-or-upgrade request, so when checks can be exhaustive.
 */
package com.tormenix.module_rope.ui.state

import com.tormenix.database.daoEntity.Device

sealed class RopeInfoAction{
    data class ReceiveDeviceInfo(val ropeInfo: Device?):RopeInfoAction()
    data class BluetoothChange(val enable:Boolean): RopeInfoAction()
    object ConnectOrUpgrade : RopeInfoAction()
}
