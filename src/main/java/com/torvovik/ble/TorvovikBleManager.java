/*
 * Gives the app one entry point to the BLE core library and forwards almost every call to the
 * shared BleManager or BleScanner singleton. init must run first: it stores the application
 * context and sets the default scan rule and connection limits that later scans and connections
 * rely on. Device-level methods accept a TorvovikDevice and pass on its wrapped BLE device, so
 * they share the core's connection state. Setters that change connection limits return this so
 * calls can be chained, as init does.
 */
package com.torvovik.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.torvovik.ble.callback.TorvovikBleScanCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.bluetooth.BleBluetooth;
import com.torvovik.blecore.bluetooth.MultipleBluetoothController;
import com.torvovik.blecore.data.BleScanState;
import com.torvovik.blecore.scan.BleScanRuleConfig;
import com.torvovik.blecore.scan.BleScanner;
import com.torvovik.device.TorvovikDevice;
import com.torvovik.device.TorvovikDeviceType;

import java.util.List;

public class TorvovikBleManager {

    /**
     * The holder idiom: the instance is built when this nested class is first loaded, on the first
     * getInstance call. The JVM's class initialization makes that creation happen only once, with
     * no explicit locking.
     */
    private static class TorvovikBleManagerHolder {
        private final static TorvovikBleManager instance = new TorvovikBleManager();
    }

    private TorvovikBleManager() {
    }

    public static TorvovikBleManager getInstance() {
        return TorvovikBleManagerHolder.instance;
    }

    /**
     * Does nothing for a null application. It also does nothing once the core already has a
     * context, so calling it again keeps any scan rule or limits changed since the first call.
     */
    public void init(Application application) {
        if (application == null) {
            return;
        }
        if (BleManager.getInstance().getContext() != null) {
            return;
        }
        BleManager.getInstance().init(application);
        // Matches device names fuzzily against TorvovikDeviceType.SUMMARY and stops scanning after
        // 15 * 1000 = 15000 ms.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, TorvovikDeviceType.SUMMARY)
                .setScanTimeOut(15 * 1000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        // The one-argument overload adds a 5000 ms retry interval, so the defaults are 10
        // reconnects 5 s apart and a 15 s connect timeout.
        setReConnectCount(10).setConnectOverTime(15000);
    }

    public TorvovikBleManager setReConnectCount(int maxConnectCount, long reConnectInterval) {
        BleManager.getInstance().setReConnectCount(maxConnectCount, reConnectInterval);
        return this;
    }

    public void initScanRule(BleScanRuleConfig scanRuleConfig) {
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Builds a new rule that copies the current rule's auto-connect flag, name matching, MAC and
     * service UUIDs, and changes only the timeout. Passing a rule with only the timeout set would
     * drop those filters.
     */
    public void setScanTimeOut(long millis) {
        BleScanRuleConfig scanRuleConfig = BleManager.getInstance().getScanRuleConfig();
        BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                .setAutoConnect(scanRuleConfig.isAutoConnect())
                .setDeviceName(scanRuleConfig.isFuzzy(), scanRuleConfig.getDeviceNames())
                .setDeviceMac(scanRuleConfig.getDeviceMac())
                .setServiceUuids(scanRuleConfig.getServiceUuids())
                .setScanTimeOut(millis).build();
        BleManager.getInstance().initScanRule(config);
    }

    public Context getContext() {
        return BleManager.getInstance().getContext();
    }

    public BluetoothManager getBluetoothManager() {
        return BleManager.getInstance().getBluetoothManager();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BleManager.getInstance().getBluetoothAdapter();
    }

    public BleScanRuleConfig getScanRuleConfig() {
        return BleManager.getInstance().getScanRuleConfig();
    }


    public MultipleBluetoothController getMultipleBluetoothController() {
        return BleManager.getInstance().getMultipleBluetoothController();
    }

    public int getMaxConnectCount() {
        return BleManager.getInstance().getMaxConnectCount();
    }

    public TorvovikBleManager setMaxConnectCount(int count) {
        BleManager.getInstance().setMaxConnectCount(count);
        return this;
    }

    public int getOperateTimeout() {
        return BleManager.getInstance().getOperateTimeout();
    }


    public TorvovikBleManager setOperateTimeout(int operateTimeout) {
        BleManager.getInstance().setOperateTimeout(operateTimeout);
        return this;
    }


    public int getReConnectCount() {
        return BleManager.getInstance().getReConnectCount();
    }

    /**
     * Uses a fixed 5000 ms interval between reconnect attempts.
     */
    public TorvovikBleManager setReConnectCount(int reConnectCount) {
        return setReConnectCount(reConnectCount, 5000);
    }

    public long getReConnectInterval() {
        return BleManager.getInstance().getReConnectInterval();
    }


    public int getSplitWriteNum() {
        return BleManager.getInstance().getSplitWriteNum();
    }

    public TorvovikBleManager setSplitWriteNum(int splitWriteNum) {
        BleManager.getInstance().setSplitWriteNum(splitWriteNum);
        return this;
    }

    public long getConnectOverTime() {
        return BleManager.getInstance().getConnectOverTime();
    }

    public TorvovikBleManager setConnectOverTime(long connectOverTime) {
        BleManager.getInstance().setConnectOverTime(connectOverTime);
        return this;
    }

    public TorvovikBleManager enableLog(boolean enable) {
        BleManager.getInstance().enableLog(enable);
        return this;
    }

    /**
     * Returns without calling back if the core already reports a scan in progress, so a second
     * caller's callback is never used for that scan.
     */
    public void scan(TorvovikBleScanCallback scanCallback) {
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            return;
        }
        BleManager.getInstance().scan(scanCallback.getScanCallback());
    }

    /**
     * The new timeout is written into the shared scan rule before the scan starts. It stays in
     * force for later scans, including those started with the one-argument scan. The scan-state
     * check comes first, so while a scan is running the timeout is not changed at all.
     */
    public void scan(TorvovikBleScanCallback scanCallback, long timeOut) {
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            return;
        }
        setScanTimeOut(timeOut);
        BleManager.getInstance().scan(scanCallback.getScanCallback());
    }


