/*
 * Turns 24-byte little-endian blocks from the device into integer samples for channel 0x01. The
 * samples go straight to DataProvider.addPoints with the auto-save flag, or, after
 * openFilter(true), through WeCardioUNFilter's real-time filter, which takes no such flag. Only
 * the byte[] overload of convert does any work. getRecordData joins the stored blocks into one
 * cached array.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.torvovik.util.ByteUtil;

import java.util.List;

public class WeCardioUNPlusConverter implements IConverter {
    private WeCardioUNFilter mUNFilter;
    private boolean filter;

    public static final Parcelable.Creator<WeCardioUNPlusConverter> CREATOR = new Parcelable.Creator<WeCardioUNPlusConverter>() {
        @Override
        public WeCardioUNPlusConverter createFromParcel(Parcel source) {
            return new WeCardioUNPlusConverter(source);
        }

        @Override
        public WeCardioUNPlusConverter[] newArray(int size) {
            return new WeCardioUNPlusConverter[size];
        }
    };

    public WeCardioUNPlusConverter() {
        mUNFilter = new WeCardioUNFilter();
    }

    /**
     * Reads the filter flag and then the filter, matching the order of writeToParcel.
     */
    protected WeCardioUNPlusConverter(Parcel in) {
        this.filter = in.readByte() != 0;
        this.mUNFilter = in.readParcelable(WeCardioUNFilter.class.getClassLoader());
    }

    private int[] getPoints(byte[] val) {
        // Each pair of bytes is read low byte first, and a trailing odd byte is skipped.
        int[] points = new int[val.length / 2];
        for (int i = 0; i < val.length / 2; i++) {
            int p1 = i * 2;
            points[i] = ByteUtil.getPointForLE(val[p1], val[p1 + 1]);
        }
        return points;
    }

    @Override
    public void convert(DataProvider dataProvider, byte[] data, int passageNumber, boolean
            autoSave) {
        int[] points = getPoints(data);
        if (filter) {
            mUNFilter.rtFilter(points, dataProvider, 0x01);
        } else {
            dataProvider.addPoints(points, 0x01, autoSave);
        }
    }

    @Override
    public void convert(DataProvider dataProvider, int[] data, int passageNumber, boolean
            autoSave) {

    }

    @Override
    public void convert(DataProvider dataProvider, int[][] data, int passageNumber, boolean
            autoSave) {

    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        Log.d("Tiger", "getRecordData.start");
        // Built once and cached on dataProvider; each block is copied into a 24-byte slot, so 10
        // blocks give 240 bytes.
        if (dataProvider.getRecordData() == null) {
            List<byte[]> dataList = dataProvider.getDatas().get(0x01);
            if (dataList == null) {
                Log.d("Tiger", "getRecordData.data null");
                return null;
            }
            int byteLength = 24;
            byte[] b = new byte[dataList.size() * byteLength];
            for (int i = 0, length = dataList.size(); i < length; i++) {
                byte[] bs = dataList.get(i);
                System.arraycopy(bs, 0, b, i * byteLength, bs.length);
            }
            dataProvider.setRecordData(b);
            Log.d("Tiger", "getRecordData重新计算");
        }
        Log.d("Tiger", "getRecordData不计算");
        return dataProvider.getRecordData();
    }

    @Override
    public void openFilter(boolean open) {
        this.filter = open;
    }

    /**
     * Runs a whole array of samples through the same filter instance that convert uses.
     */
    public int[] ecgFragmentFilter(int[] datas) {
        return mUNFilter.fragmentFilter(datas);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.filter ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mUNFilter, flags);
    }
}
