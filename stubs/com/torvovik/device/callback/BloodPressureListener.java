// Stands in for the Torvovik SDK's blood-pressure monitor listener.
package com.torvovik.device.callback;

import com.torvovik.device.data.BloodPressureData;
import com.torvovik.device.data.BloodPressureError;

public interface BloodPressureListener {
    void onDeviceReady();

    void onDeviceRequestStart();

    void onDeviceStart();

    void onBloodPressureChanged(int pressure, int progress);

    void onBloodPressureResult(BloodPressureData data);

    void onError(BloodPressureError error);

    void onDeviceStop();
}
