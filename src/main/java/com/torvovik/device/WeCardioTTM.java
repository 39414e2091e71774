/*
 * Drives one single-channel ECG device over BLE through BleManager. Commands go to the FFF0/FFF1
 * write characteristic, and replies come back as notifications: live and offline samples on the
 * ECG characteristic, and the offline count and the clock on the FFE0/FFE1 read characteristic.
 * The live-data, offline-count and clock requests subscribe first and send their command only from
 * onNotifySuccess, so the listener exists before any reply can arrive. Raw notification bytes go
 * to a WeCardioTTMConverter along with a part code. That converter, the elapsed-time counter and
 * the inherited keepData and prepareDuration flags are carried across Parcel round trips.
 */
package com.torvovik.device;

import android.bluetooth.BluetoothGatt;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.ble.callback.BatteryCallback;
import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleGattCallback;
import com.torvovik.ble.callback.TorvovikBleWriteCallback;
import com.torvovik.ble.callback.RtcTimeCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.R;
import com.torvovik.blecore.callback.BleNotifyCallback;
import com.torvovik.blecore.callback.BleReadCallback;
import com.torvovik.blecore.callback.BleWriteCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.blecore.exception.OtherException;
import com.torvovik.util.ByteUtil;
import com.torvovik.util.UUIDUtil;

import java.util.Calendar;

/**
 * ECG Device implements low-level communication protocols , and implement the generic API interface
 *
 * @see TorvovikBleDevice
 */

class WeCardioTTM extends SimpleTorvovikDevice {

    // the scope/range of device's AD data
    private final int ADUNIT = 840;

    // total AD channels of the device
    private final int PASSAGE_NUMBERS = 1;

    // "ECG_SUUID" + "ECG_CUUID" are used for notifying & delivering online ECG data
    private final int ECG_SUUID = 0xFFB1;
    private final int ECG_CUUID = 0xFFB2;

    // "WRITE_SUUID" + "WRITE_CUUID" are used for sending commands to device
    private final int WRITE_SUUID = 0xFFF0;
    private final int WRITE_CUUID = 0xFFF1;

    // "READ_SUUID" + "READ_CUUID" are used for notifying & delivering command feed back(offline data etc..) to APP
    private final int READ_SUUID = 0xFFE0;
    private final int READ_CUUID = 0xFFE1;

    // "BATTERY_SUUID" + "BATTERY_CUUID" are used for getting current battery
    private final int BATTERY_SUUID = 0x180F;
    private final int BATTERY_CUUID = 0x2A19;

    /**
     * Each command opcode is a repeated byte pair; setRtcTime places its six time bytes right
     * after the pair, at offsets 2 to 7 of a 20-byte buffer.
     */
    private final byte[] GET_ECG_DATA_COMMOND = new byte[]{(byte) 0xAA, (byte) 0xAA};
    private final byte[] GET_OFFLINE_DATA_NUMBS = new byte[]{0x10, 0x10};
    private final byte[] GET_OFFLINE_DATAS = new byte[]{0x11, 0x11};
    private final byte[] GET_RTC_TIME_COMMOND = new byte[]{0x14, 0x14};
    private final byte[] SET_RTC_TIME_COMMOND = new byte[]{0x15, 0x15};

    // device's current sampling readonly.
    static final int SAMPLING = 200;

    // data part identifiers passed to the converter
    static final int PART_ONE = 1;
    static final int GET_RTC_TIME = 3;
    /**
     * This part code makes the converter treat bytes as an offline count, an end marker or stored
     * samples, instead of live points.
     */
    static final int OFFLINE = 2;

    /**
     * Number of samples in one live notification; with SAMPLING at 200, each notification advances
     * time by 10 / 200 = 0.05 seconds.
     */
    private final int POINTS_EACH_RECEIVED = 10;

    /**
     * Seconds of live ECG received so far; it drives the progress callbacks and the
     * prepareDuration gate on recording, and it survives parceling.
     */
    private float time;

    /**
     * A device built without a parcel starts with a fresh converter whose offline state is empty.
     */
    WeCardioTTM() {
        this.converter = new WeCardioTTMConverter();
    }

    @Override
    public int getADUnit() {
        return ADUNIT;
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_wecardio_un;
    }

    @Override
    public int getPassageNumbers() {
        return PASSAGE_NUMBERS;
    }

