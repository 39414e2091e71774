/*
 * Drives a single-channel ECG device over BLE: it subscribes to the ECG characteristic, decodes
 * each 20-byte notification into 12 samples, and sends them both to the converter for live display
 * and, through a per-packet cache, to the data provider for recording. ECG packets carry a 3-bit
 * sequence number, and gaps are filled with zero packets. Each battery packet (top bit of byte 0
 * set) flushes the cache, padding or trimming it against a one-byte battery counter at 48 packets
 * per counter step. The same decoded samples feed a native QRS detector whose beat intervals
 * become heart-rate values for the listener.
 */
package com.torvovik.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;

import com.torvovik.ble.callback.BatteryCallback;
import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleWriteCallback;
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
import com.torvovik.util.UUIDUtil;

import java.util.Arrays;
import java.util.Map;

public class WeCardioX3 extends SimpleTorvovikDevice {

    /**
     * Samples per second; a 12-sample packet therefore spans 12 / 320 = 0.0375 s, the step added
     * to time per notification.
     */
    private final int SAMPLING = 320;
    private final int ADUNIT = 800;
    private final int PASSAGE_NUMBERS = 1;
    private final int ECG_SUUID = 65457;
    private final int ECG_CUUID = 65458;
    private final int TEMPERATURE_SUUID = 65441;
    private final int TEMPERATURE_CUUID = 65442;
    private final int SETTING_SUUID = 65473;
    private final int SETTING_CUUID = 65474;
    private final int PART_ONE = 1;
    private final int command_setting_uuid = 1;
    private final int command_setting_wifi = 3;
    private final int command_setting_server = 5;
    private final int command_setting_get_config = 7;
    private final int POINTS_EACH_RECEIVED = 12;

    /**
     * Last battery packet as {level, counter}; null until the first one arrives, and read by
     * getBattery.
     */
    private int[] mBatCache;
    /**
     * Sequence number (0 to 7) of the previous ECG packet, or -1 when none has been seen since the
     * last flush.
     */
    private int mLastNum = -1;
    /**
     * Next free key in ecgCache; keys 0 to cacheCounter - 1 are always filled, so the flush loops
     * can read them in order.
     */
    private int cacheCounter;
    /**
     * 24-byte ECG packets, real or zero-filled, held until the next battery packet flushes them to
     * the data provider.
     */
    private SparseArray<byte[]> ecgCache = new SparseArray<>();
    /**
     * Seconds of stream received, advanced once per notification of any kind; compared with
     * prepareDuration to mark points as prepared.
     */
    private float time;

    public static final Parcelable.Creator<WeCardioX3> CREATOR = new Parcelable.Creator<WeCardioX3>() {
        @Override
        public WeCardioX3 createFromParcel(Parcel in) {
            return new WeCardioX3(in);
        }

        @Override
        public WeCardioX3[] newArray(int size) {
            return new WeCardioX3[size];
        }
    };

