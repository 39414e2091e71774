// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.request;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.tormenix.module_ble.core.ble.callback.BleScanCallback;
import com.tormenix.module_ble.entiy.TormenixBleDevice;

import java.util.concurrent.ConcurrentHashMap;

/** A scan period: onStart, the devices found (none unless handed to onDeviceFound), onStop after the period. */
public class ScanRequest {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConcurrentHashMap<String, TormenixBleDevice> scanDevices = new ConcurrentHashMap<>();
    private BleScanCallback<TormenixBleDevice> callback;
    private boolean scanning;
    private final Runnable stopRunnable = this::stopScan;

    public ConcurrentHashMap<String, TormenixBleDevice> getScanDevices() { return scanDevices; }

    public boolean isNotGrantPermission() { return false; }

    public boolean isScanning() { return scanning; }

    public void startScan(BleScanCallback<TormenixBleDevice> callback, long scanPeriod) {
        if (scanning) return;
        this.callback = callback;
        scanning = true;
        if (callback != null) callback.onStart();
        handler.postDelayed(stopRunnable, scanPeriod);
    }

    public void stopScan() {
        handler.removeCallbacks(stopRunnable);
        if (!scanning) return;
        onStop();
    }

    public void onStop() {
        scanning = false;
        if (callback != null) callback.onStop();
    }

    /** A device's advertisement, as the radio would report it during a scan. */
    public void onDeviceFound(BluetoothDevice bluetoothDevice, TormenixBleDevice device, int rssi, byte[] scanRecord) {
        if (!scanning || callback == null) return;
        device.setOriginBluetoothDevice(bluetoothDevice);
        device.setRssi(rssi);
        device.setLastScanTime(System.currentTimeMillis());
        device.setScanRecord(com.tormenix.module_ble.core.ble.model.ScanRecord.getOnlyByBytes(scanRecord));
        scanDevices.put(device.getBleAddress(), device);
        callback.onLeScan(bluetoothDevice, device, rssi, scanRecord);
    }
}
