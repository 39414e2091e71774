/*
 * Holds a Wi-Fi color-screen scale's device status as ten Int fields and moves it through a
 * Parcel. writeToParcel writes every field in declaration order, and the Parcel constructor reads
 * them back in that same order, passing each value to the primary constructor by position.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

// Lf彩屏wifi秤设备信息

data class LfColorWifiDeviceState(
    override val powerOnState: Int,
    override val weightUnit: Int,
    override val weightUnitPrecision: Int,
    override val offlineDataNum: Int,
    override val batteryState: Int,
    val batteryPercentage: Int,
    val wifiStatus: Int,
    var ambientStatus: Int = 0,
    val wifiErrorNum: Int,
    val otaStatus: Int,
) : DeviceState, ScaleDataTag {

    /**
     * Every field is an Int, so a mismatch in order is never caught; it only puts values into the
     * wrong fields. Adding, removing or reordering a property needs the same change here and in
     * writeToParcel.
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
        // ambientStatus is a var with a default of 0, but it is written and read like the others,
        // so a value set after construction survives parceling.
        parcel.writeInt(ambientStatus)
        parcel.writeInt(wifiErrorNum)
        parcel.writeInt(otaStatus)
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds here because only Ints are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LfColorWifiDeviceState> {
        override fun createFromParcel(parcel: Parcel): LfColorWifiDeviceState {
            return LfColorWifiDeviceState(parcel)
        }

        override fun newArray(size: Int): Array<LfColorWifiDeviceState?> {
            return arrayOfNulls(size)
        }
    }
}
