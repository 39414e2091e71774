/*
 * Drives a one-channel 320 Hz ECG device over BLE: it subscribes to one notify characteristic and
 * uses the top bit of each notification's first byte to tell an ECG packet from a battery packet.
 * An ECG packet holds 12 samples of 13 bits each, and the samples go three ways. Each packet goes
 * at once to the converter for live use, and in Holter mode also to HolterTask. Its 24-byte
 * little-endian form waits in ecgCache and reaches the DataProvider only when a battery packet
 * arrives, padded or trimmed to 48 blocks for each step of the battery counter. The same samples
 * feed calcHRValue, which sends heart rate to the listener, and a separate write-then-notify
 * exchange on 0xFFA1/0xFFA2 carries the data code.
 */
package com.torvovik.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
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
import com.torvovik.util.UUIDUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * WeCardio UN+
 */

class WeCardioUNPlus extends SimpleTorvovikDevice {

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<WeCardioUNPlus> CREATOR = new Parcelable.Creator<WeCardioUNPlus>() {
        @Override
        public WeCardioUNPlus createFromParcel(Parcel in) {
            return new WeCardioUNPlus(in);
        }

        @Override
        public WeCardioUNPlus[] newArray(int size) {
            return new WeCardioUNPlus[size];
        }
    };
    /**
     * Samples per second; 12 samples per packet at this rate give the 0.0375 s added to time for
     * each ECG packet.
     */
    private final int SAMPLING = 320;
    private final int ADUNIT = 800;
    private final int PASSAGE_NUMBERS = 1;
    private final int ECG_SUUID = 0xFFB1;
    private final int ECG_CUUID = 0xFFB2;
    private final int ECG_SUUID_MD5 = 0xffa1;
    private final int ECG_CUUID_MD5 = 0xffa2;
    private final int PART_ONE = 0x01;
    /**
     * Each ECG packet decodes to this many samples, which getPoint stores as 24 bytes, the block
     * size used by the battery flush and by getRecordData.
     */
    private final int POINTS_EACH_RECEIVED = 12;
    /**
     * Minimum ECG notification size: a 2-byte header holding the type bit, the 3-bit serial and 12
     * high-bit flags, then 6 groups of 3 bytes with two samples each.
     */
    private final int ECG_PACKET_LENGTH = 20;
    private static boolean IsInit = false;
    /**
     * Serial of the previous ECG packet, or -1 when none has been seen since the last cacheClear,
     * which turns off gap detection for the next packet.
     */
    private int mLastNum = -1;
    /**
     * Last battery packet as {level, counter}; null until the first one after cacheClear.
     */
    private int[] mBatCache;
    /**
     * Number of blocks in ecgCache; keys run from 0 to cacheCounter - 1 with no holes, because
     * lost packets are filled with zero blocks.
     */
    private int cacheCounter;
    private SparseArray<byte[]> ecgCache = new SparseArray<>();
    /**
     * Seconds of ECG received in the current session, grown per packet and compared with
     * prepareDuration.
     */
    private float time;
    private BatteryCallback mBatteryCallback;

    private TorvovikBleHolterDataCallback mBleHolterDataCallback;

