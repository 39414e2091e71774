/*
 * Decodes the notification stream of a single-channel 320 Hz ECG device over BLE and routes it
 * three ways. Each ECG packet is decoded into 12 samples and packed as 24 little-endian bytes.
 * That block is passed at once to the converter and to heart-rate detection, and is also held in
 * ecgCache, with zero blocks for sequence gaps. Each battery packet flushes that cache to the
 * DataProvider and data callback, padded or trimmed to the count its counter implies, then resets
 * stream state and reports the level. getData and getDataHolter subscribe to the same
 * characteristic; getDataCode, sendMD5 and getBleDeviceCode write a code to a second
 * characteristic and then listen on it.
 */
package com.torvovik.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.torvovik.ble.callback.BatteryCallback;
import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleHolterDataCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.R;
import com.torvovik.blecore.callback.BleNotifyCallback;
import com.torvovik.blecore.callback.BleWriteCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.blecore.exception.OtherException;
import com.torvovik.jni.util.QRSDetCache;
import com.torvovik.jni.util.QRSDetUtil;
import com.torvovik.util.ByteUtil;
import com.torvovik.util.FileUtil;
import com.torvovik.util.MD5Utils;
import com.torvovik.util.UUIDUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

class WeCardioUN extends SimpleTorvovikDevice {

    /**
     * Samples per second; with 12 samples per ECG packet each packet covers 12 / 320 = 0.0375 s,
     * the step added to time.
     */
    private final int SAMPLING = 320;
    private final int ADUNIT = 800;
    private final int PASSAGE_NUMBERS = 1;
    private final int ECG_SUUID = 0xFFB1;
    private final int ECG_CUUID = 0xFFB2;
    private final int ECG_SUUID_MD5 = 0xFFA1;
    private final int ECG_CUUID_MD5 = 0xFFA2;
    private final int PART_ONE = 1;
    private final int POINTS_EACH_RECEIVED = 12;
    /**
     * Minimum ECG packet size: bit 0 is the type, bits 1-3 the sequence, bits 4-15 the 12 top
     * bits, and six 3-byte groups end at bit 159, i.e. byte 19.
     */
    private final int HEART_PACKET_LENGTH = 20;
    /**
     * A battery packet needs byte 0 for the level and byte 1 for its counter.
     */
    private final int BATTERY_PACKET_LENGTH = 2;

    /**
     * Last battery packet as [level, counter]; null until one arrives after a cache clear, which
     * makes the next flush skip padding and getBattery report an error.
     */
    private int[] mBatCache = null;
    /**
     * Number of entries in ecgCache; keys run contiguously from 0 to cacheCounter - 1, which the
     * flush loops rely on.
     */
    private int cacheCounter;
    /**
     * Sequence number (0-7) of the previous ECG packet, or -1 when none since the last clear, so
     * the first packet never counts as a gap.
     */
    private int mLastNum = -1;
    private SparseArray<byte[]> ecgCache = new SparseArray<>();
    /**
     * Set by getBattery and called by parse on every battery packet.
     */
    private BatteryCallback mBatteryCallback;
    private TorvovikBleHolterDataCallback mBleHolterDataCallback;

    private static DataProvider dataProviderTemp;
    private static byte[] tempBuff;
    private static boolean IsInit = false;

    public static final Parcelable.Creator<WeCardioUN> CREATOR = new Parcelable.Creator<WeCardioUN>() {
        @Override
        public WeCardioUN createFromParcel(Parcel source) {
            return new WeCardioUN(source);
        }

        @Override
        public WeCardioUN[] newArray(int size) {
            return new WeCardioUN[size];
        }
    };

