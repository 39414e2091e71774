/*
 * Declares the BLE manager operations: connecting or auto-connecting a device, running a network
 * configuration flow with a listener, scanning with stopScan and nextScan, turning a raw scan
 * record into a ScanDeviceBean, and fetching a device's product info through
 * ThingBleGetProductInfoListener.
 */
package com.calverex.smart.gennec.api;

import android.bluetooth.BluetoothDevice;

import com.calverex.smart.android.ble.api.ScanDeviceBean;

public interface IKaOpenBleManager {

    void connectDevice(String uuid, String address,int autoConfigType, String authKey);

    /**
     * 发送自动连接蓝牙广播
     */
    void autoConnect(long connectDuration);

    /**
     * 停止自动连接
     */
    void stopAutoConnect();

    /**
     * 开始配网
     */
    void startConfig(long scanDuration, ScanDeviceBean device, ThingBleConfigListener listener);

    void stopConfig(String pid);

    /**
     * 扫描设备
     */
    void startScan(ThingBleScanListener listener);

    /**
     * 停止扫描
     */
    void stopScan();

    /**
     * 恢复扫描
     */
    void nextScan();

    ScanDeviceBean parseThingScanDeviceBean(BluetoothDevice device, String productKey, String uuid, int type, byte[]
            scanRecord);

    void getProductInfo(ScanDeviceBean device, ThingBleGetProductInfoListener listener);
}
