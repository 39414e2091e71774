/*
 * Defines the closed set of events for the TFT Wi-Fi flow. Because the class is sealed, a when
 * over it can be exhaustive without an else branch. The singleton objects carry no data, while the
 * data classes carry a pairing command, a device id and name, a failure status or an SSID.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import com.tormenix.module.entity.PairWIfiDataStatus
import com.tormenix.module.entity.WifiPairCommend

sealed class TFTWifiEvent {
    object RouteHomeEvent:TFTWifiEvent()
    object TryAgainEvent:TFTWifiEvent()
    object RouteOtaPageEvent:TFTWifiEvent()
    object SendWifiInfo:TFTWifiEvent()
    data class PostPairCommend(val commend:WifiPairCommend):TFTWifiEvent()
    object PackCommendFinish:TFTWifiEvent()
    object SendPairCommendFinish:TFTWifiEvent()
    data class RouteDetailEvent(val deviceId:Int,val deviceName:String):TFTWifiEvent()
    data class PairWifiFailed(val pairStatus:PairWIfiDataStatus):TFTWifiEvent()
    data class PairWifiSuccess(val wifiSsid:String):TFTWifiEvent()
    object BleDisConnect:TFTWifiEvent()
    object RegisterToService:TFTWifiEvent()
}
