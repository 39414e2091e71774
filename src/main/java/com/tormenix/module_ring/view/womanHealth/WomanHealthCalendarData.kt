/*
 * Holds one day cell of the woman-health month calendar and lets it travel through a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together. Each nullable enum
 * is sent as an int flag: 1 followed by its name, or 0 alone, and the name is turned back into the
 * enum with valueOf.
 */
package com.tormenix.module_ring.view.womanHealth

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.enums.SymptomsLevel

data class WomanHealthCalendarData(
    val startTime: Long,
    val endTime: Long,
    val day: String,
    val weekIndex: Int,
    var yearMonthDay: String,
    val isCurMonth: Boolean,
    var level: MenstruationLevel? = null,
    var symptomsLevel: SymptomsLevel? = null,
    var rectF: RectF? = null,
) : Parcelable {
    /**
     * rectF is not read here, so a restored instance keeps its default null. valueOf throws if a
     * stored name no longer matches an enum constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else MenstruationLevel.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else SymptomsLevel.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(day)
        parcel.writeInt(weekIndex)
        parcel.writeString(yearMonthDay)
        parcel.writeInt(if (isCurMonth) 1 else 0)
        level?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        symptomsLevel?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WomanHealthCalendarData> {
        override fun createFromParcel(parcel: Parcel): WomanHealthCalendarData {
            return WomanHealthCalendarData(parcel)
        }

        override fun newArray(size: Int): Array<WomanHealthCalendarData?> {
            return arrayOfNulls(size)
        }
    }
}
