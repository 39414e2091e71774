/*
 * Holds one snapshot of the scale's reported state: power, unit, precision, offline count,
 * battery, impedance and screen. It serves as both DeviceState and ScaleDataTag. writeToParcel and
 * the Parcel constructor move the nine fields in one fixed order. toString and isBrightScreen turn
 * the raw codes into on/off and bright/dim labels.
 */
package com.tormenix.module_ble.refactor.manager

import android.os.Parcel
import com.tormenix.module_ble.refactor.bean.DeviceState
import com.tormenix.module_ble.refactor.bean.ScaleDataTag

data class CompositionScaleDeviceState(
    override val powerOnState: Int,
    override val weightUnit: Int,
    //重量精度
    override val weightUnitPrecision: Int,
    override val offlineDataNum: Int,
    override val batteryState: Int,

    var impedanceState: Int = 0,
    val screenState: Int = 0,
    //电量百分比
    val batteryPercentage: Int,
    // true时显示电量百分比
    var showBatteryPercent: Boolean = true,
) : DeviceState, ScaleDataTag {

    /**
     * Reads come in the exact order writeToParcel writes them. Adding or reordering a field means
     * changing both places, or values land in the wrong properties.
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
        parcel.readBoolean()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(powerOnState)
        parcel.writeInt(weightUnit)
        parcel.writeInt(weightUnitPrecision)
        parcel.writeInt(offlineDataNum)
        parcel.writeInt(batteryState)
        parcel.writeInt(impedanceState)
        parcel.writeInt(screenState)
        parcel.writeInt(batteryPercentage)
        parcel.writeBoolean(showBatteryPercent)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * powerOnState 1 prints as on and every other value as off. batteryPercentage and
     * showBatteryPercent are left out of this text.
     */
    override fun toString(): String {
        return "CompositionScaleDeviceState(powerOnState=$powerOnState ${if (powerOnState == 1) "开机" else "关机"}, weightUnit=$weightUnit, weightUnitPrecision=$weightUnitPrecision, offlineDataNum=$offlineDataNum, batteryState=$batteryState, impedanceState=$impedanceState, screenState=$screenState ${if (isBrightScreen()) "亮屏" else "息屏"})"
    }


    /**
     * Only screenState 0 counts as bright. For example, 1 or any other code counts as screen off.
     */
    fun isBrightScreen(): Boolean {
        return screenState == 0
    }
}
