/*
 * Carries one finished scale reading (weight, resistance, BMI and body fat) with the device's mac,
 * number and type, and lets Android pass it between components as a Parcelable. The secondary
 * constructor rebuilds an instance by reading ten values in exactly the order writeToParcel writes
 * them. The CREATOR companion hands that constructor to the platform.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals and hashCode also compare pregnantMode, so an instance with a nonzero
 * pregnantMode will not equal its copy read back from a parcel.
 */
data class ColorScaleFinalData(
    var dataStatus: Int = 0,
    var dataModel: Int = 0,
    var pitPosition: Int = 0,
    var measureWeight: Double = 0.0,
    var resistance: Int = 0,
    var bmi: Double = 0.0,
    var bodyFat: Double = 0.0,
    var mac: String? = null,
    var deviceNumber: String? = null,
    var deviceType: String? = null,
    val pregnantMode: Int = 0
) : DeviceDataTag {
    // pregnantMode is not parcelled and falls back to its default
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any field added or moved here must be read at the same position by the Parcel constructor,
     * or every later value is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dataStatus)
        parcel.writeInt(dataModel)
        parcel.writeInt(pitPosition)
        parcel.writeDouble(measureWeight)
        parcel.writeInt(resistance)
        parcel.writeDouble(bmi)
        parcel.writeDouble(bodyFat)
        parcel.writeString(mac)
        parcel.writeString(deviceNumber)
        parcel.writeString(deviceType)
    }

    override fun toString(): String {
        return "ColorScaleFinalData(dataStatus=$dataStatus, dataModel=$dataModel, pitPosition=$pitPosition, " +
                "measureWeight=$measureWeight, resistance=$resistance, bmi=$bmi, bodyFat=$bodyFat, mac=$mac, " +
                "deviceNumber=$deviceNumber, deviceType=$deviceType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorScaleFinalData> {
        override fun createFromParcel(parcel: Parcel): ColorScaleFinalData {
            return ColorScaleFinalData(parcel)
        }

        override fun newArray(size: Int): Array<ColorScaleFinalData?> {
            return arrayOfNulls(size)
        }
    }
}
