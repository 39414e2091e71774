/*
 * Defines the single event type, a Bluetooth check, as a sealed hierarchy.
 */
package com.tormenix.health.ui.devicemanager.wifi

sealed class WifiEvent {
    object CheckBlueToothEvent : WifiEvent()
}
