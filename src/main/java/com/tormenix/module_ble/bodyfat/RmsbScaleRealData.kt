/*
 * Carries a status byte and an integer weight as a Parcelable, written as one byte followed by one
 * int.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

data class RmsbScaleRealData(
    val status: Byte,
    val measureWeight: Int
) : DeviceDataTag {
    /**
     * Must read the byte before the int, in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(status)
        parcel.writeInt(measureWeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<RmsbScaleRealData> {
        override fun createFromParcel(parcel: Parcel): RmsbScaleRealData {
            return RmsbScaleRealData(parcel)
        }

        override fun newArray(size: Int): Array<RmsbScaleRealData?> {
            return arrayOfNulls(size)
        }
    }
}
