/*
 * The only event: ask the fragment to show the disconnect confirmation.
 */
package com.tormenix.health.ui.activitys.migrate.fragment

sealed class ThirdSwitchEvent {
    object ShowConfirmRevokeMyFitnessPay : ThirdSwitchEvent()
}
