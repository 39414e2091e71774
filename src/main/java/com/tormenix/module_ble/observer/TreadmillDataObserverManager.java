package com.tormenix.module_ble.observer;

import android.bluetooth.BluetoothGattCharacteristic;

import com.tormenix.module_ble.core.ble.model.BleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared instance. It is created once by class initialization on the first getInstance
 * call.
 */
public class TreadmillDataObserverManager implements TreadmillDataObservable {
    /**
     * A plain ArrayList with no locking. Adding the same observer twice means it is notified twice
     * per round.
     */
    private List<TreadmillDataObserver> treadmillDataObservers = new ArrayList<>();

    private static class ObserverManagerHolder {
        private static final TreadmillDataObserverManager treadmillDataObserverManager = new TreadmillDataObserverManager();
    }

    public static TreadmillDataObserverManager getInstance() {
        return ObserverManagerHolder.treadmillDataObserverManager;
    }

    @Override
    public void addTreadmillDataObserver(TreadmillDataObserver treadmillDataObserver) {
        treadmillDataObservers.add(treadmillDataObserver);
    }

    @Override
    public void deleteTreadmillDataObserver(TreadmillDataObserver treadmillDataObserver) {
        if (treadmillDataObservers.indexOf(treadmillDataObserver) >= 0) {
            // Removes only the first occurrence of a duplicated observer.
            treadmillDataObservers.remove(treadmillDataObserver);
        }
    }

    @Override
    public void notifyTreadmillData(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
        // The size is re-read on each pass. Removing an observer during a callback shifts later
        // entries, so one can be skipped that round.
        for (int i = 0; i < treadmillDataObservers.size(); i++) {
            treadmillDataObservers.get(i).onTreadmillData(bleDevice, characteristic);
        }
    }

}
