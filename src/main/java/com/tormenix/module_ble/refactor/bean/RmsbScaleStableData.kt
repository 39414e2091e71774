/*
 * Holds one stable body-composition reading: scale type, device type, MAC, pregnant mode, weight,
 * resistance, BMI, body fat, skeletal muscle mass and visceral fat. It is flattened into an
 * Android Parcel and rebuilt from it in one fixed field order.
 */
package com.tormenix.module_ble.refactor.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * skeletalMuscleMass and visceralFat have no defaults, so every caller must pass them. The var
 * properties feed the generated equals and hashCode, so changing an instance held in a hash set
 * breaks lookup.
 */
data class RmsbScaleStableData(
    override val scaleTypeEnum: ScaleTypeEnum,
    override val deviceType: String?,
    override val mac: String?,
    override val pregnantMode: Int,
    var dataStatus: Int = 0,
    var dataModel: Int = 0,
    var pitPosition: Int = 0,
    var measureWeight: Double = 0.0,  //测得重量
    var resistance: Int = 0,
    var bmi: Double = 0.0,
    var bodyFat: Double = 0.0,
    var skeletalMuscleMass: Double,
    var visceralFat: Int,
    var deviceNumber: String? = null
)  : ScaleType, StableData,ScaleDataTag, Parcelable{

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping either side shifts
     * every later value, for example an Int read where a Double was written. valueOf throws
     * IllegalArgumentException when the stored name matches no ScaleTypeEnum constant.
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
        parcel.readDouble(),
        parcel.readInt(),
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
        parcel.writeDouble(measureWeight)
        parcel.writeInt(resistance)
        parcel.writeDouble(bmi)
        parcel.writeDouble(bodyFat)
        parcel.writeDouble(skeletalMuscleMass)
        parcel.writeInt(visceralFat)
        parcel.writeString(deviceNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin exposes it as the static CREATOR field that Android's Parcelable
     * lookup needs. newArray returns slots that are all null.
     */
    companion object CREATOR : Parcelable.Creator<RmsbScaleStableData> {
        override fun createFromParcel(parcel: Parcel): RmsbScaleStableData {
            return RmsbScaleStableData(parcel)
        }

        override fun newArray(size: Int): Array<RmsbScaleStableData?> {
            return arrayOfNulls(size)
        }
    }
}
