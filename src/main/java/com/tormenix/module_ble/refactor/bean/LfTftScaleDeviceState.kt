/*
 * Adds battery percentage, Wi-Fi status, Wi-Fi error count and OTA status to the five shared
 * DeviceState fields, all as Ints, and makes the result Parcelable. writeToParcel writes the nine
 * values in declaration order, and the Parcel constructor reads them back in that same order, so
 * the two must always change together.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

data class LfTftScaleDeviceState(
    override val powerOnState: Int,
    override val weightUnit: Int,
    override val weightUnitPrecision: Int,
    override val offlineDataNum: Int,
    override val batteryState: Int,
    val batteryPercentage: Int,
    val wifiStatus: Int,
    val wifiErrorNum: Int,
    val otaStatus: Int
) : DeviceState, ScaleDataTag {


    /**
     * This is a positional read of nine Ints: the first five fill the shared DeviceState fields,
     * and the last four fill the fields specific to this class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(powerOnState)
        parcel.writeInt(weightUnit)
        parcel.writeInt(weightUnitPrecision)
        parcel.writeInt(offlineDataNum)
        parcel.writeInt(batteryState)
        parcel.writeInt(batteryPercentage)
        parcel.writeInt(wifiStatus)
        parcel.writeInt(wifiErrorNum)
        parcel.writeInt(otaStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this companion as the static CREATOR field. newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LfTftScaleDeviceState> {
        override fun createFromParcel(parcel: Parcel): LfTftScaleDeviceState {
            return LfTftScaleDeviceState(parcel)
        }

        override fun newArray(size: Int): Array<LfTftScaleDeviceState?> {
            return arrayOfNulls(size)
        }
    }
}
