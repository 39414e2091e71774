/*
 * Shows selectable body-composition indexes, each with an icon and a name, and styles checked rows
 * with skin colors. Tapping an unchecked row makes it the only checked one across the whole data
 * list. The adapter then redraws the list and reports the tapped row's type through the onClick
 * callback given to the constructor. A few types are shown under their percentage names instead of
 * their own names.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.module.base.getString
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemTrendIndexEeBinding
import com.tormenix.module_eightelectrode.entity.TrendIndexBean

class TrendIndexAdapter(val onClick: (cachedIndex: VariousType) -> Unit) :
    BaseQuickAdapter<TrendIndexBean, BaseDataBindingHolder<ItemTrendIndexEeBinding>>(R.layout.item_trend_index_ee) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTrendIndexEeBinding>,
        item: TrendIndexBean
    ) {
        holder.dataBinding?.run {
            itemTrendIndexIv.setImageResource(item.variousType.iconId)
            itemTrendIndexNameTv.text = this@TrendIndexAdapter.getString(convertToCompositionScaleNameId(item.variousType))
            // Checked rows take the skin's selected color for icon tint and text, plus a gradient
            // background with 15f corners. Unchecked rows reset tint, text color and background,
            // which clears anything a recycled view kept from a checked row.
            if (item.isCheck) {
                itemTrendIndexIv.setColorFilter(ContextCompat.getColor(context, SkinStrategy.mInstance!!.geSelectedColor()))
                itemTrendIndexNameTv.setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.geSelectedColor()))
                itemTrendIndexCl.background = SkinStrategy.mInstance!!.let { it.getCurrentCornersColorGradientDrawable(context, 15f, it.geSelectedBgColor()) }
            } else {
                itemTrendIndexIv.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
                itemTrendIndexNameTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                itemTrendIndexCl.background = null
            }
        }

        holder.itemView.setOnClickListener {
            // Tapping the row that is already checked does nothing, so onClick fires only when the
            // selection changes.
            if (item.isCheck) return@setOnClickListener
            // Compares the list index with the adapter position, which picks the tapped bean only
            // while the two line up, as with no header rows; every other bean is unchecked.
            data.forEachIndexed { index, trendIndexBean ->
                trendIndexBean.isCheck = index == holder.absoluteAdapterPosition
            }
            // Flags are updated and the list is redrawn before onClick runs, so the callback sees
            // the new selection.
            notifyDataSetChanged()
            onClick(item.variousType)


        }
    }

    /**
     * 部分指标使用带百分比的名称展示，其余使用类型自身的名称
     */
    private fun convertToCompositionScaleNameId(variousType: VariousType): Int {
        // For example, BodyFat maps to key_bodyfat_percentage, while any type outside the four
        // listed keeps its own nameId.
        return when (variousType) {
            VariousType.Protein -> R.string.key_protein_percentage
            VariousType.BodyWater -> R.string.key_body_water_percentage
            VariousType.BodyFat -> R.string.key_bodyfat_percentage
            VariousType.SkeletalMuscleRate -> R.string.key_skeletal_muslce_percentage
            else -> variousType.nameId
        }
    }
}
