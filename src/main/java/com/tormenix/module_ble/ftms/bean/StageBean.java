/*
 * Describes one stage as an incline string, a speed string and an int duration, and can be sent
 * through an Android Parcel. The Parcel constructor and writeToParcel must read and write the same
 * fields in the same order, so any new field goes into both at the same position.
 */
package com.tormenix.module_ble.ftms.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StageBean implements Parcelable {
    private String incline;
    private String speed;
    private int duration;

    public StageBean() {
    }

    /**
     * Reads incline, speed, then duration. Any mismatch with the order in writeToParcel would
     * shift every later value.
     */
    protected StageBean(Parcel in) {
        incline = in.readString();
        speed = in.readString();
        duration = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * SynchronizationCustomBean passes this to createTypedArrayList to rebuild its stage list.
     */
    public static final Creator<StageBean> CREATOR = new Creator<StageBean>() {
        @Override
        public StageBean createFromParcel(Parcel in) {
            return new StageBean(in);
        }

        @Override
        public StageBean[] newArray(int size) {
            return new StageBean[size];
        }
    };

    public String getIncline() {
        return incline;
    }

    public void setIncline(String incline) {
        this.incline = incline;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(incline);
        dest.writeString(speed);
        dest.writeInt(duration);
    }

    @Override
    public String toString() {
        return "StageBean{" +
                "incline='" + incline + '\'' +
                ", speed='" + speed + '\'' +
                ", duration=" + duration +
                '}';
    }
}