    /**
     * Sets up the default converter, makes the native detector calls for 160, 200 and 320 Hz with
     * a last argument of 1 (calcHRValue later passes 0 per sample), and starts an empty heart-rate
     * cache.
     */
    WeCardioX3() {
        converter = new WeCardioX3Converter();
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    /**
     * Reads fields in the order writeToParcel writes them; sequence numbers, caches and elapsed
     * time are not parcelled, so a restored device starts decoding from scratch.
     */
    protected WeCardioX3(Parcel in) {
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
        prepareDuration = in.readInt();
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(converter, flags);
        dest.writeByte(keepData ? (byte) 1 : (byte) 0);
        dest.writeInt(prepareDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_wecardio_x3;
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
    public String getName() {
        return "WeCardio X3";
    }

    @Override
    public int getPassageNumbers() {
        return PASSAGE_NUMBERS;
    }


    /**
     * Byte index of bit position i, counting bits from the most significant bit of byte 0; i = 0
     * gives byte 0, as i / 8 would.
     */
    private static byte getBytesIndex(int i) {
        if (i == 0) {
            return (byte) 0;
        }
        return (byte) (i / 8);
    }

    /**
     * Position of bit i within its byte; the parser shifts by 7 minus this, so offset 0 is the
     * most significant bit.
     */
    public static byte getOffset(int i) {
        return (byte) (i % 8);
    }

    /**
     * Battery layout: the low 7 bits of byte 0 are the level (0 to 127, the top bit being the
     * packet-type flag) and byte 1 is a counter that wraps at 256.
     */
    private int[] parserBatteryData(short[] data) {
        int[] temp = new int[2];
        //battery level
        temp[0] = data[0] & 0b01111111;
        //packet counter
        temp[1] = data[1];
        return temp;
    }

    /**
     * Packs each value as a little-endian 16-bit pair, so 12 samples become 24 bytes; bits above
     * 15 are dropped.
     */
    private byte[] getPoint(int[] temp) {
        byte[] bytes = new byte[2 * temp.length];
        for (int i = 0; i < temp.length; i++) {
            bytes[i * 2] = (byte) (temp[i] & 0xff);
            bytes[(i * 2) + 1] = (byte) ((temp[i] >> 8) & 0xff);
        }
        return bytes;
    }

    /**
     * Decodes 12 samples from a packet widened to unsigned shorts. Bits 4 to 15 (low nibble of
     * byte 0 and all of byte 1) give one flag per sample, placed at bit 12. Samples come from
     * bytes 2 to 19 in 3-byte groups a, m, d: first is a | (high nibble of m << 8), second is d |
     * (low nibble of m << 8). E.g. a=0x34, m=0x12, d=0x56 with flags 1, 0 gives 0x1134 and 0x0256.
     */
    private int[] parserHeartData(short[] data) {
        byte[] sg = new byte[12];
        int j = 0;
        for (int i = 4; i <= 15; i++) {
            sg[j] = (byte) ((data[getBytesIndex(i)] >> (7 - getOffset(i))) & 0b00000001);
            j++;
        }
        int[] temp = new int[12];
        j = 0;
        // i also advances by 8 twice inside the body, so passes start at bits 16, 40, ..., 136:
        // six passes, two samples each, ending at byte 19.
        for (int i = 16; i <= 159; i += 8) {
            int a = data[getBytesIndex(i)];
            int b = (data[getBytesIndex(i += 8)] >> 4) & 0x0F;
            int c = data[getBytesIndex(i)] & 0x0F;
            temp[j] |= a | (b << 8) | (sg[j] << 12);
            j++;
            temp[j] |= data[getBytesIndex(i += 8)] | (c << 8) | (sg[j] << 12);
            j++;
        }
        return temp;
    }

    /**
     * Decodes a notification a second time for heart-rate detection; returns null for battery
     * packets (top bit set) or anything shorter than 20 bytes.
     */
    private int[] toHeartData(byte[] bytes) {
        if (bytes == null || bytes.length < 20) {
            return null;
        }
        short[] sso = new short[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            sso[i] = (short) (bytes[i] & 0x00FF);
        }
        if (((sso[0] >> 7) & 0x01) != 0) {
            return null;
        }
        return parserHeartData(sso);
    }

    private byte[] getZeroBytes(int length) {
        byte[] bytes = new byte[length];
        Arrays.fill(bytes, (byte) 0);
        return bytes;
    }

    /**
     * Handles one notification and returns its 24 sample bytes for an ECG packet, or null for
     * battery, short or empty input. ECG packets are also appended to ecgCache; a battery packet
     * writes the whole cache to the data provider and the callback, resets it and stores itself in
     * mBatCache.
     */
    private byte[] parse(final DataProvider dataProvider, byte[] bytes, final TorvovikBleDataCallback callback) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        short[] sso = new short[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            sso[i] = (short) (bytes[i] & 0x00FF);
        }
        // Top bit of byte 0 selects the packet type: 0 for ECG, 1 for battery.
        final int prefix = (sso[0] >> 7) & 0x01;
        final int[] data;
        byte[] pointBytes;
        boolean isLoss;
        switch (prefix) {
            case 0:
                if (sso.length < 20) {
                    return null;
                }
                final int num = (sso[0] >> 4) & 0x07;
                isLoss = false;
                int lossCount = -1;
                // A gap in the 0 to 7 sequence counts the missing packets. E.g. last 6, now 1: 1 -
                // 6 + 7 = 2 lost (7 and 0); last 2, now 5: 5 - 2 - 1 = 2 lost (3 and 4). A
                // repeated number gives -1, so nothing is inserted.
                if (mLastNum != -1 && (num != ((mLastNum + 1) % 8))) {
                    //丢包
                    lossCount = mLastNum > num ? num - mLastNum + 7 : num - mLastNum - 1;
                    isLoss = true;
                }
                mLastNum = num;

                data = parserHeartData(sso);
                pointBytes = getPoint(data);
                // Zero packets go in before the real one so later packets keep their position in
                // the recorded stream.
                if (isLoss) {
                    for (int i = 0; i < lossCount; i++) {
                        ecgCache.put(cacheCounter, getZeroBytes(pointBytes.length));
                        cacheCounter++;
                    }
                }
                ecgCache.put(cacheCounter, pointBytes);
                cacheCounter++;
                return pointBytes;
            case 1:
                if (sso.length < 2) {
                    return null;
                }
                final int[] battery = parserBatteryData(sso);
                //1.电量缓存不为空
                //2.本次与上次电量值不一致
                //1.电量数据丢包
                //2.系统启动，直接上传数据
                //3.如果电量一致，则使用本次所有缓存数据
                if (mBatCache != null && (battery[1] != ((mBatCache[1] + 1) % 256))) {
                    int cacheLength = ((battery[1] < mBatCache[1] ? battery[1] + 256 - mBatCache[1] : battery[1] - mBatCache[1]) * 48);
                    if (cacheLength != cacheCounter) {
                        for (int i = 0; i < cacheLength; i++) {
                            if (i < cacheCounter) {
                                dataProvider.addData(ecgCache.get(i), PART_ONE);
                                callback.onDataChanged(ecgCache.get(i));
                            } else {
                                byte[] zero = getZeroBytes(24);
                                dataProvider.addData(zero, PART_ONE);
                                callback.onDataChanged(zero);
                            }
                        }
                    } else {
                        // The cache already holds exactly the expected count, so it is sent as is.
                        for (int i = 0; i < cacheCounter; i++) {
                            dataProvider.addData(ecgCache.get(i), PART_ONE);
                            callback.onDataChanged(ecgCache.get(i));
                        }
                    }
                } else {
                    // The first battery packet sends whatever is cached; a consecutive counter
                    // sends exactly 48 packets, padding with zeros or dropping cached ones past
                    // 48.
                    int limit = mBatCache == null ? cacheCounter : 48;
                    for (int i = 0; i < limit; i++) {
                        if (i < cacheCounter) {
                            dataProvider.addData(ecgCache.get(i), PART_ONE);
                            callback.onDataChanged(ecgCache.get(i));
                        } else {
                            byte[] zero = getZeroBytes(24);
                            dataProvider.addData(zero, PART_ONE);
                            callback.onDataChanged(zero);
                        }
                    }
                }

                // Must run before mBatCache is set, since cacheClear also nulls it; resetting
                // mLastNum to -1 means the next ECG packet is never counted as a loss.
                cacheClear();

                mBatCache = battery;
                return null;
        }

        return null;
    }

    private void cacheClear() {
        mBatCache = null;
        cacheCounter = 0;
        ecgCache.clear();
        mLastNum = -1;
    }

    @Override
    public void getData(final DataProvider dataProvider, BleDevice bleDevice, final TorvovikBleDataCallback callback, final boolean startAnalysis) {
        // Delegates with 11 as the points-per-notification argument.
        getData(dataProvider, bleDevice, callback, startAnalysis, 11);
    }

    @Override
    public void getData(final DataProvider dataProvider, BleDevice bleDevice, final TorvovikBleDataCallback callback, final boolean startAnalysis, int points_each_received) {
        // Each ECG notification goes through parse for caching, through toHeartData for heart rate
        // and, if it was an ECG packet, to the converter as live points.
        BleManager.getInstance().notify(bleDevice,
                UUIDUtil.getUUID(ECG_SUUID).toString(),
                UUIDUtil.getUUID(ECG_CUUID).toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.d("Tiger", "心电数据监听成功 onNotifySuccess  ");
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                        Log.d("Tiger", "心电数据监听失败 onNotifySuccess  ");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        time += 0.0375f;
                        callback.onDataProgress(time);
                        byte[] heartBytes = parse(dataProvider, data, callback);
                        int[] heartData = toHeartData(data);
                        if (heartData != null) {
                            calcHRValue(heartData);
                        }
                        if (heartBytes != null) {
                            // Points count as prepared only once the elapsed time passes
                            // prepareDuration and keepData is set.
                            converter.convert(dataProvider, heartBytes, PART_ONE,
                                    time > prepareDuration && keepData);
                        }
                    }
                });
    }

