/*
 * Shows region picker rows of two kinds from NatureRegionSelectType: group headers with groupName
 * and member rows with regionName. Member text takes the highlight colour when isSelect is true.
 * No taps are handled here, so a selection change appears only after isSelect is updated and the
 * row is rebound.
 */
package com.tormenix.foodscale.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureRegionSelectType
import com.tormenix.foodscale.entity.NatureScaleRegionBean

class RegionSelectAdapter : BaseMultiItemQuickAdapter<NatureScaleRegionBean, BaseViewHolder>() {

    init {
        addItemType(NatureRegionSelectType.REGION_GROUP.type, R.layout.item_region_group)
        addItemType(NatureRegionSelectType.REGION_MENBER.type, R.layout.item_region_menber)
    }
    override fun convert(holder: BaseViewHolder, item: NatureScaleRegionBean) {
        when (holder.itemViewType) {
            NatureRegionSelectType.REGION_GROUP.type -> {
                holder.setText(R.id.tv_name, item.groupName)
            }
            NatureRegionSelectType.REGION_MENBER.type -> {
                holder.setText(R.id.tv_name, item.regionName)
                // The colour is set on every bind, in both states, so a recycled view never keeps
                // the previous row's highlight.
                holder.getView<TextView>(R.id.tv_name)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (item.isSelect) R.color.color_0a79c3 else R.color.color_black_d9
                        )
                    )
            }
        }
    }
}
