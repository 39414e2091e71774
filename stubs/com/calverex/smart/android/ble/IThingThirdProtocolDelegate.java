// Stand-in for the IoT SDK's IThingThirdProtocolDelegate (com.calverex.smart.android.ble): a third-party BLE protocol: its beacon parser and its device flow.
package com.calverex.smart.android.ble;

import android.bluetooth.BluetoothDevice;

import com.calverex.smart.android.ble.api.IThingBluetoothFlow;
import com.calverex.smart.android.ble.api.ThirdBleScanDeviceBuilder;

public interface IThingThirdProtocolDelegate {
    ThirdBleScanDeviceBuilder beaconParse(boolean isPerfect, BluetoothDevice device, String name, String address, int rssi, byte[] scanRecord);

    IThingBluetoothFlow newThingBluetoothFlow(int deviceType);
}
