/*
 * Tells a DiffUtil-based list how history entries relate: rows match by their time, count as
 * unchanged when seven display fields are equal, and otherwise give a list of string keys for a
 * partial rebind, or null for a full rebind.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tormenix.common.refactor.bean.BabyHomeHistoryAdapterBean

class EntityDiffCallback : DiffUtil.ItemCallback<BabyHomeHistoryAdapterBean>() {

    /**
     * Entries with the same time are treated as one row, so two entries sharing a time would be
     * matched to each other.
     */
    override fun areItemsTheSame(oldItem: BabyHomeHistoryAdapterBean, newItem: BabyHomeHistoryAdapterBean): Boolean {
        // 比较唯一标识
        return oldItem.time == newItem.time
    }

    /**
     * Only these seven fields are compared, so a change to any other field of the bean leaves the
     * row drawn as before.
     */
    override fun areContentsTheSame(oldItem: BabyHomeHistoryAdapterBean, newItem: BabyHomeHistoryAdapterBean): Boolean {
        // 比较内容是否相同
        return oldItem.imgUrl == newItem.imgUrl
                && oldItem.weightValue == newItem.weightValue
                && oldItem.weightUnit == newItem.weightUnit
                && oldItem.heightValue == newItem.heightValue
                && oldItem.headValue == newItem.headValue
                && oldItem.headAndHeightUnit == newItem.headAndHeightUnit
                && oldItem.stateDes == newItem.stateDes
    }

    /**
     * Only called when contents differ. A unit change also refreshes the state text, so all three
     * keys are sent. Null, when the image or the values changed, gives a full rebind.
     */
    override fun getChangePayload(oldItem: BabyHomeHistoryAdapterBean, newItem: BabyHomeHistoryAdapterBean): Any? {
        val list = mutableListOf<String>()
        // A unit change wins even when values changed too. For example, a weight unit switch plus
        // a new weight still gives only the three keys.
        if (oldItem.weightUnit != newItem.weightUnit || oldItem.headAndHeightUnit != newItem.headAndHeightUnit) {
            list.add("weightUnitChange")
            list.add("headAndHeightUnitChange")
            list.add("stateDesChange")
        } else if (oldItem.stateDes != newItem.stateDes && oldItem.imgUrl == newItem.imgUrl
                && oldItem.weightValue == newItem.weightValue && oldItem.heightValue == newItem.heightValue
                && oldItem.headValue == newItem.headValue) {
            // Reached only when both units match, so stateDes is the one differing field here. For
            // example, the same weight with a new state text gives a one-key list.
            list.add("stateDesChange")
        } else return null

        return list
    }
}
