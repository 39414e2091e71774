// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
// No radio exists here: a scan finds only the devices a test hands to ScanRequest.onDeviceFound, a
// connect answers connected and ready, writes and notify subscriptions are answered as done, and
// incoming data is whatever a test passes to notifyChanged. A read answers the value the device
// holds: what it last sent on that characteristic, or, for a treadmill's Training Status, the
// state its control point writes have put it in.
package com.tormenix.module_ble.core.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tormenix.module_ble.core.ble.callback.BleConnectCallback;
import com.tormenix.module_ble.core.ble.callback.BleMtuCallback;
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback;
import com.tormenix.module_ble.core.ble.callback.BleReadCallback;
import com.tormenix.module_ble.core.ble.callback.BleReadDescCallback;
import com.tormenix.module_ble.core.ble.callback.BleScanCallback;
import com.tormenix.module_ble.core.ble.callback.BleStatusCallback;
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback;
import com.tormenix.module_ble.core.ble.callback.wrapper.BleWrapperCallback;
import com.tormenix.module_ble.core.ble.model.BleDevice;
import com.tormenix.module_ble.core.ble.model.BleFactory;
import com.tormenix.module_ble.core.ble.queue.RequestTask;
import com.tormenix.module_ble.core.ble.request.Rproxy;
import com.tormenix.module_ble.core.ble.request.ScanRequest;
import com.tormenix.module_ble.core.ble.utils.UuidUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Ble<T extends BleDevice> {
    private static final Ble<?> INSTANCE = new Ble<>();
    private static final Options OPTIONS = new Options();

    private Context context;
    private BleStatusCallback bleStatusCallback;
    private final Map<String, T> devices = new ConcurrentHashMap<>();
    /** Notify subscriptions by device address, each for one characteristic (a callback may subscribe to several). */
    private final Map<String, List<Subscription<T>>> notifyCallbacks = new ConcurrentHashMap<>();
    /** The value each device holds on each characteristic, by device address: what a read of it answers. */
    private final Map<String, Map<UUID, byte[]>> values = new ConcurrentHashMap<>();

    private static final class Subscription<T extends BleDevice> {
        final UUID characteristic;
        final BleNotifyCallback<T> callback;

        Subscription(UUID characteristic, BleNotifyCallback<T> callback) {
            this.characteristic = characteristic;
            this.callback = callback;
        }
    }

    public interface InitCallback {
        void success();
        void failed(int failedCode);
    }

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() {
        return (Ble<T>) INSTANCE;
    }

    public static Options options() {
        return OPTIONS;
    }

    /** Settings of the BLE core; the setters return the options for chaining. */
    public static class Options {
        public boolean logBleEnable;
        public boolean throwBleException;
        public String logTAG = "AndroidBLE";
        public boolean autoConnect;
        public boolean ignoreRepeat;
        public int connectFailedRetryCount;
        public long connectTimeout = 10_000L;
        public long scanPeriod = 10_000L;
        public int maxConnectNum = 7;
        public UUID uuidService;
        public UUID uuidWriteCha;
        public UUID uuidNotifyCha;
        private BleFactory<?> factory;
        private BleWrapperCallback<?> bleWrapperCallback;

        public Options setLogBleEnable(boolean v) { logBleEnable = v; return this; }
        public Options setThrowBleException(boolean v) { throwBleException = v; return this; }
        public Options setLogTAG(String v) { logTAG = v; return this; }
        public Options setAutoConnect(boolean v) { autoConnect = v; return this; }
        public Options setIgnoreRepeat(boolean v) { ignoreRepeat = v; return this; }
        public Options setConnectFailedRetryCount(int v) { connectFailedRetryCount = v; return this; }
        public int getConnectFailedRetryCount() { return connectFailedRetryCount; }
        public Options setConnectTimeout(long v) { connectTimeout = v; return this; }
        public Options setScanPeriod(long v) { scanPeriod = v; return this; }
        public long getScanPeriod() { return scanPeriod; }
        public Options setMaxConnectNum(int v) { maxConnectNum = v; return this; }
        public Options setUuidService(UUID v) { uuidService = v; return this; }
        public Options setUuidWriteCha(UUID v) { uuidWriteCha = v; return this; }
        public Options setUuidNotifyCha(UUID v) { uuidNotifyCha = v; return this; }
        public Options setFactory(BleFactory<?> v) { factory = v; return this; }
        public BleFactory<?> getFactory() { return factory; }
        public Options setBleWrapperCallback(BleWrapperCallback<?> v) { bleWrapperCallback = v; return this; }

        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            Ble<T> ble = getInstance();
            ble.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (callback != null) callback.success();
            return ble;
        }
    }

    @SuppressWarnings("unchecked")
    private BleWrapperCallback<T> wrapper() {
        return OPTIONS.bleWrapperCallback != null ? (BleWrapperCallback<T>) OPTIONS.bleWrapperCallback : new BleWrapperCallback<T>() {};
    }

    /** The device object for an address, made by the configured factory. */
    @SuppressWarnings("unchecked")
    public T getBleDevice(String address) {
        T device = devices.get(address);
        if (device == null) {
            BleFactory<?> factory = OPTIONS.factory;
            device = factory != null ? (T) factory.create(address, "") : (T) new BleDevice(address, "");
            devices.put(address, device);
        }
        return device;
    }

    public void connect(String address, BleConnectCallback<T> callback) {
        connect(getBleDevice(address), callback);
    }

    public void connect(T device, BleConnectCallback<T> callback) {
        if (device == null) return;
        devices.put(device.getBleAddress(), device);
        device.setConnectionState(BluetoothProfile.STATE_CONNECTED);
        wrapper().onConnectionChanged(device);
        if (callback != null) {
            callback.onConnectionChanged(device);
            callback.onReady(device);
        }
    }

    public void disconnect(T device) {
        disconnect(device, null);
    }

    public void disconnect(T device, BleConnectCallback<T> callback) {
        if (device == null) return;
        device.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
        wrapper().onConnectionChanged(device);
        notifyCallbacks.remove(device.getBleAddress());
        if (callback != null) callback.onConnectionChanged(device);
    }

    public void disconnectAll() {
        for (T device : getConnectedDevices()) disconnect(device);
    }

    public void cancelConnecting(T device) {
        if (device != null && device.isConnecting()) device.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
    }

    public void cancelConnectings(List<T> devices) {
        if (devices == null) return;
        for (T device : devices) cancelConnecting(device);
    }

    public List<T> getConnectedDevices() {
        List<T> list = new ArrayList<>();
        for (T device : devices.values()) if (device.isConnected()) list.add(device);
        return list;
    }

    public boolean isDeviceBusy(T device) {
        return false;
    }

    public void startScan(BleScanCallback<T> callback) {
        startScan(callback, OPTIONS.scanPeriod);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void startScan(BleScanCallback<T> callback, long scanPeriod) {
        ((ScanRequest) Rproxy.getRequest(ScanRequest.class)).startScan((BleScanCallback) callback, scanPeriod);
    }

    public void stopScan() {
        ((ScanRequest) Rproxy.getRequest(ScanRequest.class)).stopScan();
    }

    public boolean isScanning() {
        return ((ScanRequest) Rproxy.getRequest(ScanRequest.class)).isScanning();
    }

    public boolean write(T device, byte[] data, BleWriteCallback<T> callback) {
        return writeByUuid(device, data, OPTIONS.uuidService, OPTIONS.uuidWriteCha, callback);
    }

    /** Answers the write as done; the bytes go nowhere. */
    public boolean writeByUuid(T device, byte[] data, UUID serviceUuid, UUID characteristicUuid, BleWriteCallback<T> callback) {
        if (device == null || !device.isConnected()) {
            if (callback != null) callback.onWriteFailed(device, 2050);
            return false;
        }
        fitnessMachineControl(device, characteristicUuid, data);
        if (callback != null) {
            BluetoothGattCharacteristic cha = new BluetoothGattCharacteristic(characteristicUuid != null ? characteristicUuid : new UUID(0, 0),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            cha.setValue(data);
            callback.onWriteSuccess(device, cha);
        }
        return true;
    }

    /** Writes the task's data to each of its devices, as write() does. */
    @SuppressWarnings("unchecked")
    public void writeQueue(RequestTask task) {
        for (BleDevice device : task.getDevices()) write((T) device, task.getData(), null);
    }

    public void enableNotify(T device, boolean enable, BleNotifyCallback<T> callback) {
        enableNotifyByUuid(device, enable, OPTIONS.uuidService, OPTIONS.uuidNotifyCha, callback);
    }

    public void enableNotifyByUuid(T device, boolean enable, UUID serviceUuid, UUID characteristicUuid, BleNotifyCallback<T> callback) {
        if (device == null || callback == null) return;
        List<Subscription<T>> list = notifyCallbacks.get(device.getBleAddress());
        if (list == null) {
            list = new ArrayList<>();
            notifyCallbacks.put(device.getBleAddress(), list);
        }
        if (enable) {
            list.add(new Subscription<>(characteristicUuid, callback));
            callback.onNotifySuccess(device);
        } else {
            list.removeIf(s -> s.callback == callback && Objects.equals(s.characteristic, characteristicUuid));
            callback.onNotifyCanceled(device);
        }
    }

    /** Hands a notification a device would send on a characteristic to the callbacks subscribed to that characteristic. */
    public void notifyChanged(T device, UUID characteristicUuid, byte[] value) {
        List<Subscription<T>> list = notifyCallbacks.get(device.getBleAddress());
        if (list == null) return;
        BluetoothGattCharacteristic cha = new BluetoothGattCharacteristic(characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        cha.setValue(value);
        hold(device, characteristicUuid, value);
        wrapper().onChanged(device, cha);
        for (Subscription<T> s : new ArrayList<>(list)) if (characteristicUuid.equals(s.characteristic)) s.callback.onChanged(device, cha);
    }

    /** Answers the value the device holds on the characteristic; one that holds none fails the read. */
    public void readByUuid(T device, UUID serviceUuid, UUID characteristicUuid, BleReadCallback<T> callback) {
        if (callback == null) return;
        Map<UUID, byte[]> held = device != null && device.isConnected() ? values.get(device.getBleAddress()) : null;
        byte[] value = held != null ? held.get(characteristicUuid) : null;
        if (value == null && device != null && device.isConnected() && TRAINING_STATUS.equals(characteristicUuid)) value = TRAINING_IDLE;
        if (value == null) {
            callback.onReadFailed(device, 2052);
            return;
        }
        BluetoothGattCharacteristic cha = new BluetoothGattCharacteristic(characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        cha.setValue(value.clone());
        callback.onReadSuccess(device, cha);
    }

    private void hold(T device, UUID characteristicUuid, byte[] value) {
        if (device == null || characteristicUuid == null || value == null) return;
        Map<UUID, byte[]> held = values.get(device.getBleAddress());
        if (held == null) {
            held = new ConcurrentHashMap<>();
            values.put(device.getBleAddress(), held);
        }
        held.put(characteristicUuid, value.clone());
    }

    /** Fitness Machine service (FTMS): the control point and the Training Status it moves. */
    private static final UUID FITNESS_MACHINE_CONTROL_POINT = UUID.fromString(UuidUtils.uuid16To128("2AD9"));
    private static final UUID TRAINING_STATUS = UUID.fromString(UuidUtils.uuid16To128("2AD3"));
    /** Training Status as flags (bit 0, which the app's parser reads the status under) and status: 0x01 idle, 0x0D running. */
    private static final byte[] TRAINING_IDLE = {0x01, 0x01};
    private static final byte[] TRAINING_RUNNING = {0x01, 0x0D};

    /**
     * A treadmill's own state after a control point write, as an FTMS machine keeps it: Start or Resume (0x07)
     * sets it running, Stop (0x08 0x01) idle; a pause (0x08 0x02) leaves the workout under way. A machine that
     * has not been written to stands idle (readByUuid). The change is not notified: a test sends notifications.
     */
    private void fitnessMachineControl(T device, UUID characteristicUuid, byte[] data) {
        if (!FITNESS_MACHINE_CONTROL_POINT.equals(characteristicUuid) || data == null || data.length == 0) return;
        if (data[0] == 0x07) hold(device, TRAINING_STATUS, TRAINING_RUNNING);
        else if (data[0] == 0x08 && data.length > 1 && data[1] == 0x01) hold(device, TRAINING_STATUS, TRAINING_IDLE);
    }

    public void readDesByUuid(T device, UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, BleReadDescCallback<T> callback) {
        if (callback != null) callback.onDescReadFailed(device, 2052);
    }

    public void setMTU(String address, int mtu, BleMtuCallback<T> callback) {
        if (callback != null) callback.onMtuChanged(getBleDevice(address), mtu, 0);
    }

    public void setBleStatusCallback(BleStatusCallback callback) {
        this.bleStatusCallback = callback;
    }

    public boolean isSupportBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBleEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void turnOnBlueTooth(Activity activity) {
        if (activity != null && !isBleEnable()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
        }
    }
}
