/*
 * Formats one body measurement as a value plus an optional unit. It handles waist-to-hip style
 * ratios and length values, and converts lengths to inches when the stored unit setting asks for
 * it. Values that are NaN, infinite or zero show as "- -" with no unit.
 */
package com.tormenix.tape.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryChildBean
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.tape.R

class TapeOfflineDataChildAdapter(layoutResId: Int = R.layout.item_offline_data_child) :
    BaseQuickAdapter<HistoryChildBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: HistoryChildBean) {
        holder.setText(R.id.tvBodyName, item.bodyName)

        // The setting is read again on every bind, so a unit change shows up on the next refresh.
        // 0 selects cm; any other value selects inches.
        val isImperial = MMKVUtils.getInt("IS_CM_NOW") // 0=公制 1=英制

        // Guards against NaN, infinity and zero. For example, a ratio computed as 0/0 gives NaN
        // and falls to the "- -" branch.
        if (!item.bodyValue.isNaN() && !item.bodyValue.isInfinite() && item.bodyValue != 0f) {
            // Shown by default here; the ratio branches below hide it again.
            holder.getView<TextView>(R.id.tvUnit).visibility = View.VISIBLE
            // The "whr" name is matched literally and printed with `Float.toString`, with no
            // rounding and no unit.
            if (item.bodyName == "whr") {
                holder.getView<TextView>(R.id.tvValue).text = item.bodyValue.toString()
                holder.getView<TextView>(R.id.tvUnit).visibility = View.GONE
            } else if (context.getString(R.string.key_WHR3).equals(item.bodyName)) {
                holder.getView<TextView>(R.id.tvUnit).visibility = View.GONE
                holder.getView<TextView>(R.id.tvValue).text =
                    UnitSwitchUtils.keepTwoPoint(item.bodyValue, 1)
            } else {
                holder.getView<TextView>(R.id.tvUnit).visibility = View.VISIBLE
                if (isImperial == 0) {
                    // The metric value is stored in cm and shown with one decimal.
                    holder.getView<TextView>(R.id.tvUnit).text = "cm"
                    holder.getView<TextView>(R.id.tvValue).text =
                        UnitSwitchUtils.keepOnePoint(item.bodyValue, 1)
                } else {
                    // The cm value is converted to inches first, then shown with two decimals.
                    holder.getView<TextView>(R.id.tvUnit).text = "inch"
                    holder.getView<TextView>(R.id.tvValue).text =
                        UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(item.bodyValue), 1)
                }
            }
        } else {
            holder.getView<TextView>(R.id.tvValue).text = "- -"
            holder.getView<TextView>(R.id.tvUnit).visibility = View.GONE
        }
    }
}
