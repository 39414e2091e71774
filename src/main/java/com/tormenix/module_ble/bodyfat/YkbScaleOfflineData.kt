/*
 * Holds stored scale records plus an optional device type and name, and carries them through an
 * Android Parcel. writeToParcel writes the list, then the type, then the name. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together.
 */
package com.tormenix.module_ble.bodyfat

import android.os.Parcel
import android.os.Parcelable

import com.qn.device.out.QNScaleStoreData

data class YkbScaleOfflineData(
    val storedDataList: List<QNScaleStoreData>, // 离线数据
    var deviceType: String?,                    // 设备类型
    val deviceName: String?                     // 设备名称
) : OffLineDeviceDataTag {
    constructor(parcel: Parcel) : this(
        mutableListOf<QNScaleStoreData>().apply {
            // Fills the new list in place, using the QNScaleStoreData class loader to rebuild each
            // item.
            parcel.readList(this, QNScaleStoreData::class.java.classLoader)
        },
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(storedDataList)
        parcel.writeString(deviceType)
        parcel.writeString(deviceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YkbScaleOfflineData> {
        override fun createFromParcel(parcel: Parcel): YkbScaleOfflineData {
            return YkbScaleOfflineData(parcel)
        }

        override fun newArray(size: Int): Array<YkbScaleOfflineData?> {
            return arrayOfNulls(size)
        }
    }
}
