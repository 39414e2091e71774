/*
 * Lists apps, showing each one's icon and name, and reports debounced row taps to the optional
 * listener through clickItem.
 */
package com.tormenix.health.ui.adapters

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class AppsAdapter(private val clickListener: ClickListener? = null) :
    BaseQuickAdapter<AppsEntity, BaseViewHolder>(R.layout.item_apps_list) {

    interface ClickListener {
        fun clickItem(item: AppsEntity)
        fun clickState(item: AppsEntity)
    }

    override fun convert(holder: BaseViewHolder, item: AppsEntity) {
        holder.setImageResource(R.id.iv_item_app, item.icon)
            .setText(R.id.tv_item_name, item.appName)
            .itemView.let {
                ClickUtils.applySingleDebouncing(it) {
                    // The item is looked up by the holder's position at tap time, so a row that no
                    // longer maps to an item yields null and no callback.
                    getItemOrNull(holder.absoluteAdapterPosition)?.run {
                        clickListener?.clickItem(this)
                    }
                }
            }
    }

}
