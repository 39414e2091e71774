// Stands in for the QN scale SDK's firmware update listener.
package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;

public interface QNBleOTAListener {
    void onOTAStart(QNBleDevice device);
    void onOTAUpgrading(QNBleDevice device);
    void onOTACompleted(QNBleDevice device);
    void onOTAFailed(QNBleDevice device, int code);
    void onOTAProgress(QNBleDevice device, int progress, int part);
}