    @Override
    public int getSampling() {
        return SAMPLING;
    }

    @Override
    public String getName() {
        return "WeCardio TTM";
    }

    @Override
    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status, TorvovikBleGattCallback callback) {
        WeCardioTTM.this.setRtcTime(bleDevice, System.currentTimeMillis(), new TorvovikBleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                WeCardioTTM.super.onConnectSuccess(bleDevice, gatt, status, callback);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                WeCardioTTM.super.onConnectSuccess(bleDevice, gatt, status, callback);
            }
        });

    }

    @Override
    public void getData(DataProvider provider, BleDevice bleDevice, TorvovikBleDataCallback callback, boolean keep) {
        BleManager.getInstance().notify(//
                bleDevice,//
                UUIDUtil.getUUID(ECG_SUUID).toString(),//
                UUIDUtil.getUUID(ECG_CUUID).toString(),//
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        if (!keep) time = 0;
                        sendECGData(bleDevice, callback);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // After 20 notifications time reaches 1.0 s. Samples are recorded only
                        // once time exceeds prepareDuration and keepData is on, so the first
                        // prepareDuration seconds are shown but not stored.
                        time += (float) POINTS_EACH_RECEIVED / SAMPLING;
                        callback.onDataProgress(time);
                        converter.convert(provider, data, PART_ONE, time > prepareDuration && keepData);
                        // The raw packet is forwarded after conversion, so the provider already
                        // holds these points when the callback sees the packet.
                        callback.onDataChanged(data);
                    }
                });
    }

    /**
     * Writes the start command; only getData's onNotifySuccess calls it, so the ECG subscription
     * exists before streaming begins.
     */
    private void sendECGData(BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().write(//
                bleDevice,//
                UUIDUtil.getUUID(WRITE_SUUID).toString(),//
                UUIDUtil.getUUID(WRITE_CUUID).toString(),//
                ByteUtil.completeByteArray(20, GET_ECG_DATA_COMMOND),//
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] bytes) {
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }
                });
    }

    @Override
    public void getDataCode(BleDevice bleDevice, String deviceCode, TorvovikBleDataCallback callback) {

    }

    @Override
    public void getOfflineNumber(final DataProvider provider, final BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().notify(//
                bleDevice,//
                UUIDUtil.getUUID(READ_SUUID).toString(),//
                UUIDUtil.getUUID(READ_CUUID).toString(),//
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        getOfflineCount(provider, bleDevice, callback);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // keepData is passed along, but the converter's OFFLINE branch does not
                        // forward it to convertOfflineData.
                        converter.convert(provider, data, OFFLINE, keepData);
                        callback.onDataChanged(data);
                    }
                });
    }

    /**
     * Second step of getOfflineNumber; if the write fails, the chain ends with onDataFailure and
     * the ECG subscription is never opened.
     */
    private void getOfflineCount(final DataProvider provider, final BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().write(//
                bleDevice,//
                UUIDUtil.getUUID(WRITE_SUUID).toString(),//
                UUIDUtil.getUUID(WRITE_CUUID).toString(),//
                ByteUtil.completeByteArray(20, GET_OFFLINE_DATA_NUMBS),//
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] bytes) {
                        // Success is reported once the ECG subscription that carries the offline
                        // samples exists.
                        notifyOfflineData(provider, bleDevice, callback);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }
                });
    }

    /**
     * Third step of the chain. Its onDataSuccess tells the caller that both listeners are in place
     * before getOfflineData sends its separate transfer command.
     */
    private void notifyOfflineData(final DataProvider provider, final BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().notify(//
                bleDevice,//
                UUIDUtil.getUUID(ECG_SUUID).toString(),//
                UUIDUtil.getUUID(ECG_CUUID).toString(),//
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        converter.convert(provider, data, OFFLINE, keepData);
                        callback.onDataChanged(data);
                    }
                });
    }

    @Override
    public void getOfflineData(BleDevice bleDevice, final TorvovikBleWriteCallback callback) {
        BleManager.getInstance().write(//
                bleDevice,//
                UUIDUtil.getUUID(WRITE_SUUID).toString(),//
                UUIDUtil.getUUID(WRITE_CUUID).toString(),//
                ByteUtil.completeByteArray(20, GET_OFFLINE_DATAS),//
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] bytes) {
                        callback.onWriteSuccess(i, i1, bytes);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onWriteFailure(exception);
                    }
                });
    }

    @Override
    public void getRtcTime(final BleDevice bleDevice, final RtcTimeCallback callback) {
        BleManager.getInstance().notify(//
                bleDevice,//
                UUIDUtil.getUUID(READ_SUUID).toString(),//
                UUIDUtil.getUUID(READ_CUUID).toString(),//
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        sendGetRtcCommond(bleDevice, callback);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // A reply shorter than six bytes cannot hold year through second, so it is
                        // reported as a failure.
                        if (data.length < 6) {
                            callback.onFailure(new OtherException("GET RTC TIME FAILURE"));
                            return;
                        }
                        Calendar calendar = Calendar.getInstance();
                        // Decodes the layout that setRtcTime writes: the year as an offset from
                        // 2000 and a 1-based month, so a month byte of 1 becomes Calendar month 0.
                        calendar.set(data[0] + 2000, data[1] - 1, data[2], data[3], data[4], data[5]);
                        callback.onRtcTime(calendar.getTimeInMillis());
                    }
                });
    }

    private void sendGetRtcCommond(BleDevice bleDevice, final RtcTimeCallback callback) {
        BleManager.getInstance().write(//
                bleDevice,//
                UUIDUtil.getUUID(WRITE_SUUID).toString(),//
                UUIDUtil.getUUID(WRITE_CUUID).toString(),//
                ByteUtil.completeByteArray(20, GET_RTC_TIME_COMMOND),//
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] bytes) {

                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onFailure(exception);
                    }
                });
    }

    @Override
    public void setRtcTime(BleDevice bleDevice, long timestamp, final TorvovikBleWriteCallback callback) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        byte[] commond = new byte[20];
        System.arraycopy(SET_RTC_TIME_COMMOND, 0, commond, 0, SET_RTC_TIME_COMMOND.length);
        byte[] time = new byte[6];
        time[0] = (byte) (calendar.get(Calendar.YEAR) - 2000);
        // Calendar months are 0-based and the device byte is 1-based, so Calendar month 11 is sent
        // as 12.
        time[1] = (byte) (calendar.get(Calendar.MONTH) + 1);
        time[2] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        time[3] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        time[4] = (byte) calendar.get(Calendar.MINUTE);
        time[5] = (byte) calendar.get(Calendar.SECOND);
        System.arraycopy(time, 0, commond, SET_RTC_TIME_COMMOND.length, time.length);
        BleManager.getInstance().write(//
                bleDevice,//
                UUIDUtil.getUUID(WRITE_SUUID).toString(),//
                UUIDUtil.getUUID(WRITE_CUUID).toString(),//
                commond,//
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] bytes) {
                        callback.onWriteSuccess(i, i1, bytes);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onWriteFailure(exception);
                    }
                });
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.time);
        dest.writeParcelable(converter, flags);
        dest.writeByte(this.keepData ? (byte) 1 : (byte) 0);
        dest.writeInt(this.prepareDuration);
    }

    /**
     * Reads the fields in writeToParcel's order; the converter comes back with its offline buffer
     * and its filter flag.
     */
    protected WeCardioTTM(Parcel in) {
        this.time = in.readFloat();
        this.converter = in.readParcelable(IConverter.class.getClassLoader());
        this.keepData = in.readByte() != 0;
        this.prepareDuration = in.readInt();
    }

    public static final Parcelable.Creator<WeCardioTTM> CREATOR = new Parcelable.Creator<WeCardioTTM>() {
        @Override
        public WeCardioTTM createFromParcel(Parcel source) {
            return new WeCardioTTM(source);
        }

        @Override
        public WeCardioTTM[] newArray(int size) {
            return new WeCardioTTM[size];
        }
    };

    @Override
    public void getBattery(BleDevice bleDevice, final BatteryCallback callback) {
        BleManager.getInstance().read(//
                bleDevice,//
                UUIDUtil.getUUID(BATTERY_SUUID).toString(),//
                UUIDUtil.getUUID(BATTERY_CUUID).toString(),//
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        // A null or empty reply is turned into an error instead of an index
                        // exception.
                        if (data == null || data.length < 1) {
                            callback.onError(new OtherException("get battery error"));
                            return;
                        }
                        callback.onSuccess(data[0] & 255);
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        callback.onError(exception);
                    }
                });
    }
}
