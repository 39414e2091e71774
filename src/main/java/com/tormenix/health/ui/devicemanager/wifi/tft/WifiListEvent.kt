/*
 * Sealed set of two events: one carries a mutable list of WifiListBean, the other is a
 * payload-free singleton.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import com.tormenix.module.entity.WifiListBean

sealed class WifiListEvent {
    data class WifiDataEvent(val wifiListBeans: MutableList<WifiListBean>) : WifiListEvent()

    object TimeoutEvent : WifiListEvent()
}
