/*
 * Feeds multi-lead ECG samples into a DataProvider. Each lead's int array goes through a
 * WeCardioUNFilter when filtering is on; otherwise it goes straight to provider.addPoints. When
 * upload is set, the two-dimensional convert first packs all leads sample by sample into 2-byte
 * values and adds them under index 1. getRecordData concatenates those chunks once and caches the
 * result on the provider. The filter flag and the filter object are written to a Parcel in the
 * same order they are read back.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.util.ByteUtil;

import java.util.List;

public class WeCardioEightLConverter implements IConverter{

    /**
     * Set only through openFilter and through Parcel restore; it selects the filtered or the raw
     * path in convert.
     */
    private boolean filter;

    @Override
    public void openFilter(boolean isOpen) {
        this.filter = isOpen;
    }

    @Override
    public int[] ecgFragmentFilter(int[] input) {
        // Delegates to the filter regardless of the filter flag.
        return mUNFilter.fragmentFilter(input);
    }

    private WeCardioUNFilter mUNFilter;

    public WeCardioEightLConverter() {
        mUNFilter = new WeCardioUNFilter();
    }

    @Override
    public void convert(DataProvider provider, byte[] resource, int ecgCount, boolean upload) {

    }

    @Override
    public void convert(DataProvider provider, int[] resource, int ecgCount, boolean upload) {
        if (filter) {
            mUNFilter.rtFilter(resource, provider, 1);
        } else {
            provider.addPoints(resource, 1, upload);
        }
    }

    @Override
    public void convert(DataProvider provider, int[][] resource, int ecgCount, boolean upload) {
        if (upload) {
            // Packing happens before the per-lead loop, covering all leads together.
            provider.addData(pointsToBytes(resource), 1);
        }
        for (int i = 0; i < resource.length; i++) {
            if (filter) {
                mUNFilter.rtFilter(resource[i], provider, 1);
            } else {
                provider.addPoints(resource[i], i + 1, upload);
            }
        }
    }

    private byte[] pointsToBytes(int[][] data) {
        // Interleaved layout: for each sample, all leads at 2 bytes each. For example, 12 leads ×
        // 64 samples gives 1536 bytes.
        byte[] bytes = new byte[data.length * 2 * data[0].length];
        for (int i = 0; i < data[0].length; i++) {
            // Reads rows 0 to 11, so data needs at least 12 rows. The length of row 0 sets the
            // number of samples.
            byte[] b = pointsToBytes(data[0][i], data[1][i], data[2][i], data[3][i],
                    data[4][i], data[5][i], data[6][i], data[7][i],
                    data[8][i], data[9][i], data[10][i], data[11][i]);
            System.arraycopy(b, 0, bytes, i * 2 * data.length, b.length);
        }
        return bytes;
    }

    private byte[] pointsToBytes(int... resource) {
        byte[] bytes = new byte[resource.length * 2];
        for (int i = 0; i < resource.length; i++) {
            byte[] b = ByteUtil.intTo2Bytes(resource[i]);
            System.arraycopy(b, 0, bytes, i * 2, b.length);
        }
        return bytes;
    }

    @Override
    public byte[] getRecordData(DataProvider provider) {
        // Builds the buffer only on the first call; later calls return the cached provider copy.
        if (provider.getRecordData() == null) {
            final List<byte[]> list = provider.getDatas().get(1);
            if (list == null) {
                return null;
            } else {
                // Each chunk gets a fixed slot of 64 × 12 × 2 = 1536 bytes, matching the packed
                // size of 64 samples across 12 leads.
                final byte[] returnByte = new byte[list.size() * 64 * 12 * 2];
                for (int i = 0; i < list.size(); i++) {
                    byte[] data = list.get(i);
                    System.arraycopy(data, 0, returnByte, i * 64 * 12 * 2, data.length);
                }
                provider.setRecordData(returnByte);
            }
        }
        return provider.getRecordData();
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

    protected WeCardioEightLConverter(Parcel in) {
        // Fields are read in the same order writeToParcel writes them.
        this.filter = in.readByte() != 0;
        this.mUNFilter = in.readParcelable(WeCardioUNFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeCardioEightLConverter> CREATOR = new Parcelable.Creator<WeCardioEightLConverter>() {
        @Override
        public WeCardioEightLConverter createFromParcel(Parcel source) {
            return new WeCardioEightLConverter(source);
        }

        @Override
        public WeCardioEightLConverter[] newArray(int size) {
            return new WeCardioEightLConverter[size];
        }
    };
}
