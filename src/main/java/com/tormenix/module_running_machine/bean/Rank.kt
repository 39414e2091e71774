/*
 * Holds one leaderboard entry and implements Parcelable by hand: writeToParcel flattens the six
 * fields, and CREATOR rebuilds an entry from them in the same sequence.
 */
package com.tormenix.module_running_machine.bean

import android.os.Parcel
import android.os.Parcelable

data class Rank(
    val serialNumber: Int,
    val totalTime: Int,
    val userId:Int,
    val nickName: String,
    val avatar: String,
    val completeTime: String,
): Parcelable{
    override fun describeContents(): Int = 0

    /**
     * Writes three ints, then three strings. A Parcel keeps no field names, so reading must follow
     * this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(serialNumber)
        dest.writeInt(totalTime)
        dest.writeInt(userId)
        dest.writeString(nickName)
        dest.writeString(avatar)
        dest.writeString(completeTime)
    }

    companion object CREATOR : Parcelable.Creator<Rank> {
        /**
         * Reads the values back by position and passes them to the constructor in the order
         * writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel): Rank {
            return Rank(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
                )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<Rank?> {
            return arrayOfNulls(size)
        }
    }
}
