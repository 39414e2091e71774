// Stands in for the scale BLE SDK's OTA listener.
package com.dravanex.scale.ota.jieli;

import com.dravanex.scale.model.BleScale;

public interface OtaListener {
    void onOtaStart(BleScale scale);
    void onOtaProgress(BleScale scale, int progress, JieLiOtaStep step);
    void onOtaFail(BleScale scale, int code);
    void onOtaEnd(BleScale scale);
    void onOtaUpgrading(BleScale scale);
}
