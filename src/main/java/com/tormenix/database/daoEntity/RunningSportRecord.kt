/*
 * RunningSportRecord holds the totals, per-sample strings and upload state of one running session,
 * and lets Android carry it across components through a Parcel. writeToParcel writes all 30 fields
 * in constructor order, and Creator reads them back in that same order. Both lists must change
 * together, because Parcel values have no names and are matched by position alone.
 */
package com.tormenix.database.daoEntity

import android.os.Parcel
import android.os.Parcelable

/**
 * Only runRecordId, cadenceArray, heartRateArray and isUpload are var, so they can change after
 * construction. equals, hashCode and copy from the data class cover all 30 fields.
 */
data class RunningSportRecord(
    val uId: Long,
    val userId: Long,
    val deviceTypeId: String,
    val deviceNumber: String,
    val timeZone: String,
    val areaCode: String,
    var runRecordId: Long,
    val source: String,
    val actualMileage: Long,
    val duration: Long,
    val cal: Int,
    val averageSpeed: String,
    val maxSlope: Int,
    val stepCount: Int,
    val averageHeartRate: Int,
    val startTime: Long,
    val endTime: Long,
    val dayOfYear: String,
    val weekOfYear: String,
    val monthOfYear: String,
    val paceArray: String,
    val paceMiArray: String,
    val speedArray: String,
    val slopeArray: String,
    var cadenceArray: String,
    var heartRateArray: String,
    val modeType: String,
    val targetValue: Long,
    val isOfflineData: String,
    var isUpload: Int

): Parcelable {
    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors, which fits because only longs, ints and
        // strings are written.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write call must match the type and position of the read in createFromParcel.
        // Writing an Int where a Long is read shifts every later field.
        dest.apply {
            writeLong(uId)
            writeLong(userId)
            writeString(deviceTypeId)
            writeString(deviceNumber)
            writeString(timeZone)
            writeString(areaCode)
            writeLong(runRecordId)
            writeString(source)
            writeLong(actualMileage)
            writeLong(duration)
            writeInt(cal)
            writeString(averageSpeed)
            writeInt(maxSlope)
            writeInt(stepCount)
            writeInt(averageHeartRate)
            writeLong(startTime)
            writeLong(endTime)
            writeString(dayOfYear)
            writeString(weekOfYear)
            writeString(monthOfYear)
            writeString(paceArray)
            writeString(paceMiArray)
            writeString(speedArray)
            writeString(slopeArray)
            writeString(cadenceArray)
            writeString(heartRateArray)
            writeString(modeType)
            writeLong(targetValue)
            writeString(isOfflineData)
            writeInt(isUpload)
        }
    }

    class Creator : Parcelable.Creator<RunningSportRecord> {
        override fun createFromParcel(parcel: Parcel): RunningSportRecord {
            return with(parcel) {
                // Arguments are positional, so the n-th read fills the n-th constructor parameter.
                // The !! on every readString makes the call throw if a null string comes back.
                RunningSportRecord(
                    readLong(),
                    readLong(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readLong(),
                    readString()!!.toString(),
                    readLong(),
                    readLong(),
                    readInt(),
                    readString()!!.toString(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readLong(),
                    readLong(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readString()!!.toString(),
                    readLong(),
                    readString()!!.toString(),
                    readInt(),)
            }
        }

        /**
         * The array starts filled with nulls, which the framework fills afterwards.
         */
        override fun newArray(size: Int): Array<RunningSportRecord?> {
            return arrayOfNulls<RunningSportRecord?>(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RunningSportRecord> = Creator()
    }
}
