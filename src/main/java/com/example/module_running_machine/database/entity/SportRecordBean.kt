package com.example.module_running_machine.database.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 运动记录
 * @property id Long 记录id
 * @property userId Long 用户id
 * @property source Int 运动类型
 * @property mileage Long 里程
 * @property duration Long 运动时长
 * @property cal Int 卡路里
 * @property speed String 速度
 * @property gradient Int 坡度
 * @property step Int 步数
 * @property rate Int 心率
 * @property startTime Long 开始时间
 * @property endTime Long 结束时间
 * @property dayOfYear String 日
 * @property weekOfYear String 周
 * @property monthOfYear String 月
 * @property chartData String 图表数据
 */
data class SportRecordBean(
    val id: Long,
    val userId: Long,
    val source: Int,
    val mileage: Long,
    val duration: Long,
    val cal: Int,
    val speed: String,
    val gradient: Int,
    val step: Int,
    val rate: Int,
    val startTime: Long,
    val endTime: Long,
    val dayOfYear: String,
    val weekOfYear: String,
    val monthOfYear: String,
    val chartData: String,
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order. Any field added, removed or moved here must change there too, or every later
     * value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeInt(source)
        parcel.writeLong(mileage)
        parcel.writeLong(duration)
        parcel.writeInt(cal)
        parcel.writeString(speed)
        parcel.writeInt(gradient)
        parcel.writeInt(step)
        parcel.writeInt(rate)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(dayOfYear)
        parcel.writeString(weekOfYear)
        parcel.writeString(monthOfYear)
        parcel.writeString(chartData)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR provides the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SportRecordBean> {
        override fun createFromParcel(parcel: Parcel): SportRecordBean {
            // The !! on each string holds because every string property is non-null when written.
            // A parcel with a null in those slots would throw here.
            return SportRecordBean(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SportRecordBean?> {
            return arrayOfNulls(size)
        }
    }


}
