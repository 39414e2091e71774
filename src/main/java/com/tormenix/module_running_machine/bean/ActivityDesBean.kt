/*
 * Carries an activity's description through a Parcel by hand: its medal pictures, dates, mileage
 * target and remaining mileage, and its rank list. writeToParcel and createFromParcel must keep
 * exactly the same field order. The rank list is written as its size followed by each Rank's own
 * parcel form, and it is read back by calling Rank.CREATOR that many times. Any change to the
 * fields needs the same change in the constructor call, both parcel methods and their order.
 */
package com.tormenix.module_running_machine.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityDesBean(
        val acquiredMedalUrl: String,
        val activityStates: Int,
        val backUrl: String,
        val completedCounts: Int,
        val endTime: String,
        val notAcquiredMedalUrl: String,
        val rankList: List<Rank>,
        val remainingDays: Int,
        val remainingMileage: Int,
        val startTime: String,
        val targetMileage: Int,
        val title: String,
        val whetherGet: Int,
        val completeTime: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ActivityDesBean> {
        override fun createFromParcel(parcel: Parcel): ActivityDesBean {
            // Every String property is non-null, so !! turns a null string in the parcel into a
            // NullPointerException.
            val acquiredMedalUrl = parcel.readString()!!
            val activityStates = parcel.readInt()
            val backUrl = parcel.readString()!!
            val completedCounts = parcel.readInt()
            val endTime = parcel.readString()!!
            val notAcquiredMedalUrl = parcel.readString()!!
            val rankList = mutableListOf<Rank>()
            // Reads the size prefix first: a count of 2 reads two Rank records in turn, and a
            // count of 0 gives an empty list.
            repeat(parcel.readInt()) { rankList.add(Rank.CREATOR.createFromParcel(parcel)) }
            val remainingDays = parcel.readInt()
            val remainingMileage = parcel.readInt()
            val startTime = parcel.readString()!!
            val targetMileage = parcel.readInt()
            val title = parcel.readString()!!
            val whetherGet = parcel.readInt()
            val completeTime = parcel.readString()!!
            return ActivityDesBean(acquiredMedalUrl, activityStates, backUrl, completedCounts, endTime, notAcquiredMedalUrl, rankList, remainingDays, remainingMileage, startTime, targetMileage, title, whetherGet, completeTime)
        }

        override fun newArray(size: Int): Array<ActivityDesBean?> {
            // Returns an array of empty slots of the requested size, as
            // Parcelable.Creator.newArray requires.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 means the contents include no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(acquiredMedalUrl)
        dest.writeInt(activityStates)
        dest.writeString(backUrl)
        dest.writeInt(completedCounts)
        dest.writeString(endTime)
        dest.writeString(notAcquiredMedalUrl)
        // The count goes before the items so createFromParcel knows how many Rank records follow.
        dest.writeInt(rankList.size)
        // Each Rank writes itself inline, and Rank.CREATOR must read back exactly what this
        // writes.
        rankList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(remainingDays)
        dest.writeInt(remainingMileage)
        dest.writeString(startTime)
        dest.writeInt(targetMileage)
        dest.writeString(title)
        dest.writeInt(whetherGet)
        dest.writeString(completeTime)
    }

}
