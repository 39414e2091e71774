/*
 * Events from the failure page's view model that pick which feedback screen opens.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

sealed class WifiPairFailedEvent {
    object RouteToFeedBackHome : WifiPairFailedEvent()
    data class RouteToFeedBackDetailPage(var deviceId: Int, var deviceName: String) :
        WifiPairFailedEvent()
}
