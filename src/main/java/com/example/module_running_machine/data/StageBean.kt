/*
 * Holds one stage's incline and speed text plus an adjustable duration, written by hand as
 * Parcelable.
 */
package com.example.module_running_machine.data

import android.os.Parcel
import android.os.Parcelable

data class StageBean(
    //    坡度
    val incline: String,
    //速度
    val speed: String,
    var duration: Int,
) : Parcelable {

    /**
     * Writes incline, then speed, then duration; createFromParcel must read them in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(incline)
        parcel.writeString(speed)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StageBean> {
        /**
         * Rebuilds a stage by reading the fields in write order; a null string would throw here.
         */
        override fun createFromParcel(parcel: Parcel): StageBean {
            return StageBean(
                parcel.readString()!!,
                parcel.readString()!!, parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<StageBean?> {
            return arrayOfNulls(size)
        }
    }

}
