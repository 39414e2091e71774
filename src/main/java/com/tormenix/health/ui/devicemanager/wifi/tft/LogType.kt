/*
 * Maps each log kind to an integer code, from 1 to 3.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

enum class LogType(val type: Int) {
    WifiLog(1),
    OTALog(2),
    DataLog(3)
}