    @Override
    public void setDeviceParameter(BleDevice bleDevice, Map<String, String> params, TorvovikBleWriteCallback callback) {
        // Without explicit flags the parameters are sent as Wi-Fi settings (flag 3).
        setDeviceParameter(bleDevice, params, command_setting_wifi, callback);
    }

    @Override
    public void setDeviceParameter(BleDevice bleDevice, Map<String, String> params, int flags, TorvovikBleWriteCallback callback) {
        // Only the Wi-Fi (3) and server (5) flags yield a payload; any other flag gives null
        // bytes.
        byte[] bytes = paramsToBytes(flags, params);
        BleManager.getInstance().write(bleDevice, UUIDUtil.getUUID(SETTING_SUUID).toString(), UUIDUtil.getUUID(SETTING_CUUID).toString(), bytes,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.d("Tiger", "onWriteSuccess: " + Arrays.toString(justWrite));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d("Tiger", "onWriteFailure");
                    }
                });
    }

    @Override
    public void write(BleDevice bleDevice, int command, TorvovikBleWriteCallback callback) {
        // Sends a bare command (header and command code, no parameters) on the settings
        // characteristic; the outcome is logged.
        BleManager.getInstance().write(bleDevice,
                UUIDUtil.getUUID(SETTING_SUUID).toString(),
                UUIDUtil.getUUID(SETTING_CUUID).toString(),
                createCommandBytes(command),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.d("Tiger", "写入命令成功: " + Arrays.toString(justWrite));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d("Tiger", "写入命令失败 ");
                    }
                });
    }

    @Override
    public void getTemperatureData(BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().notify(bleDevice,
                UUIDUtil.getUUID(TEMPERATURE_SUUID).toString(),
                UUIDUtil.getUUID(TEMPERATURE_CUUID).toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.d("Tiger", "温度监听成功onNotifySuccess");
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.d("Tiger", "温度监听失败onNotifySuccess");
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        callback.onDataChanged(data);
                    }
                });
    }

    @Override
    public void notify(BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        // Listens on the settings characteristic so device responses to settings writes are
        // logged.
        BleManager.getInstance().notify(bleDevice,
                UUIDUtil.getUUID(SETTING_SUUID).toString(),
                UUIDUtil.getUUID(SETTING_CUUID).toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.d("Tiger", "setting监听成功");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.d("Tiger", "setting监听失败");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        Log.d("Tiger", "setting 响应:  "+Arrays.toString(data));
                    }
                });
    }

    /**
     * Two-byte prefix given to createParamsBytes for every settings and command packet.
     */
    private final byte[] PACKAGE_HEADER = new byte[]{(byte) 0xA0, (byte) 0xA1};

    private byte[] paramsToBytes(int flags, Map<String, String> params) {
        switch (flags) {
            case command_setting_wifi:
                // The map must hold wifiUser and wifiPwd; a missing key gives null and getBytes
                // throws.
                return getWifiBytes(params.get("wifiUser"), params.get("wifiPwd"));
            case command_setting_server:
                return getServerBytes(params.get("server"));
        }
        return null;
    }

    private byte[] getWifiBytes(String wifiUser, String wifiPwd) {
        // Builds a 32-byte body with the user from byte 0 and the password from byte 16; the
        // password array from completeByteArray must be at most 16 long or arraycopy throws.
        byte[] user = ByteUtil.completeByteArray(16, wifiUser.getBytes());
        byte[] pwd = ByteUtil.completeByteArray(16, wifiPwd.getBytes());
        byte[] source = Arrays.copyOf(user, 32);
        System.arraycopy(pwd, 0, source, 16, pwd.length);
        return createParamsBytes(PACKAGE_HEADER, command_setting_wifi, source);
    }

    private byte[] getServerBytes(String server) {
        // The server string's bytes are the body with no fixed length; a missing "server" key
        // throws.
        return createParamsBytes(PACKAGE_HEADER, command_setting_server, server.getBytes());
    }

    private byte[] createCommandBytes(int cmd) {
        return createParamsBytes(PACKAGE_HEADER, cmd, null);
    }

    @Override
    public void getBattery(BleDevice bleDevice, final BatteryCallback callback) {
        // Waits 500 ms on the main thread, then reports the level from the last battery packet, or
        // an error if none has arrived; nothing is requested from the device.
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBatCache == null) {
                            callback.onError(new OtherException("not receive battery!!!"));
                            return;
                        }
                        int bat = mBatCache[0];
                        callback.onSuccess(bat);
                    }
                }, 500);
    }

    private QRSDetCache qrsDetCache;
    /**
     * Sample offsets counted since creation, used to measure the distance between beats.
     */
    private int preOffsetPoint = 0;
    private int currentOffsetPoint = 0;

    /**
     * Feeds each sample to the native detector at 320 Hz, counting samples in currentOffsetPoint.
     * A nonzero return marks a beat; from the second beat on, the rate from the previous and
     * current beat offsets goes into qrsDetCache and the value polled from it goes to the
     * listener. E.g. beats at samples 100 and 420 are 320 samples, one second, apart.
     */
    public void calcHRValue(int[] points) {
        if (points == null) return;
        int hrValue;
        for (int point : points) {
            hrValue = QRSDetUtil.doQRSDet(320, point, 0);
            currentOffsetPoint++;
            // preOffsetPoint is 0 only before the first beat, because currentOffsetPoint is
            // incremented before it is copied.
            if (hrValue != 0 && preOffsetPoint != 0) {
                int heartRate = (int) QRSDetUtil.getHRValueFromPoint(320, preOffsetPoint, currentOffsetPoint);
                qrsDetCache.add(heartRate);

                int poll = qrsDetCache.poll();
                if (listener != null) {
                    listener.onReceiver(poll);
                }
            }
            if (hrValue != 0) {
                preOffsetPoint = currentOffsetPoint;
            }

        }
    }


}
