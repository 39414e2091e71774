/*
 * Holds one stable measurement from a Wi-Fi color-screen scale and makes it Parcelable. The
 * measurement includes the scale type, device identity, mode flags and body readings. The Parcel
 * constructor reads the twelve fields in exactly the order writeToParcel writes them, mixing
 * strings, Ints and Doubles. CREATOR gives the Android framework its entry point for rebuilding
 * instances.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

// Lf彩屏wifi秤稳定数据

data class LfColorWifiScaleStableData(
    override val scaleTypeEnum: ScaleTypeEnum, // 秤类型
    override val deviceType: String?, // 设备型号
    override val mac: String?, // 设备mac
    override val pregnantMode: Int, // 孕期模式开关
    var dataStatus: Int = 0, // 测量状态
    var dataModel: Int = 0, // 用户模式
    var pitPosition: Int = 0, // 坑位号
    var measureWeight: Double = 0.0, // 测量的体重
    var resistance: Int = 0, // 阻抗
    var bmi: Double = 0.0, // BMI
    var bodyFat: Double = 0.0,
    var deviceNumber: String? = null, // 设备编号
) : ScaleType, StableData, ScaleDataTag {
    /**
     * The enum comes back from its name through valueOf, which throws if no constant matches. The
     * nullable strings deviceType, mac and deviceNumber come back as written, null included.
     */
    constructor(parcel: Parcel) : this(
        ScaleTypeEnum.valueOf(parcel.readString() ?: ""),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scaleTypeEnum.name)
        parcel.writeString(deviceType)
        parcel.writeString(mac)
        parcel.writeInt(pregnantMode)
        parcel.writeInt(dataStatus)
        parcel.writeInt(dataModel)
        parcel.writeInt(pitPosition)
        // Doubles and Ints alternate from here, so moving one write without moving its matching
        // read makes every later read take the wrong width and misaligns all the remaining fields.
        parcel.writeDouble(measureWeight)
        parcel.writeInt(resistance)
        parcel.writeDouble(bmi)
        parcel.writeDouble(bodyFat)
        parcel.writeString(deviceNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LfColorWifiScaleStableData> {
        override fun createFromParcel(parcel: Parcel): LfColorWifiScaleStableData {
            return LfColorWifiScaleStableData(parcel)
        }

        override fun newArray(size: Int): Array<LfColorWifiScaleStableData?> {
            return arrayOfNulls(size)
        }
    }

}
