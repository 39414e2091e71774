/*
 * Converter contract: turns raw samples (bytes, ints or int groups) into one channel's
 * DataProvider points, with a filter switch.
 */
package com.torvovik.device;

import android.os.Parcelable;

interface IConverter extends Parcelable {
    void convert(DataProvider data, byte[] origin, int channel, boolean addPoint);

    void convert(DataProvider data, int[] origin, int channel, boolean addPoint);

    void convert(DataProvider mDataProvider, int[][] origin, int channel, boolean addPoint);

    int[] ecgFragmentFilter(int[] pts);

    /*滤波开关*/
    void openFilter(boolean openFilter);

    byte[] getRecordData(DataProvider mDataProvider);

}
