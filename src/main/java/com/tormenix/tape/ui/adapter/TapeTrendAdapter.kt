/*
 * Binds body-part selector items: each item's name, its image background from `pic`, and a
 * selected look. The selected look sets the image's selected state and switches the label between
 * blue and grey.
 */
package com.tormenix.tape.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.TapeTrendBean
import com.tormenix.tape.R

class TapeTrendAdapter(layoutResId: Int = R.layout.tape_item_tape_trend) :
    BaseQuickAdapter<TapeTrendBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TapeTrendBean) {
        holder.setText(R.id.tvBody, item.bodyName)
        // `pic` is used as a drawable resource id for the background.
        holder.getView<ImageView>(R.id.imgBody).setBackgroundResource(item.pic)
        holder.getView<ImageView>(R.id.imgBody).isSelected = item.isSelected
        // The text colour follows the same `isSelected` flag as the image, so both always change
        // together.
        if (item.isSelected) {
            holder.getView<TextView>(R.id.tvBody).setTextColor(Color.parseColor("#0A79C3"))
        } else {
            holder.getView<TextView>(R.id.tvBody).setTextColor(Color.parseColor("#999999"))
        }
    }
}
