/*
 * Lists health-index groups, each holding several status rows. Rows are inflated by hand into a
 * vertical LinearLayout inside a single recycler item, so one group is one RecyclerView row. Items
 * of the abort type get their layout but no data binding.
 */
package com.tormenix.module_ring.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_ring.R

class RingHealthIndexAdapter : BaseMultiItemQuickAdapter<RingHealthIndexBean, BaseViewHolder>() {

    /**
     * These are the itemType values RingHealthIndexBean carries. They select which of the two
     * layouts registered below is inflated.
     */
    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_ABORT = 0
    }

    init {
        addItemType(TYPE_NORMAL, R.layout.ring_item_health_index_normal)
        addItemType(TYPE_ABORT, R.layout.ring_item_health_index_abort)
    }

    /**
     * Only normal items are filled in here. An abort item shows its layout as it is.
     */
    override fun convert(holder: BaseViewHolder, item: RingHealthIndexBean) {
        if (item.itemType == TYPE_NORMAL) {
            val container = holder.getView<LinearLayout>(R.id.ring_hi_nl_item_root)
            // Recycled holders still hold the rows from their last bind, so these must be cleared.
            // Without this, each rebind would add its rows below the old ones.
            container.removeAllViews()

            for (i in item.list.indices) {
                val bean = item.list[i]
                // The row is inflated with a null parent, so the attach flag has no effect. The
                // row joins the container only through addView on the next line.
                val itemView = LayoutInflater.from(context).inflate(R.layout.ring_item_health_index_normal_item, null, true)
                container.addView(itemView)
                itemView.findViewById<ImageView>(R.id.ring_hi_nl_item_iv).setImageResource(bean.resId)
                itemView.findViewById<TextView>(R.id.ring_hi_nl_item_tv_name).setText(bean.name)
                itemView.findViewById<TextView>(R.id.ring_hi_nl_item_tv_value).text = bean.itemValue
                itemView.findViewById<TextView>(R.id.ring_hi_nl_item_tv_value_unit).text = bean.unit
                itemView.findViewById<TextView>(R.id.ring_hi_nl_item_tv_level).text = bean.levelValue
            }

            // Draws the container's divider between rows but not before the first or after the
            // last.
            container.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        }


    }


}
