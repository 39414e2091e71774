/*
 * Holds one body-part measurement together with scale details and an optional Tape, and carries it
 * across Android Parcel boundaries. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR rebuilds the object through the private Parcel constructor, which reads them back in
 * that same sequence. Each nullable Int or object field is preceded by a 0/1 presence flag.
 * currentTape creates the Tape on first access.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

import android.os.Parcel
import android.os.Parcelable
import com.tormenix.module.BodyParts

data class UserBandtapeBean(
    val bodyPart: BodyParts,
    var bodyName: String = "",
    var bodyLength:Float=0f,
    var bodyUnit: Int=0,
    var isSelected:Boolean=false,
    var isBlue: Boolean = false,
    var girthType: String,
    var collectTag: Int? = null,
    var scaleName:String = "",
    var firmwareVersion:String = "",
    var mac:String?="",
    var measureUnit :String?="",
    var inputNewName :String?="",
    var tape: Tape?=null

):Parcelable {
    // 为空时创建默认 Tape 并保存
    val currentTape: Tape
        get() {
            if (tape == null) {
                tape = Tape()
            }
            return tape!!
        }


    // 读出顺序：与写入顺序保持一致
    private constructor(parcel: Parcel) : this(
        BodyParts.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Tape.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name; the reader maps it back with BodyParts.valueOf, which
        // throws if the name is not a constant.
        parcel.writeString(bodyPart.name)
        parcel.writeString(bodyName)
        parcel.writeFloat(bodyLength)
        parcel.writeInt(bodyUnit)
        // Booleans go out as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isBlue) 1 else 0)
        parcel.writeString(girthType)

        // Presence flag first: a collectTag of 5 writes 1 then 5, so the reader sees 1 and reads
        // 5; null writes only 0.
        if (collectTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectTag!!)
        }

        parcel.writeString(scaleName)
        parcel.writeString(firmwareVersion)
        // These three may be null; the reader reads them without a non-null assertion, unlike the
        // earlier strings.
        parcel.writeString(mac)
        parcel.writeString(measureUnit)
        parcel.writeString(inputNewName)

        // The Tape is written inline after the flag and is read back by Tape.CREATOR.
        if (tape == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (tape as Tape).writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBandtapeBean> =
            object : Parcelable.Creator<UserBandtapeBean> {
                override fun createFromParcel(parcel: Parcel): UserBandtapeBean = UserBandtapeBean(parcel)
                override fun newArray(size: Int): Array<UserBandtapeBean?> = arrayOfNulls(size)
            }
    }
}
