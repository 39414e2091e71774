/*
 * Holds a scale reading with its data type, weight, resistance, BMI, body fat, a countdown value
 * and the device's mac, number, pid, type and name, and passes it across Android components as a
 * Parcelable. writeToParcel writes fourteen values as ints, doubles, one long and five strings.
 * The Parcel constructor reads them back in that same order, so both lists must change together.
 * CREATOR exposes that constructor to the platform.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

data class ColorScaleOfflineData(
    var dataStatus: Int = 0,
    var dataModel: Int = 0,
    var dataType: Int = 0,
    var pitPosition: Int = 0,
    var measureWeight: Double = 0.0,
    var resistance: Int = 0,
    var bmi: Double = 0.0,
    var bodyFat: Double = 0.0,
    var countDown: Long = 0L,
    var mac: String? = null,
    var deviceNumber: String? = null,
    var pid: String? = null,
    var deviceType: String? = null,
    var deviceName: String? = null
) : OffLineDeviceDataTag {
    /**
     * Arguments map by position to the primary constructor, so this read order must also follow
     * the property declaration order, with dataType third and countDown ninth.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dataStatus)
        parcel.writeInt(dataModel)
        parcel.writeInt(dataType)
        parcel.writeInt(pitPosition)
        parcel.writeDouble(measureWeight)
        parcel.writeInt(resistance)
        parcel.writeDouble(bmi)
        parcel.writeDouble(bodyFat)
        // countDown is written with writeLong to match the readLong in the Parcel constructor; a
        // different width here would shift every string read after it.
        parcel.writeLong(countDown)
        parcel.writeString(mac)
        parcel.writeString(deviceNumber)
        parcel.writeString(pid)
        parcel.writeString(deviceType)
        parcel.writeString(deviceName)
    }

    override fun toString(): String {
        return "ColorScaleOfflineData(dataStatus=$dataStatus, dataModel=$dataModel, dataType=$dataType, " +
                "pitPosition=$pitPosition, measureWeight=$measureWeight, resistance=$resistance, bmi=$bmi, " +
                "bodyFat=$bodyFat, countDown=$countDown, mac=$mac, deviceNumber=$deviceNumber, pid=$pid, " +
                "deviceType=$deviceType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorScaleOfflineData> {
        override fun createFromParcel(parcel: Parcel): ColorScaleOfflineData {
            return ColorScaleOfflineData(parcel)
        }

        override fun newArray(size: Int): Array<ColorScaleOfflineData?> {
            return arrayOfNulls(size)
        }
    }
}
