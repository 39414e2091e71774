/*
 * Parcelable text and language-code pair flattened by hand; writeToParcel writes desc then
 * languageCode, and Creator reads them back in that same order.
 */
package com.tormenix.database.api.bean

import android.os.Parcel
import android.os.Parcelable

data class Guidance(val desc: String, val languageCode: String) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeString(languageCode)
    }

    class Creator :Parcelable.Creator<Guidance>{
        override fun createFromParcel(source: Parcel): Guidance {
            // The !! assertions throw if either read yields null, since both properties are
            // non-null.
            return Guidance(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<Guidance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Guidance> = Creator()
    }
}
