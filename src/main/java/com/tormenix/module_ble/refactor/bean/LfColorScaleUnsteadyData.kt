/*
 * Carries one unsteady weight reading from a color-screen scale (type, weight, status byte,
 * resistance) as an Android Parcelable. writeToParcel writes the four fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * LF彩屏秤的不稳定数据
 */
data class LfColorScaleUnsteadyData(
    override val scaleTypeEnum: ScaleTypeEnum,
    override val weightValue: Long,
    val status: Byte,
    val resistance: Int
) : ScaleType, UnStableData, ScaleDataTag {
    /**
     * Reads must match writeToParcel's order and types exactly. The enum is restored from its
     * name, so valueOf throws if the reading side has no constant with that name.
     */
    constructor(parcel: Parcel) : this(
        ScaleTypeEnum.valueOf(parcel.readString() ?: ""),
        parcel.readLong(),
        parcel.readByte(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scaleTypeEnum.name)
        parcel.writeLong(weightValue)
        parcel.writeByte(status)
        parcel.writeInt(resistance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LfColorScaleUnsteadyData> {
        override fun createFromParcel(parcel: Parcel): LfColorScaleUnsteadyData {
            return LfColorScaleUnsteadyData(parcel)
        }

        override fun newArray(size: Int): Array<LfColorScaleUnsteadyData?> {
            return arrayOfNulls(size)
        }
    }
}
