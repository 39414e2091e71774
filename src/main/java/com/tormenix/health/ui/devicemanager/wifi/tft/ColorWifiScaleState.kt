package com.tormenix.health.ui.devicemanager.wifi.tft

import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorWifiScaleStatusData

/**
 * The colour Wi-Fi scale's state in the shape the Wi-Fi page reads for every scale; the fields
 * both carry are copied, the ambient light state is not used there.
 */
internal fun ColorWifiScaleStatusData.getScaleState(): BimobScaleStatusData = BimobScaleStatusData(
    status, weightUnit, weightPrecision, offlineDataNum, deviceStatus, electricQuantity, wifiStatus,
    wifiErrorNum, otaStatus
)
