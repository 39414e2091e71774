// Stand-in for the IoT SDK's ITuyaBluetoothFlow (com.tuya.smart.android.ble.api): a BLE device flow that a third-party protocol plugs in.
package com.tuya.smart.android.ble.api;

import com.tuya.smart.android.ble.bean.ThirdConnectInfoBean;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public interface ITuyaBluetoothFlow {
    void deviceFirmwareUpgrade(String devId, int type, String version, OnBleUpgradeListener listener);

    void unbindDevice(IResultCallback callback);

    void resetFactory(IResultCallback callback);

    void sendDps(String devId, String dps, IResultCallback callback);

    void queryDps(List<String> dpIds, IResultCallback callback);

    void disconnectDevice();

    boolean isConnectAndPaired();

    boolean isInActivating();

    String getDeviceId();

    String getDeviceUuid();

    int getDeviceType();

    int requestRssi(BleRssiListener listener);

    void setControllerBean(ThirdConnectInfoBean bean);

    void registerBleActivatorListener(OnThirdConnectListener listener);

    void connect();

    void stopActivator();

    void activator();
}
