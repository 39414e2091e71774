/*
 * Holds one pulse-oximeter reading (pulse rate, oxygen value, pi and raw bytes). It moves between
 * Android components as a Parcelable and packs into a fixed 54-byte record.
 */
package com.torvovik.device.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 血氧表数据
 */

public class BloodOxygenData implements Parcelable {

    private byte pulseRate;//脉搏率
    private byte bloodOxygen;//血氧值
    private float pi;
    private byte[] mData;//原始数据

    /**
     * Reads the fields in the order writeToParcel writes them: two bytes, a float, then the byte
     * array. Changing one side requires changing the other.
     */
    protected BloodOxygenData(Parcel in) {
        pulseRate = in.readByte();
        bloodOxygen = in.readByte();
        pi = in.readFloat();
        mData = in.createByteArray();
    }

    public BloodOxygenData() {
    }

    public static final Creator<BloodOxygenData> CREATOR = new Creator<BloodOxygenData>() {
        @Override
        public BloodOxygenData createFromParcel(Parcel in) {
            return new BloodOxygenData(in);
        }

        @Override
        public BloodOxygenData[] newArray(int size) {
            return new BloodOxygenData[size];
        }
    };

    public byte getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(byte pulseRate) {
        this.pulseRate = pulseRate;
    }

    public byte getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(byte bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public float getPi() {
        return pi;
    }

    public void setPi(float pi) {
        this.pi = pi;
    }

    public byte[] getData() {
        return mData;
    }

    public void setData(byte[] mData) {
        this.mData = mData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(pulseRate);
        dest.writeByte(bloodOxygen);
        dest.writeFloat(pi);
        dest.writeByteArray(mData);
    }

    private byte[] mRecordData;

    public byte[] getRecordData() {
        // The record is built once and cached, so setter calls made after the first call do not
        // change the returned array.
        if (mRecordData == null) {
            mRecordData = new byte[4 + 50];//4字节头(脉搏率、血氧值、pi) + 50字节原始数据
            mRecordData[0] = pulseRate;
            mRecordData[1] = bloodOxygen;

            // pi is stored as thousandths in 16 bits, low byte first. For example, pi 2.5 gives
            // 2500 = 0x09C4, stored as 0xC4 then 0x09. Only the low 16 bits are kept.
            int piI = (int) (pi * 1000);
            mRecordData[2] = (byte) (piI & 0xFF);
            mRecordData[3] = (byte) ((piI >> 8) & 0xFF);

            // mData must be non-null and at most 50 bytes, or arraycopy throws. Shorter data
            // leaves the trailing bytes zero.
            System.arraycopy(mData, 0, mRecordData, 4, mData.length);
        }
        return mRecordData;
    }
}
