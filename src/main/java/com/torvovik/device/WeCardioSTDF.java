/*
 * Drives a one-channel ECG Bluetooth LE device through the shared BleManager, with
 * WeCardioSTDFConverter turning its packets into data-provider calls. On connect it first writes
 * the phone clock to the device and only then finishes the base connect. Live ECG starts by
 * subscribing to the ECG characteristic and then writing the start command; each packet then
 * advances a time counter, feeds a QRS detector for heart rate and goes to the converter. Offline
 * records need getOfflineNumber's chain of subscribe, request and subscribe to finish before
 * getOfflineData asks for records, which arrive through those subscriptions. Clock reads subscribe
 * first and take the reply from a notification.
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
import com.torvovik.jni.util.QRSDetCache;
import com.torvovik.jni.util.QRSDetUtil;
import com.torvovik.util.ByteUtil;
import com.torvovik.util.UUIDUtil;

import java.util.Calendar;

/**
 * Keeps the live elapsed time, the QRS sample counters and the RR cache as instance state; only
 * time, converter, keepData and prepareDuration survive parceling.
 */
class WeCardioSTDF extends SimpleTorvovikDevice {
    private final int ADUNIT = 840;
    private final int PASSAGE_NUMBERS = 1;
    /**
     * Used both as getSampling's value and as the rate given to the QRS detector; ten points per
     * packet at 200 samples per second gives the 0.05 s step added to time.
     */
    static final int SAMPLING = 200;
    /**
     * Part codes passed to converter.convert: PART_ONE selects the live-sample path and OFFLINE
     * the record path.
     */
    static final int PART_ONE = 1;
    static final int OFFLINE = 2;
    static final int GET_RTC_TIME = 3;

    /**
     * Short 16-bit ids expanded by UUIDUtil.getUUID: the ECG pair notifies live and offline sample
     * packets, the WRITE pair takes commands, and the READ pair notifies the offline count and
     * clock replies.
     */
    private final int ECG_SUUID = 0xFFB1;
    private final int ECG_CUUID = 0xFFB2;
    private final int WRITE_SUUID = 0xFFF0;
    private final int WRITE_CUUID = 0xFFF1;
    private final int READ_SUUID = 0xFFE0;
    private final int READ_CUUID = 0xFFE1;

    /**
     * Standard Bluetooth Battery Service and Battery Level characteristic, read in getBattery.
     */
    private final int BATTERY_SUUID = 0x180F;
    private final int BATTERY_CUUID = 0x2A19;

    /**
     * Each command is passed through ByteUtil.completeByteArray(20, ...) before writing; the
     * set-clock frame is built by hand in setRtcTime instead.
     */
    private final byte[] GET_ECG_DATA_COMMOND = {(byte) 0xAA, (byte) 0xAA};

    private final byte[] GET_OFFLINE_DATA_NUMBS = {0x10, 0x10};
    private final byte[] GET_OFFLINE_DATAS = {0x11, 0x11};

    private final byte[] GET_RTC_TIME_COMMOND = {0x14, 0x14};
    private final byte[] SET_RTC_TIME_COMMOND = {0x15, 0x15};

    /**
     * Seconds of live ECG received, compared with prepareDuration to decide when packets start
     * being saved.
     */
    private float time;

    private final int POINTS_EACH_RECEIVED = 10;
    private int count = 0;
    private int preOffsetPoint = 0;//检测的BUFFER的偏移点左边，这个值主要来计算RR间期
    private int currentOffsetPoint = 0;//检测的BUFFER的偏移点右边，这个值主要来计算RR间期

    /**
     * The listener gets the value polled from this cache after each add, not the raw value just
     * added.
     */
    QRSDetCache qrsDetCache;

