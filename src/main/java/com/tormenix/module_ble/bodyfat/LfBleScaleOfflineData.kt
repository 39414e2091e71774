/*
 * Holds raw offline scale bytes plus MAC, device type and device name as a Parcelable. The Parcel
 * constructor reads fields in the same order writeToParcel writes them.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

/**
 * Generated equals and hashCode compare the data array by reference, not by its contents.
 */
data class LfBleScaleOfflineData(
    val data: ByteArray,
    var mac: String?,
    var deviceType: String?,
    val deviceName: String?,
) : OffLineDeviceDataTag, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createByteArray() ?: ByteArray(0),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(data)
        parcel.writeString(mac)
        parcel.writeString(deviceType)
        parcel.writeString(deviceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LfBleScaleOfflineData> {
        override fun createFromParcel(parcel: Parcel): LfBleScaleOfflineData {
            return LfBleScaleOfflineData(parcel)
        }

        override fun newArray(size: Int): Array<LfBleScaleOfflineData?> {
            return arrayOfNulls(size)
        }
    }
}
