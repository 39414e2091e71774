// Stands in for the Torvovik SDK's blood-pressure monitor error (the error byte it sent).
package com.torvovik.device.data;

public class BloodPressureError {
    private final int code;

    public BloodPressureError(int code) {
        this.code = code & 0xff;
    }

    public int getCode() {
        return code;
    }
}
