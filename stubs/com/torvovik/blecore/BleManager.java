// Stands in for the Torvovik BLE core's manager. There is no radio: a device is reachable only
// when a test has handed it to BleScanner.addDevice. Connecting to it succeeds, notify/write
// subscribe and succeed, a read has no value to return; any other device fails to connect.
package com.torvovik.blecore;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.torvovik.blecore.bluetooth.BleBluetooth;
import com.torvovik.blecore.bluetooth.MultipleBluetoothController;
import com.torvovik.blecore.callback.BleGattCallback;
import com.torvovik.blecore.callback.BleNotifyCallback;
import com.torvovik.blecore.callback.BleReadCallback;
import com.torvovik.blecore.callback.BleScanCallback;
import com.torvovik.blecore.callback.BleWriteCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.data.BleScanState;
import com.torvovik.blecore.exception.OtherException;
import com.torvovik.blecore.scan.BleScanRuleConfig;
import com.torvovik.blecore.scan.BleScanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleManager {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 2;

    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BleScanRuleConfig scanRuleConfig;
    private final MultipleBluetoothController controller = new MultipleBluetoothController();
    private final Map<String, BleGattCallback> gattCallbacks = new HashMap<>();
    private int maxConnectCount = 7;
    private int operateTimeout = 5000;
    private int reConnectCount = 0;
    private long reConnectInterval = 5000;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        if (context == null && app != null) context = app;
    }

    public Context getContext() {
        return context;
    }

    public BluetoothManager getBluetoothManager() {
        return context == null ? null : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    public BluetoothAdapter getBluetoothAdapter() {
        BluetoothManager manager = getBluetoothManager();
        return manager == null ? null : manager.getAdapter();
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    public BleScanRuleConfig getScanRuleConfig() {
        return scanRuleConfig;
    }

    public MultipleBluetoothController getMultipleBluetoothController() {
        return controller;
    }

    public int getMaxConnectCount() { return maxConnectCount; }

    public BleManager setMaxConnectCount(int count) { maxConnectCount = count; return this; }

    public int getOperateTimeout() { return operateTimeout; }

    public BleManager setOperateTimeout(int timeout) { operateTimeout = timeout; return this; }

    public int getReConnectCount() { return reConnectCount; }

    public long getReConnectInterval() { return reConnectInterval; }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public int getSplitWriteNum() { return splitWriteNum; }

    public BleManager setSplitWriteNum(int num) { if (num > 0) splitWriteNum = num; return this; }

    public long getConnectOverTime() { return connectOverTime; }

    public BleManager setConnectOverTime(long time) { connectOverTime = time; return this; }

    /**
     * The flag is ignored in this stub, so logging is never switched on or off; the call only
     * returns the manager for chaining.
     */
    public BleManager enableLog(boolean enable) { return this; }

    public BleScanState getScanSate() {
        return BleScanner.getInstance().getScanState();
    }

    public void scan(BleScanCallback callback) {
        BleScanner.getInstance().scan(scanRuleConfig, callback);
    }

    public boolean isSupportBle() {
        return context != null && getBluetoothAdapter() != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    @SuppressWarnings("MissingPermission")
    public void enableBluetooth() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) adapter.enable();
    }

    @SuppressWarnings("MissingPermission")
    public void disableBluetooth() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null && adapter.isEnabled()) adapter.disable();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        callback.onStartConnect();
        if (device == null || BleScanner.getInstance().find(device.getMac()) == null) {
            callback.onConnectFail(device, new OtherException("device not found"));
            return;
        }
        controller.add(device);
        gattCallbacks.put(device.getMac(), callback);
        callback.onConnectSuccess(device, null, BluetoothGatt.GATT_SUCCESS);
    }

    /**
     * A real Android connection yields a BluetoothGatt, but this stub has none, so it returns null
     * even for a connected device; connect likewise passes null as the gatt to onConnectSuccess.
     */
    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        return null;
    }

    /**
     * Always an empty list in this stub, whatever the device, so no services or characteristics
     * can be discovered.
     */
    public List<BluetoothGattService> getBluetoothGattServices(BleDevice device) {
        return new ArrayList<>();
    }

    public List<BluetoothGattCharacteristic> getBluetoothGattCharacteristics(BluetoothGattService service) {
        return service.getCharacteristics();
    }

    public void removeConnectGattCallback(BleDevice device) {
        if (device != null) gattCallbacks.remove(device.getMac());
    }

    public BleBluetooth getBleBluetooth(BleDevice device) {
        return device == null ? null : controller.get(device.getMac());
    }

    public List<BleDevice> getAllConnectedDevice() {
        return controller.getDeviceList();
    }

    public int getConnectState(BleDevice device) {
        return isConnected(device) ? STATE_CONNECTED : STATE_DISCONNECTED;
    }

    public boolean isConnected(BleDevice device) {
        return device != null && isConnected(device.getMac());
    }

    public boolean isConnected(String mac) {
        return controller.get(mac) != null;
    }

    /**
     * Fixed to false in this stub, so no device is ever reported busy.
     */
    public boolean isDeviceBusy(BleDevice device) {
        return false;
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        BleBluetooth bluetooth = getBleBluetooth(device);
        if (bluetooth == null) {
            callback.onNotifyFailure(new OtherException("This device not connect!"));
            return;
        }
        bluetooth.putCharacterCallback(notifyUuid, callback);
        callback.onNotifySuccess();
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        if (getBleBluetooth(device) == null) {
            callback.onWriteFailure(new OtherException("This device not connect!"));
            return;
        }
        if (data == null) {
            callback.onWriteFailure(new OtherException("data is Null!"));
            return;
        }
        // Reports one part of one whatever the data length or getSplitWriteNum, so nothing is
        // split and nothing is sent.
        callback.onWriteSuccess(1, 1, data);
    }

    public void read(BleDevice device, String serviceUuid, String readUuid, BleReadCallback callback) {
        if (getBleBluetooth(device) == null) {
            callback.onReadFailure(new OtherException("This device not connect!"));
            return;
        }
        callback.onReadFailure(new OtherException("no value to read"));
    }

    public void disconnect(BleDevice device) {
        if (device == null) return;
        BleBluetooth removed = controller.remove(device.getMac());
        BleGattCallback callback = gattCallbacks.remove(device.getMac());
        if (removed != null && callback != null) {
            callback.onDisConnected(true, device, null, BluetoothGatt.GATT_SUCCESS);
        }
    }

    public void disconnectAllDevice() {
        for (BleDevice device : getAllConnectedDevice()) disconnect(device);
    }

    public void destroy() {
        disconnectAllDevice();
        gattCallbacks.clear();
    }
}
