/*
 * Shows one cartoon setting row, with the bean's image resource as the background and a status
 * label whose text, weight and colour depend on whether the entry is already set.
 */
package com.example.module_running_machine.adapter

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.CartoonSettingBean
import com.example.module_running_machine.databinding.ItemCartoonBinding

class CartoonSettingAdapter : BaseQuickAdapter<CartoonSettingBean, BaseDataBindingHolder<ItemCartoonBinding>>(R.layout.item_cartoon) {

    override fun convert(holder: BaseDataBindingHolder<ItemCartoonBinding>, item: CartoonSettingBean) {
        // When the holder has no data binding, nothing in the row is bound.
        holder.dataBinding?.apply {
            itemCartoonSexIv.setBackgroundResource(item.sexIv)
            // Both branches set text, typeface and colour, so a recycled row never keeps the other
            // state's bold style or colour.
            if(item.checkStatus){
                itemCartoonStatusTv.text = "已设置"
                itemCartoonStatusTv.typeface = Typeface.DEFAULT
                itemCartoonStatusTv.setTextColor(context.getColor(R.color.color333333))
            }else{
                itemCartoonStatusTv.text = "立即设置"
                itemCartoonStatusTv.typeface = Typeface.DEFAULT_BOLD;
                itemCartoonStatusTv.setTextColor(context.getColor(R.color.color0A79C3))
            }
        }
    }
}
