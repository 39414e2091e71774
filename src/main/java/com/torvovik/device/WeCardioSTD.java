/*
 * Drives a single-channel ECG device sampled at 200 Hz over BLE. The battery level comes from one
 * read of the standard battery characteristic, and ECG packets arrive as notifications on a custom
 * characteristic. Each notification advances an elapsed-time clock and goes to the converter,
 * which stores the packet and decodes it into the DataProvider. The packet is also decoded here
 * into samples that feed the QRS detector, and heart-rate values reach the listener. Detector
 * state lives in currentOffsetPoint, preOffsetPoint and qrsDetCache, and only time, converter,
 * keepData and prepareDuration survive parceling.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.ble.callback.BatteryCallback;
import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.R;
import com.torvovik.blecore.callback.BleNotifyCallback;
import com.torvovik.blecore.callback.BleReadCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.blecore.exception.OtherException;
import com.torvovik.jni.util.QRSDetCache;
import com.torvovik.jni.util.QRSDetUtil;
import com.torvovik.util.ByteUtil;
import com.torvovik.util.UUIDUtil;

/**
 * 心电描述
 * 数据解析
 */
class WeCardioSTD extends SimpleTorvovikDevice {

    private final int SAMPLING = 200;
    private final int ADUNIT = 840;
    private final int PASSAGE_NUMBERS = 1;

    private final int ECG_SUUID = 0xFFB1;
    private final int ECG_CUUID = 0xFFB2;

    private final int BATTERY_SUUID = 0x180F;
    private final int BATTERY_CUUID = 0x2A19;

    private final int PART_ONE = 1;

    /**
     * Samples per notification. With SAMPLING at 200, each packet adds 10 / 200 = 0.05 s to time,
     * so this must match the number of two-byte points a packet carries (10 for a 20-byte packet).
     */
    private final int POINTS_EACH_RECEIVED = 10;

    private int count = 0;
    /**
     * Elapsed seconds of ECG received, reported as progress and compared with prepareDuration to
     * decide when raw data starts being saved.
     */
    private float time;

    private static boolean IsInit = false;

    WeCardioSTD() {
        converter = new WeCardioSTDConverter();
        // Calls QRSDetUtil.doQRSDet with last argument 1 for the first arguments 160, 200 and 320,
        // while calcHRValue later passes 200 with last argument 0; the Parcel constructor repeats
        // the same calls, so every instance goes through them.
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);

