/*
 * Renders one row per goal record, showing the target value, start date, elapsed days, a status
 * label and, for met goals, the completion date. The user passed to setUserAndData is kept only so
 * convert can format weight goals in that user's unit. The user is stored before the list is
 * submitted, because submitting triggers the binding that reads it. Every row except the last
 * shows a bottom divider.
 */
package com.tormenix.bodyscale.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.TimeUtils

class BodyFatGoalItemAdapter : BaseQuickAdapter<GoalRecord, BaseViewHolder>(R.layout.item_body_fat_goal) {
    /**
     * Read only for its weight unit; when null, unit 0 is passed to getRealWeightDisplay.
     */
    private var _user: User? = null

    fun setUserAndData(user: User?, data: List<GoalRecord>?) {
        // Assigned before setList so the rebinding that follows already uses the new unit.
        this._user = user
        setList(data)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GoalRecord) {
        // Default markup for a percentage goal: the value followed by a doubly shrunk percent
        // sign, parsed by Html.fromHtml below.
        var goalDesc = "${item.goalValue}<small><small>%</small></small></font>"
        // Type 1 goals replace the percentage markup with the weight formatted for the user's
        // unit.
        if (item.type == 1) {
            goalDesc = getRealWeightDisplay(_user?.weightUnit ?: 0, item.goalValue)
        }
        // Times are multiplied by 1000, so they are stored in seconds and formatted as
        // milliseconds.
        val itemHolder = holder.setText(R.id.tv_item_time, TimeUtils.formatSportTime3(item.startTime * 1000L))
            .setText(R.id.tv_item_goal_value, Html.fromHtml(goalDesc))
        itemHolder.getViewOrNull<AppCompatTextView>(R.id.tv_item_goal_time)?.run {
            // offsetTime is also in seconds; integer division by 86400 gives whole days, e.g.
            // 172800 gives 2.
            text = "${item.offsetTime / (24 * 60 * 60)}${context.getString(R.string.key_days)}"
            visibility = if (item.offsetTime > 0) View.VISIBLE else View.GONE
        }
        itemHolder.getViewOrNull<AppCompatTextView>(R.id.tv_item_state)?.run {
            // Statuses outside 1 to 3 fall through without touching the text or color.
            when (item.status) {
                1 -> {
                    this.text = context.getString(R.string.key_ongoing)
                    this.setTextColor(Color.parseColor("#57C27C"))
                }

                2 -> {
                    this.text = context.getString(R.string.key_goal_unmet)
                    this.setTextColor(Color.parseColor("#999999"))
                }

                3 -> {
                    this.text = context.getString(R.string.key_goal_met)
                    this.setTextColor(Color.parseColor("#FFCC00"))
                }
            }
        }
        itemHolder.getViewOrNull<AppCompatTextView>(R.id.tv_item_end_time)?.run {
            visibility = if (item.status == 3) View.VISIBLE else View.GONE
            text = if (item.status == 3) TimeUtils.formatSportTime3(item.completeTime * 1000L) else ""
        }
        // The divider shows for every position before the last index; with 3 items, positions 0
        // and 1 show it and 2 hides it.
        itemHolder.setVisible(R.id.line_item_bottom, data.size - 1 > holder.absoluteAdapterPosition)
    }
}
