/*
 * Holds one record decoded from a device's raw byte payload and passes it between Android
 * components as a Parcelable. Callers feed the setters individual payload bytes: single-byte
 * fields go through ByteUtils.byteToInt, two-byte fields are combined here as big-endian unsigned
 * values, and four-byte fields are handed to ByteUtils.bytesToInt in parameter order. The public
 * fields can also be read or written directly.
 */
package com.tormenix.module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tormenix.module.utils.ByteUtils;

public class FitDataPackBean implements Parcelable {
    public int day;
    public int month;
    public int year;
    public long timeLength;
    public long frequency;
    public long mixRopeTime;
    public int type;
    public long targetCount;
    public int battery;

    public FitDataPackBean() {
    }

    public void setDay(byte day) {
        this.day = ByteUtils.byteToInt(day);
    }

    public void setMonth(byte month) {
        this.month = ByteUtils.byteToInt(month);
    }

    public void setYear(byte year) {
        this.year = ByteUtils.byteToInt(year);
    }

    /**
     * Masking with 0xff stops byte sign extension: high 0x01 and low 0x2C give 256 + 44 = 300, and
     * a low byte of 0x80 adds 128 rather than -128. The result spans 0 to 65535.
     */
    public void setTimeLength(byte highBy, byte lowBy) {
        int al = (highBy & 0xff) << 8;
        int at = (lowBy & 0xff);
        this.timeLength = al + at;
    }

    /**
     * The four bytes go into the array in parameter order, the first at index 0; the int result is
     * widened into the long field.
     */
    public void setFrequency(byte highBy, byte mid, byte midh, byte low) {
        this.frequency = ByteUtils.bytesToInt(new byte[]{highBy, mid, midh, low});
    }

    public void setMixRopeTime(byte highBy, byte lowBy) {
        int al = (highBy & 0xff) << 8;
        int at = (lowBy & 0xff);
        this.mixRopeTime = al + at;
    }

    public void setType(byte type) {
        this.type = ByteUtils.byteToInt(type);
    }

    public void setTargetCount(byte highBy, byte highLBy, byte lowHBy, byte lowLBy) {
        this.targetCount = ByteUtils.bytesToInt(new byte[]{highBy, highLBy, lowHBy, lowLBy});
    }

    public void setBattery(byte battery) {
        this.battery = ByteUtils.byteToInt(battery);
    }

    /**
     * Stores the value as given, unlike the byte overload, which converts through ByteUtils.
     */
    public void setBattery(int battery) {
        this.battery = battery;
    }

    @Override
    public String toString() {
        return "FitDataPackBean{" +
                "day=" + day +
                ", month=" + month +
                ", year=" + year +
                ", timeLength=" + timeLength +
                ", frequency=" + frequency +
                ", mixRopeTime=" + mixRopeTime +
                ", type=" + type +
                ", targetCount=" + targetCount +
                ", battery=" + battery +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order and types here must match the Parcel constructor exactly, since the parcel
     * carries no names; a field added to one must be added to the other at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.day);
        dest.writeInt(this.month);
        dest.writeInt(this.year);
        dest.writeLong(this.timeLength);
        dest.writeLong(this.frequency);
        dest.writeLong(this.mixRopeTime);
        dest.writeInt(this.type);
        dest.writeLong(this.targetCount);
        dest.writeInt(this.battery);
    }

    protected FitDataPackBean(Parcel in) {
        this.day = in.readInt();
        this.month = in.readInt();
        this.year = in.readInt();
        this.timeLength = in.readLong();
        this.frequency = in.readLong();
        this.mixRopeTime = in.readLong();
        this.type = in.readInt();
        this.targetCount = in.readLong();
        this.battery = in.readInt();
    }

    public static final Creator<FitDataPackBean> CREATOR = new Creator<FitDataPackBean>() {
        @Override
        public FitDataPackBean createFromParcel(Parcel source) {
            return new FitDataPackBean(source);
        }

        @Override
        public FitDataPackBean[] newArray(int size) {
            return new FitDataPackBean[size];
        }
    };
}
