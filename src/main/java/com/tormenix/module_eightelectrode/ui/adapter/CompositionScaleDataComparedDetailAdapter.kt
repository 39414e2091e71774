/*
 * Renders a two-measurement comparison per indicator: the current value on the right, the compared
 * value on the left, and a difference cell with an arrow icon. Each side uses its index color
 * unless its raw value is null or zero, in which case it falls back to the color 333. The
 * difference is filled in only when both raw values are present and non-zero.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.utils.DpUtils
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemCompositionScaleDataComparisonDetailListBinding
import com.tormenix.module_eightelectrode.entity.CompositionBodyComparisonData
import com.tormenix.module_eightelectrode.ui.viewmodel.toIconFlag

class CompositionScaleDataComparedDetailAdapter :
    BaseQuickAdapter<CompositionBodyComparisonData, BaseDataBindingHolder<ItemCompositionScaleDataComparisonDetailListBinding>>(R.layout.item_composition_scale_data_comparison_detail_list) {

    /**
     * Converted eagerly when the adapter is constructed, unlike the lazily resolved color.
     */
    private val dp28 : Int = DpUtils.dip2px(28f)

    /**
     * Lazy, so context is read at the first bind rather than at construction.
     */
    private val color333 by lazy {  ContextCompat.getColor(context, R.color.color_333333)}
    override fun convert(
        holder: BaseDataBindingHolder<ItemCompositionScaleDataComparisonDetailListBinding>,
        item: CompositionBodyComparisonData
    ) {

        // Only the last row (position == itemCount - 1) gets a 28dp bottom margin, and recycled
        // rows are reset to 0.
        holder.getView<View>(R.id.llRoot).apply {
            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.bottomMargin = if (holder.bindingAdapterPosition == itemCount - 1) dp28 else 0
                layoutParams = params
            }
        }


        holder.setText(R.id.tvTitle, item.variousType.nameId)
        // Value and unit are joined with a space, so ("65.0","kg") becomes "65.0 kg". A null pair
        // shows "- -".
        holder.setText(R.id.tvRightValue, item.indexValue?.joinToString() ?: "- -")
        holder.setTextColor(R.id.tvRightValue,  if(item.value.isNullOrZero()) color333 else item.indexColor ?: color333)
        holder.setText(R.id.tvLeftValue, item.comparedIndexValue?.joinToString() ?: "- -")
        holder.setTextColor(R.id.tvLeftValue, if(item.comparedValue.isNullOrZero()) color333 else item.comparedIndexColor ?: color333)

        // The flag is true when the difference must be hidden. The icon is removed, and the text
        // is reset to "- -" before the early return, so a recycled row keeps no stale difference.
        val isShowDiffValue: Boolean = if (item.value.isNullOrZero() || item.comparedValue.isNullOrZero()) true else false
        holder.setGone(R.id.ivDiffFlag, isShowDiffValue)
        holder.setText(R.id.tvDiffValue, "- -")
        if(isShowDiffValue) return
        // The arrow icon comes from the comparison's second element through toIconFlag, and
        // resource 0 is used when it is null.
        holder.setImageResource(R.id.ivDiffFlag, item.finalIndexComparisonValue?.second?.toIconFlag() ?: 0)
        // Joins the comparison's number with the unit from comparedIndexValue. For example,
        // ("1.2", "kg") gives "1.2 kg", and a missing unit gives just "1.2".
        holder.setText(R.id.tvDiffValue,
            Pair(item.finalIndexComparisonValue?.first.orEmpty(), item.comparedIndexValue?.second.orEmpty()).joinToString())
    }
    /**
     * Treats both null and exactly 0f as no measurement.
     */
    private fun Float?.isNullOrZero() : Boolean {
        return this == null || this == 0f
    }
    /**
     * Drops the space when the unit is empty, so ("72", "") gives "72".
     */
    private fun Pair<String, String>.joinToString() : String {
        return if(second.isEmpty()) "$first" else "$first $second"
    }
}
