// Stands in for the Torvovik SDK's single-lead (UN, STD, TTM, X3, 6L, 8L, MetaCor) ECG filter (see EcgFilter).
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

class WeCardioUNFilter extends EcgFilter implements Parcelable {
    WeCardioUNFilter() {
        super(320);
    }

    public static final Creator<WeCardioUNFilter> CREATOR = new Creator<WeCardioUNFilter>() {
        @Override
        public WeCardioUNFilter createFromParcel(Parcel in) {
            return new WeCardioUNFilter();
        }

        @Override
        public WeCardioUNFilter[] newArray(int size) {
            return new WeCardioUNFilter[size];
        }
    };
}
