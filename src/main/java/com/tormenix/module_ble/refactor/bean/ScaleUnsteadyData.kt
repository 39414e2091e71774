/*
 * Holds a weight reading tagged with its scale kind. It is a Parcelable, so it can pass between
 * Android components, and the parcel constructor reads the fields back in the same order that
 * writeToParcel writes them.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

data class ScaleUnsteadyData(
    override val scaleTypeEnum: ScaleTypeEnum,
    override val weightValue: Long,
) : ScaleType, UnStableData, Parcelable, ScaleDataTag {
    /**
     * A null or unknown type name makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        ScaleTypeEnum.valueOf(parcel.readString() ?: ""),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scaleTypeEnum.name)
        parcel.writeLong(weightValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScaleUnsteadyData> {
        override fun createFromParcel(parcel: Parcel): ScaleUnsteadyData {
            return ScaleUnsteadyData(parcel)
        }

        override fun newArray(size: Int): Array<ScaleUnsteadyData?> {
            return arrayOfNulls(size)
        }
    }

}
