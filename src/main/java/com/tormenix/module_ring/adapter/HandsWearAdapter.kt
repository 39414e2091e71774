/*
 * Renders a single-select list of hand-wear options, styling each row (marker, stroke, text
 * colour, icon) from the bean's own isSelect flag, so selection state lives in the data list. A
 * tap runs that item's event callback first. It then rewrites every bean's flag so only the tapped
 * position stays selected, and hands the list back so all rows rebind with the new state.
 */
package com.tormenix.module_ring.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.HandsWearBean
import com.tormenix.module_ring.databinding.ItemHandsWearBinding

class HandsWearAdapter :
    BaseQuickAdapter<HandsWearBean, BaseDataBindingHolder<ItemHandsWearBinding>>(R.layout.item_hands_wear) {
    override fun convert(holder: BaseDataBindingHolder<ItemHandsWearBinding>, item: HandsWearBean) {
        val binding = holder.dataBinding
        binding?.let { bd ->
            bd.itemHandsWearSelectView.visibility = if (item.isSelect) View.VISIBLE else View.GONE
            bd.itemHandsWearSelectStroke.isSelected = item.isSelect
            bd.itemHandsWearTv.apply {
                text = item.handsWearName
                setTextColor(
                    ContextCompat.getColor(
                        context, if (item.isSelect) R.color.color_0A79C3 else R.color.color_666666
                    )
                )
            }
            // Both values are drawable resource IDs carried by the bean, so the icon swap needs no
            // lookup here.
            bd.itemHandsWearIv.setBackgroundResource(if (item.isSelect) item.handsWearIvSel else item.handsWearIv)
            bd.itemHandsWearView.apply {
                isSelected = item.isSelect
                setOnClickListener {
                    item.event.invoke()
                    // Matching each index against the tapped holder's absolute position leaves
                    // exactly one bean selected; for example, tapping row 2 of 4 gives false,
                    // false, true, false.
                    data.forEachIndexed { index, it ->
                        it.isSelect = index == holder.absoluteAdapterPosition
                    }
                    // The same list is passed back so the adapter redraws every row, including the
                    // one that was selected before.
                    setList(data)
                }
            }
        }
    }
}
