/*
 * Carries one stage's duration, slope, speed text and stage id as mutable fields, and implements
 * Parcelable so it can travel through Android parcels.
 */
package com.example.module_running_machine.data

import android.os.Parcel
import android.os.Parcelable

data class CustomStageBeanItem(
    var duration:Int,
    var slope:Int,
    var speed:String,
    var stageId:Int
):Parcelable{
    /**
     * Parcels are read back by position, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(duration)
        out.writeInt(slope)
        out.writeString(speed)
        out.writeInt(stageId)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object{
        @JvmField
        val CREATOR=object: Parcelable.Creator<CustomStageBeanItem>{
            override fun createFromParcel(parcel: Parcel): CustomStageBeanItem {
                // Reads the fields in the order written, and the !! throws if the speed string
                // comes back null.
                return CustomStageBeanItem(parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readInt())
            }

            override fun newArray(size: Int): Array<CustomStageBeanItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