    /**
     * Calls doQRSDet once with flag 1 for each of 160, 200 and 320 before calcHRValue feeds
     * samples with flag 0; the Parcel constructor repeats this so both paths prepare the detector
     * alike.
     */
    WeCardioUN() {
        converter = new WeCardioUNConverter();
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    /**
     * Reads converter, keepData and prepareDuration in the order writeToParcel writes them;
     * changing one order without the other corrupts restore.
     */
    protected WeCardioUN(Parcel in) {
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
        prepareDuration = in.readInt();
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_wecardio_un;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(converter, flags);
        dest.writeByte((byte) (keepData ? 1 : 0));
        dest.writeInt(prepareDuration);
    }

    @Override
    public int describeContents() {
        return 0;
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
    public String getName() {
        return "WeCardio UN";
    }

    /**
     * Index of the byte holding bit bit_num, counting from the most significant bit of byte 0; the
     * zero case yields the same 0 as bit_num / 8.
     */
    private static byte getBytesIndex(int bit_num) {
        if (bit_num == 0) {
            return 0;
        } else {
            return (byte) (bit_num / 8);
        }
    }

    /**
     * Position of bit_num within its byte, 0 being the most significant bit, which is why
     * parserHeartData shifts by 7 minus this value.
     */
    public static byte getOffset(int bit_num) {
        return (byte) (bit_num % 8);
    }

    /**
     * Level is byte 0 without its type bit, so 0x7f keeps it in 0-127; byte 1 is the counter parse
     * compares with the previous battery packet.
     */
    private int[] parserBatteryData(short[] data_temp) {
        int[] bat_parser = new int[2];
        bat_parser[0] = (data_temp[0] & 0x7f); //电量
        bat_parser[1] = data_temp[1]; //丢包计数
        return bat_parser;
    }


    /**
     * Packs each sample as two little-endian bytes, dropping bits above 16; 12 samples give the
     * 24-byte block used for cache entries, zero padding and record slots.
     */
    private byte[] getPoint(int[] points) {
        byte[] data = new byte[(points.length) * 2];
        for (int i = 0; i < points.length; i++) {
            data[2 * i] = (byte) (points[i] & 0xff);
            data[2 * i + 1] = (byte) (points[i] >> 8 & 0xff);
        }
        return data;
    }

    /**
     * Bits 4-15 (low nibble of byte 0 plus byte 1) carry one top bit per sample, placed at bit 12,
     * so each sample has 13 bits. Example: top bit 1, nibble 0x3, low byte 0x20 give 0x1320 =
     * 4896.
     */
    private int[] parserHeartData(short[] data_temp) {
        int start = 4;
        int end = 15;

        byte[] parser_temp = new byte[12];
        for (int i = start, j = 0; i <= end; i++, j++) {
            parser_temp[j] = (byte) (data_temp[getBytesIndex(i)] >> (7 - getOffset(i)) & 0x01);
        }
        // Six groups starting at bits 16, 40, ..., 136 fill the 12 entries two at a time; the
        // first of each pair takes the high nibble of the middle byte, the second the low nibble.
        int[] heart_parser = new int[12];
        // Each pair of samples spans three bytes: low byte of the first, shared high nibbles, low byte of the second
        for (int i = 16, j = 0; i <= 159; i += 24, j += 2) {
            short data2 = data_temp[getBytesIndex(i)];
            byte data1 = (byte) ((data_temp[getBytesIndex(i + 8)] >> 4) & 0x0f);
            byte data0 = (byte) ((data_temp[getBytesIndex(i + 8)]) & 0x0f);
            short data3 = data_temp[getBytesIndex(i + 16)];

            heart_parser[j] = ((parser_temp[j] << 12) | (data1 << 8) | data2);
            heart_parser[j + 1] = ((parser_temp[j + 1] << 12) | (data0 << 8) | data3);
        }
        return heart_parser;
    }

    /**
     * Decodes the same packet again for heart-rate detection; returns null for battery packets and
     * for anything shorter than 20 bytes, so calcHRValue sees only ECG samples.
     */
    private int[] toHeartData(byte[] buff_test) {
        if (buff_test == null || buff_test.length < HEART_PACKET_LENGTH) {
            return null;
        }
        short data_temp[] = new short[buff_test.length];
        for (int k = 0; k < buff_test.length; k++) {
            data_temp[k] = (short) (buff_test[k] & 0xff);
        }

        int type = (data_temp[0] >> 7) & 0x01;
        if (type != 0)
            return null;
        return parserHeartData(data_temp);
    }

    private byte[] debugData = null;
    /**
     * Builds once, then reuses, a pattern of 12 bytes of 100 followed by 12 of 50; the size passed
     * on later calls is ignored.
     */
    private byte[] getTestByte(int size) {
        if (debugData == null) {
            debugData = new byte[size];
            for (int i = 0; i < size; i++) {
                if (i % 24 < 12) {
                    debugData[i] = 100;
                } else {
                    debugData[i] = 50;
                }
            }
        }

        return debugData;
    }

    private byte[] getZeroBytes(int length) {
        byte[] data = new byte[length];
        Arrays.fill(data, (byte) 0);
        return data;
    }

    /**
     * Returns the 24-byte block of an ECG packet for immediate conversion, and null for battery,
     * short, empty or other packets; the rest happens by side effect, as ECG packets fill ecgCache
     * and battery packets flush it.
     */
    private byte[] parse(DataProvider data_p, byte[] data_in, TorvovikBleDataCallback callback) {
        byte[] buff;
        if (data_in == null || data_in.length == 0) {
            return null;
        }
        short data_temp[] = new short[data_in.length];
        for (int k = 0; k < data_in.length; k++) {
            data_temp[k] = (short) (data_in[k] & 0xff);
        }

        int type = (data_temp[0] >> 7) & 0x01;

        if (type == 0) { //心电包
            if (data_temp.length < HEART_PACKET_LENGTH) {
                return null;
            }
            // Bits 4-6 of byte 0 form a 3-bit sequence number wrapping from 7 to 0, so a gap of 8
            // or more packets looks like a smaller one.
            int num = (data_temp[0] >> 4) & 0x07;
            int numD = 0;
            boolean lose = false;
            if (mLastNum != -1 && num != (mLastNum + 1) % 8) {
                lose = true;
                // Example across the wrap: last 6 and now 1 give 1 - 6 + 7 = 2 zero packets. A
                // repeated number gives -1, so nothing is padded, but the packet is still cached.
                numD = (mLastNum > num) ? (num - mLastNum + 7) : (num - mLastNum - 1);
            }
            mLastNum = num;

            int[] heart_parser = parserHeartData(data_temp);
            buff = getPoint(heart_parser);

            if (lose) {
                for (int i = 0; i < numD; i++) {
                    // Zero blocks keep the cache count in step with elapsed packets, so the flush
                    // writes silence for lost packets instead of shifting later samples earlier.
                    ecgCache.put(cacheCounter, getZeroBytes(buff.length));
                    cacheCounter++;
                }
            }

            ecgCache.put(cacheCounter, buff);

            cacheCounter++;

        } else if (type == 1) {
            if (data_temp.length < BATTERY_PACKET_LENGTH) {
                return null;
            }
            int[] batValue = parserBatteryData(data_temp);

            // First battery packet since a clear, or counter up by exactly one: flush the whole
            // cache in the first case, otherwise exactly 48 blocks, zero-padding a short cache and
            // dropping entries past 48.
            if (mBatCache == null || batValue[1] == (mBatCache[1] + 1) % 256) {
                int count = mBatCache == null ? cacheCounter : 48;
                for (int i = 0; i < count; i++) {
                    if (i < cacheCounter) {
                        data_p.addData(ecgCache.get(i), PASSAGE_NUMBERS);
                        callback.onDataChanged(ecgCache.get(i));
                    } else {
                        byte[] temp = getZeroBytes(24);
                        data_p.addData(temp, PASSAGE_NUMBERS);
                        callback.onDataChanged(temp);
                    }
                }
            } else {
                // Otherwise expect 48 blocks per counter step, wrapping at 256: previous 254 and
                // now 1 give (1 + 256 - 254) * 48 = 144 blocks; a repeated counter gives 0, so
                // nothing is written and the cache is discarded.
                int count = batValue[1] < mBatCache[1] ? (batValue[1] + 256 - mBatCache[1]) * 48 : (batValue[1] - mBatCache[1]) * 48;
                if (count == cacheCounter) {
                    for (int i = 0; i < cacheCounter; i++) {
                        data_p.addData(ecgCache.get(i), PASSAGE_NUMBERS);
                        callback.onDataChanged(ecgCache.get(i));
                    }
                } else {
                    // Writes exactly the expected count, filling with 24-byte zero blocks past the
                    // cache or discarding cached blocks beyond it.
                    for (int i = 0; i < count; i++) {
                        if (i < cacheCounter) {
                            data_p.addData(ecgCache.get(i), PASSAGE_NUMBERS);
                            callback.onDataChanged(ecgCache.get(i));
                        } else {
                            byte[] temp = getZeroBytes(24);
                            data_p.addData(temp, PASSAGE_NUMBERS);
                            callback.onDataChanged(temp);
                        }
                    }
                }
            }
            
            // Clearing also nulls mBatCache and resets mLastNum, so the assignment must come after
            // it, and sequence checking restarts with the next ECG packet.
            cacheClear();
            mBatCache = batValue;

            // Reports the level on every battery packet through the callback stored by getBattery.
            mBatteryCallback.onSuccess(batValue[0]);
            return null;
        } else {
            return null;
        }

        return buff;
    }

    /**
     * Resets all stream state; called at the start of each subscription and after each battery
     * flush.
     */
    private void cacheClear() {
        mBatCache = null;
        cacheCounter = 0;
        ecgCache.clear();
        mLastNum = -1;
    }

    /**
     * Elapsed recording seconds, advanced 0.0375 per ECG packet and reset on subscribe unless
     * progress is kept.
     */
    private float time;
    @Override
    public void getData(final DataProvider data, final BleDevice device, final TorvovikBleDataCallback callback, final boolean isDebug) {
        getData(data, device, callback, isDebug, PASSAGE_NUMBERS);
    }

    @Override
    public void getData(final DataProvider dataProvider, final BleDevice device, final TorvovikBleDataCallback callback, final boolean keepProgress, int passageNumber) {
        // Clears cached blocks and counters so nothing from an earlier session is flushed into
        // this one.
        cacheClear();
        BleManager.getInstance().notify(device,
                UUIDUtil.getUUID(ECG_SUUID).toString(),
                UUIDUtil.getUUID(ECG_CUUID).toString(),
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
                        Log.d("Tiger", "获取数据失败异常:  " + exception);
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // The same packet is decoded twice: parse for storage and conversion,
                        // toHeartData for heart rate.
                        byte[] points = parse(dataProvider, data, callback);
                        int[] point = toHeartData(data);

                        if (null != point) {
                            calcHRValue(point);
                        }

                        if (null != points) {
                            time += 0.0375F;
                            callback.onDataProgress(time);
                            // Samples are kept only once time exceeds prepareDuration and keepData
                            // is set; earlier ones are converted with keep false.
                            Boolean dataKeep = time > prepareDuration && keepData;

                            converter.convert(dataProvider, points, PART_ONE, dataKeep);
                        }
                    }
                });
    }

