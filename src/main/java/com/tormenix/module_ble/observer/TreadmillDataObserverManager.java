package com.tormenix.module_ble.observer;

import android.bluetooth.BluetoothGattCharacteristic;

import com.tormenix.module_ble.core.ble.model.BleDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Single shared instance. It is created once by class initialization on the first getInstance
 * call.
 */
public class TreadmillDataObserverManager implements TreadmillDataObservable {
    /**
     * A copy-on-write list, so changes during notification do not disturb a running round. Adding
     * the same observer twice means it is notified twice per round.
     */
    private List<TreadmillDataObserver> treadmillDataObservers = new CopyOnWriteArrayList<>();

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
        // Iterates over a snapshot, so removing an observer during a callback skips no other one.
        for (TreadmillDataObserver treadmillDataObserver : treadmillDataObservers) {
            treadmillDataObserver.onTreadmillData(bleDevice, characteristic);
        }
    }

}
