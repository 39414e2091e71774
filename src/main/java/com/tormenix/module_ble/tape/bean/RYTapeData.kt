/*
 * Carries one record of tape values (command, model, measured value as text, body part, action,
 * unit, collected part values, battery and switch) and lets Android pass it between components as
 * a Parcelable. writeToParcel and Creator.createFromParcel form a pair that must handle the same
 * fields in the same order, because a Parcel stores no field names.
 */
package com.tormenix.module_ble.tape.bean

import android.os.Parcel
import android.os.Parcelable

data class RYTapeData constructor(
    var command: Int? = null,
    var model: Int? = null,
    var measureValue: String = "0",
    var measurePart: Int? = null,
    var action: Int? = null,
    var unit: Int = 0,
    var collectPartValue: List<Int>? = null,
    var battery: Int? = null,
    var switch: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a flag: 0 for null, or 1 followed by the value, which keeps
     * null apart from 0. The non-null fields measureValue and unit are written directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        command.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }
        model.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }
        dest.writeString(measureValue)

        measurePart.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }

        action.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }

        dest.writeInt(unit)

        // The list is written as its flag, then its size, then each element. A null list writes
        // only 0, while an empty list writes 1 then 0.
        collectPartValue.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.size)
                this.forEach {
                    dest.writeInt(it)
                }
            }
        }

        battery.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }

        switch.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }
    }

    class Creator : Parcelable.Creator<RYTapeData> {
        override fun createFromParcel(parcel: Parcel): RYTapeData {
            // The arguments follow constructor order, which matches the write order, so each flag
            // that is read decides whether the next Int belongs to that field. Adding or moving a
            // field needs the same change in both methods. measureValue is read with !!, which
            // throws if the parcel holds a null string at that position.
            return RYTapeData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list: MutableList<Int> = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(parcel.readInt())
                    }
                    list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<RYTapeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RYTapeData> = Creator()
    }
}
