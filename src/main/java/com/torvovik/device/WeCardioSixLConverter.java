package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public class WeCardioSixLConverter implements IConverter {
    private boolean filter;
    private int mBattery = 0;
    private WeCardioUNFilter mUNFilter;
    /**
     * Sequence number of the previous ECG packet; it is -1 until the first one, so the first
     * packet never counts as a gap.
     */
    private int mLastNum = -1;

    public WeCardioSixLConverter() {
        mUNFilter = new WeCardioUNFilter();
    }

    /**
     * Only filter and mUNFilter are restored; battery and sequence state restart at their
     * defaults.
     */
    protected WeCardioSixLConverter(Parcel in) {
        this.filter = in.readByte() != 0;
        mUNFilter = in.readParcelable(WeCardioUNFilter.class.getClassLoader());
    }

    @Override
    public void convert(DataProvider dataProvider, int[] source, int part, boolean isKeep) {

    }

    @Override
    public void convert(DataProvider dataProvider, int[][] source, int part, boolean isKeep) {

    }

    //  0  1  2  3  4  5  6  7  8  9 10 11 12 13 14 15 16
    //  0  1  2  3  4  5  6  7|0  1  2  3  4  5  6  7|0
    private static byte getBytesIndex(int index) {
        if (index == 0) {
            return 0;
        } else {
            return (byte) (index / 8);
        }
    }

    public static byte getOffset(int index) {
        return (byte) (index % 8);
    }

    /**
     * 从原始数据中解析出每导的心率数据
     *
     * @param datas 原始数据
     * @return 每导的心率数据
     */
    private int[] parserHeartData(short[] datas) {

        // Bits 4 to 15 of the first two bytes, read most significant first, give bit 12 of each of
        // the 12 samples.
        byte[] bit_12 = new byte[12];
        for (int i = 4, j = 0; i <= 15; i++, j++) {
            bit_12[j] = (byte) (((datas[getBytesIndex(i)] >> (7 - getOffset(i))) & 0x01) << 0);
        }
        int[] tempDatas = new int[12];
        int m = 0;
        // 每 3 个字节组成两个点：两个低字节，中间字节的高低 4 位为各自的 bit8-11
        for (int k = 16; k <= 159; ) {
            // k steps 16, 40, and so on up to 136, covering bytes 2-4, 5-7 through 17-19, so a
            // packet needs at least 20 bytes. For example, bytes 0x34, 0x12 and 0x56 with zero
            // bit-12 flags give 0x134 and 0x256.
            tempDatas[m] = ((datas[getBytesIndex(k)]) | (bit_12[m] << 12) | ((datas[getBytesIndex(k + 8)] >> 4 & 0x0f) << 8));
            tempDatas[++m] = ((datas[getBytesIndex(k + 16)]) | (bit_12[m] << 12) | ((datas[getBytesIndex(k + 8)] & 0x0f) << 8));
            m++;
            k += 8 + 8 + 8;
        }
        return tempDatas;
    }

    /**
     * 由 I、II 导联计算出六导联数据 [I, II, III, aVR, aVL, aVF]
     *
     * @param datas I、II 导联交替排列的心电数据
     * @return [I, II, III, aVR, aVL, aVF]
     */
    private int[][] parserSixData(int[] datas) {
        // Builds six samples per lead from the 12 alternating values. For example, I=2000 and
        // II=3000 give III=1000, aVR=-2500, aVL=500 and aVF=2000.
        int[][] sixDatas = new int[6][6];
        for (int i = 0; i < sixDatas[0].length; i++) {
            sixDatas[0][i] = datas[i * 2];
            sixDatas[1][i] = datas[i * 2 + 1];

            if (sixDatas[0][i] > 100 && sixDatas[1][i] > 100) {
                sixDatas[2][i] = sixDatas[1][i] - sixDatas[0][i];
                sixDatas[3][i] = (int) ((sixDatas[1][i] + sixDatas[0][i]) * (-0.5));
                sixDatas[4][i] = sixDatas[0][i] - (int) (sixDatas[1][i] * 0.5);
                sixDatas[5][i] = sixDatas[1][i] - (int) (sixDatas[0][i] * 0.5);
            } else {
                Arrays.fill(sixDatas[2], 0);
                Arrays.fill(sixDatas[3], 0);
                Arrays.fill(sixDatas[4], 0);
                Arrays.fill(sixDatas[5], 0);
            }
        }
        return sixDatas;
    }

    private int parserBatteryData(short[] datas) {
        // Low 6 bits of the first byte, so the result is 0 to 63; bit 7 is the packet-type flag.
        return ((datas[0] & 0xff) & 0x3f);
    }

    @Override
    public void convert(DataProvider dataProvider, byte[] source, int part, boolean isKeep) {
        // Masking each byte with 0xff makes later shifts and ORs treat it as 0-255 rather than as
        // a negative value.
        short[] datas = new short[source.length];    //转成无符号数据
        for (int i = 0; i < source.length; i++) {
            datas[i] = (short) (source[i] & 0xff);
        }
        int state = datas[0] >> 7 & 0x01;

        switch (state) {
            case 0:
                // Bits 4-6 of the first byte. A step other than +1 modulo 8 (7 followed by 0
                // counts as +1) adds one block of six zero samples to channels 1 and 2 only.
                int num = source[0] >> 4 & 0x07;
                if (mLastNum != -1 && num != (mLastNum + 1) % 8) {
                    int[] emptyTemps = new int[6];
                    Arrays.fill(emptyTemps, 0);
                    dataProvider.addPoints(emptyTemps, 1, isKeep);
                    dataProvider.addPoints(emptyTemps, 2, isKeep);
                }
                mLastNum = num;
                int[] ecgDatas = parserHeartData(datas);
                int[][] sixDatas = parserSixData(ecgDatas);
                for (int i = 0; i < 6; i++) {
                    // With the filter on, points go to rtFilter with the channel number, and
                    // isKeep is not passed along.
                    if (filter) {
                        mUNFilter.rtFilter(sixDatas[i], dataProvider, i + 1);
                    } else {
                        dataProvider.addPoints(sixDatas[i], i + 1, isKeep);
                    }
                }
                if (isKeep) {
                    // Stores the 12 decoded values from before lead derivation as 24 little-endian
                    // bytes in bucket 1, the layout getRecordData concatenates.
                    byte[] tempDatas = new byte[ecgDatas.length * 2];
                    for (int i = 0; i < ecgDatas.length; i++) {
                        tempDatas[i * 2] = (byte) (ecgDatas[i] & 0xff);
                        tempDatas[i * 2 + 1] = (byte) (ecgDatas[i] >> 8 & 0xff);
                    }
                    dataProvider.addData(tempDatas, 1);
                }
                break;
            case 1:
                mBattery = parserBatteryData(datas);
                break;
        }
    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        if (dataProvider.getRecordData() == null) {
            List<byte[]> bytesList = dataProvider.getDatas().get(1);
            if (bytesList == null) return null;
            // Allows 24 bytes per stored packet and caches the joined array on the provider, so
            // later calls return the cached array without rebuilding it.
            byte[] tempDatas = new byte[bytesList.size() * 12 * 2];
            for (int i = 0; i < bytesList.size(); i++) {
                byte[] bytes = bytesList.get(i);
                System.arraycopy(bytes, 0, tempDatas, i * 12 * 2, bytes.length);
            }
            dataProvider.setRecordData(tempDatas);
        }
        return dataProvider.getRecordData();
    }

    @Override
    public void openFilter(boolean openFilter) {
        filter = openFilter;
    }

    @Override
    public int[] ecgFragmentFilter(int[] source) {
        return mUNFilter.fragmentFilter(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the filter flag and the filter object are written, and the parcel constructor reads
        // them back in this order.
        dest.writeByte(this.filter ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mUNFilter, flags);
    }

    public static final Parcelable.Creator<WeCardioSixLConverter> CREATOR = new Parcelable.Creator<WeCardioSixLConverter>() {
        @Override
        public WeCardioSixLConverter createFromParcel(Parcel source) {
            return new WeCardioSixLConverter(source);
        }

        @Override
        public WeCardioSixLConverter[] newArray(int size) {
            return new WeCardioSixLConverter[size];
        }
    };

    /**
     * Latest battery value from a status packet, or 0 until one arrives.
     */
    public int getBattery() {
        return mBattery;
    }
}
