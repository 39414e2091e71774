/*
 * Turns raw ECG notification packets into stored channel data for a two-phase transfer. Part-one
 * packets add paired samples to channels 1 and 2, record the packet serial, and pass decoded
 * values through the optional real-time filter. Part-two packets are accepted only once their
 * index falls below the last part-one serial; they fill channel 3 until its count comes within 50
 * of channel 1, or the phase ends after too many rejected packets. After either end condition
 * every convert call returns at once, and getRecordData later interleaves the three channels into
 * one cached byte array.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.util.ByteUtil;

import java.util.Arrays;
import java.util.List;

class WeCardioPLUSConverter implements IConverter {

    /**
     * Counted per rejected packet, not per sample.
     */
    private final int WAIT_PART_TWO_POINTS = 480; //出现没有第二批数据后等待第一批数据的接收，超过就强制停止

    private boolean startPartTwo;
    private boolean end;
    private int partOneLength;
    private int partTwoLength;
    private int serial;
    private int waitPartTwoLength;
    private boolean filter;

    private WeCardioPlusFilter mPlusFilter;

    public WeCardioPLUSConverter() {
        mPlusFilter = new WeCardioPlusFilter();
    }

    @Override
    public void convert(DataProvider dataProvider, byte[] data, int curPart,
                        boolean saveRecord) {
        // end is final for this instance: once set, both parts are ignored.
        if(end){
            return;
        }
        // Short packets are zero-padded to 20 bytes so the fixed offsets below stay in range.
        if(data.length < 20){
            data = Arrays.copyOf(data, 20);
        }
        if(curPart == WeCardioPLUS.PART_ONE){
            convertDataPartOne(dataProvider, data);
        }else if(curPart == WeCardioPLUS.PART_TWO){
            convertDataPartTwo(dataProvider, data);
        }
    }

    @Override
    public void convert(DataProvider dataProvider, int[] points, int curPart,
                        boolean saveRecord) {}

    @Override
    public void convert(DataProvider dataProvider, int[][] points, int curPart,
                        boolean saveRecord) {}

    private void convertDataPartTwo(DataProvider dataProvider, byte[] data) {
        // Bytes 0..1 are the packet index, read big-endian.
        int index = ByteUtil.getPointForBE(data[0], data[1]);
        byte[] pointsData = new byte[18];
        System.arraycopy(data, 2, pointsData, 0, pointsData.length);
        if(!startPartTwo){
            // Part two starts only at an index in [0, serial), where serial is the last part-one
            // packet number. E.g. with serial 500, any index of 500 or more is rejected and counts
            // toward the 480-packet limit, which ends with postDataPartTwoEnd(false).
            if(index < 0 || index >= serial){
                waitPartTwoLength++;
                if(waitPartTwoLength >= WAIT_PART_TWO_POINTS){
                    end = true;
                    dataProvider.postDataPartTwoEnd(false);
                }
                return;
            }
            startPartTwo = true;
            // partOneLength is frozen from channel 1's size at the first accepted packet and is
            // the target for progress and completion.
            partOneLength = dataProvider.getDatas().get(WeCardioPLUS.PART_ONE).size();
            dataProvider.postDataPartTwoStart();
        }

        for(int i=0;i<6;i++){
            byte h0 = pointsData[i * 3];
            byte l0 = pointsData[i * 3 + 1];
            byte s0 = pointsData[i * 3 + 2];
            dataProvider.addData(new byte[]{h0, l0, s0}, 3);
            partTwoLength++;
        }
        dataProvider.postDataPartTwoProgress(partTwoLength * 1.0f / partOneLength);
        // Ends with success once channel 3 is within 50 samples of channel 1; e.g. with
        // partOneLength 960, 151 packets give 906 (gap 54) and 152 give 912 (gap 48), so it ends
        // there.
        if(Math.abs(partOneLength - partTwoLength) <= 50){
            end = true;
            dataProvider.postDataPartTwoEnd(true);
        }
    }

    private void convertDataPartOne(DataProvider dataProvider, byte[] data){
        // serial keeps the latest part-one packet number; convertDataPartTwo compares incoming
        // indexes against it.
        serial = ByteUtil.getPointForBE(data[0], data[1]);
        byte[] pointsData = new byte[18];
        System.arraycopy(data, 2, pointsData, 0, pointsData.length);

        for(int i=0;i<3;i++){
            byte h0 = pointsData[i * 6];
            byte l0 = pointsData[i * 6 + 1];
            byte s0 = pointsData[i * 6 + 2];
            byte h1 = pointsData[i * 6 + 3];
            byte l1 = pointsData[i * 6 + 4];
            byte s1 = pointsData[i * 6 + 5];
            byte[] ch1 = new byte[]{h0, l0, s0};
            byte[] ch2 = new byte[]{h1, l1, s1};

            // Raw byte triples are stored per channel for getRecordData; decoded ints go
            // separately through sendPointsPartOne.
            dataProvider.addData(ch1, 1);
            dataProvider.addData(ch2, 2);
        }
        sendPointsPartOne(dataProvider, pointsData);
    }

    public void sendPointsPartOne(DataProvider dataProvider, byte[] pointsData){
        int[] conPtsA = new int[3];
        int[] conPtsB = new int[3];

        for(int i=0;i< 3;i++){
            conPtsA[i] = ByteUtil.getPointForBE(pointsData[i * 6], pointsData[i * 6 + 1], pointsData[i * 6 + 2]);
            conPtsB[i] = ByteUtil.getPointForBE(pointsData[i * 6 + 3], pointsData[i * 6 + 4], pointsData[i * 6 + 5]);
        }

        // filter is set by openFilter; when it is on, values go through rtFilter, with the
        // provider and channel number, instead of straight to addPoints.
        if(filter){
            mPlusFilter.rtFilter(conPtsA, dataProvider, 1);
            mPlusFilter.rtFilter(conPtsB, dataProvider, 2);
        }else {
            dataProvider.addPoints(conPtsA, 1);
            dataProvider.addPoints(conPtsB, 2);
        }
    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        // Built once and cached in the provider; later calls return the cached array.
        if(dataProvider.getRecordData() == null){
            boolean isStraightForPlus = ExperimentUtils.isStraightForPlus(dataProvider);
            List<byte[]> ch1 = dataProvider.getDatas().get(1);    //通道一
            List<byte[]> ch2 = dataProvider.getDatas().get(2);    //通道二
            List<byte[]> ch3 = dataProvider.getDatas().get(3);
            // Nine bytes per row, 3 per channel, with ch3's size setting the row count; e.g. 900
            // channel-3 entries give 8100 bytes. ch1 and ch2 must hold at least that many entries.
            byte[] recordData = new byte[ch3.size() * 3 * 3];
            for(int i=0;i<ch3.size();i++){
                byte[] byte1 = ch1.get(i);
                byte[] byte2 = ch2.get(i);
                byte[] byte3 = ch3.get(i);
                // A missing entry falls back to the previous channel's bytes, and a missing ch1
                // entry to ByteUtil.completeByteArray(3, null).
                if(byte1 == null){
                    byte1 = ByteUtil.completeByteArray(3, null);
                }
                if(byte2 == null){
                    byte2 = Arrays.copyOf(byte1, byte1.length);
                }
                if(byte3 == null){
                    byte3 = Arrays.copyOf(byte2, byte2.length);
                }

                System.arraycopy(byte1, 0, recordData, 9 * i, 3);
                System.arraycopy(byte2, 0, recordData, 9 * i + 3, 3);
                // In experiment mode with isStraightForPlus true, the third slot repeats channel 2
                // instead of channel 3.
                if(ExperimentUtils.isEXPERIMENT() && isStraightForPlus){
                    System.arraycopy(byte2, 0, recordData, 9 * i + 6, 3);
                }else {
                    System.arraycopy(byte3, 0, recordData, 9 * i + 6, 3);
                }
            }
            dataProvider.setRecordData(recordData);
        }
        return dataProvider.getRecordData();
    }

    @Override
    public void openFilter(boolean filter) {
        this.filter = filter;
    }

    @Override
    public int[] ecgFragmentFilter(int[] points) {
        return mPlusFilter.blFilterPlus(points);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order field for field.
        dest.writeByte((byte) (startPartTwo ? 1 : 0));
        dest.writeByte((byte) (end ? 1 : 0));
        dest.writeInt(partOneLength);
        dest.writeInt(partTwoLength);
        dest.writeInt(serial);
        dest.writeInt(waitPartTwoLength);
        dest.writeByte((byte) (filter ? 1 : 0));
        dest.writeParcelable(mPlusFilter, flags);
    }

    protected WeCardioPLUSConverter(Parcel in) {
        startPartTwo = in.readByte() != 0;
        end = in.readByte() != 0;
        partOneLength = in.readInt();
        partTwoLength = in.readInt();
        serial = in.readInt();
        waitPartTwoLength = in.readInt();
        filter = in.readByte() != 0;
        mPlusFilter = in.readParcelable(WeCardioPlusFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeCardioPLUSConverter> CREATOR = new Parcelable.Creator<WeCardioPLUSConverter>() {
        @Override
        public WeCardioPLUSConverter createFromParcel(Parcel in) {
            return new WeCardioPLUSConverter(in);
        }

        @Override
        public WeCardioPLUSConverter[] newArray(int size) {
            return new WeCardioPLUSConverter[size];
        }
    };
}
