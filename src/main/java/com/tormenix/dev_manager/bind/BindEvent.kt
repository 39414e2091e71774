/*
 * Navigation events: open one device's feedback detail page, or the feedback home.
 */
package com.tormenix.dev_manager.bind

sealed class BindEvent {

    data class RouteToFeedBackDetailPage constructor(
        var deviceId: Int,
        var deviceName: String
    ) : BindEvent()

    object RouteToFeedBackHome : BindEvent()
}
