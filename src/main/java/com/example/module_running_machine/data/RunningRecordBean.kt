/*
 * Carries one twelve-field record across Android Parcel boundaries; writeToParcel writes the
 * fields in declaration order and CREATOR rebuilds them by reading in that same order, so both
 * lists must change together.
 */
package com.example.module_running_machine.data

import android.os.Parcel
import android.os.Parcelable

data class RunningRecordBean(
    val actualMileage: Int,
    val areaCode: String,
    val averageHeartRate: Int,
    val averageSpeed: String,
    val cal: Int,
    val duration: Int,
    val exerciseEndTime: String,
    val exerciseReport: String,
    val maxSlope: Int,
    val source: String,
    val stepCount: Int,
    val exerciseEndTimeStamp:Long
): Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores no field tags, so skipping or reordering one write makes every later read
     * misalign.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actualMileage)
        dest.writeString(areaCode)
        dest.writeInt(averageHeartRate)
        dest.writeString(averageSpeed)
        dest.writeInt(cal)
        dest.writeInt(duration)
        dest.writeString(exerciseEndTime)
        dest.writeString(exerciseReport)
        dest.writeInt(maxSlope)
        dest.writeString(source)
        dest.writeInt(stepCount)
        dest.writeLong(exerciseEndTimeStamp)
    }

    companion object CREATOR : Parcelable.Creator<RunningRecordBean> {
        /**
         * Each readString result is forced non-null with !!, so a null string slot throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): RunningRecordBean {
            return RunningRecordBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }
        /**
         * Supplies typed arrays for parcelled lists; every slot starts null.
         */
        override fun newArray(size: Int): Array<RunningRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
