/*
 * Carries a scale's MAC, its QNScaleData result, a device type and a pregnant-mode flag as a
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable
import com.qn.device.out.QNScaleData

data class FinallWSPBodyScaleData(
    var mac: String?,
    var data: QNScaleData?,
    var deviceType: String?,
    val pregnantMode: Int = 0
) : DeviceDataTag, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(QNScaleData::class.java.classLoader),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mac)
        // writeParcelable also handles a null data, which readParcelable then returns as null.
        parcel.writeParcelable(data, flags)
        parcel.writeString(deviceType)
        parcel.writeInt(pregnantMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinallWSPBodyScaleData> {
        override fun createFromParcel(parcel: Parcel): FinallWSPBodyScaleData {
            return FinallWSPBodyScaleData(parcel)
        }

        override fun newArray(size: Int): Array<FinallWSPBodyScaleData?> {
            return arrayOfNulls(size)
        }
    }
}
