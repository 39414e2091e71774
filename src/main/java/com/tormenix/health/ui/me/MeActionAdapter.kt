/*
 * Binds each MeAction to a row: the icon and title resource fill the views, and a debounced tap on
 * the row runs its clickEvent.
 */
package com.tormenix.health.ui.me

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.health.data.entity.MeAction

/**
 * @des me action 列表点击适配器
 */
class MeActionAdapter : BaseQuickAdapter<MeAction, BaseViewHolder>(R.layout.item_me_action) {
    override fun convert(holder: BaseViewHolder, item: MeAction) {
        holder.setImageResource(R.id.iv_item_type, item.icon)
            .setText(R.id.tv_item_des, item.des)

        // If the layout has no content_item view, the row gets no click handling.
        holder.getView<View>(R.id.content_item)?.let {
            //可点击最外层使用防抖动的方式修饰点击事件
            ClickUtils.applyGlobalDebouncing(it) {
                item.clickEvent()
            }
        }
    }
}
