/*
 * Defines a closed set of actions for the Wi-Fi pairing flow, so a `when` over them can be
 * exhaustive. Data classes carry payloads such as the current screen, the scale, Wi-Fi
 * credentials, logs and device details, while objects are payload-free signals.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import com.tormenix.database.daoEntity.LogEntity
import com.tormenix.module.entity.PairWIfiDataStatus
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.entiy.LeFuBodyScale

sealed class TFTWifiAction{
    data class CurrentViewAction(val currentFragment: CurrentFragment): TFTWifiAction()

    data class LfDeviceAction(val bleDevice: LeFuBodyScale): TFTWifiAction()

    /**
     * Carries the network name and password as plain strings.
     */
    data class PackCommendList(val wifiSSID: String, val password: String): TFTWifiAction()

    data class ErrorCodeAction(val wifiOrOtaLog: LogEntity, val logType: Int): TFTWifiAction()

    /**
     * Every field is nullable, so a receiver must handle missing device details.
     */
    data class DeviceInfoAction(val mac: String?, val deviceNumber: String?, val deviceType:
    String?, val electricity: Int?, val isConnect: Boolean?): TFTWifiAction()

    data class ScaleStateAction(val bimobScaleStatusData: BimobScaleStatusData): TFTWifiAction()

    /**
     * Payload-free actions are single shared instances with no state.
     */
    object PostNextCommend : TFTWifiAction()

    object TryAgainAction: TFTWifiAction()

    data class ReceiverPairStatus(val ssid: String, val pairStatus:PairWIfiDataStatus): TFTWifiAction()

    object IssuedPairAction: TFTWifiAction()

    object PairWifiStateAction: TFTWifiAction()

    object CancelWifiPairAction: TFTWifiAction()

    data class BleConnectAction(val isConnect: Boolean): TFTWifiAction()

    object RouteFeedBackAction: TFTWifiAction()
}
