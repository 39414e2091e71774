// Stands in for the Torvovik SDK's 8-lead device status callback.
package com.torvovik.ble.callback;

import com.torvovik.blecore.exception.BleException;

public interface TorvovikBleEigthLDataCallBack {
    void onDataSuccess();

    void onDataFailure(BleException exception);

    void onDataProgress(int progress);

    void onCheckedInfo(boolean success, int batterySdk, int batteryEquipment, int memory, int cardLevel, int state);

    void onVersion(int hardwareVersion, int softwareVersion);

    void onDeviceConfig(boolean keepLive, byte config, long dateTime);
}
