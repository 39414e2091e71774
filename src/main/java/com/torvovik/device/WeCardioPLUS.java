/*
 * Drives a three-channel ECG recorder over BLE: getData subscribes to the ECG notify
 * characteristic and, once subscribed, writes the part-one command. Each notification then
 * advances a progress clock, goes to the shared converter for storage, and feeds its first channel
 * into a QRS detector; the detector's beat-to-beat rate is smoothed and pushed to the listener.
 * getDataPartTwo switches curPart so that later notifications are read as single-channel part-two
 * packets. curPart and time are shared by the BLE callbacks and are parceled together with the
 * converter, while the detector offsets and cache are rebuilt on restore.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.R;
import com.torvovik.blecore.callback.BleNotifyCallback;
import com.torvovik.blecore.callback.BleWriteCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.jni.util.QRSDetCache;
import com.torvovik.jni.util.QRSDetUtil;
import com.torvovik.util.ByteUtil;
import com.torvovik.util.UUIDUtil;

class WeCardioPLUS extends SimpleTorvovikDevice {

    /**
     * The three doQRSDet calls with a last argument of 1 run before any sample is fed; calcHRValue
     * later passes 0 with real samples. The Parcel constructor repeats the same sequence.
     */
    WeCardioPLUS() {
        super();
        this.converter = new WeCardioPLUSConverter();
        QRSDetUtil.doQRSDet(SAMPLING, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    @Override
    public String getName() {
        return "WeCardio PLUS";
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_wecardio_3g;
    }

    @Override
    public void getData(final DataProvider dataProvider, final BleDevice bleDevice, final TorvovikBleDataCallback callback, final boolean keepProgress) {
        BleManager.getInstance().notify(
                bleDevice,
                UUIDUtil.getUUID(ECG_SUUID).toString(),
                UUIDUtil.getUUID(ECG_CUUID).toString(),
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        // keepProgress lets a resumed session continue the progress clock instead
                        // of restarting it at 0.
                        if(!keepProgress){
                            time = 0;
                        }
                        // The part-one command is written only after notifications are enabled, so
                        // packets the device sends in reply reach this listener.
                        sendECGCommondPartOne(bleDevice, callback);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // curPart stays 0 until the part-one write succeeds, so packets arriving
                        // earlier match neither part: they get no progress, the converter stores
                        // nothing and no HR is computed, but they still reach onDataChanged.
                        if(curPart == PART_ONE){
                            // 0.01875 is POINTS_EACH_RECEIVED_PART_ONE / SAMPLING (3 / 160), so
                            // each packet adds the span of its three samples; 160 packets add 3.0.
                            time += 0.01875f;
                            callback.onDataProgress(time);
                        }
                        // Saving is requested only once time passes prepareDuration and keepData
                        // is set; e.g. with prepareDuration 5, it starts around the 267th packet
                        // (267 × 0.01875 ≈ 5.006).
                        converter.convert(dataProvider, data, curPart, time > prepareDuration && keepData);
                        int[][] points = null;
                        if(curPart == PART_ONE){
                            points = getPointsPartOne(data);
                        }else if(curPart == PART_TWO){
                            points = getPointsPartTwo(data);
                        }
                        if(points != null){
                            // Only row 0 feeds heart-rate detection: channel A in part one, the
                            // sole channel in part two.
                            calcHRValue(points[0]);
                        }
                        callback.onDataChanged(data);
                    }
                });
    }

    /**
     * Splits a part-one packet into two channels. Bytes 0..1 are skipped, and bytes 2..19 hold
     * three pairs of 3-byte big-endian samples, A then B, so sample i of A starts at byte 2 + 6i
     * and B at 2 + 6i + 3. data must hold at least 20 bytes.
     */
    private int[][] getPointsPartOne(byte[] data){
        byte[] pointsData = new byte[18];
        System.arraycopy(data, 2, pointsData, 0, pointsData.length);

        int[][] points = new int[2][POINTS_EACH_RECEIVED_PART_ONE];

        for(int i=0;i<POINTS_EACH_RECEIVED_PART_ONE;i++){
            byte[] pointA = new byte[3];
            byte[] pointB = new byte[3];
            pointA[0] = pointsData[i * 6];
            pointA[1] = pointsData[i * 6 + 1];
            pointA[2] = pointsData[i * 6 + 2];
            pointB[0] = pointsData[i * 6 + 3];
            pointB[1] = pointsData[i * 6 + 4];
            pointB[2] = pointsData[i * 6 + 5];
            points[0][i] = ByteUtil.getPointForBE(pointA[0], pointA[1], pointA[2]);
            points[1][i] = ByteUtil.getPointForBE(pointB[0], pointB[1], pointB[2]);
        }
        return points;
    }

    /**
     * Part-two packets carry six consecutive 3-byte samples of one channel in bytes 2..19,
     * returned as a single row.
     */
    private int[][] getPointsPartTwo(byte[] data){
        byte[] pointsData = new byte[18];
        System.arraycopy(data, 2, pointsData, 0, pointsData.length);

        int[][] points = new int[1][6];

        for(int i=0;i<POINTS_EACH_RECEIVED_PART_TWO;i++){
            byte[] point = new byte[3];
            point[0] = pointsData[i*3];
            point[1] = pointsData[i*3 + 1];
            point[2] = pointsData[i*3 + 2];
            points[0][i] = ByteUtil.getPointForBE(point[0], point[1], point[2]);
        }
        return points;
    }

    private void convertDataPartOne(byte[] data){
        byte[] pointsData = new byte[18];
        System.arraycopy(data, 2, pointsData, 0, pointsData.length);

        for(int i=0;i<POINTS_EACH_RECEIVED_PART_ONE;i++){
            byte h0 = pointsData[i * 6];
            byte l0 = pointsData[i * 6 + 1];
            byte s0 = pointsData[i * 6 + 2];

            byte h1 = pointsData[i * 6 + 3];
            byte l1 = pointsData[i * 6 + 4];
            byte s1 = pointsData[i * 6 + 5];
        }
        sendPointsPartOne(pointsData);
    }

    public void sendPointsPartOne(byte[] pointsData){
        int[] conPtsA = new int[3];
        int[] conPtsB = new int[3];

        for(int i=0;i<POINTS_EACH_RECEIVED_PART_ONE;i++){
            conPtsA[i] = ByteUtil.getPointForBE(pointsData[i * 6], pointsData[i * 6 + 1], pointsData[i * 6 + 2]);
            conPtsB[i] = ByteUtil.getPointForBE(pointsData[i * 6 + 3], pointsData[i * 6 + 4], pointsData[i * 6 + 5]);
        }
    }

    /**
     * Sample counts since construction; they are not parceled, so a restored instance starts
     * detection from zero.
     */
    private int preOffsetPoint = 0;
    private int currentOffsetPoint = 0;

    QRSDetCache qrsDetCache;

    /**
     * Feeds each sample to the detector at SAMPLING and counts it in currentOffsetPoint. A nonzero
     * result marks a beat. The first beat only records its offset (preOffsetPoint 0 means none
     * yet). Each later beat turns the two offsets into a rate, pushes it through qrsDetCache and
     * reports the polled value; e.g. beats at samples 40 and 200 pass offsets 40 and 200.
     */
    public void calcHRValue(int[] pointsA){
        if(pointsA != null){
            for(int i=0;i<pointsA.length;i++){
                int isDett = QRSDetUtil.doQRSDet(SAMPLING, pointsA[i], 0);
                // Incremented before the check, so a beat's offset is at least 1 and never equals
                // the 0 "no beat yet" value.
                currentOffsetPoint++;
                if(isDett != 0){
                    if(preOffsetPoint != 0){
                        float hr = QRSDetUtil.getHRValueFromPoint(SAMPLING, preOffsetPoint, currentOffsetPoint);
                        qrsDetCache.add((int)hr);
                        int tHr = qrsDetCache.poll();

                        if(listener != null)
                            listener.onReceiver(tHr);
                    }
                    preOffsetPoint = currentOffsetPoint;
                }
            }
        }
    }

    @Override
    public void getDataPartTwo(BleDevice bleDevice) {
        // Set before the write, so notifications arriving from now on are parsed as part two
        // whatever the write outcome.
        curPart = PART_TWO;
        BleManager.getInstance().write(
                bleDevice,
                UUIDUtil.getUUID(WRITE_SUUID).toString(),
                UUIDUtil.getUUID(WRITE_CUUID).toString(),
                ByteUtil.completeByteArray(20, GET_ECG_DATA_COMMOND_PART_TWO),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, final byte[] justWrite) {

                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                    }
                });
    }

    @Override
    public boolean hasDataPartTwo() {
        return true;
    }

    /**
     * curPart becomes PART_ONE only when this write succeeds, and callback.onDataSuccess follows;
     * a failed write goes to onDataFailure and leaves curPart unchanged.
     */
    private void sendECGCommondPartOne(BleDevice bleDevice, final TorvovikBleDataCallback callback){
        BleManager.getInstance().write(
                bleDevice,
                UUIDUtil.getUUID(WRITE_SUUID).toString(),
                UUIDUtil.getUUID(WRITE_CUUID).toString(),
                ByteUtil.completeByteArray(20, GET_ECG_DATA_COMMOND_PART_ONE),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, final byte[] justWrite) {
                        curPart = PART_ONE;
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
    public boolean isReverse() {
        return false;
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

    /* inlude in parcelable */

    static final int PART_ONE = 1;
    static final int PART_TWO = 2;
    private int curPart;
    private float time;

    /* 每个包接收多少个点 */
    private final int POINTS_EACH_RECEIVED_PART_ONE = 3;
    protected final int POINTS_EACH_RECEIVED_PART_TWO = 6;

    /**
     * SAMPLING is the rate given to the QRS detector and reported by getSampling.
     */
    private final int SAMPLING = 160;
    private final int PASSAGE_NUMBERS = 3;      //通道数
    private final int ADUNIT = 9333;
    private final int ECG_SUUID = 0xffb1;
    private final int ECG_CUUID = 0xffb2;
    private final int WRITE_SUUID = 0xfff0;
    private final int WRITE_CUUID = 0xfff1;
    private final byte[] GET_ECG_DATA_COMMOND_PART_ONE = {(byte)0xbb,(byte)0xbb};
    private final byte[] GET_ECG_DATA_COMMOND_PART_TWO = {(byte)0x22,(byte)0x22};

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one side alone shifts
     * every later value. preOffsetPoint and currentOffsetPoint are not restored.
     */
    protected WeCardioPLUS(Parcel in) {
        curPart = in.readInt();
        time = in.readFloat();
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
        prepareDuration = in.readInt();
        QRSDetUtil.doQRSDet(SAMPLING, 0, 1);
        QRSDetUtil.doQRSDet(200, 0, 1);
        QRSDetUtil.doQRSDet(320, 0, 1);
        qrsDetCache = new QRSDetCache();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(curPart);
        dest.writeFloat(time);
        dest.writeParcelable(converter, flags);
        dest.writeByte((byte) (keepData ? 1 : 0));
        dest.writeInt(prepareDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WeCardioPLUS> CREATOR = new Parcelable.Creator<WeCardioPLUS>() {
        @Override
        public WeCardioPLUS createFromParcel(Parcel in) {
            return new WeCardioPLUS(in);
        }

        @Override
        public WeCardioPLUS[] newArray(int size) {
            return new WeCardioPLUS[size];
        }
    };
}