    /**
     * Besides the converter, this calls the native detector once each for 160, 200 and 320 with
     * sample 0 and last argument 1, whereas calcHRValue later feeds real samples at 320 with last
     * argument 0.
     */
    WeCardioUNPlus() {
        converter = new WeCardioUNPlusConverter();
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    /**
     * Reads converter, keepData and prepareDuration in the order writeToParcel writes them, so a
     * change to one must be mirrored in the other; cached packets and callbacks start empty.
     */
    protected WeCardioUNPlus(Parcel in) {
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
        prepareDuration = in.readInt();
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    @Override
    public String getName() {
        return "WeCardio UN+";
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
    public int getADUnit() {
        return ADUNIT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_wecardio_un;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(converter, flags);
        dest.writeByte(keepData ? (byte) 1 : (byte) 0);
        dest.writeInt(prepareDuration);
    }


    /**
     * Byte index of bit nBit when a packet is read as a bit stream from byte 0; the zero case
     * gives the same 0 as nBit / 8. Example: bit 13 lies in byte 1.
     */
    private static byte getBytesIndex(int nBit) {
        if (nBit == 0) {
            return 0;
        } else {
            return (byte) (nBit / 8);
        }
    }

    /**
     * 获取bEach对应的从高位到低位的映射结果
     */
    public static byte getOffset(int nBit) {
        // Offset 0 is the most significant bit, because parserHeartData shifts by 7 minus this;
        // bit 13 gives offset 5 and is read with a shift of 2.
        return (byte) (nBit % 8);
    }


    /**
     * Level is the low 7 bits of byte 0, since bit 7 is the battery type flag; the counter is byte
     * 1, from 0 to 255, and parse compares it between packets.
     */
    private int[] parserBatteryData(short[] val) {
        int[] out = new int[2];
        out[0] = (val[0] & 0x7f);
        out[1] = val[1];
        return out;
    }

    /**
     * Stores each sample as two bytes, low byte first, so 12 samples give 24 bytes and bits above
     * 15 are dropped. Example: 0x1534 becomes 0x34, 0x15.
     */
    private byte[] getPoint(int[] pointData) {
        byte[] point = new byte[pointData.length * 2];
        for (int i = 0; i < pointData.length; i++) {
            point[i * 2] = (byte) (pointData[i] & 0xFF);
            point[i * 2 + 1] = (byte) ((pointData[i] >> 8) & 0xff);
        }
        return point;
    }

    /**
     * Rebuilds 12 samples from a packet whose bytes are already widened to 0..255; the header
     * supplies bit 12 of each sample and bytes 2 to 19 supply the low 12 bits.
     */
    private int[] parserHeartData(short[] val) {

        byte[] bEach = new byte[POINTS_EACH_RECEIVED];
        int i = 0, count = 0;

        // Bits 4 to 15, counted from the most significant end of byte 0, are the low nibble of
        // byte 0 and all of byte 1, and they become the flags for samples 0 to 11 in order.
        for (i = 4; i <= 15; i++) {
            bEach[count] = (byte) ((val[getBytesIndex(i)] >> (7 - getOffset(i)) & 1));
            count++;
        }

        int[] out = new int[POINTS_EACH_RECEIVED];
        count = 0;
        // every 3 bytes carry two points sharing the middle byte's high bits
        for (i = 16; i <= 159; i += 24) {
            int s1 = val[getBytesIndex(i)];
            int s2 = (byte) (val[getBytesIndex(i + 8)] >> 4 & 0x0f);
            int s3 = (byte) (val[getBytesIndex(i + 8)] & 0x0f);

            // Example: bytes 0x34, 0x5A, 0x12 with flags 1 and 0 give 0x34 | 1<<12 | 5<<8 =
            // 0x1534, and below, 0x12 | 0xA<<8 = 0x0A12.
            out[count] = s1 | (bEach[count] << 12) | (s2 << 8);
            count++;

            out[count] = val[getBytesIndex(i + 16)] | (bEach[count] << 12) | (s3 << 8);
            count++;
        }
        return out;
    }

    /**
     * Decodes the same 12 samples as parse, for heart-rate detection only, without parse's serial
     * tracking or caching; it returns null for short or battery packets.
     */
    private int[] toHeartData(byte[] v) {
        if (v == null || v.length < ECG_PACKET_LENGTH) return null;
        short[] val = new short[v.length];
        for (int i = 0; i < v.length; i++) {
            val[i] = (short) (v[i] & 0xff);
        }
        int type = (val[0] >> 7) & 0x01;
        if (type != 0) return null;
        return parserHeartData(val);
    }

    byte[] debugData = null;

    /**
     * On the first call, builds 12 bytes of 100 followed by 12 of 50, repeated, and keeps the
     * result in debugData; later calls return that same array whatever len is.
     */
    private byte[] getTestByte(int len) {
        if (debugData == null) {
            debugData = new byte[len];
            for (int i = 0; i < len; i++) {
                if (i % 24 < 12) {
                    debugData[i] = 100;
                } else {
                    debugData[i] = 50;
                }
            }
        }

        return debugData;
    }

    private byte[] getZeroBytes(int len) {
        byte out[] = new byte[len];
        Arrays.fill(out, (byte) 0);
        return out;
    }

    /**
     * Returns the 24-byte block for an ECG packet and null for a battery packet or for input under
     * 2 bytes; callers use a non-null result as the signal to advance time and convert. ECG blocks
     * are only cached here; the battery case is what moves them into dataProvider and
     * dataCallback.
     */
    private byte[] parse(DataProvider dataProvider, byte[] v, TorvovikBleDataCallback dataCallback) {
        if (v == null || v.length < 2) return null;

        short[] val = new short[v.length];
        for (int i = 0; i < v.length; i++) {
            val[i] = (short) (v[i] & 0xff);
        }
        int type = (val[0] >> 7) & 0x01;

        switch (type) {
            case 0://ecg
                // A short ECG packet is dropped without touching mLastNum.
                if (val.length < ECG_PACKET_LENGTH) return null;
                int serialNumber = (val[0] >> 4) & 0x07;
                boolean isLost = false;
                int lost = -1;
                // The serial has 3 bits, so it wraps from 7 to 0. Last 6 and now 1 gives 1 - 6 + 7
                // = 2 lost (7 and 0); last 2 and now 5 gives 5 - 2 - 1 = 2; a repeated serial
                // gives -1, so no zero blocks are added.
                if (mLastNum != -1 && serialNumber != (mLastNum + 1) % 8) {
                    if (mLastNum > serialNumber) {
                        lost = serialNumber - mLastNum + 7;
                    } else {
                        lost = serialNumber - mLastNum - 1;
                    }
                    isLost = true;
                }
                mLastNum = serialNumber;

                int[] points = parserHeartData(val);

                byte[] pointByte = getPoint(points);

                // Zero blocks of the same 24 bytes keep cache positions in step with elapsed time.
                if (isLost) {
                    for (int i = 0; i < lost; i++) {
                        ecgCache.put(cacheCounter, getZeroBytes(pointByte.length));
                        cacheCounter++;
                    }
                }
                ecgCache.put(cacheCounter, pointByte);
                cacheCounter++;

                return pointByte;
            case 1://battery
                int[] bInfo = parserBatteryData(val);

                // The first battery packet after a clear flushes everything cached. A packet whose
                // counter is one more, mod 256, than the last one flushes exactly 48 blocks,
                // adding zero blocks when fewer are cached; any blocks beyond 48 are dropped by
                // the cacheClear below.
                if (mBatCache == null || bInfo[1] == ((mBatCache[1] + 1) % 256)) {
                    int before = (mBatCache == null) ? cacheCounter : 48;
                    for (int i = 0; i < before; i++) {
                        if (i < cacheCounter) {
                            dataProvider.addData(ecgCache.get(i), PART_ONE);
                            dataCallback.onDataChanged(ecgCache.get(i));
                        } else {
                            byte[] b = getZeroBytes(POINTS_EACH_RECEIVED * 2);
                            dataProvider.addData(b, PART_ONE);
                            dataCallback.onDataChanged(b);
                        }
                    }
                } else {

                    // With a skipped counter, l is the counter distance since the previous battery
                    // packet, adding 256 when the counter wrapped; 48 blocks are expected per
                    // step.
                    int l = (bInfo[1] < mBatCache[1] ? bInfo[1] + 256 : bInfo[1]) - mBatCache[1];
                    // Example: last counter 254 and now 1 gives l = 257 - 254 = 3 and len = 144. A
                    // repeated counter gives l = 0, so nothing is forwarded and the cached blocks
                    // are discarded.
                    int len = 48 * l;
                    // When the counts match, both branches forward the same blocks; otherwise the
                    // cache is padded with zero blocks or cut to len.
                    if (len == cacheCounter) {
                        for (int i = 0; i < cacheCounter; i++) {
                            dataProvider.addData(ecgCache.get(i), PART_ONE);
                            dataCallback.onDataChanged(ecgCache.get(i));
                        }
                    } else {
                        for (int i = 0; i < len; i++) {
                            if (i < cacheCounter) {
                                dataProvider.addData(ecgCache.get(i), PART_ONE);
                                dataCallback.onDataChanged(ecgCache.get(i));
                            } else {
                                byte[] b = getZeroBytes(POINTS_EACH_RECEIVED * 2);
                                dataProvider.addData(b, PART_ONE);
                                dataCallback.onDataChanged(b);
                            }
                        }
                    }
                }
                // cacheClear nulls mBatCache and resets mLastNum, so it must run before the new
                // battery state is stored; the next ECG packet is then taken without a gap check.
                cacheClear();
                mBatCache = bInfo;
                // Reports through the callback stored by the latest getBattery call.
                mBatteryCallback.onSuccess(mBatCache[0]);
                break;
        }
        return null;
    }

    /**
     * Resets the per-session packet state; the heart-rate offsets preOffsetPoint and
     * currentOffsetPoint are not reset here.
     */
    private void cacheClear() {
        mBatCache = null;
        cacheCounter = 0;
        ecgCache.clear();
        mLastNum = -1;
    }

    @Override
    public void getData(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleDataCallback
            dataCallback, boolean autoSave) {
        getData(dataProvider, bleDevice, dataCallback, autoSave, 0x01);
    }

    @Override
    public void getData(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleDataCallback
            dataCallback, boolean autoSave, int mode) {
        // Starting from an empty cache means the session's first battery packet flushes everything
        // received before it.
        cacheClear();

        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(ECG_SUUID).toString(),
                UUIDUtil.getUUID(ECG_CUUID).toString(), new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        // With autoSave set, time keeps counting from the previous session.
                        if (!autoSave) time = 0;
                        dataCallback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        dataCallback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        byte[] out = parse(dataProvider, data, dataCallback);
                        int[] mInfo = toHeartData(data);
                        if (mInfo != null) {
                            calcHRValue(mInfo);
                        }
                        if (out != null) {
                            // 12 samples / 320 Hz = 0.0375 s per ECG packet. Points reach the
                            // converter at once and are auto-saved only when time has passed
                            // prepareDuration and keepData is set.
                            time += 0.0375F;
                            dataCallback.onDataProgress(time);
                            converter.convert(dataProvider, out, PASSAGE_NUMBERS, time > prepareDuration && keepData);
                        }

                    }
                });
    }

