/*
 * Binds each BottomDialogItemBean to one row of the bottom dialog's list, setting its label, a
 * state-based text color and its text size.
 */
package com.tormenix.common.refactor.dialog

import android.util.TypedValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.R
import com.tormenix.common.databinding.ItemGeneralBottomBinding
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter

class GeneralBottomAdapter :
    BaseQuickAdapter<BottomDialogItemBean, BaseDataBindingHolder<ItemGeneralBottomBinding>>(R.layout.item_general_bottom) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGeneralBottomBinding>,
        item: BottomDialogItemBean
    ) {
        // dataBinding may be null, and then the row is left unbound.
        holder.dataBinding?.let {
            it.itemGeneralBottomTv.text = item.text
            SpecificationViewBindingAdapter.setTextColorByState(it.itemGeneralBottomTv, item.textColor)
            // textSize is read as scaled pixels, so 16f shows as 16 sp and follows the user's font
            // scale.
            it.itemGeneralBottomTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,item.textSize)
        }

    }

}
