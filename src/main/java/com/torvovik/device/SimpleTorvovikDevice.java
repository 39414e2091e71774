/*
 * Base implementation of the device interface. connect hands BleManager connection events to
 * package-private hooks, and each hook wraps the raw BleDevice in a new TorvovikDevice before
 * calling the caller's TorvovikBleGattCallback. Most device operations here fail at once through
 * their callback with an OtherException, so a concrete class must override any operation its
 * device supports. Record retrieval and both filter calls delegate to the protected converter,
 * which this class never assigns. createParamsBytes builds framed command packets from a header, a
 * length byte, a command code, parameters and an XOR checksum.
 */
package com.torvovik.device;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.torvovik.ble.callback.BatteryCallback;
import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleEigthLDataCallBack;
import com.torvovik.ble.callback.TorvovikBleGattCallback;
import com.torvovik.ble.callback.TorvovikBleHolterDataCallback;
import com.torvovik.ble.callback.TorvovikBleWriteCallback;
import com.torvovik.ble.callback.RtcTimeCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.R;
import com.torvovik.blecore.callback.BleGattCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.blecore.exception.OtherException;
import com.torvovik.jni.callback.HeatRateListener;

import java.util.Map;

/**
 * Abstract, so a concrete device class decides which operations to override and what converter to
 * assign.
 */
abstract class SimpleTorvovikDevice implements ITorvovikDevice {

    /**
     * Never assigned here. getRecordData dereferences it without a check, so it must be set before
     * that call. openFilter and ecgFragmentFilter skip it when it is null.
     */
    protected IConverter converter;
    /**
     * Starts true and changes only through setKeepData.
     */
    protected boolean keepData = true;
    /**
     * Starts at 0; setPrepareDuration stores its argument as seconds.
     */
    protected int prepareDuration;
    /**
     * Null until setHeatRateListenr stores one; getHeatRateListener returns it as stored.
     */
    protected HeatRateListener listener;

