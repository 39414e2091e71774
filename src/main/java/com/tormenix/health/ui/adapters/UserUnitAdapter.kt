/*
 * Binds each UserUnitEntity to a TitleWithCornerSelectView row and forwards the row's selection to
 * that entity's selectEvent.
 */
package com.tormenix.health.ui.adapters

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.health.ui.views.TitleWithCornerSelectView
import com.tormenix.module.utils.DpUtils

class UserUnitAdapter : BaseQuickAdapter<UserUnitEntity, BaseViewHolder>(R.layout.item_change_unit) {

    override fun convert(holder: BaseViewHolder, item: UserUnitEntity) {
        val csvItem = holder.getView<TitleWithCornerSelectView>(R.id.csv_item)
        csvItem.setSelectItem(item.type, item.items)
        // A new listener is set on every bind, so a recycled view reports to the entity it
        // currently shows.
        csvItem.onSelectListener = (object : TitleWithCornerSelectView.OnSelectListener {
            override fun onSelected(selectItem: TitleWithCornerSelectView.SelectItem, position: Int) {
                item.selectEvent.invoke(selectItem)
            }
        })
        csvItem.apply {
            val params = layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                // Only the last row gets a 26dp bottom margin; every other row is reset to 0
                // because views are recycled.
                params.bottomMargin = if (holder.absoluteAdapterPosition == data.size - 1) {
                    DpUtils.dip2px(26f)
                } else {
                    0
                }
                layoutParams = params
            }
        }
    }
}
