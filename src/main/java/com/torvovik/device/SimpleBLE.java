/*
 * Driver for a single-channel device whose notifications carry bare little-endian 16-bit samples
 * with no header or command byte. Each notification is decoded for QRS detection in calcHRValue,
 * handed whole to WeCardioSTDConverter under key PART_ONE, forwarded to the data callback, and
 * then advances progress. The sample counters, cache and time are instance state shared across
 * notifications, and getDataCode does nothing.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.R;
import com.torvovik.blecore.callback.BleNotifyCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.jni.util.QRSDetCache;
import com.torvovik.jni.util.QRSDetUtil;
import com.torvovik.util.ByteUtil;
import com.torvovik.util.UUIDUtil;

class SimpleBLE extends SimpleTorvovikDevice {

    /**
     * Grows by 0.05 per notification, which equals POINTS_EACH_RECEIVED / SAMPLING (10 / 200). It
     * is carried through the Parcel.
     */
    private float time;

    private final int SAMPLING = 200;
    private final int ADUNIT = 840;

    private final int PASSAGE_NUMBERS = 1;

    /**
     * 16-bit ids, turned into full UUIDs by UUIDUtil.getUUID.
     */
    private final int ECG_SUUID = 0xFFB1;
    private final int ECG_CUUID = 0xFFB2;

    private final int PART_ONE = 0x01;

    private final int POINTS_EACH_RECEIVED = 10;

    /**
     * 计算心率相关参数
     */
    private int preOffsetPoint = 0;
    /**
     * Counts every sample passed to the detector. preOffsetPoint holds the count at the last QRS,
     * with 0 meaning none yet.
     */
    private int currentOffsetPoint = 0;
    QRSDetCache qrsDetCache;


    /**
     * Primes the detector for rates 160, 200 and 320 with last argument 1, as the Parcel
     * constructor also does.
     */
    SimpleBLE() {
        converter = new WeCardioSTDConverter();
        // 初始化心率分析器
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    /**
     * Reads time, converter and keepData in the order writeToParcel writes them. prepareDuration
     * is not part of this Parcel.
     */
    protected SimpleBLE(Parcel in) {
        time = in.readFloat();
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
        // 初始化心率分析器
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    @Override
    public int getADUnit() {
        return ADUNIT;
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
    public String getName() {
        return "SimpleBLE";
    }

    @Override
    public void getDataCode(BleDevice bleDevice, String dataCode,
                            TorvovikBleDataCallback callback) {

    }

    @Override
    public void getData(final DataProvider dataProvider, BleDevice bleDevice,
                        final TorvovikBleDataCallback callback, final boolean keepProgress) {
        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(ECG_SUUID).toString(), UUIDUtil.getUUID(ECG_CUUID).toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        // Unless progress is kept, time restarts at 0 once notifications are
                        // active.
                        if (!keepProgress)
                            time = 0;
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Detection here sees every sample, unthinned; a 20-byte packet yields 10
                        // points.
                        int points[] = getPoints(data);
                        if (points != null) {
                            calcHRValue(points);
                        }
                        // The raw packet is passed unchanged. There is no prepareDuration gate, so
                        // data is saved whenever keepData is set.
                        converter.convert(dataProvider, data, PART_ONE, keepData);
                        callback.onDataChanged(data);
                        // Progress moves only after conversion and the data callback have run.
                        time += 0.05F;
                        callback.onDataProgress(time);
                    }
                });
    }

    private int[] getPoints(byte[] data) {
        int points[] = new int[data.length / 2];
        // Two bytes make each point, and an odd trailing byte is dropped.
        for (int i = 0; i < data.length / 2; i++) {
            int index = i * 2;
            points[i] = ByteUtil.getPointForLE(data[index], data[index + 1]);
        }
        return points;
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_wecardio_un;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: time, converter, keepData flag byte.
        dest.writeFloat(time);
        dest.writeParcelable(converter, flags);
        dest.writeByte(keepData ? (byte) 1 : (byte) 0);
    }

    /**
     * 解析心率
     */
    public void calcHRValue(int result[]) {
        if (result == null) return;
        float realX = 0;
        int realIntX = 0;
        // The first QRS only records its position. Each later one computes a rate from the
        // previous and current counts at 200, for example positions 100 and 260. The rate is
        // truncated, added to the cache, and poll() is reported to the listener when one is set.
        for (int i = 0; i < result.length; i++) {
            int dat = QRSDetUtil.doQRSDet(SAMPLING, result[i], 0);
            currentOffsetPoint += 1;
            //判断点是不是QSR，不是的话返回值为0
            if (dat != 0) {
                if (preOffsetPoint != 0) {
                    //通过两个QRS的位置来计算心率
                    realX = QRSDetUtil.getHRValueFromPoint(200, preOffsetPoint, currentOffsetPoint);
                    realIntX = (int) realX;
                    qrsDetCache.add(realIntX);
                    int midResult = qrsDetCache.poll();
                    if (listener != null) {
                        listener.onReceiver(midResult);
                    }
                }
                preOffsetPoint = currentOffsetPoint;
            }

        }
    }

    public static final Parcelable.Creator<SimpleBLE> CREATOR = new Parcelable.Creator<SimpleBLE>() {
        @Override
        public SimpleBLE createFromParcel(Parcel in) {
            return new SimpleBLE(in);
        }

        @Override
        public SimpleBLE[] newArray(int size) {
            return new SimpleBLE[size];
        }
    };
}
