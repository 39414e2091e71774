/*
 * Declares no subclasses, so no value of this type exists.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

sealed class WifiPwdEvent {
}
