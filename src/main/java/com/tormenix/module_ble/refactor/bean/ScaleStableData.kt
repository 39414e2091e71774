/*
 * Holds a stable weight and resistance reading together with scale type, device type, MAC and
 * pregnant mode. It also has a methodChange flag that defaults to false. All fields travel through
 * an Android Parcel in one fixed order.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 秤的稳定蓝牙阻抗数据，包括 重量，阻抗
 */
data class ScaleStableData(
    override val scaleTypeEnum: ScaleTypeEnum,
    override val deviceType: String?,
    override val mac: String?,
    override val pregnantMode: Int,
    val weightValue: Long,
    var resistance: Int,
    var methodChange: Boolean = false
) : ScaleType, StableData, ScaleDataTag, Parcelable {
    /**
     * Mirrors writeToParcel's order. Any nonzero byte decodes to true, so the 1 written for true
     * returns true and 0 returns false.
     */
    constructor(parcel: Parcel) : this(
        ScaleTypeEnum.valueOf(parcel.readString() ?: ""),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * methodChange is stored as one byte, 1 for true and 0 for false, and the Parcel constructor
     * decodes it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scaleTypeEnum.name)
        parcel.writeString(deviceType)
        parcel.writeString(mac)
        parcel.writeInt(pregnantMode)
        parcel.writeLong(weightValue)
        parcel.writeInt(resistance)
        parcel.writeByte(if (methodChange) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScaleStableData> {
        override fun createFromParcel(parcel: Parcel): ScaleStableData {
            return ScaleStableData(parcel)
        }

        override fun newArray(size: Int): Array<ScaleStableData?> {
            return arrayOfNulls(size)
        }
    }
}
