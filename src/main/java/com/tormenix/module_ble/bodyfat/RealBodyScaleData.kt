/*
 * Carries a single weight reading as a Long that can cross Bundle or process boundaries through an
 * Android Parcel.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

data class RealBodyScaleData(
   var weightValue: Long
):DeviceDataTag{
    /**
     * Reads back the one long that writeToParcel wrote, so the two must keep the same order.
     */
    constructor(parcel: Parcel) : this(parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(weightValue)

    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RealBodyScaleData> {
        override fun createFromParcel(parcel: Parcel): RealBodyScaleData {
            return RealBodyScaleData(parcel)
        }

        override fun newArray(size: Int): Array<RealBodyScaleData?> {
            return arrayOfNulls(size)
        }
    }

}
