/*
 * Binds each CartoonSettingBean row: the bean's sexIv resource becomes the image background and
 * its sex text becomes the label, whose font style and colour follow checkStatus.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.utils.setFontStyle
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.CartoonSettingBean
import com.tormenix.module_running_machine.databinding.ItemCartoonBinding

class CartoonSettingAdapter :
    BaseQuickAdapter<CartoonSettingBean, BaseDataBindingHolder<ItemCartoonBinding>>(R.layout.item_cartoon) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCartoonBinding>,
        item: CartoonSettingBean
    ) {

        holder.dataBinding?.let {
            it.itemCartoonSexIv.setBackgroundResource(item.sexIv)
            it.itemCartoonStatusTv.text = item.sex
            // Both branches set font style and colour together, so a recycled row always gets a
            // full reset; checked rows pass 1 to setFontStyle, unchecked rows pass 0.
            if (item.checkStatus) {
                it.itemCartoonStatusTv.setFontStyle(context, 1)
                it.itemCartoonStatusTv.setTextColor(context.getColor(R.color.color0A79C3))
            } else {
                it.itemCartoonStatusTv.setFontStyle(context, 0)
                it.itemCartoonStatusTv.setTextColor(context.getColor(R.color.color333333))
            }
        }
    }


}
