/*
 * Stable scale result holding the scale type, deviceType, mac, pregnantMode, dataStatus,
 * dataModel, pitPosition, weight, resistance, BMI, body fat and deviceNumber. It is parcelled by
 * hand: writeToParcel emits twelve values in declaration order, and the Parcel constructor, used
 * by CREATOR.createFromParcel, reads them back in the same order, so adding a field means editing
 * both.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

data class LfColorScaleStableData(override val scaleTypeEnum: ScaleTypeEnum,
                                  override val deviceType: String?,
                                  override val mac: String?,
                                  override val pregnantMode: Int, var dataStatus: Int = 0,
                                  var dataModel: Int = 0, var pitPosition: Int = 0,
                                  var measureWeight: Double = 0.0,var resistance :Int=0,var bmi:Double = 0.0,var bodyFat :Double = 0.0,
                                  var deviceNumber:String?=null ) : ScaleType, StableData, ScaleDataTag {
    /**
     * The enum travels as its name and is rebuilt with valueOf, which throws
     * IllegalArgumentException when the name matches no constant.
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
        // Ints and doubles interleave here, so each read in the Parcel constructor must use the
        // same type at the same position.
        parcel.writeDouble(measureWeight)
        parcel.writeInt(resistance)
        parcel.writeDouble(bmi)
        parcel.writeDouble(bodyFat)
        parcel.writeString(deviceNumber)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LfColorScaleStableData> {
        override fun createFromParcel(parcel: Parcel): LfColorScaleStableData {
            return LfColorScaleStableData(parcel)
        }

        override fun newArray(size: Int): Array<LfColorScaleStableData?> {
            return arrayOfNulls(size)
        }
    }
}
