/*
 * Holds one blood-pressure reading and moves it as a Parcelable. It packs the reading into a
 * 6-byte record and grades it into levels 0 to 4 from systolic and diastolic thresholds.
 */
package com.torvovik.device.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 血压计数据
 */

public class BloodPressureData implements Parcelable {

    private int systolic;//收缩压
    private int diastolic;//舒张压
    private int hr;//心率

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    /**
     * Each value is written as 16 bits, low byte first, in the order heart rate, diastolic,
     * systolic. For example, systolic 130 becomes 0x82, 0x00. Bits above the low 16 are dropped.
     */
    public byte[] getRecordData() {
        byte[] data = new byte[6];
        data[0] = (byte) (hr & 0xFF);
        data[1] = (byte) ((hr >> 8) & 0xFF);

        data[2] = (byte) (diastolic & 0xFF);
        data[3] = (byte) ((diastolic >> 8) & 0xFF);

        data[4] = (byte) (systolic & 0xFF);
        data[5] = (byte) ((systolic >> 8) & 0xFF);
        return data;
    }

    public BloodPressureData() {
    }

    /**
     * Must read the three ints in the same order writeToParcel writes them.
     */
    protected BloodPressureData(Parcel in) {
        systolic = in.readInt();
        diastolic = in.readInt();
        hr = in.readInt();
    }

    public static final Creator<BloodPressureData> CREATOR = new Creator<BloodPressureData>() {
        @Override
        public BloodPressureData createFromParcel(Parcel in) {
            return new BloodPressureData(in);
        }

        @Override
        public BloodPressureData[] newArray(int size) {
            return new BloodPressureData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(systolic);
        dest.writeInt(diastolic);
        dest.writeInt(hr);
    }

    public int getDegree() {
        // Level 0 needs both values below their limits, so one high value is enough to leave it.
        if (diastolic < 80 && systolic < 120) {
            //理想：0
            return 0;
        } else if (systolic < 180 && diastolic < 110) {
            // Inside the band below 180/110, the higher grade is checked first, so either value in
            // its range decides. For example, 150/85 skips grade 3 and returns 2, while 130/85
            // falls through to grade 1. Systolic of 180 or more, or diastolic of 110 or more,
            // reaches the last branch and gives 4.
            if ((systolic >= 160 && systolic < 180) || (diastolic >= 100 && diastolic < 110)) {
                //３级
                return 3;
            } else if ((systolic >= 140 && systolic < 160) || (diastolic >= 90 && diastolic < 100)) {
                //２级
                return 2;
            } else {
                //１级
                return 1;
            }

        } else {
            //４级
            return 4;
        }
    }
}
