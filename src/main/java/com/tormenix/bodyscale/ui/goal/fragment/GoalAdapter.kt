/*
 * Shows one row per goal record with its start date, goal value, a status label in a status
 * colour, and a completion date for goals that were met. onCreateViewHolder inflates the row
 * layout and VH looks up its four text views once. onBindViewHolder then fills them from the
 * record at that position, using the user's weight unit to format weight goals. The list field is
 * a var, so it can be replaced, and getItemCount reads its current size.
 */
package com.tormenix.bodyscale.ui.goal.fragment

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tormenix.bodyscale.R
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.TimeUtils

class GoalAdapter(var goalRecordList: List<GoalRecord>, val user: User) :
    RecyclerView.Adapter<GoalAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_goal_record,
            parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val goalRecord = goalRecordList[position]

        // The stored start time is scaled by 1000 before it is formatted; the completion time
        // below is scaled the same way.
        holder.itemTime.text = TimeUtils.formatSportTime3(goalRecord.startTime * 1000)
        // The raw goal value is the default text. Weight goals replace it with the value converted
        // for the user's weight unit, and other goals keep it and add a reduced-size percent sign.
        var itemStr = goalRecord.goalValue.toString()
        // type 1 is a weight goal, otherwise the value is a percentage
        if (goalRecord.type == 1) {
            itemStr = getRealWeightDisplay(user.weightUnit, goalRecord.goalValue).toString()
        } else itemStr += "<small><small>%</small></small></font>"

        // fromHtml turns the nested small tags into markup, so the percent sign shows smaller than
        // the number.
        holder.itemGoal.text = Html.fromHtml(itemStr)
        // Any status other than 1, 2 or 3 falls through the when, leaving an empty label and
        // colour 0, which is fully transparent.
        var statusStr = ""
        var color = 0
        when (goalRecord.status) {
            1 -> {
                statusStr = holder.itemView.context.getString(R.string.key_ongoing)
                color = Color.parseColor("#3ACC71")
            }

            3 -> {
                statusStr = holder.itemView.context.getString(R.string.key_goal_met)
                color = Color.parseColor("#FFCC00")
            }

            2 -> {
                statusStr = holder.itemView.context.getString(R.string.key_goal_unmet)
                color = Color.parseColor("#999DA8")

            }
        }
        // Only met goals show a completion time. The else branch clears the field because recycled
        // holders would otherwise keep text from an earlier row.
        if (goalRecord.status == 3) {
            holder.itemEndTime.text = TimeUtils.formatSportTime3(goalRecord.completeTime * 1000)
        } else {
            holder.itemEndTime.text = ""
        }
        holder.itemStatus.text = statusStr
        holder.itemStatus.setTextColor(color)
    }

    override fun getItemCount(): Int {
        return goalRecordList.size
    }


    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTime: TextView = itemView.findViewById(R.id.goal_item_time_tv)
        val itemGoal: TextView = itemView.findViewById(R.id.goal_item_value_tv)
        val itemStatus: TextView = itemView.findViewById(R.id.goal_item_status)
        val itemEndTime: TextView = itemView.findViewById(R.id.goal_item_time_tv2)
    }
}
