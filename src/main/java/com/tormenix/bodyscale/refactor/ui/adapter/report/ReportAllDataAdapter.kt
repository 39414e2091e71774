/*
 * Renders one row per ComparedData in the all-data report list: icon, name, a health-state label,
 * the value formatted from the stored body record in the chosen unit, and a click that runs the
 * item's action. The row's position relative to the header and footer decides which spacer views,
 * divider and corner radii it shows, so the first and last rows close off the list. setExtraData
 * supplies the unit and record and must run before setList for rows to pick them up.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.report

import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemReportAllDataBinding
import com.tormenix.common.refactor.bean.ComparedData
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.getString
import com.tormenix.module.enums.WeightUnit

class ReportAllDataAdapter :
    BaseQuickAdapter<ComparedData, BaseDataBindingHolder<ItemReportAllDataBinding>>(R.layout.item_report_all_data) {

    /**
     * Defaults to the Kg unit and no record until setExtraData is called.
     */
    private var weightUnit = WeightUnit.Kg.unit
    private var bodyScale: BodyScale? = null
    fun setExtraData(weightUnit: Int, bodyScale: BodyScale?) {
        this.weightUnit = weightUnit
        this.bodyScale = bodyScale
    }

    /**
     * 12dp is converted to pixels once, at construction, and shared by every row.
     */
    val cornerRadius = ConvertUtils.dp2px(12F).toFloat()
    override fun convert(holder: BaseDataBindingHolder<ItemReportAllDataBinding>, item: ComparedData) {
        holder.dataBinding?.run {
            itemReportAllDataIv.setImageResource(item.variousType.iconId)
            itemReportAllDataTitleTv.text = holder.getString(item.variousType.nameId)
            itemReportAllDataStateTv.run {
                // FatFreeWeight and Figure rows hide the state label. Every other type selects its
                // strategy and then reads the description and background for its statePosition.
                if (item.variousType != VariousType.FatFreeWeight && item.variousType != VariousType.Figure) {
                    visibility = View.VISIBLE
                    // This shared strategy instance must be switched to this row's type before
                    // getDes and getDrawable, or they answer for whichever type was set last.
                    HealthIndicatorStrategy.mInstance
                        .setIndicatorStrategy(type = item.variousType)
                    text = HealthIndicatorStrategy.mInstance.getDes(context, item.statePosition)
                    background =
                        HealthIndicatorStrategy.mInstance
                            .getDrawable(context, item.statePosition)
                } else {
                    this.visibility = View.GONE
                }
            }
            itemReportAllDataValueTv.run {
                // With no bodyScale, the text becomes null and the value shows empty.
                text =
                    bodyScale?.run {
                        BodyComparisonManager.getIndexDisplayWithAll(
                            item.variousType,
                            context,
                            this,
                            weightUnit
                        )
                    }
                setTextColor(item.getHealthIndexColor(context))
            }
            (holder.absoluteAdapterPosition).run {
                // absoluteAdapterPosition counts the header, so the first data row is at 1 with a
                // header and at 0 without one. For example, with a header and 5 items, the first
                // row is at 1, the last at 5, and the middle rows at 2 to 4.
                when (this) {
                    // In a one-item list, the position matches both this branch and the last-row
                    // branch (with no header, 0 equals size - 1), and `when` takes this one first.
                    // That is why the single-row case is handled here, with the inner bottom view
                    // and all four radii.
                    if (hasHeaderLayout()) 1 else 0 -> {
                        itemReportAllDataInnerTopView.visibility = View.VISIBLE
                        itemReportAllDataTopView.visibility =
                            if (hasHeaderLayout()) View.GONE else View.VISIBLE
                        itemReportAllDataBottomView.visibility =
                            if (data.size == 1 && !hasFooterLayout()) View.VISIBLE else View.GONE
                        itemReportAllDataBottomLine.visibility = View.VISIBLE
                        if (data.size == 1) {
                            itemReportAllDataInnerBottomView.visibility = View.VISIBLE
                            itemReportAllDataCl.setCornerRadii(
                                cornerRadius, cornerRadius,
                                cornerRadius, cornerRadius,
                            )
                        } else {
                            itemReportAllDataInnerBottomView.visibility = View.GONE
                            itemReportAllDataCl.setCornerRadii(
                                cornerRadius, cornerRadius
                            )
                        }

                    }
                    // For the last row, the radius goes only in the trailing two arguments, and
                    // the divider is hidden.
                    if (hasHeaderLayout()) data.size else data.size - 1 -> {
                        itemReportAllDataInnerTopView.visibility = View.GONE
                        itemReportAllDataInnerBottomView.visibility = View.VISIBLE
                        itemReportAllDataTopView.visibility = View.GONE
                        itemReportAllDataBottomView.visibility =
                            if (hasFooterLayout()) View.GONE else View.VISIBLE
                        itemReportAllDataBottomLine.visibility = View.GONE
                        itemReportAllDataCl.setCornerRadii(
                            0F, 0F, cornerRadius, cornerRadius
                        )
                    }
                    else -> {
                        // Middle rows show only the divider and get zero radii, which resets any
                        // corners left on a recycled first or last row.
                        itemReportAllDataInnerTopView.visibility = View.GONE
                        itemReportAllDataInnerBottomView.visibility = View.GONE
                        itemReportAllDataTopView.visibility = View.GONE
                        itemReportAllDataBottomView.visibility = View.GONE
                        itemReportAllDataBottomLine.visibility = View.VISIBLE
                        itemReportAllDataCl.setCornerRadii(
                            0F, 0F, 0F, 0F
                        )
                    }

                }
            }
            // The listener is reassigned on every bind, so a recycled row runs its current item's
            // action.
            itemReportAllDataCl.setOnClickListener {
                item.action.invoke()
            }
        }
    }
}
