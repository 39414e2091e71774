/*
 * Defines a closed set of actions: those carrying values are data classes that compare equal by
 * their fields, while payload-free ones are singleton objects, so a when over TftUpdateAction can
 * cover every case without an else.
 */
package com.tormenix.common.ui.fragments.device.tft

import com.tormenix.module.entity.WifiOrOtaLog

sealed class TftUpdateAction {

    data class VersionAction(val version: Int) : TftUpdateAction()

    data class ElectricityAction(val electricity: Int, val pairState: Boolean) : TftUpdateAction()

    data class GetWifiStateAction(val deviceNumber: String) : TftUpdateAction()

    data class WifiUpProAction(val Progress: Int) : TftUpdateAction()

    object WifiStateAction : TftUpdateAction()

    object RouteFeedBackAction : TftUpdateAction()

    data class RefreshStateAction(val errorLog:WifiOrOtaLog) : TftUpdateAction()
}
