/*
 * Holds one status snapshot reported by a Wi-Fi colour scale and lets it cross Android process or
 * component boundaries as a Parcel. The secondary constructor and writeToParcel must stay mirror
 * images: values are read back purely by position, in declaration order. The CREATOR companion is
 * the entry point Android uses to rebuild instances. The first eight fields are nullable, and the
 * last two are plain ints.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

data class ColorWifiScaleStatusData(
    var status:Int? = 0,// 0 -- 秤的状态；1 -- 测量人员已识别；2--后台数据下发中；3--可断电；
    var weightUnit: Int? = 0,// kg-0x00,斤-0x01,磅-0x02,st-0x03,斯三位小数点同kg，    0: 只有kg/斤/磅 ；1：磅/st/斯；
    var weightPrecision:Int? = 0,//0x00,一位小数点,0x01,两位小数点
    var offlineDataNum:Int? = 0,// 离线数据条目
    var deviceStatus:Int? = 0,//0：正常 1： 体重问题 2：阻抗问题 3：设备故障
    var electricQuantity: Int? = 0,//  0：电量充足 1：电量低
    var wifiStatus: Int? = 0,//0 --不用连WiFi 1 --需要连WiFi
    var ambientStatus : Int? = 0,// 氛围灯状态
    var wifiErrorNum: Int = 0,// 连接失败的次数
    var otaStatus: Int = 0,// ota状态
):
    DeviceDataTag {

    /**
     * Reads values in exactly the order writeToParcel writes them: eight boxed values through
     * readValue, then two raw ints. Inserting, removing or reordering a field on only one side
     * shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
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

    /**
     * writeValue tags each boxed field with its type, so a null survives the round trip and comes
     * back as null. writeInt is used only for the two non-null counters.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(status)
        parcel.writeValue(weightUnit)
        parcel.writeValue(weightPrecision)
        parcel.writeValue(offlineDataNum)
        parcel.writeValue(deviceStatus)
        parcel.writeValue(electricQuantity)
        parcel.writeValue(wifiStatus)
        parcel.writeValue(ambientStatus)
        parcel.writeInt(wifiErrorNum)
        parcel.writeInt(otaStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it. newArray hands back
     * an all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ColorWifiScaleStatusData> {
        override fun createFromParcel(parcel: Parcel): ColorWifiScaleStatusData {
            return ColorWifiScaleStatusData(parcel)
        }

        override fun newArray(size: Int): Array<ColorWifiScaleStatusData?> {
            return arrayOfNulls(size)
        }
    }
}
