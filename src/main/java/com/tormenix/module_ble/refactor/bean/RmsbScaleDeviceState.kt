/*
 * Holds the scale's reported device state: power, unit, precision, offline record count and
 * battery, plus charge details. It round-trips through a Parcel as seven fields in one fixed
 * order, shared by this constructor and writeToParcel.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

data class RmsbScaleDeviceState(
    override val powerOnState: Int,
    override val weightUnit: Int,
    override val weightUnitPrecision: Int,
    override val offlineDataNum: Int,
    override val batteryState: Int,
    val batteryPercentage: Int,
    val isCharging: Boolean
) : DeviceState,ScaleDataTag {
    /**
     * Parcel.readBoolean, like writeBoolean below, exists only from Android API level 29, so
     * parcelling this class needs that level or later.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readBoolean()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(powerOnState)
        parcel.writeInt(weightUnit)
        parcel.writeInt(weightUnitPrecision)
        parcel.writeInt(offlineDataNum)
        parcel.writeInt(batteryState)
        parcel.writeInt(batteryPercentage)
        parcel.writeBoolean(isCharging)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RmsbScaleDeviceState> {
        override fun createFromParcel(parcel: Parcel): RmsbScaleDeviceState {
            return RmsbScaleDeviceState(parcel)
        }

        override fun newArray(size: Int): Array<RmsbScaleDeviceState?> {
            return arrayOfNulls(size)
        }
    }
}
