// Stands in for the GimKit SDK's BLE transport. There is no radio: a discovery reports only the
// bikes a test has handed in with addDevice, connecting reaches only those, and the bike
// commands (torque, Erg mode, console state, knob) are accepted without a bike to send them to.
package com.dravoro.gimkit;

import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.Looper;

import com.dravoro.gimkit.common.GimKitDeviceObserver;
import com.dravoro.gimkit.common.callback.GimKitDiscoveryListener;
import com.dravoro.gimkit.common.model.GimKitDevice;
import com.dravoro.gimkit.common.model.GimKitDeviceConnectionStatus;
import com.dravoro.gimkit.common.model.GimKitDiscoveryStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BluetoothBleController {
    /** Name prefixes a discovery accepts; empty: the stand-in filters nothing. */
    static final String[] RESERVE_NAMES = {};

    private static final BluetoothBleController INSTANCE = new BluetoothBleController();

    BluetoothManager bluetoothManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GimKitDevice> present = new ArrayList<>();
    private final Set<String> connected = new HashSet<>();
    private final Map<String, List<GimKitDeviceObserver>> observers = new HashMap<>();
    private GimKitDiscoveryListener discovery;
    private Runnable finishDiscovery;

    public static BluetoothBleController getInstance() {
        return INSTANCE;
    }

    /** A bike in range (tests only). */
    public synchronized void addDevice(GimKitDevice device) {
        present.add(device);
    }

    boolean startScan(String[] names, int durationSeconds, GimKitDiscoveryListener callback) {
        stopScan();
        discovery = callback;
        List<GimKitDevice> found = new ArrayList<>();
        synchronized (this) {
            for (GimKitDevice d : present) if (matches(names, d.getName())) found.add(d);
        }
        if (!found.isEmpty()) callback.onDevicesFound(found, GimKitDiscoveryStatus.IN_PROGRESS.getCode());
        finishDiscovery = () -> {
            finishDiscovery = null;
            GimKitDiscoveryListener l = discovery;
            discovery = null;
            if (l != null) l.onDevicesFound(found, GimKitDiscoveryStatus.FINISHED.getCode());
        };
        handler.postDelayed(finishDiscovery, durationSeconds * 1000L);
        return true;
    }

    private static boolean matches(String[] names, String name) {
        if (names.length == 0) return true;
        if (name == null) return false;
        for (String n : names) if (name.startsWith(n)) return true;
        return false;
    }

    void stopScan() {
        if (finishDiscovery != null) {
            handler.removeCallbacks(finishDiscovery);
            finishDiscovery.run();
        }
    }

    void connect(GimKitDevice device) {
        boolean reachable;
        synchronized (this) {
            reachable = present.contains(device);
        }
        int pre = state(device);
        if (reachable) connected.add(device.getUniqueKey());
        notifyConnection(device, pre, reachable ? GimKitDeviceConnectionStatus.CONNECTED : GimKitDeviceConnectionStatus.FAILED);
    }

    void disconnect(GimKitDevice device) {
        if (connected.remove(device.getUniqueKey())) {
            notifyConnection(device, GimKitDeviceConnectionStatus.CONNECTED.getCode(), GimKitDeviceConnectionStatus.DISCONNECTED);
        }
    }

    void disconnectAll() {
        synchronized (this) {
            for (GimKitDevice d : new ArrayList<>(present)) disconnect(d);
        }
    }

    private int state(GimKitDevice device) {
        return (connected.contains(device.getUniqueKey()) ? GimKitDeviceConnectionStatus.CONNECTED
                : GimKitDeviceConnectionStatus.DISCONNECTED).getCode();
    }

    private void notifyConnection(GimKitDevice device, int pre, GimKitDeviceConnectionStatus now) {
        List<GimKitDeviceObserver> list = observers.get(device.getUniqueKey());
        if (list == null) return;
        for (GimKitDeviceObserver o : new ArrayList<>(list)) o.onConnectionChanged(device, pre, now.getCode());
    }

    void register(GimKitDevice device, GimKitDeviceObserver observer) {
        List<GimKitDeviceObserver> list = observers.get(device.getUniqueKey());
        if (list == null) observers.put(device.getUniqueKey(), list = new ArrayList<>());
        if (!list.contains(observer)) list.add(observer);
    }

    void unregister(GimKitDevice device, GimKitDeviceObserver observer) {
        List<GimKitDeviceObserver> list = observers.get(device.getUniqueKey());
        if (list != null) list.remove(observer);
    }

    void setTorque(GimKitDevice device, double torque) {
    }

    void setKnobControl(GimKitDevice device, boolean knobControl) {
    }

    void setErgMode(GimKitDevice device, boolean erg) {
    }

    void setConsoleStatus(GimKitDevice device, int status) {
    }

    void setDisplayMode(GimKitDevice device, byte mode) {
    }
}
