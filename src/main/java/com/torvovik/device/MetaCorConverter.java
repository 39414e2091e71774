/*
 * Turns raw little-endian sample bytes into int points for a DataProvider under channel key 1.
 * Points pass through WeCardioUNFilter in real time when filtering is on, and the raw bytes are
 * kept when asked to save. getRecordData joins the saved chunks into one array and caches it in
 * the provider. The filter flag and the filter object are the only state, and both travel through
 * the Parcel.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.util.ByteUtil;

import java.util.List;

public class MetaCorConverter implements IConverter {


    private boolean filter;
    private WeCardioUNFilter mUNFilter;

    public static final Parcelable.Creator<MetaCorConverter> CREATOR = new Parcelable.Creator<MetaCorConverter>() {
        @Override
        public MetaCorConverter createFromParcel(Parcel in) {
            return new MetaCorConverter(in);
        }

        @Override
        public MetaCorConverter[] newArray(int size) {
            return new MetaCorConverter[size];
        }
    };

    public MetaCorConverter() {
        mUNFilter = new WeCardioUNFilter();
    }

    /**
     * The int[] and int[][] overloads do nothing; only byte input is handled.
     */
    @Override
    public void convert(DataProvider dataProvider, int[] data, int key,
                        boolean save) {

    }

    @Override
    public void convert(DataProvider dataProvider, int[][] data, int key,
                        boolean save) {

    }

    @Override
    public void convert(DataProvider dataProvider, byte[] data, int key,
                        boolean save) {
        // Raw bytes are stored before conversion, so the record keeps the unfiltered input.
        if (save) {
            dataProvider.addData(data, 1);
        }
        int points[] = getPoints(data);
        // With filtering on, rtFilter receives the points and the provider. Otherwise the points
        // go straight to addPoints with the save flag.
        if (filter) {
            mUNFilter.rtFilter(points, dataProvider, 1);
        } else {
            dataProvider.addPoints(points, 1, save);
        }

    }

    private int[] getPoints(byte[] data) {
        // Two bytes make each point, and an odd trailing byte is dropped.
        int points[] = new int[data.length / 2];
        for (int i = 0; i < data.length / 2; i++) {
            int index = i * 2;
            points[i] = ByteUtil.getPointForLE(data[index], data[index + 1]);
        }
        return points;
    }

    @Override
    public byte[] getRecordData(DataProvider dataProvider) {
        // Built once; later calls return the cached array.
        if (dataProvider.getRecordData() != null)
            return dataProvider.getRecordData();

        List<byte[]> signals = dataProvider.getDatas().get(1);
        if (signals == null) return null;
        // Each saved chunk gets a 40-byte slot at i*40. A 16-byte chunk fills the first 16 bytes
        // of its slot and leaves the rest 0.
        byte[] ecgs = new byte[signals.size() * 40];
        for (int i = 0; i < signals.size(); i++) {
            byte[] signal = signals.get(i);
            System.arraycopy(signal, 0, ecgs, i * 40, signal.length);
        }
        dataProvider.setRecordData(ecgs);
        return dataProvider.getRecordData();
    }

    @Override
    public void openFilter(boolean filter) {
        this.filter = filter;
    }

    @Override
    public int[] ecgFragmentFilter(int data[]) {
        return mUNFilter.fragmentFilter(data);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: filter flag, then filter object.
        dest.writeByte(filter ? (byte) 1 : (byte) 0);
        dest.writeParcelable(mUNFilter, flags);
    }

    protected MetaCorConverter(Parcel in) {
        filter = in.readByte() != 0;
        mUNFilter = in.readParcelable(WeCardioUNFilter.class.getClassLoader());
    }

}
