/*
 * Drives a twelve-channel ECG recorder over BLE. It builds command frames for the write
 * characteristic, subscribes to the ECG and status characteristics, and turns their notifications
 * into samples, bytes and callback events. ECG notifications pass through intoBytes, which joins
 * chunks into one packet, then parse and parseHighTwelve, which unpack two values from every three
 * bytes and add four computed leads, then calcHRValue, the converter and pointsToBytes. Status
 * notifications go through parseNotify to per-type parsers that report to the callback stored by
 * notifyEightL. Reassembly offsets, QRS offsets and elapsed time are instance fields shared across
 * calls, so chunks from two streams fed to one instance would mix.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleEigthLDataCallBack;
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

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class WecardioEightL extends SimpleTorvovikDevice {

    /**
     * Same rate that calcHRValue passes to the QRS detector and that sets the 1/64 step added to
     * time on each ECG notification.
     */
    private final int SAMPLING = 64;
    private final int ADUNIT = 102;
    /**
     * parseHighTwelve emits exactly this many values per sample, and pointsToBytes reads rows 0
     * through 11, so the two must stay in step.
     */
    private final int PASSAGE_NUMBERS = 12;
    /**
     * Holds the type byte of the last packet parse saw, including types that produced no points.
     */
    private byte PARSE_TYPE = 0;

    /**
     * Short-form identifiers expanded by UUIDUtil.getUUID: the WRITE pair carries command frames
     * (and notifyOne's stream), the READ pair carries status packets, and the ECG pair carries
     * sample chunks.
     */
    private final int WRITE_SUUID=0xffa1;
    private final int WRITE_CUUID=0xffa2;
    private final int READ_SUUID=0xffb1;
    private final int READ_CUUID=0xffb2;
    private final int ECG_SUUID=0xffc1;
    private final int ECG_CUUID=0xffc2;
    private static final int PART_ONE = 0x01;

    /**
     * Prefix of every command frame built by createParamsBytes and the marker that the status
     * parsers check at bytes 0 and 1.
     */
    private final byte[] PACKAGE_HEADER = new byte[]{(byte) 0xA0, (byte) 0xA1};
    /**
     * Reassembly buffer for the packet in progress; a new array is allocated at each ECG header,
     * so a packet already returned is not overwritten by later chunks.
     */
    private byte[] ecgBuf;
    /**
     * A chunk that begins with these four bytes (and has two more for the length) starts a new ECG
     * packet in intoBytes.
     */
    private final byte[] ECG_HEADER = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFA};

    /**
     * Command codes handed to write or sendCommandType, which put them in the command byte of the
     * frame.
     */
    public static final int set_parameter_command = 0x01;
    public static final int get_parameter_command = 3;
    public static final int get_Version_command = 4;
    public static final int start_Command =  6;
    public static final int stop_command = 13;

    /**
     * Elapsed seconds reported through onDataProgress; it is only ever increased, never reset, so
     * it runs on across getData calls on the same instance.
     */
    private float time = 0;

    /**
     * 每个包接受样点数
     */
    private final int POINTS_EACH_RECEIVED = 1;

    //前一个QRS波偏移点数
    private int preOffsetPoint = 0;
    //当前QRS波偏移点数
    private int currentOffsetPoint = 0;

    /**
     * 当前心电完整包长度
     */
    private int currentEcgPackLength = 0;

    /**
     * 当前心电完整包已接收的字节数，等于心电完整包长度时表示心电完整包数据接收完成
     */
    private int packOffset = 0;

    /**
     * 心电包中其它内容长度
     */
    private int ecgOtherLen = ECG_HEADER.length
            //一个心电完整包数据长度由(2个字节表示)
            + 2
            //包序列(1个字节表示)
            + 1
            //心电类型(1个字节表示)
            + 1
            //校验和(1个字节表示)
            + 1;

    /**
     * Set by notifyEightL; while it is null the status parsers decode packets but report nothing.
     */
    private TorvovikBleEigthLDataCallBack mCallback;

    /**
     * 设置日期偏移量
     */
    private final int OFFSET_YEAR = 2000;
    /**
     * Reads fields in the same order writeToParcel writes them (converter, keepData flag,
     * prepareDuration); changing one side without the other corrupts the restore.
     */
    protected WecardioEightL(Parcel in) {
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
        prepareDuration = in.readInt();
        // Each call passes 1 as the third argument for a given rate before any samples arrive;
        // calcHRValue later feeds samples with 0 at rate 64.
        QRSDetUtil.doQRSDet(160, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(64, 0, 1);
        // Reassembly buffers, QRS offsets and elapsed time are not in the parcel, so a restored
        // device starts those from zero.
        qrsDetCache = new QRSDetCache();
    }

    private QRSDetCache qrsDetCache;
    /**
     * Instantiates a new WeCardio 8L device.
     */
    public WecardioEightL() {
        // Unlike the parcel constructor, this one creates a fresh converter instead of restoring
        // one.
        converter = new WeCardioEightLConverter();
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
        return "WeCardio 8L";
    }

    @Override
    public boolean isReverse() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract the Parcel constructor reads back.
        dest.writeParcelable(converter, flags);
        dest.writeByte(keepData ? (byte) 1 : (byte) 0);
        dest.writeInt(prepareDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WecardioEightL> CREATOR = new Parcelable.Creator<WecardioEightL>() {
        @Override
        public WecardioEightL createFromParcel(Parcel in) {
            return new WecardioEightL(in);
        }

        @Override
        public WecardioEightL[] newArray(int size) {
            return new WecardioEightL[size];
        }
    };

    @Override
    public void getData(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleDataCallback callback, boolean compress) {
        // Subscribes to the ECG characteristic; every notification is one chunk of a packet, and
        // points are only produced when a chunk completes a packet.
        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(ECG_SUUID).toString(), UUIDUtil.getUUID(ECG_CUUID).toString(), new BleNotifyCallback() {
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
                // Adds 1/64 s per notification whether or not the chunk completes a packet.
                time += 0.015625f;
                callback.onDataProgress(time);
                byte[] byteBuf = intoBytes(data);
                if (byteBuf == null) {
                    return;
                }
                // parse returns null for incomplete data, short packets and every type except
                // 0x04, so the rest of this method runs only for complete 0x04 packets.
                int[][] points = parse(byteBuf);
                if (points != null)
                    calcHRValue(points[0]);
                if (points != null) {
                    // The interleaved bytes are built before the converter call and handed to
                    // onDataChanged afterwards.
                    byte[] bytes = pointsToBytes(points);
                    converter.convert(dataProvider, points, 1, compress);

                    callback.onDataChanged(bytes);
                }
            }
        });
    }

    /**
     * 将多个小蓝牙数据包拼接为一个心电完整数据包
     *
     * @param data 单个小蓝牙数据包
     * @return 完整的心电完整数据包，返回为空表示未接收完成
     */
    private byte[] intoBytes(byte[] data) {
        // A header chunk needs at least six bytes: four marker bytes and two length bytes.
        if (data == null) {
            return null;
        }
        boolean isHeader = data.length >= ECG_HEADER.length + 2;
        for (int j = 0; isHeader && j < ECG_HEADER.length; j++) {
            if (data[j] != ECG_HEADER[j]) {
                isHeader = false;
                break;
            }
        }
        if (isHeader) {
            //解析数据包含数据长度
            int dataLen = ByteUtil.getPointForBE(data[4], data[5]);
            //本次接受的心电完整数据包总长度为头标志 + 包长度标志 + 数据 + 校验和
            this.currentEcgPackLength = ECG_HEADER.length + 2 + dataLen + 1;
            this.ecgBuf = new byte[this.currentEcgPackLength];
            //首次包数组偏移量
            this.packOffset = 0;
        }
        // Drops the chunk if it would overrun the expected length. Before any header has arrived
        // the expected length is 0, so every chunk is dropped until a header shows up; an
        // overrunning chunk leaves packOffset as it was.
        if (this.currentEcgPackLength < this.packOffset + data.length) {
            return null;
        }
        // Only the marker test distinguishes a header from a continuation chunk, so a continuation
        // chunk that happens to start with the marker restarts reassembly.
        System.arraycopy(data, 0, this.ecgBuf, this.packOffset, data.length);
        this.packOffset += data.length;
        /**
         * 数据包偏移量==心电包数据长度后表示，心电包数据接受完成
         */
        if (this.currentEcgPackLength == this.packOffset) {
            return this.ecgBuf;
        } else {
            return null;
        }
    }

    /**
     * Packet layout: bytes 0-3 marker, 4-5 length, 6 sequence, 7 type, samples from byte 8,
     * checksum last.
     */
    private int[][] parse(byte[] buf) {

        /**
         * 心电完整包数据段开始位置
         */
        int startPointIndex = 8;
        if (buf == null || buf.length < startPointIndex) {
            return null;
        }
        int dataLen = ByteUtil.getPointForBE(buf[4], buf[5]);
        // The two bytes subtracted below must be present; a length below 2 gives no points.
        if (dataLen < 2) {
            return null;
        }

        /**
         * 数据包的类型
         */
        byte type = buf[7];
        PARSE_TYPE = type;

        // Only type 0x04 is decoded; types 0x01 to 0x03 and anything else yield null, which
        // getData skips.
        return getPoints(buf, dataLen - 2, startPointIndex, type);
    }


    /**
     * 按数据包类型解析心电数据
     *
     * @param bytes   心电完整数据包
     * @param dataLen 数据段长度
     * @param offset  心电完整数据包数据内容真实开始地址
     * @param type    当前包对应类型
     * @return 各通道心电点，不支持的类型返回null
     */
    private int[][] getPoints(byte[] bytes, int dataLen, int offset, int type) {
        // Stays null for any type without a parser, so callers must null-check.
        int[][] points = null;
        switch (type) {
            case 0x01:
                break;
            case 0x02:
                break;
            case 0x03:
                break;
            case 0x04:
                points = parseHighTwelve(bytes, dataLen);
                break;
        }
        return points;
    }

    /**
     * parse the high three data
     */
    private int[] parseHighThree(byte[] bytes, int len) {
        int[] points = new int[len];
        int yGain = 1;
        for (int i = 8, p = 0; i < len; i += 2, p += 1 + yGain) {
            points[p] = ByteUtil.getPointForLE(bytes[i], bytes[i + 1]);
        }
        return points;
    }

    /**
     * parse the high twelve and calc the derived lead data to the output array
     *
     * @param bytes   complete ECG packet
     * @param dataLen 数据段长度
     * @return points of each channel
     */
    private int[][] parseHighTwelve(byte[] bytes, int dataLen) {
        // Sized from the length field minus two, which caps how many values are kept even if the
        // packet holds more bytes.
        int[] mV = new int[dataLen];
        int p = 0;
        // Walks three-byte groups from byte 8 and stops before the final checksum byte. Count 1,
        // 5, 9 and so on start a sample: that group gives two values plus four from calcLead (6),
        // and the next three give two each, so four groups (12 bytes) make one 12-value sample.
        for (int i = 8, count = 1; i + 2 < bytes.length - 1; i += 3, count++) {
            boolean isLeadIndex = (count - 1) % 4 == 0;
            // Stops before writing past mV; a starting group needs room for 6 values, any other
            // for 2.
            if (p + (isLeadIndex ? 6 : 2) > mV.length) {
                break;
            }
            byte anBits = bytes[i];
            // high 4 bits
            byte highBits = (byte) ((bytes[i + 1] >> 4) & 0x0f);
            // low 4 bits
            byte lowBits = (byte) (bytes[i + 1] & 0x0f);
            byte anBits2 = bytes[i + 2];
            // lead I
            int lead1 = ByteUtil.getPointForBE(highBits, anBits);
            int lead2 = ByteUtil.getPointForBE(lowBits, anBits2);
            mV[p++] = lead1;
            mV[p++] = lead2;
            if (isLeadIndex) {
                // Derived values follow the first two, so each sample is ordered: first, second,
                // the four calcLead results, then six more raw values.
                int[] lead3 = calcLead(lead1, lead2);
                System.arraycopy(lead3, 0, mV, p, lead3.length);
                p += lead3.length;
            }
        }
        // For example, with room for 24 values, eight groups fill mV and give two samples on each
        // of the 12 channels.
        return ecgPointToTowArraysPoint(PASSAGE_NUMBERS, mV, true);
    }

    /**
     * 将交错排列的心电点按通道拆分为二维数组
     *
     * @param size      通道数
     * @param allPoints 交错排列的心电点
     * @return 各通道心电点
     */
    private int[][] ecgPointToTowArraysPoint(int size, int[] allPoints, boolean allHRToOffset) {
        // Rows come from size but the modulus and column count use PASSAGE_NUMBERS, so size must
        // equal 12 to avoid running past the row array.
        int[][] ecgPoints = new int[size][(allPoints.length / PASSAGE_NUMBERS)];
        int c = 0, cc = 0;
        // Trailing values short of a full sample are dropped, e.g. 30 values give 2 columns and
        // the last 6 are ignored.
        int total = (allPoints.length / PASSAGE_NUMBERS) * PASSAGE_NUMBERS;
        for (int p = 0; p < total; p++) {
            // Every 12th value starts the next column, so value p lands in row p % 12, column p /
            // 12.
            if (p != 0 && p % PASSAGE_NUMBERS == 0) {
                cc++;
                c = 0;
            }
            ecgPoints[c++][cc] = allPoints[p];
        }
        return ecgPoints;
    }

    /**
     * parse the low three data
     */
    private int[] parseLowThree(byte[] bytes, int len) {
        int[] points = new int[len];
        for (int i = 8, p = 0; i < len; i++, p += 1) {
            points[p] = bytes[i];
        }
        return points;
    }

    /**
     * parse the low twelve and calc the derived lead data to the output array
     */
    private int[] parseLowTwelve(byte[] bytes, int len) {
        int needTime = len / 2;
        int needLen = needTime * 3;
        int[] mV = new int[needLen];
        int i = 8;
        int p = 0;
        for (; i < len; i++, p++) {
            mV[p] = bytes[i];
            if (i % 9 == 0) {
                int[] lead3 = calcLead(mV[p - 1], mV[p]);
                System.arraycopy(lead3, 0, mV, p, lead3.length);
                p += lead3.length;
            }
        }
        return mV;
    }

    /**
     * calculate the derived leads III, aVR, aVL and aVF
     *
     * @param lead1 lead I
     * @param lead2 lead II
     * @return lead III, aVR, aVL, aVF
     */
    private int[] calcLead(int lead1, int lead2) {
        // Worked example with lead1 = 100 and lead2 = 200: avR = round(-150 + 4095) = 3945, lead3
        // = 4195, avL = 4095, avF = 4245.
        int avR = (int) Math.round((lead1 + lead2) * -0.5 + 4095.0);
        int lead3 = lead2 - lead1 + 4095;
        int avL = (int) Math.round(lead1 - 0.5 * lead2 + 4095.0);
        int avF = (int) Math.round(lead2 - 0.5 * lead1 + 4095.0);
        return new int[]{lead3, avR, avL, avF};
    }

    /**
     * 将各通道心电点按采样点交错转为byte数组，一个心电点转化为2个byte
     *
     * @param points 各通道心电点
     */
    private byte[] pointsToBytes(int[][] points) {
        // Requires at least 12 rows of equal length; sample i's 12 values fill 24 bytes starting
        // at i * 24.
        byte[] bytes = new byte[points.length * points[0].length * 2];
        for (int i = 0; i < points[0].length; i++) {
            byte[] byteArray = pointsToBytes(
                    points[0][i],
                    points[1][i],
                    points[2][i],
                    points[3][i],
                    points[4][i],
                    points[5][i],
                    points[6][i],
                    points[7][i],
                    points[8][i],
                    points[9][i],
                    points[10][i],
                    points[11][i]);
            System.arraycopy(byteArray, 0, bytes, i * points.length * 2, byteArray.length);
        }
        return bytes;
    }

    /**
     * 心电数据转为byte，一个心电点转化为2个byte
     */
    private byte[] pointsToBytes(int... points) {
        // Each value takes two bytes in input order through ByteUtil.intTo2Bytes, so the result is
        // twice the argument count.
        byte[] bytes = new byte[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            byte[] byteArray = ByteUtil.intTo2Bytes(points[i]);
            System.arraycopy(byteArray, 0, bytes, i * 2, byteArray.length);
        }
        return bytes;
    }


    /**
     * 写入相关设备参数
     *
     * @param map       参数
     */
    @Override
    public void setDeviceParameter(BleDevice bleDevice, Map<String, String> map, TorvovikBleWriteCallback callback) {
        int day = 0;
        long time = 0;
        // A missing key passes null to parseInt or parseLong, which throws; any failure goes to
        // the callback and nothing is written.
        try {
            day = Integer.parseInt(map.get("day"));
            time = Long.parseLong(map.get("time"));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onWriteFailure(new OtherException(e.getMessage()));
            return;
        }
        // Sends the frame from getParameterBytes to the write characteristic and relays the
        // outcome unchanged.
        BleManager.getInstance().write(bleDevice,
                UUIDUtil.getUUID(WRITE_SUUID).toString(),
                UUIDUtil.getUUID(WRITE_CUUID).toString(),
                getParameterBytes(day, time),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] bytes) {
                        callback.onWriteSuccess(i, i1, bytes);
                    }

                    @Override
                    public void onWriteFailure(BleException e) {
                        callback.onWriteFailure(e);
                    }
                });
    }

    /**
     * 写入命令
     */
    @Override
    public void write(BleDevice bleDevice,int commond, TorvovikBleWriteCallback callback) {
        // Sends a frame with only a command byte and no data, built by commandBytes.
        BleManager.getInstance().write(bleDevice,
                UUIDUtil.getUUID(WRITE_SUUID).toString(),
                UUIDUtil.getUUID(WRITE_CUUID).toString(),
                commandBytes(commond),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] bytes) {
                        callback.onWriteSuccess(i, i1, bytes);
                    }

                    @Override
                    public void onWriteFailure(BleException e) {
                        callback.onWriteFailure(e);
                    }
                });
    }

    @Override
    public void notifyEightL(BleDevice bleDevice, TorvovikBleEigthLDataCallBack callback) {
        // Stored before subscribing so that parseNotify and its helpers can report on the first
        // notification.
        this.mCallback = callback;

        // Subscribes to the status characteristic; unlike notify, it decodes packets here instead
        // of forwarding raw bytes.
        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(READ_SUUID).toString(), UUIDUtil.getUUID(READ_CUUID).toString(), new BleNotifyCallback() {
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
                if (data == null){
                    return;
                }

                // Format-progress packets (type 7) are reported through onDataProgress with byte 4
                // and never reach parseNotify.
                if (WecardioEightL.this.IsFormatDevice(data)){
                    callback.onDataProgress(data[4]);
                    return;
                }

                parseNotify(data);
               boolean isHeader =  WecardioEightL.this.IsPackHeader(data);
            }
        });
    }

    /**
     * 发送命令
     */
    @Override
    public void sendCommandType(BleDevice bleDevice, int commond, TorvovikBleWriteCallback callback) {
        // Produces the same frame and write as write; only the method name differs.
        BleManager.getInstance().write(bleDevice,
                UUIDUtil.getUUID(WRITE_SUUID).toString(),
                UUIDUtil.getUUID(WRITE_CUUID).toString(),
                commandBytes(commond),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] bytes) {
                        callback.onWriteSuccess(i, i1, bytes);
                    }

                    @Override
                    public void onWriteFailure(BleException e) {
                        callback.onWriteFailure(e);
                    }
                });
    }

    /**
     * 接收状态返回数据
     */
    @Override
    public void notify(BleDevice bleDevice, TorvovikBleDataCallback callback) {
        // Subscribes to the status characteristic and forwards raw any packet that starts with the
        // frame marker; other notifications are dropped.
        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(READ_SUUID).toString(), UUIDUtil.getUUID(READ_CUUID).toString(), new BleNotifyCallback() {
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
                if (data == null){
                    return;
                }

                // Type-7 packets report only their progress byte, not the raw packet.
                if (WecardioEightL.this.IsFormatDevice(data)){
                    callback.onDataProgress(data[4]);
                    return;
                }

                boolean isHeader =  WecardioEightL.this.IsPackHeader(data);
                if ( isHeader){
                    callback.onDataChanged(data);
                }
            }
        });
    }

    @Override
    public void notifyOne(BleDevice bleDevice, TorvovikBleDataCallback callback) {
        // Listens on the write characteristic and passes every notification through without
        // filtering or a null check.
        BleManager.getInstance().notify(bleDevice, UUIDUtil.getUUID(WRITE_SUUID).toString(), UUIDUtil.getUUID(WRITE_CUUID).toString(), new BleNotifyCallback() {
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

    @Override
    protected byte[] createParamsBytes(byte[] header, int commond, byte[] dataBuf) {

        //数据包含有效数据长度
        int dataLen = 0;
        if (dataBuf != null){
            dataLen = dataBuf.length;
        }

        // Always 0, so it adds nothing to the length byte.
        int startTime = 0;

        //有效数据长度（含命令字节）
        int dw1 = startTime + dataLen + 1;
        //包总长度：包头 + 长度位 + 命令 + 有效数据 + 校验和
        int length = header.length + dw1 + 1 + 1;
        byte[] buf = new byte[length];
        int index = 0;

        System.arraycopy(header, 0, buf, index, header.length);
        index += header.length;

        /**
         * 写入有效数据总长度
         */
        buf[index++] = (byte) (dw1 & 0XFF);
        /**
         * 命令类型
         */
        buf[index++] = (byte) (commond & 0XFF);


        if (dataBuf != null){
            System.arraycopy(dataBuf,0,buf,index,dataBuf.length);
            index += dataBuf.length;
        }

        /**
         * 前N-1个字节异或作为校验和
         */
        int sum = 0;
        // The checksum slot is still 0 while the loop runs, so XORing through length - 1 covers
        // every byte before it; for the start frame A0 ^ A1 ^ 01 ^ 06 gives 0x06. Sign extension
        // of negative bytes does not change the low 8 bits kept below.
        for (int i = 0; i < buf.length -1; i++) {
            sum ^= buf[i];
        }
        // index now points at the last slot, since the header, length, command and data filled
        // everything before it.
        buf[index] = (byte) (sum & 0xFF);
        return buf;
    }

    private byte[] getParameterBytes(int dateType, long time) {

        int offset = 0;

        //配置命令
        byte configByte = ByteUtil.bitToByte("00101000");

        byte[] data = getDataParameter(time);

        //固定位（备用）
        byte fixedPosition  = ByteUtil.bitToByte("10000000");

        //天数参数
        byte[] dateTypeByte = new byte[1];
        dateTypeByte[0] = (byte) dateType;

        // Data layout: config byte, day count, six date bytes, fixed byte, 9 bytes in all, so the
        // finished frame is 14 bytes with a length byte of 10.
        byte[] dataValues = new byte[1 + 1 + data.length + 1];
        dataValues[offset] = configByte;                                                  offset += 1;
        System.arraycopy(dateTypeByte, 0, dataValues, offset, 1);                 offset += 1;
        System.arraycopy(data        , 0, dataValues, offset, data.length);               offset += data.length;
        dataValues[offset] = fixedPosition;                                               offset += 1;

        return createParamsBytes(PACKAGE_HEADER, set_parameter_command, dataValues);
    }

    private byte[] getDataParameter(long time) {
        // Uses Date's deprecated getters, which read fields in the device's default time zone.
        Date date = new Date(time);

        // Years are sent as an offset from 2000 in one signed byte; parseConfigPack adds 2000
        // back.
        byte year = (byte) (date.getYear() + 1900 - OFFSET_YEAR);
        // Date months are 0-based; the device receives 1-12.
        byte month = (byte) (date.getMonth() + 1 > 0 ? (date.getMonth() + 1) : 0);
        byte day = (byte) (date.getDate() > 0 ? date.getDate() : 0);
        byte hour = (byte) (date.getHours() > 0 ? date.getHours() : 0);
        byte minute = (byte) (date.getMinutes() > 0 ? date.getMinutes() : 0);
        byte second = (byte) (date.getSeconds() > 0 ? date.getSeconds() : 0);

        byte[] dataValues = new byte[1 + 1 + 1 + 1 + 1 + 1];
        int offset = 0;

        dataValues[offset] = year;
        offset += 1;
        dataValues[offset] = month;
        offset += 1;
        dataValues[offset] = day;
        offset += 1;
        dataValues[offset] = hour;
        offset += 1;
        dataValues[offset] = minute;
        offset += 1;
        dataValues[offset] = second;
        offset += 1;

        return dataValues;
    }

    /**
     * 获取一些固定的配置命令
     * @param command         命令
     */
    public byte[] commandBytes(int command) {
        // A frame with only a command byte: header, length byte 1, command, checksum.
        return createParamsBytes(PACKAGE_HEADER, command, null);
    }

    /**
     * 如果是格式化返回值
     */
    private boolean IsFormatDevice(byte[] data) {
         // Byte 3 is the packet type (after marker and sequence byte), and type 7 carries a
         // progress value in byte 4, hence the length check above 4.
         return data.length > 4 && data[0] == (byte)0xA0 && data[1]== (byte)0xA1 && 7 == data[3];
    }

    /**
     * 是否为包头
     */
    private boolean IsPackHeader(byte[] data) {
        return data.length >= 2 && data[0] == (byte)0xA0 && data[1]== (byte)0xA1;
    }

    /**
     * 解析信息并返回给业务层
     */
    private void parseNotify(byte[] data) {

        // Status layout: marker at bytes 0-1, sequence at byte 2, type at byte 3, payload from
        // byte 4; unknown types are ignored.
        if (data.length >= 4 && data[0] == (byte)0xA0 && data[1]== (byte)0xA1){

            //帧序列
            int pos=2;
            int seq = data[pos++];

            //包类型
            byte cmdType = data[pos++];
            switch (cmdType) {
                case 0x02:  // 设备配置信息，之后同样解析版本信息
                    // No break follows, so a config packet also gets its byte 4 decoded as a
                    // version.
                    parseConfigPack(data, seq);
                case 0x05:  // 版本信息包
                    parseVersionPack(data, seq);
                    break;
                //格式化进度条
                case 0x07:
                    parseFormatProgress(data, seq);
                    break;
                case 0x08:  // 设备状态信息
                    parseGuardianshipPack(data, seq);
                    break;
            }
        }
    }

    /**
     * 解析设备健康监护信息包并返回给业务层
     */
    private void parseGuardianshipPack(byte[] data, int seq) {
        // Needs bytes 4 through 9, read in order as state, card level, memory, device battery,
        // battery, and the monitoring flag; all are read unsigned.
        if (data.length < 10) {
            return;
        }
        final byte[] dataContent = data;


        int pos = 4;
        int state = dataContent[pos++] & 0xFF;
        int cardLevel = dataContent[pos++] & 0xFF;
        int memory = dataContent[pos++] & 0xFF;
        int batteryEquipment = dataContent[pos++] & 0xFF;
        int batterySdk = dataContent[pos++] & 0xFF;

        int isChecked = dataContent[pos++] & 0xFF;

        if (mCallback != null) {
            // Only a flag of exactly 1 forwards the readings; any other value sends false with
            // zeros and keeps only state.
            if (isChecked == 1){
                //当前正在监护
                mCallback.onCheckedInfo(true , batterySdk, batteryEquipment,  memory , cardLevel, state);
            }else {
                //当前未进行健康监护
                mCallback.onCheckedInfo(false , 0, 0,  0 , 0, state);
            }
        }
    }

    /**
     * 格式化进度条
     */
    private void parseFormatProgress(byte[] data, int seq) {
        // Needs byte 4, the progress value, passed on as a signed byte.
        if (data.length < 5) {
            return;
        }
        int pos = 4;
        byte progress = data[pos++];
        if (mCallback != null){
            mCallback.onDataProgress(progress);
        }
    }

    /**
     * 解析版本数据包并返回给业务层
     */
    private void parseVersionPack(byte[] data, int seq) {
        if (data.length < 5) {
            return;
        }
        final byte[] dataContent = data;
        int pos = 4;
        /**
         * 硬件版本
         */
        int hardwareVersion = dataContent[pos] & 0XF;
        /**
         * 软件版本
         */
        int softwareVersion = (dataContent[pos] & 0XF0) >> 4;
        if (mCallback != null) {
            mCallback.onVersion(hardwareVersion, softwareVersion);
        }
    }

    private void parseConfigPack(byte[] data, int seq) {
        // Needs bytes 5 through 12; byte 4 is skipped and reading starts at the config byte.
        if (data.length < 13) {
            return;
        }

        final byte[] dataContent = data;
        int pos = 5;

        byte config = dataContent[pos++];
        /**
         * 年
         */
        int year = dataContent[pos++] + OFFSET_YEAR;
        /**
         * 月
         */
        byte month = dataContent[pos++];
        /**
         * 日
         */
        byte day = dataContent[pos++];
        /**
         * 时
         */
        byte hour = dataContent[pos++];
        /**
         * 分
         */
        byte minute = dataContent[pos++];
        /**
         * 秒
         */
        byte second = dataContent[pos++];
        /**
         * 标志位
         */
        byte flag = dataContent[pos++];

        //标志位第4位
        boolean keepLive = (flag >> 4 & 1) == 1;

        // Month is passed 1-based here and getDate converts it for Calendar.
        long dateTime = getDate(year, month, day, hour, minute, second);

        if (mCallback != null) {
            mCallback.onDeviceConfig(keepLive, config ,dateTime);
        }
    }

    /**
     * 源设备日期转毫秒
     */
    public static long getDate(int year, int month, int day, int hour, int minute, int second) {
        // Uses the default time zone, so the result matches getDataParameter only when both run
        // with the same zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }


    /**
     * Most significant bit first; shifting the sign-extended int and masking still gives the right
     * bits, e.g. 0x05 gives "00000101" and (byte) 0x80 gives "10000000".
     */
    public static String byteToBit(byte b) {
        return "" + ((b >> 7) & 0x1)
                + ((b >> 6) & 0x1)
                + ((b >> 5) & 0x1)
                + ((b >> 4) & 0x1)
                + ((b >> 3) & 0x1)
                + ((b >> 2) & 0x1)
                + ((b >> 1) & 0x1)
                + ((b >> 0) & 0x1);
    }


    /**
     * 八导心率值的计算
     */
    public void calcHRValue(int... lead1) {

        // Each value counts as one sample at rate 64; currentOffsetPoint numbers every sample seen
        // by this instance and is never reset.
        if (lead1 != null) {
            for (int i = 0; i < lead1.length; i++) {
                int res = QRSDetUtil.doQRSDet(64, lead1[i], 0);
                currentOffsetPoint++;

                // A nonzero detector result marks a beat at the current sample.
                if (res != 0) {

                    // The first beat only records its offset, since a rate needs two beats;
                    // offsets start at 1 because the counter is increased before this test, so 0
                    // means no beat yet.
                    if (preOffsetPoint != 0) {
                        // For example, beats at samples 64 and 128 pass an interval of 64 samples
                        // at rate 64 to getHRValueFromPoint.
                        float hrValue = QRSDetUtil.getHRValueFromPoint(
                                64,
                                preOffsetPoint,
                                currentOffsetPoint);
                        // The value reported is whatever the cache returns from poll after the
                        // add, not necessarily the rate just computed.
                        qrsDetCache.add((int) hrValue);
                        int result = qrsDetCache.poll();
                        if (listener != null){
                            listener.onReceiver(result);
                        }
                    }
                    // The current beat becomes the start of the next interval.
                    preOffsetPoint = currentOffsetPoint;
                }
            }
        }
    }
}
