// Stand-in for the IoT SDK's IKaOpenBleManager (com.tuya.smart.gennec.api): the interface the com.tuya
// fragment's KaOpenBleManager implements (its older method set).
package com.tuya.smart.gennec.api;

import android.bluetooth.BluetoothDevice;

import com.tuya.smart.android.ble.api.ScanDeviceBean;

public interface IKaOpenBleManager {
    void connectDevice(String devId, String bindMac, int bindDeviceType, String uuid);

    void startConfig(long homeId, ScanDeviceBean bean, TuyaBleConfigListener listener);

    void stopConfig(String uuid);

    void startScan(TuyaBleScanListener listener);

    ScanDeviceBean parseTuyaScanDeviceBean(BluetoothDevice device, String name, String address, int rssi, byte[] scanRecord);

    void stopScan();

    void nextScan();

    void getProductInfo(ScanDeviceBean bean, TuyaBleGetProductInfoListener listener);
}
