/*
 * Holds one record of integer and long counters, a time-zone string and a list of string-to-string
 * maps, and flattens it into an Android Parcel and back. writeToParcel writes each field in a
 * fixed order and CREATOR reads them back in exactly that order, since the Parcel stores no field
 * names.
 */
package com.tormenix.database.bean

import android.os.Parcel
import android.os.Parcelable

data class ResponseRopeData(
    val id: Int, val userId: Long,  val deviceTypeId: Int,
    val deviceInfoId: Long,  val jumpNums: Int,
    val motionType: Int,  val costTime: Int,  val avgSpeed: Int,  val fastSpeed: Int,
    val stumbleNums: Int,  val maxCotinuousJump: Int,  val recordTime: Long,
    val cal: Int,  val stumbleDetailList: List<HashMap<String, String>>,  val timeZone: String
) : Parcelable {
    /**
     * Returns 0 because the record writes no file descriptors or other special objects.
     */
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(userId)
        parcel.writeInt(deviceTypeId)
        parcel.writeLong(deviceInfoId)
        parcel.writeInt(jumpNums)
        parcel.writeInt(motionType)
        parcel.writeInt(costTime)
        parcel.writeInt(avgSpeed)
        parcel.writeInt(fastSpeed)
        parcel.writeInt(stumbleNums)
        parcel.writeInt(maxCotinuousJump)
        parcel.writeLong(recordTime)
        parcel.writeInt(cal)
        // The list is written as its size, then for each map its entry count followed by key and
        // value pairs. For example, maps of 1 and 3 entries write 2, 1, k, v, 3, then three key
        // and value pairs.
        parcel.writeInt(stumbleDetailList.size)
        for (map in stumbleDetailList) {
            parcel.writeInt(map.size)
            for (entry in map) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        // timeZone comes last, so it is read only after every map entry has been consumed.
        parcel.writeString(timeZone)
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ResponseRopeData> {
            override fun createFromParcel(parcel: Parcel): ResponseRopeData {

                // Each read must match writeToParcel in order and type. Swapping a readInt and a
                // readLong would shift every later value.
                val id = parcel.readInt()
                val userId = parcel.readLong()
                val deviceTypeId = parcel.readInt()
                val deviceInfoId = parcel.readLong()
                val jumpNums = parcel.readInt()
                val motionType = parcel.readInt()
                val costTime = parcel.readInt()
                val avgSpeed = parcel.readInt()
                val fastSpeed = parcel.readInt()
                val stumbleNums = parcel.readInt()
                val maxCotinuousJump = parcel.readInt()
                val recordTime = parcel.readLong()
                val cal = parcel.readInt()
                val stumbleDetailListSize = parcel.readInt()
                val stumbleDetailList = mutableListOf<HashMap<String, String>>()
                // The counts written earlier drive these loops. An outer count of 0 yields an
                // empty list, and a map count of 0 yields an empty map.
                for (i in 0 until stumbleDetailListSize) {
                    val mapSize = parcel.readInt()
                    // Entries are stored as read, null keys or values included
                    val map = HashMap<String?, String?>(mapSize)
                    for (j in 0 until mapSize) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        map[key] = value
                    }
                    @Suppress("UNCHECKED_CAST")
                    stumbleDetailList.add(map as HashMap<String, String>)
                }
                // The !! throws NullPointerException if a null string is read at this position.
                val timeZone = parcel.readString()!!
                return ResponseRopeData(
                    id, userId, deviceTypeId, deviceInfoId, jumpNums, motionType, costTime, avgSpeed, fastSpeed,
                    stumbleNums, maxCotinuousJump, recordTime, cal, stumbleDetailList, timeZone
                )
            }
            // Returns a null-filled array of the requested size for the Parcel machinery to fill.
            override fun newArray(size: Int): Array<ResponseRopeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
