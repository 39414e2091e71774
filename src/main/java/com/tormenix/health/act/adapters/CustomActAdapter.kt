/*
 * Lists custom activity types with an image, a display title and a calorie and duration line in a
 * swipeable row. Taps on the add area and on the swipe delete area both go to
 * onActAddClickListener with the data index. For a delete, the swipe menu is closed before the
 * callback runs.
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

class CustomActAdapter : BaseQuickAdapter<ActTypeBean, BaseViewHolder>(R.layout.item_custom_act) {

    var onActAddClickListener: OnActAddClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ActTypeBean) {
        holder.getView<SwipeMenuLayout>(R.id.swip_menu).setLeftSwipe(!isRtl())
        ActUtil.loadImgUrl(holder.getView<ImageView>(R.id.siv_act_image), item.img)
        holder.setText(R.id.tv_act_name, item.getDisplayTitle())
        // Integer division by 60 drops any remainder, so a duration of 90 shows as 1 min.
        holder.setText(R.id.tv_unit_cal, item.cal.toString() + " kcal" + " / " + (item.duration / 60).toString() + " min")

        val views = arrayOf(
            holder.getView<View>(R.id.csl_item_delete),
            holder.getView<View>(R.id.ly_add_act_item)
        )
        // One debounced handler serves both views and branches on the clicked view's id. The index
        // is derived at click time, one less when a header exists, and the click is dropped if the
        // index falls outside the data range.
        ClickUtils.applyGlobalDebouncing(views){ v ->
            val p = if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
            if (p in 0..<data.size) {
                when (v.id) {
                    R.id.csl_item_delete -> {
                        // The swipe menu is closed before the delete callback, so the row does not
                        // stay open while the list changes.
                        holder.getView<SwipeMenuLayout>(R.id.swip_menu).smoothClose()
                        onActAddClickListener?.onDelete(p)
                    }

                    R.id.ly_add_act_item -> {
                        onActAddClickListener?.onItemAdd(p)
                    }

                }
            }
        }
    }
}
