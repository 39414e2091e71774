/*
 * Holds the Wi-Fi scan timeout in milliseconds, so 15000 means 15 seconds.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

const val wifiTimer = 15000L
