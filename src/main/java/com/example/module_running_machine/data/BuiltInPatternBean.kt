/*
 * Carries fifteen lists of StageBean and lets Android pass them through a Parcel. writeToParcel
 * emits each list as an Int count followed by that many StageBean records.
 * CREATOR.createFromParcel reads the counts and records back in exactly the same order, so the two
 * sequences must stay aligned field for field. That order is p1, then p10 through p15, then p2
 * through p9, not numeric order. Each element is written by StageBean's own writeToParcel and read
 * by StageBean.CREATOR, so those two also have to consume the same bytes.
 */
package com.example.module_running_machine.data

import android.os.Parcel
import android.os.Parcelable

data class BuiltInPatternBean(
    val p1: List<StageBean>,
    val p10: List<StageBean>,
    val p11: List<StageBean>,
    val p12: List<StageBean>,
    val p13: List<StageBean>,
    val p14: List<StageBean>,
    val p15: List<StageBean>,
    val p2: List<StageBean>,
    val p3: List<StageBean>,
    val p4: List<StageBean>,
    val p5: List<StageBean>,
    val p6: List<StageBean>,
    val p7: List<StageBean>,
    val p8: List<StageBean>,
    val p9: List<StageBean>
):Parcelable{

    /**
     * Writes the lists in the fixed order p1, p10..p15, p2..p9. For example, if p1 has two stages
     * and every other list is empty, the parcel holds 2, then two StageBean records, then fourteen
     * 0 counts. Swapping any pair here without the matching change in createFromParcel makes every
     * later count be read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel uses this count prefix to know how many StageBean records to read for
        // p1 before it moves on to p10.
        parcel.writeInt(p1.size)
        p1.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p10.size)
        p10.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p11.size)
        p11.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p12.size)
        p12.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p13.size)
        p13.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p14.size)
        p14.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p15.size)
        p15.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p2.size)
        p2.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p3.size)
        p3.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p4.size)
        p4.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p5.size)
        p5.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p6.size)
        p6.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p7.size)
        p7.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p8.size)
        p8.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(p9.size)
        p9.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Returning 0 means no file descriptors are flagged among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuiltInPatternBean> {
        /**
         * Mirrors writeToParcel: each block reads one count and then calls StageBean.CREATOR that
         * many times, so a count of 0 yields an empty list. The blocks follow the same p1,
         * p10..p15, p2..p9 order that the writer uses.
         */
        override fun createFromParcel(parcel: Parcel): BuiltInPatternBean {
            val list1 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list1.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list10 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list10.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list11 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list11.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list12 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list12.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list13 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list13.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list14 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list14.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list15 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list15.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list2 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list2.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list3 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list3.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list4 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list4.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list5 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list5.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list6 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list6.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list7 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list7.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list8 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list8.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            val list9 = mutableListOf<StageBean>()
            repeat(parcel.readInt()) {
                list9.add(StageBean.CREATOR.createFromParcel(parcel))
            }
            return BuiltInPatternBean(
                p1 = list1,
                p10 = list10,
                p11 = list11,
                p12 = list12,
                p13 = list13,
                p14 = list14,
                p15 = list15,
                p2 = list2,
                p3 = list3,
                p4 = list4,
                p5 = list5,
                p6 = list6,
                p7 = list7,
                p8 = list8,
                p9 = list9,
            )
        }

        /**
         * Supplies an array of nulls of the requested size for the framework to fill when it reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<BuiltInPatternBean?> {
            return arrayOfNulls(size)
        }
    }
}
