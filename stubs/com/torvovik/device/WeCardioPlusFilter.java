// Stands in for the Torvovik SDK's PLUS two-channel ECG filter (see EcgFilter).
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

class WeCardioPlusFilter extends EcgFilter implements Parcelable {
    WeCardioPlusFilter() {
        super(320);
    }

    int[] blFilterPlus(int[] points) {
        return fragmentFilter(points);
    }

    public static final Creator<WeCardioPlusFilter> CREATOR = new Creator<WeCardioPlusFilter>() {
        @Override
        public WeCardioPlusFilter createFromParcel(Parcel in) {
            return new WeCardioPlusFilter();
        }

        @Override
        public WeCardioPlusFilter[] newArray(int size) {
            return new WeCardioPlusFilter[size];
        }
    };
}
