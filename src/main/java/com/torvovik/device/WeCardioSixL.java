/*
 * Drives a six-lead ECG device over BLE, where getData subscribes to one notify characteristic.
 * Each notification advances an elapsed-time counter and is handed to the shared converter, which
 * decodes it into lead channels. The same bytes are also read as little-endian 16-bit points and
 * fed through the native QRS detector, which yields heart rates for the listener. The detector
 * state (the sample counter, the last beat offset and the rate cache) lives in this object and
 * carries over from one notification to the next. The converter also keeps the last battery
 * reading, which getBattery reports, and parceling carries only the converter and the recording
 * settings.
 */
package com.torvovik.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.ble.callback.BatteryCallback;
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

public class WeCardioSixL extends SimpleTorvovikDevice {

    private final int SAMPLING = 200;
    private final int ADUNIT = 840;
    private final int PASSAGE_NUMBERS = 6;
    private final int ECG_SUUID = 65457;
    private final int ECG_CUUID = 65458;
    private final int PART_ONE = 1;
    private final int POINTS_EACH_RECEIVED = 12;

    /**
     * Each detected rate is added here and a value is polled back out, so listeners get what this
     * cache returns rather than the last interval's rate directly.
     */
    QRSDetCache qrsDetCache;
    /**
     * Elapsed seconds of streamed data, growing 0.06 s per notification and reset only when a new
     * stream starts without keepProgress.
     */
    private float time;
    /**
     * Sample count at the previous detected beat; 0 means no beat yet, so the first beat only
     * records its position.
     */
    private int preOffsetPoint = 0;
    /**
     * Running count of samples fed to the detector; it is never reset here, so offsets keep
     * growing across streams.
     */
    private int currentOffsetPoint = 0;
    private static boolean IsInit = false;

    @Override
    public String getName() {
        return "WeCardio 6L";
    }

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

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_wecardio_un;
    }

    /**
     * Calls the native detector with third argument 1 at rates 160, 200 and 320 before any sample
     * is fed with argument 0; the parcel constructor repeats the same calls and also builds a
     * fresh cache.
     */
    WeCardioSixL() {
        converter = new WeCardioSixLConverter();
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(SAMPLING, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    @Override
    public void getData(DataProvider dataProvider, BleDevice device, TorvovikBleDataCallback callback, final boolean keepProgress) {
        BleManager.getInstance().notify(
                device,
                UUIDUtil.getUUID(ECG_SUUID).toString(), UUIDUtil.getUUID(ECG_CUUID).toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        if (!keepProgress) {
                            time = 0;
                        }
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Each notification counts as 12 samples, so 12 / 200 = 0.06 s.
                        time += (12 * 1f / SAMPLING);
                        callback.onDataProgress(time);
                        // Data is kept only once the preparation period has passed and keeping is
                        // on; earlier packets still go to addPoints for display.
                        converter.convert(dataProvider, data, PART_ONE, time > prepareDuration && keepData);
                        int[] points = getPoints(data);
                        if (points != null) {
                            calcHRValue(points);
                        }
                        callback.onDataChanged(data);
                    }
                });
    }

    /**
     * Pairs bytes little-endian into one value per two bytes; a 20-byte packet gives 10 points,
     * and an odd trailing byte is dropped.
     */
    private int[] getPoints(byte[] data) {
        int[] points = new int[data.length / 2];
        for (int i = 0; i < data.length / 2; i++) {
            points[i] = ByteUtil.getPointForLE(data[i * 2], data[i * 2 + 1]);
        }
        return points;
    }

    /**
     * Feeds points one at a time, and a nonzero return marks a beat at the current sample count.
     * For example, beats at counts 200 and 360 give a gap of 160 samples, 0.8 s at 200 Hz, and
     * getHRValueFromPoint receives both offsets with the sampling rate.
     */
    public void calcHRValue(int[] points) {
        if (points != null) {
            int value = 0;
            for (int i = 0; i < points.length; i++) {
                value = QRSDetUtil.doQRSDet(SAMPLING, points[i], 0);
                currentOffsetPoint++;
                if (value != 0) {
                    if (preOffsetPoint != 0) {
                        float HRValue = QRSDetUtil.getHRValueFromPoint(SAMPLING, preOffsetPoint, currentOffsetPoint);
                        qrsDetCache.add((int) HRValue);
                        int HRV = qrsDetCache.poll();
                        if (listener != null)
                            listener.onReceiver(HRV);
                    }
                    // Updated after every beat, including the first, so each later rate uses the
                    // gap to the nearest earlier beat.
                    preOffsetPoint = currentOffsetPoint;
                }
            }
        }
    }

    @Override
    public void getDataCode(BleDevice device, final String code, TorvovikBleDataCallback callback) {

    }

    @Override
    public void getBattery(BleDevice device, final BatteryCallback callback) {
        // Reads no BLE data: it reports the converter's last parsed battery value, 0 before any
        // battery packet, on the main thread. The cast requires the converter to be a
        // WeCardioSixLConverter.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int battery = ((WeCardioSixLConverter) converter).getBattery();
                callback.onSuccess(battery);
            }
        });
    }

    /**
     * Reads fields in the order writeToParcel writes them; time, the offsets and the cache are not
     * carried over.
     */
    protected WeCardioSixL(Parcel in) {
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
        prepareDuration = in.readInt();
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(SAMPLING, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(converter, flags);
        dest.writeByte(this.keepData ? (byte) 1 : (byte) 0);
        dest.writeInt(this.prepareDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WeCardioSixL> CREATOR = new Parcelable.Creator<WeCardioSixL>() {
        @Override
        public WeCardioSixL createFromParcel(Parcel source) {
            return new WeCardioSixL(source);
        }

        @Override
        public WeCardioSixL[] newArray(int size) {
            return new WeCardioSixL[size];
        }
    };
}
