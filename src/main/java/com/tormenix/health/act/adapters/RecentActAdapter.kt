/*
 * Lists recent activities in rows that can swipe open to show a delete button. Each row shows an
 * image, a display title and its calories over its duration. Debounced taps on delete or add are
 * reported through onActAddClickListener with an index into data, corrected for a header row.
 */
package com.tormenix.health.act.adapters

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.bean.ActTypeBean
import com.tormenix.common.view.SwipeMenuLayout
import com.tormenix.health.R
import com.tormenix.health.act.util.ActUtil
import com.tormenix.module.base.isRtl

class RecentActAdapter: BaseQuickAdapter<ActTypeBean, BaseViewHolder>(R.layout.item_recent_act){
    var onActAddClickListener : OnActAddClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ActTypeBean) {
        // Rows swipe open to the left, except in right-to-left layouts, where they swipe the other
        // way.
        holder.getView<SwipeMenuLayout>(R.id.swip_menu).isLeftSwipe = !isRtl()
        ActUtil.loadImgUrl(holder.getView<ImageView>(R.id.siv_act_image), item.img)
        holder.setText(R.id.tv_act_name, item.getDisplayTitle())
        // Integer division drops the remainder, so a duration of 150 shows as "2 min".
        holder.setText(R.id.tv_unit_cal, "${item.cal} kcal / ${item.duration/60} min")

        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(
                holder.getView(R.id.csl_item_delete),
                holder.getView(R.id.ly_add_act_item),
            )
        ) {view ->
            val position = if (hasHeaderLayout()) holder.absoluteAdapterPosition-1 else holder.absoluteAdapterPosition
            // A detached holder reports -1, and removed rows can fall past the end of data; both
            // cases are dropped.
            if (position < 0 || position >= data.size) return@applyGlobalDebouncing
            when (view.id) {
                R.id.csl_item_delete -> {
                    // Closes the open swipe menu before the delete is reported.
                    holder.getView<SwipeMenuLayout>(R.id.swip_menu).smoothClose()
                    onActAddClickListener?.onDelete(position)
                }
                R.id.ly_add_act_item -> {
                    onActAddClickListener?.onItemAdd(position)
                }
            }
        }

    }

}
