/*
 * Defines the single action type, a Bluetooth check, as a sealed hierarchy.
 */
package com.tormenix.health.ui.devicemanager.wifi

sealed class WifiAction {
    object CheckBlueToothAction : WifiAction()
}
