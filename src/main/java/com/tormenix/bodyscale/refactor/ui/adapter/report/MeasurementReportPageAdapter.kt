/*
 * Binds one report page per ReportBean, choosing by its tab type what fills the page's inner
 * RecyclerView. AllData pages reuse one ReportAllDataAdapter that lists compared metrics under a
 * body-composition header and above a recommendations footer. Common and NotCommon pages get a
 * fresh ReportCommonAdapter carrying only a header for one metric, and BodyType pages get one
 * carrying only a body-shape footer. The weight unit and body record stored by setExtraData are
 * handed on to the AllData list at bind time, so setExtraData has to run before pages bind for
 * rows to use them.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.report

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bia.BodyCompositionView
import com.tormenix.bodyscale.bia.BodyShapeReportView
import com.tormenix.bodyscale.databinding.ItemMeasurementReportBinding
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.bean.ReportBean
import com.tormenix.common.refactor.bean.ReportTab
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.common.view.IndexIntervalRangeView
import com.tormenix.common.view.ReportDoughnutView
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.getString
import com.tormenix.module.enums.WeightUnit

class MeasurementReportPageAdapter :
    BaseQuickAdapter<ReportBean, BaseDataBindingHolder<ItemMeasurementReportBinding>>(
        R.layout.item_measurement_report
    ) {


    /**
     * Stays at the Kg unit until setExtraData replaces it.
     */
    private var weightUnit = WeightUnit.Kg.unit
    private var bodyScale: BodyScale? = null
    /**
     * Created on the first AllData bind and then reused for every AllData page, so its header,
     * footer, list and extra data are whatever the most recently bound AllData page set.
     */
    private val reportAllDataAdapter: ReportAllDataAdapter by lazy {
        ReportAllDataAdapter()
    }

    /**
     * Only stores the values and refreshes nothing, so pages that are already bound keep their old
     * unit until they are bound again.
     */
    fun setExtraData(weightUnit: Int, bodyScale: BodyScale?) {
        this.weightUnit = weightUnit
        this.bodyScale = bodyScale
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMeasurementReportBinding>,
        item: ReportBean
    ) {
        // A holder without a data binding is left unbound.
        val binding = holder.dataBinding ?: return
        // A new layout manager is assigned on every bind because holders are recycled across tab
        // types.
        binding.itemMeasurementReportRv.layoutManager = LinearLayoutManager(context)
        when (item.type) {
            ReportTab.AllData -> {
                allDataUi(binding.itemMeasurementReportRv, item)
            }

            ReportTab.Common -> {
                // When commonData is null, nothing is assigned and the RecyclerView keeps the
                // adapter left by the holder's previous bind.
                item.commonData?.run {
                    commonAndNotCommonUi(this, binding.itemMeasurementReportRv, true)
                }
            }

            ReportTab.NotCommon -> {
                item.commonData?.run {
                    commonAndNotCommonUi(this, binding.itemMeasurementReportRv, false)
                }
            }

            // A null figureData likewise leaves the page's previous content in place.
            ReportTab.BodyType -> {
                (item.figureData)?.run {
                    figureUi(this, binding.itemMeasurementReportRv)
                }
            }
        }
    }

    /**
     * The figure value goes straight into the BodyShapeReportView constructor, and the page is
     * just that footer on an adapter with no items.
     */
    private fun figureUi(figureData: Int, recyclerView: RecyclerView) {
        val adapter = ReportCommonAdapter()
        recyclerView.adapter = adapter
        adapter.setFooterView(
            BodyShapeReportView(context, null, 0, figureData)
        )
    }

    private fun commonAndNotCommonUi(
        commonData: CommonData,
        recyclerView: RecyclerView,
        isShowRange: Boolean = true
    ) {
        val adapter = ReportCommonAdapter()
        recyclerView.adapter = adapter
        val headerView = LayoutInflater.from(context)
            .inflate(R.layout.item_header_report_common, null, false)
        // HealthIndicatorStrategy is a shared instance, so the type must be selected here before
        // getColorList, getDesList, getTipsDes and getAboutDes below read it.
        HealthIndicatorStrategy.mInstance.setIndicatorStrategy(type = commonData.variousType)
        headerView.findViewById<TextView>(R.id.item_header_report_common_value_tv).setText(commonData.convertValue)
        headerView.findViewById<TextView>(R.id.item_header_report_common_unit_tv)
            .setText(commonData.convertUnit)
        headerView.findViewById<IndexIntervalRangeView>(R.id.item_header_report_common_health_range_view)
            .run {
                // NotCommon pages pass false, so the range view is neither filled nor shown.
                if (isShowRange) {
                    setCurrentInfo(
                        HealthIndicatorStrategy.mInstance.getColorList(context),
                        HealthIndicatorStrategy.mInstance.getDesList(context),
                        commonData
                    )
                }
                visibility = if (isShowRange) View.VISIBLE else View.GONE
            }
        // The localized about-metrics pattern is filled with the metric's localized name through
        // String.format.
        headerView.findViewById<TextView>(R.id.item_header_report_about_title_tv)
            .setText(
                String.format(
                    commonData.getString(R.string.key_about_metrics),
                    commonData.getString(commonData.variousType.nameId)
                )
            )
        headerView.findViewById<TextView>(R.id.item_header_report_tip_tv)
            .setText(HealthIndicatorStrategy.mInstance.getTipsDes(context))
        headerView.findViewById<TextView>(R.id.item_header_report_about_tv)
            .setText(HealthIndicatorStrategy.mInstance.getAboutDes(context))
        adapter.setHeaderView(headerView)
    }


    private fun allDataUi(
        itemMeasurementReportRv: RecyclerView,
        item: ReportBean
    ) {
        // Every AllData page points at the same adapter instance, so the header, footer and list
        // set below replace those of any earlier page.
        itemMeasurementReportRv.adapter = reportAllDataAdapter
        val currentAdapter = (reportAllDataAdapter as BaseQuickAdapter<*, *>)
        setAllDataHeader(currentAdapter, item)
        setAllDataFooter(currentAdapter, item)
        // The unit and record are set before setList, so the rows bound by setList already format
        // with them.
        reportAllDataAdapter.setExtraData(weightUnit, bodyScale)
        // A missing allData passes null as the list.
        reportAllDataAdapter.setList(item.allData?.comparedDataList)
    }

    private fun setAllDataHeader(adapter: BaseQuickAdapter<*, *>, item: ReportBean) {
        // Without bodyCompositionCal, no header is built at all.
        item.allData?.bodyCompositionCal ?: return
        val headerView = LayoutInflater.from(context)
            .inflate(R.layout.item_header_report_all_data, null, false)
        headerView.findViewById<TextView>(R.id.item_header_report_custom_weight_tv)
            .setText(item.allData?.bodyCompositionCal?.weightData?.first)
        headerView.findViewById<TextView>(R.id.item_header_report_custom_weight_unit_tv)
            .setText(item.allData?.bodyCompositionCal?.weightData?.second)
        headerView.findViewById<ReportDoughnutView>(R.id.item_header_report_custom_view).run {
            // The two lists are filled in the same pass, so the color at index i belongs to the
            // ratio at index i in the doughnut.
            val colorList = arrayListOf<Int>()
            val ratioList = arrayListOf<Float>()
            item.allData?.bodyCompositionCal?.indexValueList?.forEach {
                colorList.add(it.colorId)
                ratioList.add(it.percentage)
            }
            setData(ratioList, colorList)
        }
        // Slots 0 to 3 are the water, protein, fat and bone includes, each filled from
        // indexValueList entry i, so the list order has to follow that slot order.
        for (i in 0..3) {
            when (i) {
                0 -> headerView.findViewById<ConstraintLayout>(R.id.item_header_report_body_water_include)
                1 -> headerView.findViewById<ConstraintLayout>(R.id.item_header_report_protein_include)
                2 -> headerView.findViewById<ConstraintLayout>(R.id.item_header_report_body_fat_include)
                3 -> headerView.findViewById<ConstraintLayout>(R.id.item_header_report_bone_include)
                else -> headerView.findViewById<ConstraintLayout>(R.id.item_header_report_body_water_include)
            }?.run {
                // Without index data for this slot the header is not attached at all
                (item.allData?.bodyCompositionCal?.indexValueList?.get(i) ?: return).run {
                    findViewById<View>(R.id.include_all_data_view)
                        ?.apply {
                            // Each slot's background comes from its index entry's drawableId,
                            // resolved with the page adapter's context.
                            background = ContextCompat.getDrawable(
                                this@MeasurementReportPageAdapter.context,
                                this@run.drawableId
                            )
                        }
                    findViewById<TextView>(R.id.include_all_data_title_tv)
                        ?.apply {
                            setText(adapter.getString(this@run.variousType.nameId))
                        }
                    findViewById<TextView>(R.id.include_all_data_value_tv)
                        ?.apply {
                            text = this@run.value
                        }
                }
            }
        }
        adapter.setHeaderView(headerView)
    }

    private fun setAllDataFooter(adapter: BaseQuickAdapter<*, *>, item: ReportBean) {
        // The footer is added only when recommendations exist.
        item.allData?.bodyCompositionRecommendations?.run {
            val bodyCompositionView = BodyCompositionView(context)
            bodyCompositionView.setData(this)
            bodyCompositionView.setMarginTopAndBottom(12F, 28F)
            adapter.setFooterView(bodyCompositionView)
        }
    }
}