        qrsDetCache = new QRSDetCache();
    }

    @Override
    public void getDataCode(BleDevice bleDevice, String code, TorvovikBleDataCallback callback) {
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_wecardio_un;
    }

    @Override
    public String getName() {
        return "WeCardio STD";
    }

    @Override
    public void getBattery(BleDevice bleDevice, BatteryCallback callback) {
        BleManager.getInstance().read(
                bleDevice,
                UUIDUtil.getUUID(BATTERY_SUUID).toString(),
                UUIDUtil.getUUID(BATTERY_CUUID).toString(),
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        // The level is the first byte read as unsigned, from 0 to 255; a null or
                        // empty payload is reported as an OtherException instead of a value.
                        if (data == null || data.length < 1)
                            callback.onError(new OtherException("get battery error"));
                        else
                            callback.onSuccess(data[0] & 0xff);
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        callback.onError(exception);
                    }
                }
        );
    }

    @Override
    public void getData(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleDataCallback callback, boolean keepData) {
        BleManager.getInstance().notify(
                bleDevice,
                UUIDUtil.getUUID(ECG_SUUID).toString(),
                UUIDUtil.getUUID(ECG_CUUID).toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        // Unless the caller asks to keep data, the clock restarts at zero when
                        // notifications are enabled, so progress and the prepare window count from
                        // this session.
                        if (!keepData)
                            time = 0f;
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        count++;
                        // For example, after 40 packets time is 40 × 0.05 = 2.0 s.
                        time += POINTS_EACH_RECEIVED / (float) SAMPLING;

                        callback.onDataProgress(time);

                        // The converter gets every packet, but it saves the raw bytes only once
                        // time exceeds prepareDuration and the instance field keepData is true;
                        // the method parameter of the same name plays no part here.
                        converter.convert(dataProvider, data, PART_ONE, time > prepareDuration && WeCardioSTD.this.keepData);

                        // Decoded again here for the detector, separately from the converter's
                        // copy, so turning the converter's filter on does not change what the
                        // detector sees.
                        int[] points = getPoints(data);

                        if (points != null)
                            calcHRValue(points);

                        callback.onDataChanged(data);
                    }
                }
        );
    }

    /**
     * Joins bytes 0-1, 2-3 and so on into one int each through ByteUtil.getPointForLE; an odd
     * trailing byte is ignored, so a 20-byte packet gives 10 points.
     */
    private int[] getPoints(byte[] datas) {
        int[] points = new int[datas.length / 2];
        for (int i = 0; i < datas.length / 2; i++) {
            points[i] = ByteUtil.getPointForLE(datas[i * 2], datas[i * 2 + 1]);
        }
        return points;
    }

    /**
     * Reads in the same order writeToParcel writes (time, converter, keepData, prepareDuration),
     * so changing one side alone breaks restoring; detector offsets and count start again at zero.
     */
    protected WeCardioSTD(Parcel in) {
        time = in.readFloat();
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
        prepareDuration = in.readInt();

        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);

        qrsDetCache = new QRSDetCache();
    }

    public static final Parcelable.Creator<WeCardioSTD> CREATOR = new Parcelable.Creator<WeCardioSTD>() {
        @Override
        public WeCardioSTD createFromParcel(Parcel in) {
            return new WeCardioSTD(in);
        }

        @Override
        public WeCardioSTD[] newArray(int size) {
            return new WeCardioSTD[size];
        }
    };

    @Override
    public int getSampling() {
        return SAMPLING;
    }

    @Override
    public int getADUnit() {
        return ADUNIT;
    }

    @Override
    public int getPassageNumbers() {
        return PASSAGE_NUMBERS;
    }

    private static byte getBytesIndex(int i) {
        if (i == 0)
            return (byte) 0;
        else
            return (byte) (i / 8);

    }

    /**
     * 获取指定i指定偏移
     */
    public static byte getOffset(int i) {
        // Bit position within a byte; for example, 13 gives 5.
        return (byte) (i % 8);
    }

    /**
     * Number of samples fed to the detector so far, counted across all calls of calcHRValue.
     */
    private int currentOffsetPoint = 0;
    /**
     * Sample count at the last detection; 0 means no detection yet, so the first detection only
     * sets this reference point.
     */
    private int preOffsetPoint = 0;
    QRSDetCache qrsDetCache;

    /**
     * 心率数据解析
     */
    private int[] parserHeartData(short[] datas) {
        byte[] first = new byte[12];
        int index = 0;
        for (int i = 4; i <= 15; i++) {
            first[index] = (byte) (datas[getBytesIndex(i)] >> (7 - getOffset(i)) & 0x01);
            index++;
        }
        int[] heartdatas = new int[12];
        int first_index = 0;
        for (int i = 16; i <= 159; i = i + 8) {
            short data_low = datas[getBytesIndex(i)];
            i = i + 8;
            byte data_mid = (byte) ((datas[getBytesIndex(i)] >> 4) & 0x0F);
            byte data_high = (byte) (datas[getBytesIndex(i)] & 0x0F);
            int data1 = (first[first_index] << 12) | (data_mid << 8) | data_low;
            heartdatas[first_index++] = data1;
            i = i + 8;
            int data2 = (first[first_index] << 12) | (data_high << 8) | datas[getBytesIndex(i)];
            heartdatas[first_index++] = data2;
        }
        return heartdatas;
    }

    private int[] toHeartData(byte[] datas) {
        short[] res = new short[datas.length];
        for (int i = 0; i < datas.length; i++) {
            res[i] = (short) (datas[i] & 0xff);
        }
        byte datasFlag = (byte) ((res[0] >> 7) & 0x01);
        if (datasFlag == 1) {//判断是否为心跳数据
            return null;
        }
        return parserHeartData(res);
    }

    /**
     * 计算心率值
     */
    public void calcHRValue(int[] datas) {
        // Each sample goes to QRSDetUtil.doQRSDet at 200 Hz, and a nonzero result counts as a
        // detection at the current sample count. From the second detection on, the gap from the
        // previous detection is turned into a rate. For example, detections at samples 200 and 360
        // are 160 samples or 0.8 s apart. The rate is added to qrsDetCache, and the value polled
        // back from the cache goes to the listener if one is set.
        if (datas != null) {
            for (int i = 0; i < datas.length; i++) {
                int result = QRSDetUtil.doQRSDet(200, datas[i], 0);
                currentOffsetPoint++;

                if (result != 0) {
                    float hrValue;
                    if (preOffsetPoint == 0) {
                        preOffsetPoint = currentOffsetPoint;
                    } else {
                        hrValue = QRSDetUtil.getHRValueFromPoint(200, preOffsetPoint, currentOffsetPoint);
                        preOffsetPoint = currentOffsetPoint;
                        qrsDetCache.add((int) hrValue);

                        int tmpHR = qrsDetCache.poll();
                        if (listener != null) {
                            listener.onReceiver(tmpHR);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only these four fields are written; count, the detector offsets and qrsDetCache are
        // rebuilt fresh on restore.
        parcel.writeFloat(time);
        parcel.writeParcelable(converter, i);
        parcel.writeByte((byte) (keepData ? 1 : 0));
        parcel.writeInt(prepareDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
