/*
 * Renders one comparison row per BodyComparisonData. Each row shows a title, two formatted values
 * with their health colors, and a difference icon and text. A value of exactly 0 on either side is
 * treated as missing. The value is then drawn in the default color, and the difference stays "- -"
 * with its icon gone. The last row gets a 28dp bottom margin.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemScaleDataComparisonDetailListBinding
import com.tormenix.bodyscale.refactor.ui.viewModel.toIconFlag
import com.tormenix.common.refactor.bean.BodyComparisonData
import com.tormenix.module.utils.DpUtils

class ScaleDataComparedDetailAdapter :
    BaseQuickAdapter<BodyComparisonData, BaseDataBindingHolder<ItemScaleDataComparisonDetailListBinding>>(
        R.layout.item_scale_data_comparison_detail_list,
        null
    ) {

    private val dp28 = DpUtils.dip2px(28f)

    /**
     * Resolved lazily, on the first bind, so the adapter's context is only read once the color is
     * needed.
     */
    private val color333 by lazy {
        ContextCompat.getColor(context, R.color.color_333333)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemScaleDataComparisonDetailListBinding>,
        item: BodyComparisonData
    ) {
        val layout = holder.getView<View>(R.id.llRoot)
        val params = layout.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.bottomMargin =
                if (holder.bindingAdapterPosition == itemCount - 1) dp28 else 0
            layout.layoutParams = params
        }

        holder.setText(R.id.tvTitle, item.variousType.nameId)

        holder.setText(R.id.tvNearerValue,
            item.indexValue?.joinToString() ?: "- -"
        )
        // A zero value overrides any index color. Otherwise a null indexColor falls back to the
        // default color.
        holder.setTextColor(R.id.tvNearerValue,
            if (item.value == 0f) color333 else item.indexColor ?: color333)

        holder.setText(R.id.tvFartherValue,
            item.comparedIndexValue?.joinToString() ?: "- -"
        )
        holder.setTextColor(R.id.tvFartherValue,
            if (item.comparedValue == 0f) color333 else item.comparedIndexColor ?: color333)

        val degree: Boolean = item.value == 0f || item.comparedValue == 0f
        holder.setGone(R.id.ivDiffFlag, degree)
        // The difference text is reset before the early return. Without the reset, a recycled row
        // would keep its previous difference when either value is 0.
        holder.setText(R.id.tvDiffValue, "- -")

        if (degree) return

        // The icon comes from the second part of indexComparisonValue. With no comparison,
        // resource 0 is set.
        holder.setImageResource(R.id.ivDiffFlag, item.indexComparisonValue?.second?.toIconFlag() ?: 0)
        // The difference number from indexComparisonValue.first is joined with the second part of
        // comparedIndexValue. Null parts become empty strings.
        holder.setText(R.id.tvDiffValue, Pair(item.indexComparisonValue?.first ?: "",
            item.comparedIndexValue?.second ?: "").joinToString()
        )
    }

    /**
     * The two parts are joined with a space, and an empty second part is dropped. For example,
     * ("1.5", "kg") gives "1.5 kg" and ("22.1", "") gives "22.1".
     */
    private fun Pair<String, String>.joinToString() = if (second.isEmpty()) first else "$first $second"
}
