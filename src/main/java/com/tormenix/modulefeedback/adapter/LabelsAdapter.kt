/*
 * Renders DeviceLabelsBean items as menu rows showing each label name, and marks the selected
 * label with a text colour and a visible check image. Selection comes only from each item's
 * isSelected, so callers change that flag and refresh the rows to move the mark.
 */
package com.tormenix.modulefeedback.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.DeviceLabelsBean
import com.tormenix.modulefeedback.R

class LabelsAdapter(
    layoutResId: Int = R.layout.item_rank_menu1
) : BaseQuickAdapter<DeviceLabelsBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DeviceLabelsBean) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvMenu).text = item.labelName
            // Both branches set colour and visibility because a recycled row keeps whatever the
            // previous item set.
            if (item.isSelected) {
                findViewById<TextView>(R.id.tvMenu).setTextColor(Color.parseColor("#016FFF"))
                findViewById<ImageView>(R.id.imgSelected).visibility = View.VISIBLE

            } else {
                findViewById<TextView>(R.id.tvMenu).setTextColor(Color.parseColor("#999DA8"))
                findViewById<ImageView>(R.id.imgSelected).visibility = View.GONE
            }
        }
    }
}
