// Stands in for the GimKit SDK's discovery status.
package com.dravoro.gimkit.common.model;

public enum GimKitDiscoveryStatus {
    IN_PROGRESS(0), FINISHED(1), FAILED(2);

    private final int code;

    GimKitDiscoveryStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
