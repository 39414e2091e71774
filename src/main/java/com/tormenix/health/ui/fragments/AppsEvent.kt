/*
 * One-shot results the view model emits to the apps fragment, which refills the list, passes UI
 * intents on, or updates one row's switch.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.module.enums.UiIntent

sealed class AppsEvent {
    data class ThirdAppState(val state: Boolean) : AppsEvent()
    data class RouteThirdApp(val appName: String, val state: Boolean?) : AppsEvent()
    /**
     * Matched to a row by comparing channelName with appName.
     */
    data class SetChannelState(
        val channel: ThirdPartyChannel,
        val state: Boolean
    ) : AppsEvent()

    data class HandleUiIntent(val uiIntent: UiIntent) : AppsEvent()
    data class SetAppsData(val apps: List<AppsEntity>) : AppsEvent()
}
