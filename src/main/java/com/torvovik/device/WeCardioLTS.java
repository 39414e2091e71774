/*
 * Runs one ECG recorder over BLE in three flows: a live recording in two passes, an offline-record
 * download, and a battery read. Live recording enables notifications on the ECG characteristic and
 * then writes the part-one command. When that write succeeds, curPart is set, and every later
 * packet uses it to choose how the shared converter parses the packet and whether time and
 * heart-rate detection advance. getDataPartTwo switches curPart before asking for the second pass,
 * so it has to follow getData. The offline flow opens the same characteristic, asks for the record
 * count, and getOfflineData then requests the records on that open notification.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.ble.callback.BatteryCallback;
import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleWriteCallback;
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

class WeCardioLTS extends SimpleTorvovikDevice {

    /**
     * Passed to the converter as its which argument. curPart holds PART_ONE or PART_TWO, or 0 on a
     * new instance before the part-one write is acknowledged.
     */
    static final int OFFLINE = 3;
    static final int PART_ONE = 1;
    static final int PART_TWO = 2;

    //放大倍数
    private final int ADUNIT = 9333;
    private final int PASSAGE_NUMBERS = 3;
    //采样率
    static final int SAMPLING = 320;
    //BLE 数据UUID
    private final int ECG_SUUID = 65489;
    private final int ECG_CUUID = 65490;
    //WRITE UUID for open notify and send command
    private final int WRITE_SUUID = 65520;
    private final int WRITE_CUUID = 65521;
    //OFFLINE DATA UUID for open notify
    private final int OFFLINE_SUUID = 65489;
    private final int OFFLINE_CUUID = 65490;
    //BATTERY INFO UUID for read
    private final int BATTERY_SUUID = 0x180F;
    /**
     * The standard Bluetooth Battery Service and Battery Level characteristic.
     */
    private final int BATTERY_CUUID = 0x2A19;

    //BLE 命令
    private final byte[] GET_ECG_DATA_COMMOND_PART_ONE = {(byte) 0xBB, (byte) 0xBB};
    private final byte[] GET_ECG_DATA_COMMOND_PART_TWO = {0x22, 0x22};
    private final byte[] GET_OFFLINE_DATA_NUMBS = {0x10, 0x10};
    private final byte[] GET_OFFLINE_DATAS = {0x11, 0x11};
    //每次收到数据中的点数
    private final int POINTS_EACH_RECEIVED_PART_ONE = 6;
    //Gatt mtu
    int mtu = 20;

    //当前是接收哪一段
    private int curPart;
    private int prePart;
    //基准心率计算用的变量
    private int currentOffsetPoint = 0;
    //每次计算心率使用的游标
    private int preOffsetPoint = 0;
    private static boolean IsInit = false;
    //心率计算缓存
    QRSDetCache qrsDetCache;

    //时间
    private float time;


    /**
     * Makes three doQRSDet calls with a last argument of 1 (half rate, 200, full rate) before any
     * sample is fed. The Parcel constructor and getDataPartTwo repeat the same three calls.
     */
    WeCardioLTS() {
        converter = new WeCardioLTSConverter();
        QRSDetUtil.doQRSDet(SAMPLING / 2, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(SAMPLING, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_wecardio_3g;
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
    public int getSampling() {
        return SAMPLING;
    }

    @Override
    public String getName() {
        return "WeCardio LTS";
    }

    @Override
    public boolean hasDataPartTwo() {
        return true;
    }

    @Override
    public boolean isReverse() {
        return false;
    }

    /**
     * With keepProgress true, a resumed recording keeps its elapsed time. onDataSuccess fires only
     * after the part-one command write succeeds, and onDataFailure fires if the notify or that
     * write fails.
     */
    @Override
    public void getData(final DataProvider dataProvider,
                        final BleDevice bleDevice, final TorvovikBleDataCallback callback,
                        final boolean keepProgress) {
        //开始收第一段数据先enable通知
        BleManager.getInstance().notify(bleDevice,
                UUIDUtil.getUUID(ECG_SUUID).toString(),
                UUIDUtil.getUUID(ECG_CUUID).toString(),
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        if (!keepProgress) {
                            time = 0;
                        }
                        //Enable notify success
                        //Enable 通知成功之后，发送准备接受数据的通知命令
                        sendECGCommondPartOne(bleDevice, callback);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }


                    // The converter's record flag becomes true only once elapsed time exceeds
                    // prepareDuration and keepData is set. Part-two packets are judged against the
                    // time part one reached.
                    @Override
                    public void onCharacteristicChanged(byte[] bytes) {
                        //当前处于第一段,累计个数
                        if (curPart == PART_ONE) {
                            // A part-one packet carries 6 samples at 320 Hz, so it adds 6/320 =
                            // 0.01875 s; 100 packets make 1.875 s.
                            time = time + (1.0F / SAMPLING) * 6;
                            callback.onDataProgress(time);
                        }
                        //收数据
                        converter.convert(dataProvider, bytes, curPart, time > prepareDuration && keepData);
                        //收到数据计算心率-第一段
                        int[] pointArr = getPoints(bytes);
                        // Null for packets under 20 bytes, such as the 10-byte end marker, so
                        // those skip heart-rate detection.
                        if (pointArr != null) {
                            //一段一段的计算,根据Flag
                            if (curPart == PART_ONE) {
                                calcHRValue(pointArr);
                            }
                        }
                        prePart = curPart;
                        //把数据传递出去
                        callback.onDataChanged(bytes);
                    }
                });
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. The beat counters are not
     * parcelled, so detection restarts from zero with a fresh cache.
     */
    protected WeCardioLTS(Parcel in) {
        curPart = in.readInt();
        time = in.readFloat();
        converter = (IConverter) in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
        prepareDuration = in.readInt();
        QRSDetUtil.doQRSDet(SAMPLING / 2, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(SAMPLING, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    /**
     * Sample i is a 3-byte big-endian value starting at byte 3i+2, giving offsets 2, 5, 8, 11, 14
     * and 17 after the 2-byte packet index.
     */
    private int[] getPoints(byte[] bytes) {
        if (bytes != null && bytes.length >= 20) {
            int[] points = new int[POINTS_EACH_RECEIVED_PART_ONE];
            int index = 0;
            for (int i = 0; i < POINTS_EACH_RECEIVED_PART_ONE; i++) {
                int pi = (i * 3) + 2;
                points[index] = ByteUtil.getPointForBE(bytes[pi], bytes[pi + 1], bytes[pi + 2]);
                index++;
            }
            return points;
        }
        return null;
    }


    /**
     * Each sample goes to the detector at 320 Hz; a nonzero tag marks a beat. The first beat only
     * records its position. Each later beat turns the sample gap into a rate: beats at samples 100
     * and 420 give a gap of 320. The rate is added to qrsDetCache, and the value polled back is
     * what the listener gets.
     */
    public void calcHRValue(int[] array) {
        if (array == null) {
            return;
        }
        for (int a : array) {
            int tag = QRSDetUtil.doQRSDet(SAMPLING, a, 0);
            // Counted before the tag check, so every stored beat position is at least 1 and can be
            // told apart from the initial 0.
            currentOffsetPoint++;
            int result = 0;
            if (tag != 0) {
                if (preOffsetPoint != 0) {
                    float value = QRSDetUtil.getHRValueFromPoint(SAMPLING, preOffsetPoint, currentOffsetPoint);
                    result = (int) value;
                    qrsDetCache.add(result);
                    result = qrsDetCache.poll();

                    if (listener != null) {
                        listener.onReceiver(result);
                    }
                }
                // Set on every beat, including the first, so the next beat measures from here.
                preOffsetPoint = currentOffsetPoint;
            }

        }
    }

    @Override
    public void getDataCode(BleDevice bleDevice, String code, TorvovikBleDataCallback callback) {
    }

    /**
     * curPart changes before the write, so packets are parsed as part two even before the write is
     * acknowledged. Neither write outcome reaches the caller.
     */
    @Override
    public void getDataPartTwo(BleDevice bleDevice) {
        //发送获取第二段命令
        QRSDetUtil.doQRSDet(SAMPLING / 2, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(SAMPLING, 0, 1);
        curPart = PART_TWO;
        BleManager.getInstance().write(bleDevice, UUIDUtil.getUUID(WRITE_SUUID).toString(),
                UUIDUtil.getUUID(WRITE_CUUID).toString(),
                ByteUtil.completeByteArray(mtu, GET_ECG_DATA_COMMOND_PART_TWO),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        //Nothing
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        //Nothing
                    }
                });
    }

    /**
     * Every packet here goes to the converter as OFFLINE, whether it is the 1-byte count, a record
     * packet or the end marker. Its record flag is keepData alone, with no time gate.
     */
    @Override
    public void getOfflineNumber(final DataProvider dataProvider,
                                 final BleDevice bleDevice,
                                 final TorvovikBleDataCallback callback) {
        //开始收数据先enable通知-收脱机的条数
        BleManager.getInstance().notify(bleDevice,
                UUIDUtil.getUUID(OFFLINE_SUUID).toString(),
                UUIDUtil.getUUID(OFFLINE_CUUID).toString(),
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        //Enable notify success
                        getOfflineCount(bleDevice, callback);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }


                    @Override
                    public void onCharacteristicChanged(byte[] bytes) {
                        converter.convert(dataProvider, bytes, OFFLINE, keepData);
                        callback.onDataChanged(bytes);
                    }
                });
    }

    /**
     * Opens no notification of its own, so it relies on a prior successful getOfflineNumber;
     * records arrive through that method's callback.
     */
    @Override
    public void getOfflineData(final BleDevice bleDevice, final TorvovikBleWriteCallback callback) {
        //发数据请求，数据通知是同一个UUID,所以不需要再打开通知了
        BleManager.getInstance().write(bleDevice, UUIDUtil.getUUID(WRITE_SUUID).toString(),
                UUIDUtil.getUUID(WRITE_CUUID).toString(),
                ByteUtil.completeByteArray(mtu, GET_OFFLINE_DATAS),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        callback.onWriteSuccess(current, total, justWrite);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onWriteFailure(exception);
                    }
                });
    }

    //获取电池电量
    @Override
    public void getBattery(BleDevice bleDevice, final BatteryCallback callback) {
        BleManager.getInstance().read(bleDevice,
                UUIDUtil.getUUID(BATTERY_SUUID).toString(),
                UUIDUtil.getUUID(BATTERY_CUUID).toString(),
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        if ((data != null) && (data.length >= 1)) {
                            // Masking reads the level unsigned, so a byte 0xFF gives 255, not -1.
                            int power = data[0] & 0xFF;
                            callback.onSuccess(power);
                        } else {
                            callback.onError(new OtherException("get battery error"));
                        }
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        callback.onError(exception);
                    }
                });
    }


    /**
     * Only called once notifications are on, so the count reply can be received. onDataSuccess
     * reports the write, not the arrival of the count.
     */
    private void getOfflineCount(BleDevice bleDevice, final TorvovikBleDataCallback callback) {
        BleManager.getInstance().write(bleDevice,
                UUIDUtil.getUUID(WRITE_SUUID).toString(),
                UUIDUtil.getUUID(WRITE_CUUID).toString(),
                ByteUtil.completeByteArray(mtu, GET_OFFLINE_DATA_NUMBS),
                new BleWriteCallback() {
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

    //1. 收第一段数据 发送接收第一段命令
    private void sendECGCommondPartOne(BleDevice bleDevice,
                                       final TorvovikBleDataCallback callback) {
        BleManager.getInstance().write(bleDevice,
                UUIDUtil.getUUID(WRITE_SUUID).toString(),
                UUIDUtil.getUUID(WRITE_CUUID).toString(),
                ByteUtil.completeByteArray(mtu, GET_ECG_DATA_COMMOND_PART_ONE),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // Set only here, so packets received before the acknowledgement use
                        // curPart's previous value.
                        curPart = PART_ONE;
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }
                });
    }


    /**
     * Saves the part, elapsed time, converter and recording settings; the order must match the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(curPart);
        dest.writeFloat(time);
        dest.writeParcelable(converter, flags);
        dest.writeByte(keepData ? (byte) 1 : (byte) 0);
        dest.writeInt(prepareDuration);
    }

    public static final Parcelable.Creator<WeCardioLTS> CREATOR = new Parcelable.Creator<WeCardioLTS>() {
        @Override
        public WeCardioLTS createFromParcel(Parcel in) {
            return new WeCardioLTS(in);
        }

        @Override
        public WeCardioLTS[] newArray(int size) {
            return new WeCardioLTS[size];
        }
    };
}
