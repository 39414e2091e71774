/*
 * Holds one final scale reading with its status, measurement mode, foot position, body metrics and
 * device identity, and flattens it to and from an Android Parcel. The secondary constructor reads
 * fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances from that
 * stream.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

data class RmsbScaleFinalData(
    var normalData:Boolean=true,  //this is normal data
    var dataStatus:Int=0,  // 0normal   1-- invalid data, it is not stable
    var dataModel:Int=0, // 0 awake 只出称重数据，就是上秤的时候    1-- measure data    2 如上秤不走完流程就下秤
    var pitPosition:Int=0,  //0 -- 单脚   1-- left   2--right
    var measureWeight:Double=0.0,
    var resistance:Int=0,
    var bmi:Double=0.0,
    var bodyFat:Double=0.0,
    var skeletalMuscleMass:Double,
    var visceralFat:Int,
    var deviceNumber:String?= null,
    var deviceType:String?= null,
    var mac:String?= null

):DeviceDataTag{
    /**
     * Reads are positional and must match writeToParcel field for field, so adding or reordering a
     * property without changing both shifts every later value. readBoolean needs API 29 or newer.
     */
    constructor(parcel: Parcel) : this(
        parcel.readBoolean(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBoolean(normalData)
        parcel.writeInt(dataStatus)
        parcel.writeInt(dataModel)
        parcel.writeInt(pitPosition)
        parcel.writeDouble(measureWeight)
        parcel.writeInt(resistance)
        parcel.writeDouble(bmi)
        parcel.writeDouble(bodyFat)
        parcel.writeDouble(skeletalMuscleMass)
        parcel.writeInt(visceralFat)
        // Null strings are written as a null marker and come back as null from readString.
        parcel.writeString(deviceNumber)
        parcel.writeString(deviceType)
        parcel.writeString(mac)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RmsbScaleFinalData> {
        override fun createFromParcel(parcel: Parcel): RmsbScaleFinalData {
            return RmsbScaleFinalData(parcel)
        }

        override fun newArray(size: Int): Array<RmsbScaleFinalData?> {
            return arrayOfNulls(size)
        }
    }
}
