/*
 * Lists activity types with an image, a display title and a calorie and duration line. Taps on the
 * add area are reported to onActAddClickListener with the item's data index.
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

class AllActAdapter: BaseQuickAdapter<ActTypeBean, BaseViewHolder>(R.layout.item_all_act) {

    var onActAddClickListener: OnActAddClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ActTypeBean) {
        holder.getView<SwipeMenuLayout>(R.id.swip_menu).setLeftSwipe(!isRtl())
        ActUtil.loadImgUrl(holder.getView<ImageView>(R.id.siv_act_image), item.img)
        holder.setText(R.id.tv_act_name, item.getDisplayTitle())
        // duration is divided by 60 with integer division, so a value of 150 shows as 2 min.
        holder.setText(R.id.tv_unit_cal, item.cal.toString() + " kcal" + " / " + (item.duration / 60).toString() + " min")

        val views = arrayOf(
            holder.getView<View>(R.id.ly_add_act_item)
        )
        // The index is computed on each click: the header offset is removed, then the result is
        // checked against data. A holder with no position (-1) gives -1 or -2, which fails the
        // range check and is ignored.
        ClickUtils.applyGlobalDebouncing(views){ v ->
            val p = if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
            if (p in 0..<data.size) {
                when (v.id) {
                    R.id.ly_add_act_item -> {
                        onActAddClickListener?.onItemAdd(p)
                    }

                }
            }
        }
    }

}
