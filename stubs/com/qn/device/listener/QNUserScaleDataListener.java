// Stands in for the QN scale SDK's measurement listener of user-managing scales.
package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNUser;

public interface QNUserScaleDataListener extends QNScaleDataListener {
    void registerUserComplete(QNBleDevice device, QNUser user);
    String getLastDataHmac(QNBleDevice device, QNUser user);
}
