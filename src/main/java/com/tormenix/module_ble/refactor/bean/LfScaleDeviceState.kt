/*
 * Carries a scale's reported device state (power-on, weight unit, unit precision, offline data
 * count and battery) as five Ints, and makes it Parcelable. writeToParcel and the Parcel
 * constructor form a matched pair: five Ints go out and come back in the same order.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

data class LfScaleDeviceState(
    override val powerOnState: Int,
    override val weightUnit: Int,
    override val weightUnitPrecision: Int,
    override val offlineDataNum: Int,
    override val batteryState: Int,
) : DeviceState, ScaleDataTag {


    /**
     * Order must match writeToParcel. All fields are Int, so a swapped pair would not fail; the
     * two values would just be silently exchanged.
     */
    constructor(parcel: Parcel) : this(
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
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion as the class's static CREATOR field when it rebuilds objects
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LfScaleDeviceState> {
        override fun createFromParcel(parcel: Parcel): LfScaleDeviceState {
            return LfScaleDeviceState(parcel)
        }

        override fun newArray(size: Int): Array<LfScaleDeviceState?> {
            return arrayOfNulls(size)
        }
    }
}
