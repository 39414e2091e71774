// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.callback.wrapper;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tormenix.module_ble.core.ble.callback.BleStatusCallback;

/** Tells a BleStatusCallback when the adapter turns on or off, from the system broadcast. */
public class BluetoothChangedObserver {
    private final Context context;
    private BleStatusCallback callback;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (callback == null) return;
            if (state == BluetoothAdapter.STATE_ON) callback.onBluetoothStatusChanged(true);
            else if (state == BluetoothAdapter.STATE_OFF) callback.onBluetoothStatusChanged(false);
        }
    };

    public BluetoothChangedObserver(Context context) {
        this.context = context;
    }

    public void setBleScanCallbackInner(BleStatusCallback callback) {
        this.callback = callback;
    }

    public void registerReceiver() {
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void unregisterReceiver() {
        context.unregisterReceiver(receiver);
    }
}
