// Stands in for the Torvovik BLE core's scan callback.
package com.torvovik.blecore.callback;

import com.torvovik.blecore.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
