// Stands in for the Torvovik SDK's LTS ECG filter (see EcgFilter).
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

class WeCardioLTSFilter extends EcgFilter implements Parcelable {
    WeCardioLTSFilter() {
        super(320);
    }

    int[] blFilterLTS(int[] points) {
        return fragmentFilter(points);
    }

    public static final Creator<WeCardioLTSFilter> CREATOR = new Creator<WeCardioLTSFilter>() {
        @Override
        public WeCardioLTSFilter createFromParcel(Parcel in) {
            return new WeCardioLTSFilter();
        }

        @Override
        public WeCardioLTSFilter[] newArray(int size) {
            return new WeCardioLTSFilter[size];
        }
    };
}
