/*
 * Sealed set of actions, so a when over WifiListAction can cover all three cases without an else
 * branch.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import com.tormenix.module.entity.WifiListBean

sealed class WifiListAction {
    object GetWifiAction : WifiListAction()

    data class IsFirstOpenListAction(val isFirst: Boolean) : WifiListAction()

    data class WifiDataAction(val wifiListBeans: MutableList<WifiListBean>) : WifiListAction()
}
