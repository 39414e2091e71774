/*
 * Describes a procedure pattern by difficulty, two names and an image number, and implements
 * Parcelable by hand so it can travel in an Intent or Bundle.
 */
package com.tormenix.module_running_machine.bean

import android.os.Parcel
import android.os.Parcelable

data class ProcedurePatternItem(
    val difficulty :Int,
    val name :String,
    val procedureName :String,
    val img :Int,
):Parcelable{
    override fun describeContents(): Int = 0
    /**
     * Fields are written in constructor order; createFromParcel reads them back in exactly this
     * order, so any change must be made in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(difficulty)
        dest.writeString(name)
        dest.writeString(procedureName)
        dest.writeInt(img)
    }

    companion object CREATOR:Parcelable.Creator<ProcedurePatternItem>{
        override fun createFromParcel(parcel: Parcel): ProcedurePatternItem {
            return ProcedurePatternItem(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
                )
        }

        /**
         * Lets the framework allocate typed arrays, with every slot null.
         */
        override fun newArray(size: Int): Array<ProcedurePatternItem?> {
            return arrayOfNulls(size)
        }

    }
}
