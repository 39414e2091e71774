/*
 * Holds a live reading as a status byte with integer weight and resistance. It flattens those
 * three values into Android parcels in a fixed order, which the Parcel constructor reads back.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

data class ColorScaleRealData(
    val status :Byte,
    val measureWeight :Int,
    val resistance :Int
) : DeviceDataTag{
    constructor(parcel: Parcel) : this(
        parcel.readByte(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The status byte comes first, then weight, then resistance, mirroring the read order in the
     * constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(status)
        parcel.writeInt(measureWeight)
        parcel.writeInt(resistance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorScaleRealData> {
        override fun createFromParcel(parcel: Parcel): ColorScaleRealData {
            return ColorScaleRealData(parcel)
        }

        override fun newArray(size: Int): Array<ColorScaleRealData?> {
            return arrayOfNulls(size)
        }
    }
}
