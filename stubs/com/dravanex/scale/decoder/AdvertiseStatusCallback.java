// Stands in for the scale BLE SDK's advertising result callback.
package com.dravanex.scale.decoder;

public interface AdvertiseStatusCallback {
    void onStartFailure();
    void onStartSuccess();
}
