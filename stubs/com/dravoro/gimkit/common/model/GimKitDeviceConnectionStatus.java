// Stands in for the GimKit SDK's connection status.
package com.dravoro.gimkit.common.model;

public enum GimKitDeviceConnectionStatus {
    DISCONNECTED(0), CONNECTING(1), CONNECTED(2), FAILED(3);

    private final int code;

    GimKitDeviceConnectionStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
