/*
 * Intents for the failure page's view model: a feedback status check.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

sealed class WifiPairFailedAction {

    object CheckFeedBackStatus : WifiPairFailedAction()

}
