/*
 * Closed set of events: RouteDetailEvent and OtaLogEvent carry data, the other two are singletons,
 * so matching can be exhaustive.
 */
package com.tormenix.common.ui.fragments.device.tft

sealed class TftUpdateEvent {

    object RouteHomeEvent : TftUpdateEvent()

    object TouristEvent : TftUpdateEvent()

    data class RouteDetailEvent(val deviceId: Int, val deviceName: String) : TftUpdateEvent()

    data class OtaLogEvent(val solutions: List<String>) : TftUpdateEvent()
}
