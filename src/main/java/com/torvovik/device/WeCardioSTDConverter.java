/*
 * Turns raw ECG notification packets into integer samples for a DataProvider and can keep the raw
 * bytes under block key 1 for a record. When filtering is switched on through openFilter, samples
 * pass through WeCardioUNFilter's real-time filter instead of going straight to the provider. The
 * same filter also handles fragment filtering. The filter flag and the filter object are carried
 * across parceling.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.util.ByteUtil;

import java.util.List;

/**
 * 对ble返回给app端的字节（数组）进行转换
 * 变为byte（数组）转换为int（数组）和对应的实体数据
 */
class WeCardioSTDConverter implements IConverter {

    private WeCardioUNFilter mUNFilter;
    private boolean filter;

    public WeCardioSTDConverter() {
        mUNFilter = new WeCardioUNFilter();
    }

    @Override
    public void convert(DataProvider dataProvider, byte[] datas, int block, boolean save) {
        // Raw packets are stored under key 1 whatever block is passed in, and getRecordData reads
        // them back from that key.
        if (save)
            dataProvider.addData(datas, 1);

        int[] ecgPoints = getPoints(datas);

        // When filtering, the save flag is not passed on, so rtFilter alone decides what reaches
        // the provider.
        if(filter) {
           mUNFilter.rtFilter(ecgPoints, dataProvider, 1);
        } else
            dataProvider.addPoints(ecgPoints, 1, save);
    }

    @Override
    public void convert(DataProvider dataProvider, int[] datas, int block, boolean save) {
        // do nothing
    }

    @Override
    public void convert(DataProvider dataProvider, int[][] datas, int block, boolean save) {
        // do nothing
    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        // The joined record is built once and cached in the provider, and later calls return the
        // cached array.
        if (dataProvider.getRecordData() != null)
            return dataProvider.getRecordData();
        List<byte[]> tmp = dataProvider.getDatas().get(1);
        if (tmp == null)
            return null;
        // Each packet gets a 20-byte slot. For example, 3 packets give a 60-byte array with packet
        // i at offset 20 × i, and a shorter packet leaves zeros in the rest of its slot.
        byte[] res = new byte[tmp.size() * 20];
        for (int i = 0; i < tmp.size(); i++) {
            System.arraycopy(tmp.get(i), 0, res, i * 20, tmp.get(i).length);
        }
        dataProvider.setRecordData(res);
        return dataProvider.getRecordData();
    }

    @Override
    public int[] ecgFragmentFilter(int[] datas) {
        return mUNFilter.fragmentFilter(datas);
    }

    @Override
    public void openFilter(boolean filter) {
        this.filter = filter;
    }

    private int[] getPoints(byte[] datas) {
        int[] points = new int[datas.length / 2];
        for (int i = 0; i < datas.length / 2; i++) {
            points[i] = ByteUtil.getPointForLE(datas[i * 2], datas[i * 2 + 1]);
        }
        return points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written in the order the Parcel constructor reads them: first the flag, then the filter.
        parcel.writeByte((byte) (filter ? 1 : 0));
        parcel.writeParcelable(mUNFilter, i);
    }

    protected WeCardioSTDConverter(Parcel in) {
        filter = in.readByte() != 0;
        mUNFilter = in.readParcelable(WeCardioUNFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeCardioSTDConverter> CREATOR = new Parcelable.Creator<WeCardioSTDConverter>() {
        @Override
        public WeCardioSTDConverter createFromParcel(Parcel in) {
            return new WeCardioSTDConverter(in);
        }

        @Override
        public WeCardioSTDConverter[] newArray(int size) {
            return new WeCardioSTDConverter[size];
        }
    };
}
