/*
 * Closed set of screen events: show or hide loading, show a toast message, route to login.
 */
package com.tormenix.health.ui.fragments

sealed class AccountSettingEvent {
    object ShowLoading : AccountSettingEvent()
    object HideLoading : AccountSettingEvent()
    data class ShowToast(val msg: String) : AccountSettingEvent()
    object RouteLogin : AccountSettingEvent()

}
