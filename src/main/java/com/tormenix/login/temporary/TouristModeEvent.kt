/*
 * Lists what the guest-mode view model tells the fragment to do: handle a UI intent, or open the
 * information-input page or the main page.
 */
package com.tormenix.login.temporary

import com.tormenix.module.enums.UiIntent

sealed class TouristModeEvent {
    data class HandleUiIntent(val uiIntent: UiIntent) : TouristModeEvent()
    object RouteInputInformationPage : TouristModeEvent()
    object RouteMainPage : TouristModeEvent()
}
