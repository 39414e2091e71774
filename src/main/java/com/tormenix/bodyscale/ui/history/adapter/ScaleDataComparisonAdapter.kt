/*
 * Binds one row per body index, comparing a farther and a nearer measurement side by side. Each
 * value is formatted for its own record's module type, so setModuleType should be called before
 * the rows are bound. When both values are non-zero, getIndexComparison returns the change text
 * and a DataStatus. The status then sets a tinted badge with a trend icon for a rise or fall and
 * hides the badge when the value is unchanged.
 */
package com.tormenix.bodyscale.ui.history.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.VariousIndexesBean
import com.tormenix.bodyscale.databinding.ItemScaleDataComparisonBinding
import com.tormenix.module.base.getString
import com.tormenix.module.enums.DataStatus

class ScaleDataComparisonAdapter :
    BaseQuickAdapter<VariousIndexesBean, BaseDataBindingHolder<ItemScaleDataComparisonBinding>>(R.layout.item_scale_data_comparison) {


    /**
     * Module types of the two compared records. They default to 0 until setModuleType is called
     * and are passed to each display and comparison call.
     */
    private var fartherModuleType = 0
    private var nearerModuleType = 0

    fun setModuleType(fartherModuleType: Int, nearerModuleType: Int) {
        this.fartherModuleType = fartherModuleType
        this.nearerModuleType = nearerModuleType
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemScaleDataComparisonBinding>,
        item: VariousIndexesBean
    ) {
        holder.dataBinding?.apply {
            itemScaleDataComparisonIv.setImageResource(item.variousType.iconId)
            itemScaleDataComparisonNameTv.text =
                this@ScaleDataComparisonAdapter.getString(item.variousType.nameId)
            itemScaleDataComparisonFartherValueTv.text =
                item.getIndexDisplay(item.fartherBasicValue, fartherModuleType)
            itemScaleDataComparisonNearerValueTv.text =
                item.getIndexDisplay(item.nearerBasicValue, nearerModuleType)
            // If either value is 0, no trend is computed and the status view is hidden.
            if (item.fartherBasicValue == 0f || item.nearerBasicValue == 0f) {
                itemScaleDataComparisonStatusTv.visibility = View.GONE
                // The early return leaves the badge GONE. Only the ADD and SUB branches set it
                // VISIBLE again.
                return
            }
            // The nearer type is passed first. In the returned pair, first is the badge text and
            // second is the DataStatus that picks the branch.
            val indexComparison = item.getIndexComparison(nearerModuleType, fartherModuleType)
            itemScaleDataComparisonStatusTv.apply {
                // The when is an expression: each branch sets visibility, text and color, and its
                // last value, a rounded drawable, becomes the badge background.
                background = when (indexComparison.second) {
                    // ADD uses color_f65161 and the add_trend icon at the end of the text.
                    DataStatus.ADD -> {
                        visibility = View.VISIBLE
                        text = indexComparison.first
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_f65161
                            )
                        )
                        setRightCompoundDrawables(context, R.mipmap.add_trend)
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.shape_5_corner_feedef_solid
                        )
                    }
                    // SUB uses color_0ac2af and the sub_trend icon.
                    DataStatus.SUB -> {
                        visibility = View.VISIBLE
                        text = indexComparison.first
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_0ac2af
                            )
                        )
                        setRightCompoundDrawables(context, R.mipmap.sub_trend)
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.shape_5_corner_e6f8f7_solid
                        )
                    }
                    // UNIFORMITY hides the badge and empties its text. No icon is set here, but
                    // the badge is hidden anyway.
                    DataStatus.UNIFORMITY -> {
                        visibility = View.GONE
                        text = ""
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_ff8e52
                            )
                        )
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.shape_5_corner_fff3ed_solid
                        )

                    }
                }
            }
        }
    }


    /**
     * Places the drawable at the right edge at its intrinsic size. The left, top and bottom
     * drawables are set to null.
     */
    private fun TextView.setRightCompoundDrawables(context: Context, @DrawableRes res: Int) =
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, res),
            null
        )
}
