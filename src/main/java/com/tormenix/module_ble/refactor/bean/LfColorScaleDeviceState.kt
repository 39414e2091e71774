/*
 * Scale device status that carries the DeviceState fields plus battery percentage, ambient status
 * and a battery-percent display flag, parcelled by hand. writeToParcel writes eight values in a
 * fixed order. The Parcel constructor, reached through CREATOR.createFromParcel, reads them back
 * in that same order, so both lists must change together.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

data class LfColorScaleDeviceState(override val powerOnState: Int,
                                   override val weightUnit: Int,
                                   override val weightUnitPrecision: Int,
                                   override val offlineDataNum: Int,
                                   override val batteryState: Int,
                                   val batteryPercentage: Int,
                                   var ambientStatus: Int = 0,
                                   var showBatteryPercent: Boolean = true
) : DeviceState, ScaleDataTag {
    /**
     * Each read takes the next value by position, so its type and place must match writeToParcel;
     * readBoolean needs API level 29 or higher.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readBoolean()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(powerOnState)
        parcel.writeInt(weightUnit)
        parcel.writeInt(weightUnitPrecision)
        parcel.writeInt(offlineDataNum)
        parcel.writeInt(batteryState)
        parcel.writeInt(batteryPercentage)
        parcel.writeInt(ambientStatus)
        parcel.writeBoolean(showBatteryPercent)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it.
     */
    companion object CREATOR : Parcelable.Creator<LfColorScaleDeviceState> {
        override fun createFromParcel(parcel: Parcel): LfColorScaleDeviceState {
            return LfColorScaleDeviceState(parcel)
        }

        override fun newArray(size: Int): Array<LfColorScaleDeviceState?> {
            return arrayOfNulls(size)
        }
    }

}
