// Stands in for the Torvovik BLE core's scanner. No radio: a scan reports only devices a test
// has handed in with addDevice, filtered by the scan rule, then finishes.
package com.torvovik.blecore.scan;

import com.torvovik.blecore.callback.BleScanCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.data.BleScanState;

import java.util.ArrayList;
import java.util.List;

public class BleScanner {
    private static final BleScanner INSTANCE = new BleScanner();
    private final List<BleDevice> present = new ArrayList<>();
    private BleScanState state = BleScanState.STATE_IDLE;

    public static BleScanner getInstance() {
        return INSTANCE;
    }

    /** A device in range (tests only). */
    public synchronized void addDevice(BleDevice device) {
        present.add(device);
    }

    public synchronized BleDevice find(String mac) {
        for (BleDevice d : present) if (d.getMac() != null && d.getMac().equalsIgnoreCase(mac)) return d;
        return null;
    }

    public void scan(BleScanRuleConfig rule, BleScanCallback callback) {
        state = BleScanState.STATE_SCANNING;
        callback.onScanStarted(true);
        List<BleDevice> found = new ArrayList<>();
        synchronized (this) {
            for (BleDevice d : present) {
                if (rule == null || rule.accepts(d.getName(), d.getMac())) found.add(d);
            }
        }
        for (BleDevice d : found) callback.onScanning(d);
        state = BleScanState.STATE_IDLE;
        callback.onScanFinished(found);
    }

    public void stopLeScan() {
        state = BleScanState.STATE_IDLE;
    }

    public BleScanState getScanState() {
        return state;
    }
}
