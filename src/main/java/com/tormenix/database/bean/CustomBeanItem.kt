/*
 * Holds one custom mode's id, calories, duration, name, mileage, difficulty and new flag, and
 * implements Parcelable so it can travel through Android Parcels; the Parcel constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.tormenix.database.bean

import android.os.Parcel
import android.os.Parcelable

data class CustomBeanItem(
    val id: Int,
    val cal: Int,
    val totalDuration: Int,
    val modeName: String,
    val totalMileage: String,
    val difficulty: Int,
    val isNew: Int
) : Parcelable {
    /**
     * Reads must mirror the write order, and both strings are asserted non-null, so a Parcel
     * missing them throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(cal)
        parcel.writeInt(totalDuration)
        parcel.writeString(modeName)
        parcel.writeString(totalMileage)
        parcel.writeInt(difficulty)
        parcel.writeInt(isNew)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract requires a static field named CREATOR, which this named
     * companion supplies.
     */
    companion object CREATOR : Parcelable.Creator<CustomBeanItem> {
        override fun createFromParcel(parcel: Parcel): CustomBeanItem {
            return CustomBeanItem(parcel)
        }

        override fun newArray(size: Int): Array<CustomBeanItem?> {
            return arrayOfNulls(size)
        }
    }


}
