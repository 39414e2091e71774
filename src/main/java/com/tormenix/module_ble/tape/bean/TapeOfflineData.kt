/*
 * Carries an optional status, an optional size and an optional byte array through a Parcel. Each
 * nullable Int is written as a presence flag, 0 for null or 1 otherwise, followed by the value
 * only when present. Creator reads the same sequence in the same order, so writer and reader must
 * change together.
 */
package com.tormenix.module_ble.tape.bean

import android.os.Parcel
import android.os.Parcelable

data class TapeOfflineData(
        var offlineDataStatus: Int? = null,
        var offlineDatSize: Int? = null,
        var byteArray: ByteArray? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (offlineDataStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offlineDataStatus!!)
        }
        if (offlineDatSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offlineDatSize!!)
        }

        // writeByteArray stores a length before the bytes, or -1 for null, so createByteArray can
        // return null or a new array of that length.
        dest.writeByteArray(byteArray)
    }

    class Creator : Parcelable.Creator<TapeOfflineData> {
        /**
         * For example, status 5 and size null are written as the ints 1, 5, 0 and read back as 5
         * and null.
         */
        override fun createFromParcel(parcel: Parcel): TapeOfflineData {
            // a non-zero flag marks a present value that follows it
            return TapeOfflineData(
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt()
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt()
                    },
                    parcel.createByteArray()
            )
        }

        override fun newArray(size: Int): Array<TapeOfflineData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TapeOfflineData> = Creator()
    }

}
