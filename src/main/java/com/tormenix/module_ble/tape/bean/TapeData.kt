/*
 * Holds six mutable string fields, each with a default, and moves them through a Parcel.
 * writeToParcel writes the six strings in declaration order, and Creator reads them back in that
 * same order into the constructor. Both sides must change together.
 */
package com.tormenix.module_ble.tape.bean

import android.os.Parcel
import android.os.Parcelable

data class TapeData(
    var unit: String = "I",
    var measureValue: String = "0000",
    var isConner: String = "1",
    var isSave: String = "P",
    var bleName: String = "",
    var firmwareVersion: String = ""
) : Parcelable {
    /**
     * The write order must match the order of the constructor arguments in createFromParcel;
     * reordering either side swaps field values on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unit)
        dest.writeString(measureValue)
        dest.writeString(isConner)
        dest.writeString(isSave)
        dest.writeString(bleName)
        dest.writeString(firmwareVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TapeData> {
        override fun createFromParcel(parcel: Parcel): TapeData {
            // Each readString() is forced with !!, so a null string here throws
            // NullPointerException. writeToParcel never writes null, because every property is a
            // non-null String.
            return TapeData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TapeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TapeData> = Creator()
    }
}
