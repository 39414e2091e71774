// Stands in for the Torvovik BLE core's general failure.
package com.torvovik.blecore.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
