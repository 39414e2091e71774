/*
 * Lists activity search results, each with an image, a display title and its calories over its
 * duration. A debounced tap on the add area reports the item's index into data, corrected for a
 * header row, through onActAddClickListener.
 */
package com.tormenix.health.act.adapters

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.bean.ActTypeBean
import com.tormenix.health.R
import com.tormenix.health.act.util.ActUtil

class SearchActAdapter: BaseQuickAdapter<ActTypeBean, BaseViewHolder>(R.layout.item_search_act){
    var onActAddClickListener : OnActAddClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ActTypeBean) {
        ActUtil.loadImgUrl(holder.getView<ImageView>(R.id.siv_act_image), item.img)
        holder.setText(R.id.tv_act_name, item.getDisplayTitle())
        // Integer division truncates, so a duration of 59 shows "0 min".
        holder.setText(R.id.tv_unit_cal, "${item.cal} kcal / ${item.duration/60} min")

        ClickUtils.applyGlobalDebouncing(arrayOf<View>(holder.getView(R.id.ly_add_act_item))) {
            // Read at click time, not when the row is bound; a header row shifts the position by
            // one.
            val position = if (hasHeaderLayout()) holder.absoluteAdapterPosition-1 else holder.absoluteAdapterPosition
            // A detached holder reports -1, so taps with no valid data index are ignored.
            if (position < 0 || position >= data.size) return@applyGlobalDebouncing
            when (it.id) {
                R.id.ly_add_act_item -> {
                    onActAddClickListener?.onItemAdd(position)
                }
            }
        }

    }

}
