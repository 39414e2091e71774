// Stands in for the Torvovik BLE core's exception base (a code and a description).
package com.torvovik.blecore.exception;

import java.io.Serializable;

public abstract class BleException implements Serializable {
    public static final int ERROR_CODE_TIMEOUT = 100;
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    protected BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