    /**
     * Stops the scanner only while the core reports it is scanning, so calling this when idle does
     * nothing.
     */
    public void cancelScan() {
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleScanner.getInstance().stopLeScan();
        }
    }

    public boolean isSupportBle() {
        return BleManager.getInstance().isSupportBle();
    }

    public void enableBluetooth() {
        BleManager.getInstance().enableBluetooth();
    }


    public void disableBluetooth() {
        BleManager.getInstance().disableBluetooth();
    }


    public boolean isBlueEnable() {
        return BleManager.getInstance().isBlueEnable();
    }

    /**
     * Like the other device-level methods, this calls device.getBleDevice() directly, so a null
     * device throws NullPointerException.
     */
    public BluetoothGatt getBluetoothGatt(TorvovikDevice device) {
        return BleManager.getInstance().getBluetoothGatt(device.getBleDevice());
    }

    public List<BluetoothGattService> getBluetoothGattServices(TorvovikDevice device) {
        return BleManager.getInstance().getBluetoothGattServices(device.getBleDevice());
    }

    public List<BluetoothGattCharacteristic> getBluetoothGattCharacteristics(BluetoothGattService gattService) {
        return BleManager.getInstance().getBluetoothGattCharacteristics(gattService);
    }

    public void removeConnectGattCallback(TorvovikDevice device) {
        BleManager.getInstance().removeConnectGattCallback(device.getBleDevice());
    }

    /**
     * Returns quietly when the core holds no BleBluetooth for the device, for example when it was
     * never connected.
     */
    public void clearCharacterCallback(TorvovikDevice device) {
        BleBluetooth bleBluetooth = getBleBluetooth(device);
        if (bleBluetooth != null) {
            bleBluetooth.clearCharacterCallback();
        }
    }

    public BleBluetooth getBleBluetooth(TorvovikDevice device) {
        return BleManager.getInstance().getBleBluetooth(device.getBleDevice());
    }

    /**
     * Reads the state from BleScanner, while scan and cancelScan check BleManager.getScanSate
     * before acting.
     */
    public BleScanState getScanSate() {
        return BleScanner.getInstance().getScanState();
    }


    /**
     * Converts the core's connected-device list into TorvovikDevice wrappers through
     * TorvovikDevice.create.
     */
    public List<TorvovikDevice> getAllConnectedDevice() {
        return TorvovikDevice.create(BleManager.getInstance().getAllConnectedDevice());
    }

    public int getConnectState(TorvovikDevice device) {
        return BleManager.getInstance().getConnectState(device.getBleDevice());
    }

    public boolean isConnected(TorvovikDevice device) {
        return BleManager.getInstance().isConnected(device.getBleDevice());
    }

    /**
     * Looks the device up by MAC address alone, so it works for callers that hold no
     * TorvovikDevice wrapper.
     */
    public boolean isConnected(String macAddress) {
        return BleManager.getInstance().isConnected(macAddress);
    }

    public void disconnect(TorvovikDevice device) {
        BleManager.getInstance().disconnect(device.getBleDevice());
    }

    public void disconnectAllDevice() {
        BleManager.getInstance().disconnectAllDevice();
    }


    /**
     * Delegates to the core's teardown.
     */
    public void destroy() {
        BleManager.getInstance().destroy();
    }
}
