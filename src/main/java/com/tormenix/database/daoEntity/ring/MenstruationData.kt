/*
 * Carries one menstruation record through Android Parcels so it can pass between components.
 * writeToParcel flattens it, and the CREATOR companion rebuilds it through the nested Creator.
 */
package com.tormenix.database.daoEntity.ring

import android.os.Parcel
import android.os.Parcelable

data class MenstruationData(
    val autoId: Long,
    var serviceId: Long,
    val userId: Long,
    var period: Int, //生理期标识
    var symptoms: String,
    var createDate: String,                       /* 日期 */
    var timestamp: Long,
    var timeZone: String,
    var hasUpdate: Int           // 0 未更新 1 已更新

) : Parcelable {
    /**
     * Fields go out in declaration order, and createFromParcel reads them back in exactly this
     * order and type. Any field added or moved here must be matched there, or values land in the
     * wrong slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(autoId)
        dest.writeLong(serviceId)
        dest.writeLong(userId)
        dest.writeInt(period)
        dest.writeString(symptoms)
        dest.writeString(createDate)
        dest.writeLong(timestamp)
        dest.writeString(timeZone)
        dest.writeInt(hasUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<MenstruationData> {
        /**
         * The non-null asserts throw if a string slot holds null, which writeToParcel never writes
         * because those fields are non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): MenstruationData {
            return MenstruationData(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MenstruationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenstruationData> = Creator()
    }
}
