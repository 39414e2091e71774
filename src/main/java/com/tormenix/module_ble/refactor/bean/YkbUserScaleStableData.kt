/*
 * Carries a stable reading with its scale kind, device type, MAC, pregnant mode and an optional
 * QNScaleData. It parcels all of these so the reading can cross Android component boundaries.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

import com.qn.device.out.QNScaleData

data class YkbUserScaleStableData(
    override val scaleTypeEnum: ScaleTypeEnum,
    override val deviceType: String?,
    override val mac: String?,
    override val pregnantMode: Int,
    val qnScaleData: QNScaleData?
) : ScaleType, StableData, Parcelable, ScaleDataTag {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and changing one order without
     * the other misreads every later field. A null or unknown type name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        ScaleTypeEnum.valueOf(parcel.readString() ?: ""),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable<QNScaleData>(QNScaleData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scaleTypeEnum.name)
        parcel.writeString(deviceType)
        parcel.writeString(mac)
        parcel.writeInt(pregnantMode)
        parcel.writeParcelable(qnScaleData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YkbUserScaleStableData> {
        override fun createFromParcel(parcel: Parcel): YkbUserScaleStableData {
            return YkbUserScaleStableData(parcel)
        }

        override fun newArray(size: Int): Array<YkbUserScaleStableData?> {
            return arrayOfNulls(size)
        }
    }

}