    @Override
    public void getDataHolter(final DataProvider dataProvider, final BleDevice device, final TorvovikBleHolterDataCallback callback, final String holterPath, final boolean keepProgress) {
        mBleHolterDataCallback = callback;
        HolterTask.getInstance().init(new File(holterPath), device, this);

        cacheClear();
        BleManager.getInstance().notify(device,
                UUIDUtil.getUUID(ECG_SUUID).toString(),
                UUIDUtil.getUUID(ECG_CUUID).toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        if (!keepProgress) {
                            time = 0;
                        }
                        callback.onDataSuccess(holterPath);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                        FileUtil.deleteFile(holterPath);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        byte[] points = parse(dataProvider, data, callback);
                        int[] point = toHeartData(data);

                        if (null != point) {
                            calcHRValue(point);
                        }

                        if (null != points) {
                            HolterTask.getInstance().add(points);
                            time += 0.0375F;
                            callback.onDataProgress(time);
                            converter.convert(dataProvider, points, PART_ONE, false);
                        }
                    }
                });
    }

    @Override
    public void disConnect(BleDevice bleDevice) {
        super.disConnect(bleDevice);
        if (HolterTask.getInstance().isLoop()) {
            if (mBleHolterDataCallback != null) {
                mBleHolterDataCallback.onDataEnd(HolterTask.getInstance().getDataCode());
            }
            HolterTask.getInstance().quit();
        }
    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        if (dataProvider == null) {
            return null;
        }
        if (dataProvider.getRecordData() == null) {
            List<byte[]> dataList = dataProvider.getDatas().get(1);
            if (dataList == null) {
                return null;
            }
            byte[] data = new byte[dataList.size() * 24];
            for (int i = 0; i < dataList.size(); i++) {
                byte[] buff = dataList.get(i);
                System.arraycopy(buff, 0, data, i * 24, buff.length);
            }
            dataProvider.setRecordData(data);
        }

        return dataProvider.getRecordData();
    }

    @Override
    public void getDataCode(BleDevice bleDevice, final String dataCode, TorvovikBleDataCallback callback) {
        String buff = MD5Utils.getMd5TempFile(tempBuff);

        if (TextUtils.isEmpty(dataCode)) {
            if (tempBuff == null) {
                return;
            } else {
                sendMD5(bleDevice, buff, callback);
            }
        } else {
            sendMD5(bleDevice, dataCode.substring(8, 24), callback);
        }
    }

    /**
     * Writes the code as 16 bytes to the MD5 characteristic and subscribes to that same
     * characteristic for the device's reply only after the write succeeds.
     */
    public void sendMD5(final BleDevice bleDevice, final String buff, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().write(bleDevice,
                UUIDUtil.getUUID(ECG_SUUID_MD5).toString(),
                UUIDUtil.getUUID(ECG_CUUID_MD5).toString(),
                ByteUtil.completeByteArray(16, buff.getBytes()),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        getBleDeviceCode(bleDevice, callback);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }
                });
    }

    /**
     * Forwards each raw notification to onDataChanged without decoding it.
     */
    public void getBleDeviceCode(BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().notify(bleDevice,
                UUIDUtil.getUUID(ECG_SUUID_MD5).toString(),
                UUIDUtil.getUUID(ECG_CUUID_MD5).toString(),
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
                        callback.onDataChanged(data);
                    }
                });
    }

    private int[] getPoints(byte[] data) {
        int[] points = new int[data.length / 2];
        for (int i = 0; i < data.length / 2; i++) {
            points[i] = ByteUtil.getPointForLE(data[2 * i], data[2 * i + 1]);
        }
        return points;
    }

    /**
     * Count of samples fed since creation, and its value at the last detected beat; 0 in
     * preOffsetPoint means no beat yet, so the first beat yields no rate.
     */
    private int currentOffsetPoint = 0;
    private int preOffsetPoint = 0;

    QRSDetCache qrsDetCache;

    /**
     * Feeds samples one at a time to the detector; a nonzero return marks a beat, and each beat
     * after the first gives a rate from the interval since the previous beat, passed through
     * qrsDetCache (add, then poll) before reaching the listener.
     */
    public void calcHRValue(int[] samples) {
        if (null == samples) {
            return;
        }

        for (int i = 0; i < samples.length; i++) {
            int back = QRSDetUtil.doQRSDet(SAMPLING, samples[i], 0);
            currentOffsetPoint++;

            if (back != 0 && preOffsetPoint != 0) {

                float diff = QRSDetUtil.getHRValueFromPoint(SAMPLING, preOffsetPoint, currentOffsetPoint);

                qrsDetCache.add((int) diff);
                int val = qrsDetCache.poll();

                if (null != listener) {
                    listener.onReceiver(val);
                }
            }
            if (back != 0) {
                preOffsetPoint = currentOffsetPoint;
            }
        }
    }

    @Override
    public void getBattery(BleDevice bleDevice, final BatteryCallback callback) {
        mBatteryCallback = callback;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBatCache == null) {
                    callback.onError(new OtherException("not receive battery!!!"));
                } else {
                    int battery = mBatCache[0];
                    callback.onSuccess(battery);
                }
            }
        }, 500);
    }
}
