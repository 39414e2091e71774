package com.tormenix.bodyscale.refactor.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemScaleDataBodyCompositionRecommendationsBinding
import com.tormenix.common.beans.ControlTargetBean

class MeasurementDetailRecommendationListAdapter :
        BaseQuickAdapter<ControlTargetBean, BaseDataBindingHolder<ItemScaleDataBodyCompositionRecommendationsBinding>>(
                R.layout.item_scale_data_body_composition_recommendations
        ) {
    override fun convert(holder: BaseDataBindingHolder<ItemScaleDataBodyCompositionRecommendationsBinding>, item: ControlTargetBean) {
        // Rows without a data binding are skipped.
        holder.dataBinding ?: return
        holder.dataBinding!!.apply {
            itemRecommendationsIv.setImageResource(item.imgId)
            itemRecommendationsTitleTv.text = item.controlName
            itemRecommendationsValueTv.apply {
                text = item.controlValue
                // valueColor is a colour resource id, resolved against the text view's context.
                // imgId is likewise set directly as an image resource.
                setTextColor(ContextCompat.getColor(context, item.valueColor))
            }
        }
    }
}
