/*
 * Holds a live weight reading with its status code and passes it between components as a
 * Parcelable. The parcel constructor reads the fields back in the order writeToParcel writes them,
 * status as an int and then weight as a float.
 */
package com.tormenix.module_ble.bodyfat.electrode

import android.os.Parcel
import android.os.Parcelable

import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.refactor.bean.ScaleDataTag

/**
 * 实时体重
 * */
data class EightScaleRealWeightData(
    var status:Int = 0,
//体重
    var weight:Float = 0f): DeviceDataTag,ScaleDataTag {


    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat()) {
    }

    /**
     * The write order must match the read order in the parcel constructor, or the values come back
     * swapped or corrupted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeFloat(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EightScaleRealWeightData> {
        override fun createFromParcel(parcel: Parcel): EightScaleRealWeightData {
            return EightScaleRealWeightData(parcel)
        }

        override fun newArray(size: Int): Array<EightScaleRealWeightData?> {
            return arrayOfNulls(size)
        }
    }

}
