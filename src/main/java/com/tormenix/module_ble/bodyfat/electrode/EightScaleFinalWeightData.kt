/*
 * Holds the final weight reading together with a pregnant-mode flag and passes it between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must read and write the
 * fields in the same order, int first and then float.
 */
package com.tormenix.module_ble.bodyfat.electrode

import android.os.Parcel
import android.os.Parcelable

import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.refactor.bean.ScaleDataTag

/**
 * 最终体重
 * */
data class EightScaleFinalWeightData(
    var isPregnantMode:Int = 0,
//体重
    var weight:Float = 0f): DeviceDataTag,ScaleDataTag {


    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat()) {
    }

    /**
     * If a field is added, it must be written here and read in the parcel constructor at the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isPregnantMode)
        dest.writeFloat(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EightScaleFinalWeightData> {
        override fun createFromParcel(parcel: Parcel): EightScaleFinalWeightData {
            return EightScaleFinalWeightData(parcel)
        }

        override fun newArray(size: Int): Array<EightScaleFinalWeightData?> {
            return arrayOfNulls(size)
        }
    }

}
