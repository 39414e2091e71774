/*
 * Carries one unstable weight reading with its scale type and a raw status byte. It is written to
 * a Parcel as a name, a long and a byte.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

data class RmsbScaleUnsteadyData(
    override val scaleTypeEnum: ScaleTypeEnum,
    override val weightValue: Long,
    val status:Byte
                            ) : ScaleType,UnStableData,ScaleDataTag, Parcelable {
    /**
     * Reads the three fields in write order. A stored type name that matches no ScaleTypeEnum
     * constant makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        ScaleTypeEnum.valueOf(parcel.readString() ?: ""),
        parcel.readLong(),
        parcel.readByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scaleTypeEnum.name)
        parcel.writeLong(weightValue)
        parcel.writeByte(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RmsbScaleUnsteadyData> {
        override fun createFromParcel(parcel: Parcel): RmsbScaleUnsteadyData {
            return RmsbScaleUnsteadyData(parcel)
        }

        override fun newArray(size: Int): Array<RmsbScaleUnsteadyData?> {
            return arrayOfNulls(size)
        }
    }
}
