// Stand-in for the IoT SDK's ITuyaThirdProtocolDelegate (com.tuya.smart.android.ble): a third-party BLE protocol: its beacon parser and its device flow.
package com.tuya.smart.android.ble;

import android.bluetooth.BluetoothDevice;

import com.tuya.smart.android.ble.api.ITuyaBluetoothFlow;
import com.tuya.smart.android.ble.api.ThirdBleScanDeviceBuilder;

public interface ITuyaThirdProtocolDelegate {
    ThirdBleScanDeviceBuilder beaconParse(boolean isPerfect, BluetoothDevice device, String name, String address, int rssi, byte[] scanRecord);

    ITuyaBluetoothFlow newTuyaBluetoothFlow(int deviceType);
}
