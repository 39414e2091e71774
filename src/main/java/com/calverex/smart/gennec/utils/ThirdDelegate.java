/*
 * Builds a delegate for the SDK's third-party protocol support and registers it. Scan records are
 * handed to KaThingBeaconParser, and a KaThingBluetoothFlow is created for one device type only.
 */
package com.calverex.smart.gennec.utils;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.calverex.smart.android.ble.IThingThirdProtocolDelegate;
import com.calverex.smart.android.ble.IThingThirdProtocolSupport;
import com.calverex.smart.android.ble.api.IThingBluetoothFlow;
import com.calverex.smart.android.ble.api.ThirdBleScanDeviceBuilder;
import com.calverex.smart.gennec.DeviceType;
import com.calverex.smart.gennec.delete.KaThingBeaconParser;
import com.calverex.smart.gennec.delete.KaThingBluetoothFlow;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public class ThirdDelegate {

    private static final String TAG = "TAGTAG";

    /**
     * Each call builds a new delegate, registers it through addProtocolDelete and returns it, so
     * calling twice adds two delegates.
     */
    public static IThingThirdProtocolDelegate setDelegate() {
        IThingThirdProtocolSupport iThingThirdProtocolSupport = ThingHomeSdk.getBleOperator().getThingThirdProtocolSupport();
        IThingThirdProtocolDelegate iThingThirdProtocolDelegate = new IThingThirdProtocolDelegate() {
            @Override
            public ThirdBleScanDeviceBuilder beaconParse(boolean isPerfect, BluetoothDevice device, String uuid, String mac, int rssi, byte[] scanRecord) {
                return KaThingBeaconParser.parserBLEBean(isPerfect, uuid, mac, rssi, scanRecord);
            }

            @Override
            public IThingBluetoothFlow newThingBluetoothFlow(int deviceType) {
                Log.d(TAG, "newThingBluetoothFlow() called with: deviceType = [" + deviceType + "]");
                // Only SINGLE_BLE_P2_FIT gets a flow; any other deviceType returns null after
                // being logged.
                if (deviceType == DeviceType.SINGLE_BLE_P2_FIT) {
                    return new KaThingBluetoothFlow(deviceType);
                }
                return null;
            }
        };
        iThingThirdProtocolSupport.addProtocolDelete(iThingThirdProtocolDelegate);
        return iThingThirdProtocolDelegate;
    }

}
