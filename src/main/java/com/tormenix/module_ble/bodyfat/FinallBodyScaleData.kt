/*
 * Wraps one body-scale reading as an Android Parcelable so it can be passed between components in
 * a Bundle or Intent. The secondary constructor reads fields back in exactly the order
 * writeToParcel writes them, and CREATOR routes all unparceling through it.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

data class FinallBodyScaleData(
    val weightValue: Long,
    var resistance: Int,
    val mac: String?,
    var methodChange: Boolean = false,
    var deviceType: String?,
    val pregnantMode: Int? = 0
) : DeviceDataTag, Parcelable {
    /**
     * Read order must mirror writeToParcel exactly; swapping two reads of the same type would
     * silently misassign values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(weightValue)
        parcel.writeInt(resistance)
        parcel.writeString(mac)
        // The Boolean travels as one byte, 1 for true and 0 for false, which the constructor
        // decodes with != 0.
        parcel.writeByte(if (methodChange) 1 else 0)
        parcel.writeString(deviceType)
        // writeValue tags the type, so a null pregnantMode comes back as null rather than 0.
        parcel.writeValue(pregnantMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinallBodyScaleData> {
        override fun createFromParcel(parcel: Parcel): FinallBodyScaleData {
            return FinallBodyScaleData(parcel)
        }

        override fun newArray(size: Int): Array<FinallBodyScaleData?> {
            return arrayOfNulls(size)
        }
    }

}
