/*
 * Events for the delete-account screen: route to login, or pass a UiIntent to the UI.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.module.enums.UiIntent

sealed class DeleteAccountEvent {
    object RouteLogin : DeleteAccountEvent()
    data class HandleUiIntent(val uiIntent: UiIntent) : DeleteAccountEvent()
}
