// Stands in for the QN scale SDK's measurement listener.
package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNScaleStoreData;
import java.util.List;

public interface QNScaleDataListener {
    void onGetUnsteadyWeight(QNBleDevice device, double weight);
    void onGetScaleData(QNBleDevice device, QNScaleData data);
    void onGetStoredScale(QNBleDevice device, List<QNScaleStoreData> storedDataList);
    void onGetElectric(QNBleDevice device, int electric);
    void onScaleStateChange(QNBleDevice device, int state);
    void onScaleEventChange(QNBleDevice device, int event);
    default void readSnComplete(QNBleDevice device, String sn) {}
    default void onGetBleVer(QNBleDevice device, int ver) {}
    default void onGetBatteryLevel(QNBleDevice device, int power, boolean isCharging) {}
}