    @Override
    public void connect(BleDevice bleDevice, TorvovikBleGattCallback callback) {
        // Each BleManager event is routed to an overridable hook that wraps the raw BleDevice in a
        // new TorvovikDevice before the caller sees it.
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                // Forwarded unchanged, because this event carries no BleDevice to wrap.
                callback.onStartConnect();
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // The call must be qualified with SimpleTorvovikDevice.this. The anonymous class's
                // own onConnectFail hides the outer overloads by name, so an unqualified call
                // would not reach the hook.
                SimpleTorvovikDevice.this.onConnectFail(bleDevice, exception, callback);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                SimpleTorvovikDevice.this.onConnectSuccess(bleDevice, gatt, status, callback);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                SimpleTorvovikDevice.this.onDisConnected(isActiveDisConnected, device, gatt, status, callback);
            }

        });
    }

    /**
     * Each hook builds a new TorvovikDevice per event, so callers get no shared instance across
     * events.
     */
    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status, TorvovikBleGattCallback callback) {
        TorvovikDevice device = TorvovikDevice.create(bleDevice);
        callback.onConnectSuccess(device, gatt, status);
    }

    void onConnectFail(BleDevice bleDevice, BleException exception, TorvovikBleGattCallback callback) {
        TorvovikDevice device = TorvovikDevice.create(bleDevice);
        callback.onConnectFail(device, exception);
    }

    void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status, TorvovikBleGattCallback callback) {
        TorvovikDevice device = TorvovikDevice.create(bleDevice);
        callback.onDisConnected(isActiveDisConnected, device, gatt, status);
    }

    @Override
    public void disConnect(BleDevice bleDevice) {
        BleManager.getInstance().removeConnectGattCallback(bleDevice);
        // The connect callback is removed before the disconnect is issued, so it is no longer
        // registered with BleManager while the disconnect runs.
        BleManager.getInstance().disconnect(bleDevice);
    }

    @Override
    public int getDeviceIcon() {
        // Generic icon used unless a subclass returns its own.
        return R.drawable.ic_unknown_device;
    }

    @Override
    public void getData(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleDataCallback dataCallback) {
        // Forwards with disconnect set to false to the four-argument overload, which fails by
        // default.
        getData(dataProvider, bleDevice, dataCallback, false);
    }

    @Override
    public void getData(final DataProvider dataProvider, BleDevice bleDevice, TorvovikBleDataCallback dataCallback, boolean disconnect, int timeout) {
        // Forwards to the four-argument overload, so overriding that overload also covers this
        // one.
        getData(dataProvider, bleDevice, dataCallback, false);
    }

    @Override
    public void getData(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleDataCallback dataCallback, boolean disconnect) {
        // Unsupported operations report through the callback instead of throwing, so callers
        // handle them on the same path as device errors.
        dataCallback.onDataFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void getDataHolter(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleHolterDataCallback dataCallback, String stTime, boolean disconnect) {
        dataCallback.onDataFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void notify(BleDevice bleDevice, TorvovikBleDataCallback dataCallback) {
        dataCallback.onDataFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void notifyEightL(BleDevice bleDevice, TorvovikBleEigthLDataCallBack dataCallback) {
        dataCallback.onDataFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void notifyOne(BleDevice bleDevice, TorvovikBleDataCallback dataCallback) {
        dataCallback.onDataFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void getDataCode(BleDevice bleDevice, String contration, TorvovikBleDataCallback dataCallback) {
        dataCallback.onDataFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void write(BleDevice bleDevice, int howMuch, TorvovikBleWriteCallback callback) {
        // Write-style operations fail through onWriteFailure. RTC reads use onFailure and battery
        // reads use onError, each matching its own callback type.
        callback.onWriteFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void getOfflineNumber(DataProvider provider, BleDevice bleDevice, TorvovikBleDataCallback callback) {
        callback.onDataFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void getOfflineData(BleDevice bleDevice, TorvovikBleWriteCallback callback) {
        callback.onWriteFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void getRtcTime(BleDevice bleDevice, RtcTimeCallback callback) {
        callback.onFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void setRtcTime(BleDevice bleDevice, long millis, TorvovikBleWriteCallback callback) {
        callback.onWriteFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void getBattery(BleDevice bleDevice, BatteryCallback callback) {
        callback.onError(new OtherException("this device not support this method"));
    }

    @Override
    public byte[] getRecordData(DataProvider provider) {
        // Calls the converter directly; a null converter fails here.
        return converter.getRecordData(provider);
    }

    @Override
    public boolean isKeepData() {
        return keepData;
    }

    @Override
    public void setKeepData(boolean keepData) {
        this.keepData = keepData;
    }

    @Override
    public int getPrepareDuration() {
        return prepareDuration;
    }

    @Override
    public void setPrepareDuration(int seconds) {
        this.prepareDuration = seconds;
    }

    @Override
    public void openFilter(boolean isOpen) {
        if (converter != null) {
            // When no converter is set, the filter setting is dropped.
            converter.openFilter(isOpen);
        }
    }

    @Override
    public int[] ecgFragmentFilter(int[] resource) {
        if (converter != null) {
            return converter.ecgFragmentFilter(resource);
        }
        // Returns an empty array rather than null, so callers can iterate the result without a
        // null check.
        return new int[0];
    }

    @Override
    public void setHeatRateListenr(HeatRateListener listenr) {
        // Logs the listener's string form before storing it.
        Log.d("DevLog", "SimpleTorvovikDevice.setHeatRateListenr.listenr:  " + listenr);
        this.listener = listenr;
    }

    @Override
    public HeatRateListener getHeatRateListener() {
        return listener;
    }

    @Override
    public void setDeviceParameter(BleDevice bleDevice, TorvovikBleWriteCallback callback) {
        callback.onWriteFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void setDeviceParameter(BleDevice bleDevice, Map<String, String> map, TorvovikBleWriteCallback callback) {
        callback.onWriteFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void setDeviceParameter(BleDevice bleDevice, Map<String, String> map, int deviceType, TorvovikBleWriteCallback callback) {
        callback.onWriteFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void getTemperatureData(BleDevice bleDevice, TorvovikBleDataCallback dataCallback) {
        dataCallback.onDataFailure(new OtherException("this device not support this method"));
    }

    @Override
    public void sendCommandType(BleDevice bleDevice, int howMuch, TorvovikBleWriteCallback callback) {
        callback.onWriteFailure(new OtherException("this device not support this method"));
    }

    /**
     * Does nothing, which matches hasDataPartTwo returning false.
     */
    @Override
    public void getDataPartTwo(BleDevice bleDevice) {

    }

    @Override
    public boolean hasDataPartTwo() {
        return false;
    }

    @Override
    public boolean isReverse() {
        // Returns true unless a subclass overrides it.
        return true;
    }

    /**
     * 根据命令类型构造相应的命令字节数组
     *
     * @param header       命令头字节
     * @param cmdCode      命令码
     * @param parametsByte 参数字节
     */
    protected byte[] createParamsBytes(byte[] header, int cmdCode, byte[] parametsByte) {
        // len counts the command code byte plus any parameter bytes. For example, three parameter
        // bytes give len 4.
        int len = 1;
        int count;
        // A null parametsByte means a command without parameters, so len stays 1.
        if (parametsByte != null) {
            len = parametsByte.length + len;
        }

        // The total is header + length byte + len + checksum byte. With a 2-byte header and 3
        // parameters that is 2 + 1 + 4 + 1 = 8.
        count = len + 2 + header.length;

        byte[] allbyte = new byte[count];
        count = 0;
        System.arraycopy(header, 0, allbyte, count, header.length);
        count = count + header.length;
        // Only the low 8 bits of len are stored.
        allbyte[count] = (byte) (len & 0xff);
        count = count + 1;
        allbyte[count] = (byte) (cmdCode & 0xff);
        count = count + 1;
        if (parametsByte != null) {
            System.arraycopy(parametsByte, 0, allbyte, count, parametsByte.length);
            count = count + parametsByte.length;
        }
        // Starts at 0xFF and XORs every byte except the last slot, which is still zero. For header
        // {0x01,0x02}, len 1, cmd 0x10: 0xFF^0x01^0x02^0x01^0x10 = 0xED.
        int crc = 0xFF;
        for (int i = 0; i < allbyte.length - 1; i++) {
            crc = crc ^ (allbyte[i] & 0xFF);
        }
        // At this point count equals allbyte.length - 1, so the checksum fills the final byte.
        allbyte[count] = (byte) (crc & 0xff);
        return allbyte;
    }
}
