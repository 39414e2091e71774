/*
 * Process-wide subject that fans Bluetooth events out to registered observers. Each notify method
 * calls the matching Observer callback on every observer in the list, in the order they were
 * added, on the caller's thread.
 */
package com.tormenix.module_running_machine.blue.observer;

import com.tormenix.module_ble.entiy.TormenixBleDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverManager implements Observable {
    /**
     * A copy-on-write list, so changes during notification do not disturb a running round.
     * Duplicates are allowed, and an observer added twice receives every callback twice.
     */
    private List<Observer> observers = new CopyOnWriteArrayList<>();

    /**
     * The holder class is loaded only on this first call, and class initialization makes the
     * single instance creation thread-safe without locking.
     */
    public static ObserverManager getInstance() {
        return ObserverManagerHolder.sObserverManager;
    }

    private static class ObserverManagerHolder {
        private static final ObserverManager sObserverManager = new ObserverManager();
    }

    /**
     * 添加观察者
     */
    @Override
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    /**
     * 删除观察者
     */
    @Override
    public void deleteObserver(Observer observer) {
        // remove(Object) drops only the first match, so an observer added twice stays registered
        // once after one delete.
        if (observers.indexOf(observer) >= 0) {
            observers.remove(observer);
        }
    }

    /**
     * 通知蓝牙开关状态变化
     */
    @Override
    public void notifyObserverBleEnableChanged(boolean enable) {
        // An exception thrown by one observer stops the loop, so observers after it miss this
        // event.
        for (Observer observer : observers) {
            observer.onEnableChange(enable);
        }
    }

    /**
     * 通知搜索到设备
     */
    @Override
    public void notifyObserverDeviceScanChanged(TormenixBleDevice device) {
        for (Observer observer : observers) {
            observer.onScanChange(device);
        }
    }

    /**
     * 通知连接状态改变
     */
    @Override
    public void notifyObserverDeviceConnectionChanged(TormenixBleDevice device) {
        for (Observer observer : observers) {
            observer.onConnectedChange(device);
        }
    }
}