    /**
     * The detector is primed with a zero sample and last argument 1 at rates 160, 200 and 320
     * before any real sample is fed with last argument 0; the parcel constructor repeats this so a
     * restored instance starts the same way.
     */
    WeCardioSTDF() {
        super();
        converter = new WeCardioSTDFConverter();
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    @Override
    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status, TorvovikBleGattCallback callback) {
        // Base onConnectSuccess runs from both the success and failure branches, so a failed clock
        // write never blocks the connection being reported.
        setRtcTime(bleDevice, System.currentTimeMillis(), new TorvovikBleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                WeCardioSTDF.super.onConnectSuccess(bleDevice, gatt, status, callback);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                WeCardioSTDF.super.onConnectSuccess(bleDevice, gatt, status, callback);
            }
        });
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_wecardio_un;
    }

    @Override
    public void getData(DataProvider dataProvider, BleDevice bleDevice, final TorvovikBleDataCallback callback, boolean keepTime) {
        // Notifications are enabled before the start command is written, so packets streamed right
        // after the command have a subscriber.
        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(ECG_SUUID).toString(),
                UUIDUtil.getUUID(ECG_CUUID).toString(), new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        // With keepTime set, time keeps counting from the previous session, so
                        // progress and the prepareDuration window continue instead of restarting
                        // at zero.
                        if(!keepTime) {
                            time = 0;
                        }
                        sendECGData(bleDevice, callback);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Assumes one notification per 0.05 s of signal, which matches a 20-byte
                        // packet of ten points at 200 samples per second.
                        time += 0.05f;
                        callback.onDataProgress(time);
                        // A 20-byte packet yields ten samples for the heart-rate detector.
                        int[] points = getPoints(data);
                        if(points!=null){
                            calcHRValue(points);
                        }
                        // Packets are stored only once time passes prepareDuration and keepData is
                        // set, so roughly the first prepareDuration seconds are shown but not
                        // kept.
                        converter.convert(dataProvider, data, PART_ONE, time > prepareDuration && keepData);
                        callback.onDataChanged(data);
                    }
                });
    }

    /**
     * Pairs bytes 2i and 2i+1 through ByteUtil.getPointForLE; an odd trailing byte is dropped, so
     * 20 bytes give 10 points.
     */
    private int[] getPoints(byte[] tempArr) {
        int i;
        int[] pt = new int[tempArr.length / 2];
        i = 0;
        while (i < tempArr.length / 2) {
            pt[i] = ByteUtil.getPointForLE(tempArr[i * 2], tempArr[i * 2 + 1]);
            i++;
        }
        return pt;
    }

    /**
     * Bit position inside a byte for a bit index counted from the start of the packet; callers
     * shift by 7 minus this, so bits are counted from the most significant end.
     */
    public static byte getOffset(int index) {
        return (byte) (index % 8);
    }

    /**
     * Byte that holds the given bit index; index 0 gives 0 either way, and for example index 0x10
     * gives byte 2.
     */
    private static byte getBytesIndex(int index) {
        return (byte) ((index == 0) ? 0 : (index / 8));
    }

    /**
     * Takes bits 4 to 15 of the first two bytes as twelve extra high bits, then reads bytes 2 to
     * 19 in six groups of three, each giving two values: low byte from the outer bytes, bits 8 to
     * 11 from the middle byte's two nibbles, bit 12 from the matching extra bit. For example,
     * bytes 0x34, 0xAB, 0x56 with both extra bits zero give 0xA34 and 0xB56. Input shorter than 20
     * bytes makes indexing throw.
     */
    private int[] parserHeartData(short[] unsignHeartDatas) {
        byte[] r4s = new byte[12];
        byte r4_bitIndex = 0;
        for (int g = 0x04; g <= 0x0f; g++) {
            r4s[r4_bitIndex++] = ((byte) (
                    (unsignHeartDatas[getBytesIndex(g)] >> (7 - getOffset(g)) & 0x01)));
        }
        int[] heartdatas = new int[12];
        byte heartdatas_index = 0;
        // 每3字节拆成两个12位数据，最高位来自r4s
        for (int g = 0x10; g <= 0x9f; g = g + 24) {
            heartdatas[heartdatas_index] = (unsignHeartDatas[getBytesIndex(g)])
                    | ((r4s[heartdatas_index] << 12)
                    | ((unsignHeartDatas[getBytesIndex(g + 8)] >> 4 & 0x0f) << 8));
            heartdatas_index++;
            heartdatas[heartdatas_index] = (unsignHeartDatas[getBytesIndex(g + 16)])
                    | ((r4s[heartdatas_index] << 12)
                    | ((unsignHeartDatas[getBytesIndex(g + 8)] & 0x0F) << 8));
            heartdatas_index++;
        }
        return heartdatas;
    }

    private int[] toHeartData(byte[] oriData) {
        // Widens every byte to 0..255 so shifts and ORs below do not pick up sign bits.
        short[] shortDatas = new short[oriData.length];
        int i = 0;
        while (i < oriData.length) {
            shortDatas[i] = (short) (oriData[i] & 0xff);
            i++;
        }
        // A set top bit in the first byte makes this return null without parsing.
        if ((shortDatas[0] >> 7 & 0x01) != 0) {
            return null;
        }
        return parserHeartData(shortDatas);
    }

    /**
     * 根据RR间期计算心率.
     *
     * @param buffer 心电点
     */
    public void calcHRValue(int[] buffer) {
        // Feeds samples one at a time into the detector; a nonzero result marks a QRS, and the
        // sample spacing since the previous QRS is handed to getHRValueFromPoint. For example,
        // beats 160 samples apart at 200 samples per second are 0.8 s apart.
        int hrres;
        int newRR;
        int oldRR;

        if (buffer != null) {
            for (int i = 0; i < buffer.length; i++) {
                hrres = QRSDetUtil.doQRSDet(SAMPLING, buffer[i], 0);
                // Counts every sample ever fed, across packets, so spacing between beats in
                // different packets is still measured.
                currentOffsetPoint++;
                if (hrres != 0)//检测到QRS波群。
                {
                    // While preOffsetPoint is 0 the first detected QRS only sets the reference
                    // point and nothing is reported.
                    if (preOffsetPoint != 0) {
                        oldRR = (int) QRSDetUtil.getHRValueFromPoint(SAMPLING, preOffsetPoint, currentOffsetPoint);
                        qrsDetCache.add(oldRR);
                        newRR = qrsDetCache.poll();
                        if (listener != null) {
                            listener.onReceiver(newRR);
                        }
                    }
                    preOffsetPoint = currentOffsetPoint;

                }
            }
        }
    }

    /**
     * onDataSuccess fires only once the start command is written, after the subscription is
     * already in place.
     */
    private void sendECGData(final BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().write(bleDevice, UUIDUtil.getUUID(WRITE_SUUID).toString(), UUIDUtil.getUUID(WRITE_CUUID).toString(),
                ByteUtil.completeByteArray(20, GET_ECG_DATA_COMMOND), new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }
                });
    }

    @Override
    public void getDataCode(BleDevice bleDevice, String code, TorvovikBleDataCallback callback) {
    }

    @Override
    public void getOfflineNumber(final DataProvider dataProvider, final BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(READ_SUUID).toString(),
                UUIDUtil.getUUID(READ_CUUID).toString(), new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        getOfflineCount(dataProvider, bleDevice, callback);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        converter.convert(dataProvider, data, OFFLINE, keepData);
                        callback.onDataChanged(data);
                    }
                });
    }

    private void getOfflineCount(final DataProvider dataProvider, final BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().write(bleDevice, UUIDUtil.getUUID(WRITE_SUUID).toString(), UUIDUtil.getUUID(WRITE_CUUID).toString(),
                ByteUtil.completeByteArray(20, GET_OFFLINE_DATA_NUMBS), new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // Records themselves are only sent after getOfflineData writes its
                        // request; success is reported once their subscription exists.
                        notifyOfflineData(dataProvider, bleDevice, callback);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }
                });
    }

    private void notifyOfflineData(final DataProvider dataProvider, final BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(ECG_SUUID).toString(),
                UUIDUtil.getUUID(ECG_CUUID).toString(), new BleNotifyCallback() {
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
                        converter.convert(dataProvider, data, OFFLINE, keepData);
                        callback.onDataChanged(data);
                    }
                });
    }

    @Override
    public void getOfflineData(BleDevice bleDevice, TorvovikBleWriteCallback bleWriteCallback) {
        BleManager.getInstance().write(bleDevice, UUIDUtil.getUUID(WRITE_SUUID).toString(), UUIDUtil.getUUID(WRITE_CUUID).toString(),
                ByteUtil.completeByteArray(20, GET_OFFLINE_DATAS), new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        bleWriteCallback.onWriteSuccess(current, total, justWrite);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        bleWriteCallback.onWriteFailure(exception);
                    }
                });
    }

    @Override
    public void getRtcTime(BleDevice bleDevice, final RtcTimeCallback callback) {
        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(READ_SUUID).toString(),
                UUIDUtil.getUUID(READ_CUUID).toString(), new BleNotifyCallback() {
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
                        // Fewer than six bytes cannot hold all time fields, so it is reported as a
                        // failure rather than indexing past the end.
                        if (data.length < 6) {
                            callback.onFailure(new OtherException("GET RTC TIME FAILURE"));
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(data[0] + 2000, data[1] - 1, data[2], data[3], data[4], data[5]);
                            callback.onRtcTime(calendar.getTimeInMillis());
                        }
                    }
                });
    }

    /**
     * Write success alone reports nothing; the time arrives later through onCharacteristicChanged
     * in getRtcTime.
     */
    private void sendGetRtcCommond(BleDevice bleDevice, final RtcTimeCallback callback) {
        BleManager.getInstance().write(bleDevice, UUIDUtil.getUUID(WRITE_SUUID).toString(), UUIDUtil.getUUID(WRITE_CUUID).toString(),
                ByteUtil.completeByteArray(20, GET_RTC_TIME_COMMOND), new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {

                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onFailure(exception);
                    }
                });
    }

    @Override
    public void setRtcTime(BleDevice bleDevice, long mills, final TorvovikBleWriteCallback bleWriteCallback) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        byte[] data = new byte[20];
        System.arraycopy(SET_RTC_TIME_COMMOND, 0, data, 0, SET_RTC_TIME_COMMOND.length);
        byte[] time = new byte[]{
                (byte) (calendar.get(Calendar.YEAR) - 2000),
                (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) calendar.get(Calendar.DAY_OF_MONTH),
                (byte) calendar.get(Calendar.HOUR_OF_DAY),
                (byte) calendar.get(Calendar.MINUTE),
                (byte) calendar.get(Calendar.SECOND),
        };
        System.arraycopy(time, 0, data, SET_RTC_TIME_COMMOND.length, time.length);
        BleManager.getInstance().write(bleDevice, UUIDUtil.getUUID(WRITE_SUUID).toString(), UUIDUtil.getUUID(WRITE_CUUID).toString(),
                data, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        bleWriteCallback.onWriteSuccess(current, total, justWrite);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        bleWriteCallback.onWriteFailure(exception);
                    }
                });
    }

    @Override
    public void getBattery(BleDevice bleDevice, final BatteryCallback callback) {
        // Reports the first byte as an unsigned 0..255 value; a null or empty read is turned into
        // an error.
        BleManager.getInstance().read(bleDevice, UUIDUtil.getUUID(BATTERY_SUUID).toString(),
                UUIDUtil.getUUID(BATTERY_CUUID).toString(), new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        if (data == null || data.length < 1) {
                            callback.onError(new OtherException("get battery error"));
                        } else {
                            callback.onSuccess(data[0] & 0xff);
                        }
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public String getName() {
        return "WeCardio STDF";
    }

    @Override
    public int getSampling() {
        return SAMPLING;
    }

    @Override
    public int getPassageNumbers() {
        return PASSAGE_NUMBERS;
    }

    @Override
    public int getADUnit() {
        return ADUNIT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.time);
        dest.writeParcelable(this.converter, flags);
        dest.writeByte(this.keepData ? (byte) 1 : (byte) 0);
        dest.writeInt(this.prepareDuration);
    }

    /**
     * QRS counters start at zero and the cache is rebuilt, so heart-rate tracking restarts after
     * restore.
     */
    protected WeCardioSTDF(Parcel in) {
        this.time = in.readFloat();
        this.converter = in.readParcelable(IConverter.class.getClassLoader());
        this.keepData = in.readByte() != 0;
        this.prepareDuration = in.readInt();

        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();

    }

    /**
     * Parcelable factory used by Android to rebuild instances through the parcel constructor.
     */
    public static final Parcelable.Creator<WeCardioSTDF> CREATOR = new Parcelable.Creator<WeCardioSTDF>() {
        @Override
        public WeCardioSTDF createFromParcel(Parcel source) {
            return new WeCardioSTDF(source);
        }

        @Override
        public WeCardioSTDF[] newArray(int size) {
            return new WeCardioSTDF[size];
        }
    };
}
