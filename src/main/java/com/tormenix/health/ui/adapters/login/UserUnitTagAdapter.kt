/*
 * Binds UserUnitBean items as text tags: the label shows unitStr, and selected switches between a
 * white rounded background with blue text and no background with gray text.
 */
package com.tormenix.health.ui.adapters.login

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class UserUnitTagAdapter:
    BaseQuickAdapter<UserUnitBean,BaseViewHolder>(R.layout.item_user_unit_tag) {
    override fun convert(holder: BaseViewHolder, item: UserUnitBean) {
        holder.setText(R.id.tv_unit,item.unitStr)
        // Both branches set background and color, so a recycled row never keeps the previous
        // item's highlight.
        if (item.selected){
            holder.getView<TextView>(R.id.tv_unit).setBackgroundResource(R.drawable.bg_conner_white_12)
            holder.setTextColor(R.id.tv_unit,context.getColor(R.color.color_0a79c3))
        }else{
            holder.getView<TextView>(R.id.tv_unit).setBackgroundDrawable(null)
            holder.setTextColor(R.id.tv_unit,context.getColor(R.color.gray_99))
        }
    }
}
