/*
 * Turns 24-byte ECG packets into integer points for the data provider, optionally through a
 * real-time filter, and rebuilds the recorded byte stream from the packets stored under part 1.
 * The filter flag and filter object are parcelled with it.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.util.ByteUtil;

import java.util.List;

public class WeCardioX3Converter implements IConverter {

    private boolean filter;
    private WeCardioUNFilter mUNFilter;

    public WeCardioX3Converter() {
        mUNFilter = new WeCardioUNFilter();
    }

    @Override
    public void convert(DataProvider dataProvider, byte[] bytes, int part, boolean prepared) {
        // Each byte pair makes one point, so 24 bytes give 12 points and an odd trailing byte is
        // ignored. With the filter on, points go to rtFilter and the prepared flag is not passed
        // on.
        int size = bytes.length / 2;
        int[] points = new int[size];
        for (int i = 0; i < bytes.length / 2; i++) {
            //两个byte组成一个point
            points[i] = ByteUtil.getPointForLE(bytes[i * 2], bytes[i * 2 + 1]);
        }
        if (filter) {
            mUNFilter.rtFilter(points, dataProvider, 1);
        } else {
            dataProvider.addPoints(points, 1, prepared);
        }
    }

    @Override
    public void convert(DataProvider dataProvider, int[] points, int part, boolean prepared) {

    }

    @Override
    public void convert(DataProvider dataProvider, int[][] points, int part, boolean prepared) {

    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        // Built once and stored on the provider; later calls return the stored array. Each packet
        // gets a 24-byte slot, so a shorter packet leaves zeros and a longer one makes arraycopy
        // throw.
        if (dataProvider.getRecordData() != null) {
            return dataProvider.getRecordData();
        }

        List<byte[]> byteList = dataProvider.getDatas().get(1);
        if (byteList == null) {
            return null;
        }
        byte[] bytes = new byte[24 * byteList.size()];
        for (int i = 0; i < byteList.size(); i++) {
            byte[] temp = byteList.get(i);
            System.arraycopy(temp, 0, bytes, i * 24, temp.length);
        }
        dataProvider.setRecordData(bytes);
        return dataProvider.getRecordData();
    }

    @Override
    public void openFilter(boolean open) {
        this.filter = open;
    }

    @Override
    public int[] ecgFragmentFilter(int[] points) {
        return mUNFilter.fragmentFilter(points);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: filter flag, then filter.
        dest.writeByte(this.filter ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mUNFilter, flags);
    }

    protected WeCardioX3Converter(Parcel in) {
        this.filter = in.readByte() != 0;
        this.mUNFilter = in.readParcelable(WeCardioUNFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeCardioX3Converter> CREATOR = new Parcelable.Creator<WeCardioX3Converter>() {
        @Override
        public WeCardioX3Converter createFromParcel(Parcel source) {
            return new WeCardioX3Converter(source);
        }

        @Override
        public WeCardioX3Converter[] newArray(int size) {
            return new WeCardioX3Converter[size];
        }
    };
}
