/*
 * Holds one unsteady weight reading from a scale, along with a status byte and a resistance value,
 * and makes it an Android Parcelable. The Parcel constructor reads the four fields back in the
 * same order that writeToParcel writes them.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

data class LfColorWifiScaleUnsteadyData(
    override val scaleTypeEnum: ScaleTypeEnum,
    override val weightValue: Long,
    val status: Byte,
    val resistance: Int,
) : ScaleType, UnStableData, ScaleDataTag {


    /**
     * Reads are positional, so their order must match writeToParcel; reordering either side would
     * misread every later field.
     */
    constructor(parcel: Parcel) : this(
        ScaleTypeEnum.valueOf(parcel.readString() ?: ""),
        parcel.readLong(),
        parcel.readByte(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, which the Parcel constructor turns back into a constant
        // with valueOf.
        parcel.writeString(scaleTypeEnum.name)
        parcel.writeLong(weightValue)
        parcel.writeByte(status)
        parcel.writeInt(resistance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LfColorWifiScaleUnsteadyData> {
        override fun createFromParcel(parcel: Parcel): LfColorWifiScaleUnsteadyData {
            return LfColorWifiScaleUnsteadyData(parcel)
        }

        override fun newArray(size: Int): Array<LfColorWifiScaleUnsteadyData?> {
            return arrayOfNulls(size)
        }
    }
}
