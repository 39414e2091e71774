// Stands in for the Torvovik SDK's scan callback: wraps each found BleDevice in a TorvovikDevice.
package com.torvovik.ble.callback;

import com.torvovik.blecore.callback.BleScanCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.device.TorvovikDevice;

import java.util.List;

public abstract class TorvovikBleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(TorvovikDevice device);

    public abstract void onScanFinished(List<TorvovikDevice> scanResultList);

    public BleScanCallback getScanCallback() {
        return new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                TorvovikBleScanCallback.this.onScanStarted(success);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                TorvovikBleScanCallback.this.onScanning(TorvovikDevice.create(bleDevice));
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                TorvovikBleScanCallback.this.onScanFinished(TorvovikDevice.create(scanResultList));
            }
        };
    }
}
