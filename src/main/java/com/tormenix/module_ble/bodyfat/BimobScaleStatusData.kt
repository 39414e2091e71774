/*
 * Carries a scale's status readings and moves them through Android Parcels. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them. The first seven fields are
 * nullable and go through writeValue and readValue, so a null survives the round trip; the last
 * two are plain ints. Adding or reordering a field means changing both sides together.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

data class BimobScaleStatusData(
    var status: Int? = 0,
    var weightUnit: Int?=0, //当前的重量单位
    var weightPrecision: Int?=0  , //当前重量精度
    var offlineDataNum: Int?=0 , //脱机存储人体数据的数量
    var deviceStatus: Int?=0 , //设备状态
    var electricQuantity: Int?=0, //电量
    var wifiStatus: Int?=0, //wifi
    var wifiErrorNum: Int = 0,
    var otaStatus: Int = 0
) : DeviceDataTag {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readInt(),
        parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(status)
        parcel.writeValue(weightUnit)
        parcel.writeValue(weightPrecision)
        parcel.writeValue(offlineDataNum)
        parcel.writeValue(deviceStatus)
        parcel.writeValue(electricQuantity)
        parcel.writeValue(wifiStatus)
        parcel.writeInt(wifiErrorNum)
        parcel.writeInt(otaStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BimobScaleStatusData> {
        override fun createFromParcel(parcel: Parcel): BimobScaleStatusData {
            return BimobScaleStatusData(parcel)
        }

        override fun newArray(size: Int): Array<BimobScaleStatusData?> {
            return arrayOfNulls(size)
        }
    }
}
