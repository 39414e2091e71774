/*
 * Moves a category string and its list of DeviceConfig entries through a Parcel by hand:
 * writeToParcel writes a count, then each entry, then the category, and CREATOR must read them
 * back in that same order.
 */
package com.tormenix.database.api.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DeviceConfigBeanItem(var deviceConfig: List<DeviceConfig>, var oneCategory: String) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries to read; an empty list
        // writes 0 and reads back none.
        dest.writeInt(deviceConfig.size)
        for (config in deviceConfig) {
            config.writeToParcel(dest, flags)
        }
        dest.writeString(oneCategory)
    }

    companion object CREATOR : Parcelable.Creator<DeviceConfigBeanItem> {
        override fun createFromParcel(parcel: Parcel): DeviceConfigBeanItem {
            val array = mutableListOf<DeviceConfig>()
            val size = parcel.readInt()
            for (index in 0 until size) {
                array.add(parcelableCreator<DeviceConfig>().createFromParcel(parcel))
            }
            // A null string here makes the !! below throw a NullPointerException.
            val oneCategory = parcel.readString()

            return DeviceConfigBeanItem(
                array,
                oneCategory!!
            )
        }

        override fun newArray(size: Int): Array<DeviceConfigBeanItem?> {
            return arrayOfNulls(size)
        }
    }
}
