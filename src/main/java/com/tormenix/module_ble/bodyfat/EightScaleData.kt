/*
 * Holds one reading from an eight-electrode body scale: weight, ten impedance values in a 20 group
 * and a 100 group (body, both hands, both feet), computed body-composition results, and the time,
 * MAC and device type. Instances travel between Android components through Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR uses that
 * constructor to rebuild objects.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable
import com.tormenix.module_ble.refactor.bean.ScaleDataTag

/**
 * Every field defaults to zero or an empty string, so a partly filled reading has zeros wherever
 * no value was set.
 */
data class EightScaleData(var isPregnantMode: Int=0,var impedanceNum: Int = 0, var weight: Float = 0f, var countDown: Int = 0, var impedance20Body: Float = 0f, var impedance20handL: Float = 0f,
                          var impedance20HandR: Float = 0f, var impedance20FootL: Float = 0f, var impedance20FootR: Float = 0f, var impedance100Body: Float = 0f, var impedance100handL: Float = 0f,
                          var impedance100HandR: Float = 0f, var impedance100FootL: Float = 0f, var impedance100FootR: Float = 0f, var slot: Int = 0, var fatPercentage: Float = 0f,
                          var BMI: Float = 0f, var skeletalMuscleMass: Float = 0f, var bodyAge: Int = 0, var bodyWater: Float = 0f, var bodyBone: Float = 0f,
                          var visceralFat: Int = 0,var timeStamp: Long = 0,var deviceMac: String ="",var deviceType: String ="") : DeviceDataTag,ScaleDataTag {

    /**
     * The read order and types must match writeToParcel exactly. Reordering a field, or adding one
     * on only one side, shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    ) {
    }


    /**
     * Writes all 25 fields. Each write type (Int, Float, Long, String) must pair with the matching
     * read call in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isPregnantMode)
        parcel.writeInt(impedanceNum)
        parcel.writeFloat(weight)
        parcel.writeInt(countDown)
        parcel.writeFloat(impedance20Body)
        parcel.writeFloat(impedance20handL)
        parcel.writeFloat(impedance20HandR)
        parcel.writeFloat(impedance20FootL)
        parcel.writeFloat(impedance20FootR)
        parcel.writeFloat(impedance100Body)
        parcel.writeFloat(impedance100handL)
        parcel.writeFloat(impedance100HandR)
        parcel.writeFloat(impedance100FootL)
        parcel.writeFloat(impedance100FootR)
        parcel.writeInt(slot)
        parcel.writeFloat(fatPercentage)
        parcel.writeFloat(BMI)
        parcel.writeFloat(skeletalMuscleMass)
        parcel.writeInt(bodyAge)
        parcel.writeFloat(bodyWater)
        parcel.writeFloat(bodyBone)
        parcel.writeInt(visceralFat)
        parcel.writeLong(timeStamp)
        parcel.writeString(deviceMac)
        parcel.writeString(deviceType)

    }

    /**
     * Returns true only when all ten impedance values are non-zero. A single zero, such as
     * impedance20FootR = 0f, makes the result false.
     */
    fun hasResistance(): Boolean {
        return impedance20Body!=0f && impedance20handL!=0f && impedance20HandR!=0f && impedance20FootL!=0f && impedance20FootR!=0f && impedance100Body!=0f &&
                impedance100handL!=0f && impedance100HandR!=0f && impedance100FootL!=0f && impedance100FootR!=0f

    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel finds this CREATOR to rebuild instances. newArray returns an array whose slots are
     * all null.
     */
    companion object CREATOR : Parcelable.Creator<EightScaleData> {
        override fun createFromParcel(parcel: Parcel): EightScaleData {
            return EightScaleData(parcel)
        }

        override fun newArray(size: Int): Array<EightScaleData?> {
            return arrayOfNulls(size)
        }
    }

}
