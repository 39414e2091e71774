// Stand-in for the IoT SDK's BleConfigType (com.tuya.smart.android.ble.api): the BLE provider and config kinds.
package com.tuya.smart.android.ble.api;

public enum BleConfigType {
    PROVIDER_SINGLE_BLE("SingleBleProvider"),
    CONFIG_TYPE_SINGLE("config_type_single");

    private final String type;

    BleConfigType(String type) { this.type = type; }

    public String getType() { return type; }
}
