/*
 * Drives a single-channel ECG device over BLE. write sends framed commands built by
 * createParamsBytes: header A5 5A, command, length, payload, then an XOR checksum. getData
 * subscribes to notifications and sorts each one into an ECG frame or another frame. ECG frames
 * are decoded to samples, thinned to two of every five, fed to the QRS detector in calcHRValue for
 * heart-rate reports, and re-packed as little-endian bytes for the converter and the data
 * callback. Battery frames reach the callback that getBattery stored, and the sample counters,
 * cache and progress time are instance state shared by every notification.
 */
package com.torvovik.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.torvovik.ble.callback.BatteryCallback;
import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleWriteCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.callback.BleNotifyCallback;
import com.torvovik.blecore.callback.BleWriteCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.jni.util.QRSDetCache;
import com.torvovik.jni.util.QRSDetUtil;
import com.torvovik.util.ByteUtil;
import com.torvovik.util.UUIDUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class MetaCor extends SimpleTorvovikDevice {

    private final int SAMPLING = 200;
    private final int ADUNIT = 840;

    private final int PASSAGE_NUMBERS = 1;

    private final String WRITE_SUUID = "0001";
    private final String WRITE_CUUID = "0002";

    private final String ECG_SUUID = "0001";
    private final String ECG_CUUID = "0003";

    private final int POINTS_EACH_RECEIVED = 20;

    /**
     * Frame header: the first two bytes of every frame built here, and checked on every incoming
     * frame.
     */
    private final byte PACKAGE_HEADER[] = new byte[]{(byte) 0xA5, (byte) 0x5A};

    private final int COMMAND_SET_DATE = 0x51;

    private final int COMMAND_SET_STATUS = 0x60;
    private final int COMMAND_BATTERY = 0x40;

    private final int COMMAND_ECG_DATA = 0x01;


    /**
     * 写入命令类型：设置时间、设置测试状态
     */
    public static final int TYPE_COMMAND_SET_DATE = 0x01;
    public static final int TYPE_COMMAND_SET_STATUS = 0x02;

    /**
     * Progress value that grows by 0.1 per notification, which equals POINTS_EACH_RECEIVED /
     * SAMPLING (20 / 200). It is reset to 0 on a successful subscription unless keepProgress is
     * set, and compared with prepareDuration to decide saving.
     */
    private float time;

    /**
     * 计算心率相关参数
     */
    private int preOffsetPoint = 0;
    /**
     * currentOffsetPoint counts every sample passed to the detector since construction.
     * preOffsetPoint holds that count at the last detected QRS, and 0 means no QRS has been seen
     * yet.
     */
    private int currentOffsetPoint = 0;
    /**
     * Each beat rate is added to this cache, and its poll result is what the listener receives.
     */
    private QRSDetCache qrsDetCache;

    /**
     * Set by getBattery; stays null until then, so battery frames parsed earlier are only logged.
     */
    private BatteryCallback mBatteryCallback;

    public MetaCor() {
        converter = new MetaCorConverter();

        // 初始化心率分析器
        QRSDetUtil.doQRSDet(160, 0, 1);
        // These calls pass a last argument of 1 for rates 160, 200 and 320, while the per-sample
        // calls in calcHRValue pass 0. Both constructors repeat them.
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    /**
     * Reads the converter, keepData and prepareDuration in the same order writeToParcel writes
     * them. time and the heart-rate offsets are not carried and start from their defaults.
     */
    protected MetaCor(Parcel in) {
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
        prepareDuration = in.readInt();

        // 初始化心率分析器
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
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
        return "MetaCor";
    }

    public static final Parcelable.Creator<MetaCor> CREATOR = new Parcelable.Creator<MetaCor>() {
        @Override
        public MetaCor createFromParcel(Parcel in) {
            return new MetaCor(in);
        }

        @Override
        public MetaCor[] newArray(int size) {
            return new MetaCor[size];
        }
    };

    @Override
    public int getPassageNumbers() {
        return PASSAGE_NUMBERS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: converter, keepData flag byte, then
        // prepareDuration.
        dest.writeParcelable(converter, flags);
        dest.writeByte(keepData ? (byte) 1 : (byte) 0);
        dest.writeInt(prepareDuration);
    }

    @Override
    public void write(BleDevice bleDevice, int type, final TorvovikBleWriteCallback callback) {
        byte data[] = null;
        // Only TYPE_COMMAND_SET_DATE and TYPE_COMMAND_SET_STATUS select a frame. The frame is
        // written to characteristic 0002 of service 0001, and both outcomes are logged with the
        // type before being forwarded to the caller's callback.
        switch (type) {
            case TYPE_COMMAND_SET_DATE:
                data = createSetDateParamsBytes();
                break;
            case TYPE_COMMAND_SET_STATUS:
                data = createSetDeviceStatusBytes();
                break;
        }
        BleManager.getInstance().write(
                bleDevice,
                UUIDUtil.getUUIDByMeta(WRITE_SUUID).toString(),
                UUIDUtil.getUUIDByMeta(WRITE_CUUID).toString(),
                data,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.d("MetaCor", type + "   MetaCor 写入成功:  " + Arrays.toString(justWrite));
                        callback.onWriteSuccess(current, total, justWrite);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d("MetaCor", type + "   MetaCor 写入失败  " + exception);
                        callback.onWriteFailure(exception);
                    }
                });
    }


    private byte[] getDateParamsBytes() {
        // Query frame with command 0x50 and no payload: A5 5A 50 00 AF, because FF^50^00 = AF.
        return createParamsBytes(PACKAGE_HEADER, 0x50, null);
    }

    private byte[] createSetDateParamsBytes() {
        byte data[] = new byte[4];
        long result = System.currentTimeMillis();
        // Current Unix time in seconds. Only its low 32 bits are sent, least significant byte
        // first, which makes a 9-byte frame: header, 0x51, length 4, the four bytes, checksum.
        long time = result / 1000;
        data[0] = (byte) (time & 0xFF);
        data[1] = (byte) ((time >> 8) & 0xFF);
        data[2] = (byte) ((time >> 16) & 0xFF);
        data[3] = (byte) ((time >> 24) & 0xFF);

        byte[] arrays = createParamsBytes(PACKAGE_HEADER,
                COMMAND_SET_DATE,
                data);
        return arrays;
    }

    private byte[] createSetDeviceStatusBytes() {
        byte data[] = new byte[2];
        data[0] = 0x01;
        // The second payload byte is 0x7F minus the first (0x7E), so the full frame is A5 5A 60 02
        // 01 7E E2.
        data[1] = (byte) (0x7F - data[0]);
        return createParamsBytes(PACKAGE_HEADER,
                COMMAND_SET_STATUS,
                data);
    }

    private byte[] getDeviceStateBytes() {
        // Query frame with command 0x61 and no payload, five bytes in total.
        return createParamsBytes(PACKAGE_HEADER, 0x61, null);
    }

    private void paraseTime(byte... times) {
        // 小端序的4字节秒数
        int l = times[3] << 24 & 0xff000000
                | times[2] << 16 & 0xff0000
                | times[1] << 8 & 0xff00
                | times[0] & 0xff;
        // Multiplying by 1000L widens to long before the product, so the seconds value cannot
        // overflow int. The result is only logged as a local date-time.
        long millis = l * 1000L;
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(millis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Log.d("MetaCor", "result:  " + simpleDateFormat.format(calendar.getTime()));
    }


    @Override
    protected byte[] createParamsBytes(byte header[], int command,
                                       byte[] data) {
        int dataLength = data != null ? data.length : 0;
        // Two header bytes plus command, length and checksum make dataLength + 5. A null payload
        // gives length byte 0.
        int length = header.length + 1 + 1 + dataLength + 1;
        byte[] returnData = new byte[length];
        int index = 0;
        System.arraycopy(header, 0, returnData, index, header.length);
        index += header.length;
        returnData[index++] = (byte) (command & 0xFF);
        returnData[index++] = (byte) (dataLength & 0xFF);
        if (data != null) {
            System.arraycopy(data, 0, returnData, index, data.length);
            index += data.length;
        }
        // The checksum is the XOR of every earlier byte, header included. For the status frame:
        // A5^5A = FF, ^60 = 9F, ^02 = 9D, ^01 = 9C, ^7E = E2.
        byte tempC = 0;
        for (int i = 0; i < length - 1; i++)
            tempC ^= returnData[i];
        returnData[index] = (byte) (tempC & 0xFF);
        return returnData;
    }

    @Override
    public void getData(final DataProvider dataProvider, BleDevice bleDevice,
                        final TorvovikBleDataCallback callback,
                        final boolean keepProgress) {
        // Subscribes to characteristic 0003 of service 0001. The callbacks below share time and
        // the heart-rate state for as long as the subscription lives.
        BleManager.getInstance().notify(
                bleDevice,
                UUIDUtil.getUUIDByMeta(ECG_SUUID).toString(),
                UUIDUtil.getUUIDByMeta(ECG_CUUID).toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.d("MetaCor", "监听心电成功");
                        // Keeping progress lets a renewed subscription continue the time count,
                        // and with it the prepareDuration gate.
                        if (!keepProgress) time = 0;
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.d("MetaCor", "监听心电失败: " + exception);
                        callback.onDataFailure(exception);
                    }

                    /**
                     * 每收到一个包，进度增加0.1秒
                     */
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        time += 0.1F;
                        callback.onDataProgress(time);
                        // Progress has already advanced at this point, including for battery and
                        // other non-ECG frames.
                        if (isEcgPack(data)) {
                            int ecgData[] = parseEcgData(data);
                            // ecgData is already thinned. The same samples are packed here, so
                            // heart rate and stored data see identical values.
                            byte validData[] = formatDatas(ecgData);
                            if (ecgData != null) {
                                calcHRValue(ecgData);
                            }
                            if (validData != null) {
                                // Bytes are saved only when keepData is set and time exceeds
                                // prepareDuration. With prepareDuration 3, roughly the first 30
                                // packets are converted into points but not saved.
                                converter.convert(dataProvider, validData, 1, time > prepareDuration && keepData);
                                callback.onDataChanged(validData);
                            }

                        } else {
                            parseNotify(data);
                        }
                    }
                });
    }

    /**
     * 判断是不是心电包
     *
     * @param ble 包数据
     * @return true: 是 false：不是
     */
    private boolean isEcgPack(byte ble[]) {
        // Fewer than 4 bytes is rejected because parseEcgData reads byte 3 as the length.
        if (ble == null || ble.length < 4) return false;
        if (ble[0] == PACKAGE_HEADER[0] && ble[1] == PACKAGE_HEADER[1] && ble[2] == 0x01) {
            return true;
        }
        return false;
    }

    /**
     * 解析非心电数据
     *
     * @param ble 包数据
     */
    private void parseNotify(byte ble[]) {
        // Only battery frames (command 0x40 after a valid header) are acted on. Every other frame
        // is ignored.
        if (ble == null || ble.length < 3) return;
        if (ble[0] == PACKAGE_HEADER[0] && ble[1] == PACKAGE_HEADER[1]) {
            if (ble[2] == COMMAND_BATTERY) {
                parseBattery(ble);
            }
        }
    }

    /**
     * 解析电量包
     */
    private void parseBattery(byte datas[]) {
        // The level is byte 4, after header, command and length. Shorter frames are dropped.
        if (datas.length < 5) return;
        byte battery = datas[4];
        Log.d("MetaCor", "解析电量百分比:  " + battery);
        if (mBatteryCallback != null) {
            mBatteryCallback.onSuccess(battery);
        }
    }

    /**
     * 获取心电数据
     */
    private int[] parseEcgData(byte datas[]) {
        // Sample count is the smaller of what the length byte announces ((len-1)/2, since payload
        // byte 4 is not a sample) and what the buffer holds after the 5-byte prefix, floored at 0.
        // For example, length byte 41 and a 45-byte packet give min(20, 20) = 20.
        int dataLength = Math.max(0, Math.min(((datas[3] & 0xFF) - 1) / 2, (datas.length - 5) / 2));
        int dat[] = new int[dataLength];
        int k = 5;
        int i = 0;
        while (i < dataLength && k < datas.length - 1) {
            // Each sample is 3300 minus the value from ByteUtil.getPointForLE minus 32768. k stops
            // before the last byte, so a pair never runs past the buffer.
            dat[i] = 3300 - ByteUtil.getPointForLE(datas[k], datas[k + 1]) - 32768;
            k = k + 2;
            i++;
        }
        return formatSampling(dat);
    }

    /**
     * 每5个数据点取第2、3个点
     */
    private int[] formatSampling(int data[]) {
        // Keeps indices 1 and 2 of each full group of five, so 20 samples give 4 groups and 8
        // values. The size is length*2/5: 8 input samples make 3 slots, only 2 are written and the
        // last stays 0.
        int result[] = new int[data.length * 2 / 5];
        int j = 0;
        for (int i = 0; i < (data.length / 5); i++) {
            result[j++] = data[i * 5 + 1];
            result[j++] = data[i * 5 + 2];
        }
        return result;
    }

    private byte[] formatDatas(int[] ecgdata) {
        // Only the first two bytes of each ByteUtil.getByteDataForLE result are kept, so 8 samples
        // become 16 bytes.
        byte formats[] = new byte[ecgdata.length * 2];
        int j = 0;
        for (int i = 0; i < ecgdata.length; i++) {
            byte[] bytes = ByteUtil.getByteDataForLE(ecgdata[i]);
            formats[j++] = bytes[0];
            formats[j++] = bytes[1];
        }
        return formats;
    }

    @Override
    public void getBattery(BleDevice device, final BatteryCallback callback) {
        Log.d("MetaCor", "调用电量接口 ");
        // The stored callback receives levels from later battery frames. Separately, after 500 ms
        // on the main looper, the same callback is given 0.
        mBatteryCallback = callback;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0);
            }
        }, 500L);
    }

    /**
     * 解析心率
     */
    public void calcHRValue(int result[]) {
        if (result == null) return;
        float realX = 0;
        int realIntX = 0;
        // Each sample goes to the detector at SAMPLING and advances the counter, and a nonzero
        // return marks a QRS. The first QRS only records its position. Each later QRS computes a
        // rate from the two positions, truncates it to int, adds it to the cache, and reports
        // poll() to the listener if one is set.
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
}