    @Override
    public void getDataHolter(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleHolterDataCallback dataCallback, final String path, boolean autoSave) {
        // Kept so that disConnect can report the Holter data code.
        mBleHolterDataCallback = dataCallback;
        // HolterTask is set up before subscribing, so packets can be added from the first
        // notification on.
        HolterTask.getInstance().init(new File(path), bleDevice, this);
        cacheClear();

        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(ECG_SUUID).toString(),
                UUIDUtil.getUUID(ECG_CUUID).toString(), new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        if (!autoSave) time = 0;
                        dataCallback.onDataSuccess(path);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        dataCallback.onDataFailure(exception);
                        // The recording file is deleted when the subscription cannot be set up.
                        FileUtil.deleteFile(path);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        byte[] out = parse(dataProvider, data, dataCallback);
                        int[] mInfo = toHeartData(data);
                        if (mInfo != null) {
                            calcHRValue(mInfo);
                        }
                        if (out != null) {
                            // Holter mode writes each block to HolterTask and never auto-saves
                            // through the converter.
                            HolterTask.getInstance().add(out);
                            time += 0.0375F;
                            dataCallback.onDataProgress(time);
                            converter.convert(dataProvider, out, PASSAGE_NUMBERS, false);
                        }
                    }
                });
    }

    @Override
    public void disConnect(BleDevice bleDevice) {
        super.disConnect(bleDevice);
        // The end callback is made only while the task is looping, and it reads the data code
        // before the task is quit.
        if (HolterTask.getInstance().isLoop()) {
            if (mBleHolterDataCallback != null) {
                mBleHolterDataCallback.onDataEnd(HolterTask.getInstance().getDataCode());
            }
            HolterTask.getInstance().quit();
        }
    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        // Builds the record once by joining, in flush order, the 24-byte blocks stored under part
        // 0x01, then caches it on dataProvider for later calls. Example: 48 blocks give 1152
        // bytes.
        if (dataProvider == null) return null;
        if (dataProvider.getRecordData() == null) {
            List<byte[]> dataList = dataProvider.getDatas().get(0x01);
            if (dataList == null) {
                return null;
            }
            int byteLength = POINTS_EACH_RECEIVED * 2;//24
            byte[] b = new byte[dataList.size() * byteLength];
            for (int i = 0, length = dataList.size(); i < length; i++) {
                byte[] bs = dataList.get(i);
                // Each block must be no longer than 24 bytes or arraycopy throws; parse stores
                // only 24-byte blocks.
                System.arraycopy(bs, 0, b, i * byteLength, bs.length);
            }

            dataProvider.setRecordData(b);
        }
        return dataProvider.getRecordData();
    }

    @Override
    public void getDataCode(final BleDevice bleDevice, String dataCode, final TorvovikBleDataCallback callback) {
        if (!TextUtils.isEmpty(dataCode)) {
            // Characters 8 to 23, 16 in all, are sent. A non-empty code shorter than 24 characters
            // throws here, and an empty or null code produces no callback.
            dataCode = dataCode.substring(8, 24);
            sendMD5(bleDevice, dataCode, callback);
        }
    }

    /**
     * Writes the string's bytes, sized to 16 by ByteUtil.completeByteArray, to 0xFFA2; once the
     * write succeeds it subscribes to the same characteristic, so the device's reply comes back
     * through callback.onDataChanged.
     */
    public void sendMD5(final BleDevice bleDevice, String s, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().write(
                bleDevice,
                UUIDUtil.getUUID(ECG_SUUID_MD5).toString(),
                UUIDUtil.getUUID(ECG_CUUID_MD5).toString(),
                ByteUtil.completeByteArray(16, s.getBytes()),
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

    public void getBleDeviceCode(final BleDevice bleDevice, final TorvovikBleDataCallback
            callback) {
        // Notifications on this characteristic pass their raw bytes straight to the caller.
        BleManager.getInstance().notify(
                bleDevice,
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

    /**
     * Reads 2-byte little-endian samples, the reverse of getPoint; a trailing odd byte is ignored.
     */
    private int[] getPoints(byte[] val) {
        int[] points = new int[val.length / 2];
        for (int i = 0; i < val.length / 2; i++) {
            int p1 = i * 2;
            points[i] = ByteUtil.getPointForLE(val[p1], val[p1 + 1]);
        }
        return points;
    }


    /**
     * Sample index of the previous detected beat, where 0 means none yet. Neither counter is reset
     * by cacheClear, so offsets run on across sessions.
     */
    private int preOffsetPoint = 0;
    private int currentOffsetPoint = 0;

    /**
     * Feeds each sample to the native detector at 320 Hz; a non-zero result marks a beat at the
     * current sample count. From the second beat on, the rate from the two offsets is added to
     * qrsDetCache and the value polled from it goes to listener. Example: beats 256 samples apart
     * at 320 Hz are 0.8 s apart.
     */
    public void calcHRValue(int[] points) {
        if (points == null) return;
        for (int i = 0; i < points.length; i++) {
            int res = QRSDetUtil.doQRSDet(320, points[i], 0);
            // Counted before the check, so the first beat has an offset of at least 1 and never
            // matches the 0 sentinel.
            currentOffsetPoint++;
            if (res != 0) {
                if (preOffsetPoint != 0) {
                    float hr = QRSDetUtil.getHRValueFromPoint(320, preOffsetPoint, currentOffsetPoint);
                    qrsDetCache.add((int) hr);
                    int hr2 = qrsDetCache.poll();
                    if (listener != null) listener.onReceiver(hr2);
                }
                preOffsetPoint = currentOffsetPoint;
            }
        }
    }

    QRSDetCache qrsDetCache;

    @Override
    public void getBattery(final BleDevice bleDevice, final BatteryCallback callback) {
        mBatteryCallback = callback;

        // Answers after 500 ms on the main thread from whatever battery packet has arrived by
        // then; later battery packets still reach callback through mBatteryCallback.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBatCache == null) callback.onError(new OtherException("not receive " +
                        "battery!!!"));
                else callback.onSuccess(mBatCache[0]);
            }
        }, 500);
    }

}
