// Stand-in for the IoT SDK's ThirdDelegate (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.tuya.smart.android.ble.ITuyaThirdProtocolDelegate;
import com.tuya.smart.android.ble.ITuyaThirdProtocolSupport;
import com.tuya.smart.android.ble.api.ITuyaBluetoothFlow;
import com.tuya.smart.android.ble.api.ThirdBleScanDeviceBuilder;
import com.tuya.smart.gennec.DeviceType;
import com.tuya.smart.gennec.delete.KaTuyaBeaconParser;
import com.tuya.smart.gennec.delete.KaTuyaBluetoothFlow;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class ThirdDelegate {

    private static final String TAG = "TAGTAG";

    /**
     * Each call builds a new delegate, hands it to addProtocolDelete and returns that same
     * instance.
     */
    public static ITuyaThirdProtocolDelegate setDelegate() {
        ITuyaThirdProtocolSupport iTuyaThirdProtocolSupport = TuyaHomeSdk.getBleOperator().getTuyaThirdProtocolSupport();
        ITuyaThirdProtocolDelegate iTuyaThirdProtocolDelegate = new ITuyaThirdProtocolDelegate() {
            @Override
            public ThirdBleScanDeviceBuilder beaconParse(boolean isPerfect, BluetoothDevice device, String uuid, String mac, int rssi, byte[] scanRecord) {
                // Parsing is passed uuid, mac, rssi and the scan record; the BluetoothDevice
                // itself is not passed on.
                return KaTuyaBeaconParser.parserBLEBean(isPerfect, uuid, mac, rssi, scanRecord);
            }

            @Override
            public ITuyaBluetoothFlow newTuyaBluetoothFlow(int deviceType) {
                Log.d(TAG, "newTuyaBluetoothFlow() called with: deviceType = [" + deviceType + "]");
                // Only SINGLE_BLE_P2_FIT gets a flow. Every other device type gets null.
                if (deviceType == DeviceType.SINGLE_BLE_P2_FIT) {
                    return new KaTuyaBluetoothFlow(deviceType);
                }
                return null;
            }
        };
        iTuyaThirdProtocolSupport.addProtocolDelete(iTuyaThirdProtocolDelegate);
        return iTuyaThirdProtocolDelegate;
    }

}
