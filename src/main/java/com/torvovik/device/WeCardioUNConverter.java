/*
 * Turns WeCardioUN's 24-byte blocks into single-channel samples for a DataProvider and builds the
 * stored record from channel-1 blocks. convert decodes little-endian pairs, then, depending on the
 * flag set by openFilter, either sends them through WeCardioUNFilter in real time or adds them to
 * the provider with the keep flag. The flag and the filter both survive parceling.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.util.ByteUtil;

import java.util.List;

/**
 * Description: 单导转换器
 */
public class WeCardioUNConverter implements IConverter {

    private WeCardioUNFilter mUNFilter;
    private boolean filter;

    public WeCardioUNConverter() {
        mUNFilter = new WeCardioUNFilter();
    }

    /**
     * Reads the flag, then the filter, in the order writeToParcel writes them.
     */
    protected WeCardioUNConverter(Parcel in) {
        filter = in.readByte() != 0;
        mUNFilter = in.readParcelable(WeCardioUNFilter.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (filter ? 1 : 0));
        dest.writeParcelable(mUNFilter, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private int[] getPoints(byte[] data) {
        int[] points = new int[data.length / 2];
        for (int i = 0; i < data.length / 2; i++) {
            points[i] = ByteUtil.getPointForLE(data[2 * i], data[2 * i + 1]);
        }
        return points;
    }

    @Override
    public void convert(DataProvider dataProvider, byte[] rawData, int partNo, boolean keep) {

        int[] points = getPoints(rawData);

        if (filter) {
            mUNFilter.rtFilter(points, dataProvider, 1);
        } else {
            dataProvider.addPoints(points, 1, keep);
        }
    }

    @Override
    public void convert(DataProvider dataProvider, int[] points, int partNo, boolean keep) {
    }

    @Override
    public void convert(DataProvider dataProvider, int[][] rawData, int partNo, boolean keep) {
    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        if (dataProvider.getRecordData() == null) {
            List<byte[]> dataList = dataProvider.getDatas().get(1);
            if (dataList == null) {
                return null;
            }
            byte[] data = new byte[dataList.size() * 24];
            for (int i = 0; i < dataList.size(); i++) {
                byte[] buff = dataList.get(i);
                System.arraycopy(buff, 0, data, i * 24, buff.length );
            }
            dataProvider.setRecordData(data);
        }

        return dataProvider.getRecordData();
    }

    @Override
    public void openFilter(boolean filter) {
        this.filter = filter;
    }

    @Override
    public int[] ecgFragmentFilter(int[] buffer) {
        return mUNFilter.fragmentFilter(buffer);
    }

    public static final Parcelable.Creator<WeCardioUNConverter> CREATOR = new Parcelable.Creator<WeCardioUNConverter>() {
        @Override
        public WeCardioUNConverter createFromParcel(Parcel source) {
            return new WeCardioUNConverter(source);
        }

        @Override
        public WeCardioUNConverter[] newArray(int size) {
            return new WeCardioUNConverter[size];
        }
    };
}
