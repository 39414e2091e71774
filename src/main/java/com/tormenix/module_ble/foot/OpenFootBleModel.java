package com.tormenix.module_ble.foot;

import android.content.Context;

import com.tormenix.module.enums.FunctionCategory;
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener;
import com.tormenix.module_ble.entiy.TormenixBleDevice;
import com.tormenix.module_ble.manager.OpenFootBleManager;

/**
 * The foot machine panel's connection state: whether its device (deviceId, the bound device's id)
 * is connected and whether the panel has loaded. OpenFootBleManager does the Bluetooth work; the
 * MCU report is asked for only once both flags are true.
 */
public class OpenFootBleModel {
    public Boolean isConnectDevice = false;
    public Boolean isPannelLoadSuccess = false;
    public String deviceId = "";
    private final Context context;
    private final OpenFootBleManager manager = OpenFootBleManager.Companion.getInstance();

    public OpenFootBleModel(Context context) {
        this.context = context;
    }

    /**
     * Takes up a device the manager already holds; otherwise scans and connects the first foot
     * machine found (the manager keeps it only if it is bound to the user).
     */
    public void startScanDevice(String mac) {
        if (manager.getConnectDeviceMap().containsKey(deviceId)) {
            isConnectDevice = true;
            checkConnectAndSendMcu();
            return;
        }
        manager.startScan(new OnBleScanListener(FunctionCategory.FOOTMACHINE) {
            @Override
            public void onBleScanCallBack(TormenixBleDevice device) {
                if (!isConnectDevice && !manager.isConnecting() && (mac == null || mac.equals(device.getBleAddress()))) {
                    manager.connect(device, null);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
            }
        });
    }

    public void stopScanDevice() {
        manager.stopScan();
    }

    public void disConnect() {
        isConnectDevice = false;
        manager.disConnectDevice(deviceId);
    }

    /** Called on connect and on panel load; whichever comes last asks the device for its state. */
    public void checkConnectAndSendMcu() {
        if (!isConnectDevice || !isPannelLoadSuccess) {
            return;
        }
        manager.sendMCUReport(deviceId);
    }
}
