/*
 * Holds one stage of a custom workout (duration, slope, speed as text and stage id) and implements
 * Parcelable by hand. writeToParcel writes the four fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so any field change must be made in
 * both places.
 */
package com.tormenix.module_running_machine.bean

import android.os.Parcel
import android.os.Parcelable

data class CustomStageBeanItem(
    //时长
    var duration: Int,
    //坡度
    var slope: Int,
    //速度
    var speed: String,
    //段落id
    var stageId: Int,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(duration)
        dest.writeInt(slope)
        dest.writeString(speed)
        dest.writeInt(stageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomStageBeanItem> = Creator()

    }


    class Creator : Parcelable.Creator<CustomStageBeanItem> {
        /**
         * Reads int, int, string, int to mirror writeToParcel; speed is asserted non-null, so a
         * null string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CustomStageBeanItem {
            return CustomStageBeanItem(
                duration = parcel.readInt(),
                slope = parcel.readInt(),
                speed = parcel.readString()!!,
                stageId = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CustomStageBeanItem?> {
            return arrayOfNulls(size)
        }
    }

}
