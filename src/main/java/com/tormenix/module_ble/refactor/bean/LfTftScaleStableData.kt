/*
 * Carries one stable weighing reading, together with the identity fields required by its
 * interfaces, and lets Android move it between components through a Parcel. The secondary
 * constructor and writeToParcel must stay in lockstep: both handle the twelve fields in
 * declaration order, so adding or reordering a field means changing both at the same position.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

data class LfTftScaleStableData(
    override val scaleTypeEnum: ScaleTypeEnum,
    override val deviceType: String?,
    override val mac: String?,
    override val pregnantMode: Int,
    var dataStatus: Int=0,
    var dataModel: Int = 0,
    var pitPosition: Int = 0,
    var measureWeight: Double =0.0,
    var resistance: Int = 0,
    var bmi: Double = 0.0,
    var bodyFat: Double = 0.0,
    var deviceNumber: String? = null// 接收到设备 编号信息
) : ScaleType,StableData,ScaleDataTag{
    /**
     * Reads the values back in the order writeToParcel wrote them. A null enum name becomes an
     * empty string, which valueOf rejects by throwing.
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
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scaleTypeEnum.name)
        parcel.writeString(deviceType)
        parcel.writeString(mac)
        parcel.writeInt(pregnantMode)
        parcel.writeInt(dataStatus)
        parcel.writeInt(dataModel)
        parcel.writeInt(pitPosition)
        parcel.writeDouble(measureWeight)
        parcel.writeInt(resistance)
        parcel.writeDouble(bmi)
        parcel.writeDouble(bodyFat)
        parcel.writeString(deviceNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so Android finds it as the static field it uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<LfTftScaleStableData> {
        override fun createFromParcel(parcel: Parcel): LfTftScaleStableData {
            return LfTftScaleStableData(parcel)
        }

        override fun newArray(size: Int): Array<LfTftScaleStableData?> {
            return arrayOfNulls(size)
        }
    }
}
