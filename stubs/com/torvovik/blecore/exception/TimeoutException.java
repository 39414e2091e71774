// Stands in for the Torvovik BLE core's timeout failure.
package com.torvovik.blecore.exception;

public class TimeoutException extends BleException {
    public TimeoutException() {
        super(ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!");
    }
}
