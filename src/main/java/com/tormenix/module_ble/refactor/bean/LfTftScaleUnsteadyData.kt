/*
 * Carries one unsteady, still-changing reading (weight, status byte and resistance). It flattens
 * that reading to a Parcel in the same four-field order the parcel constructor reads it back.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

data class LfTftScaleUnsteadyData(
    override val scaleTypeEnum: ScaleTypeEnum,
    override val weightValue: Long,
    val status: Byte,
    val resistance: Int
    ) : ScaleType, UnStableData,ScaleDataTag {
    /**
     * The order must match writeToParcel exactly: enum name, long, byte, then int. Any mismatch
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        ScaleTypeEnum.valueOf(parcel.readString() ?: ""),
        parcel.readLong(),
        parcel.readByte(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scaleTypeEnum.name)
        parcel.writeLong(weightValue)
        parcel.writeByte(status)
        parcel.writeInt(resistance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LfTftScaleUnsteadyData> {
        override fun createFromParcel(parcel: Parcel): LfTftScaleUnsteadyData {
            return LfTftScaleUnsteadyData(parcel)
        }

        override fun newArray(size: Int): Array<LfTftScaleUnsteadyData?> {
            return arrayOfNulls(size)
        }
    }
}
