/*
 * Parcelable pair of a girth-type name and a collect flag, written to and read from a Parcel as a
 * string followed by an int.
 */
package com.tormenix.tape.beans

import android.os.Parcel
import android.os.Parcelable

data class TapeCollectPart(var name:String,var collect:Int):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TapeCollectPart> {
            override fun createFromParcel(parcel: Parcel): TapeCollectPart {
                // Fields are read in the same order writeToParcel writes them; a null name string
                // makes the !! throw.
                return TapeCollectPart( parcel.readString()!!,parcel.readInt())
            }

            override fun newArray(size: Int): Array<TapeCollectPart?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(collect)
    }
}
