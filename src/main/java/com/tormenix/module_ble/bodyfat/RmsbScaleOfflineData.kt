/*
 * Holds one body-fat scale record as a Parcelable so it can be passed between Android components:
 * the measurement values, a count of records still left to fetch, and optional device identity
 * strings. The Parcel constructor and writeToParcel work as a pair that must agree on field order
 * and types. CREATOR rebuilds instances through that constructor.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

data class RmsbScaleOfflineData(
    var dataStatus: Int = 0,                    //数据位
    var dataModel: Int = 0,                     //数据模式
    var pitPosition: Int = 0,
    var measureWeight: Double = 0.0,       //体重
    var resistance: Int = 0,
    var bmi: Double = 0.0,                        //bmi
    var bodyFat: Double = 0.0,                    //体脂率
    var skeletalMuscleMass: Double = 0.0,
    var visceralFat: Int = 0,            //内脏脂肪
    var countDown: Int = 0,              //还剩多少条数据可以获取
    var mac: String? = null,
    var deviceNumber: String? = null,
    var pid: String? = null,
    var deviceType: String? = null,
    var deviceName: String? = null
) : OffLineDeviceDataTag {
    /**
     * Reads the fields back in exactly the order writeToParcel writes them. Adding or reordering a
     * property without changing both sides shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dataStatus)
        parcel.writeInt(dataModel)
        parcel.writeInt(pitPosition)
        parcel.writeDouble(measureWeight)
        parcel.writeInt(resistance)
        parcel.writeDouble(bmi)
        parcel.writeDouble(bodyFat)
        parcel.writeDouble(skeletalMuscleMass)
        parcel.writeInt(visceralFat)
        parcel.writeInt(countDown)
        // writeString accepts null, so unset identity strings come back as null from readString.
        parcel.writeString(mac)
        parcel.writeString(deviceNumber)
        parcel.writeString(pid)
        parcel.writeString(deviceType)
        parcel.writeString(deviceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<RmsbScaleOfflineData> {
        override fun createFromParcel(parcel: Parcel): RmsbScaleOfflineData {
            return RmsbScaleOfflineData(parcel)
        }

        override fun newArray(size: Int): Array<RmsbScaleOfflineData?> {
            return arrayOfNulls(size)
        }
    }
}
