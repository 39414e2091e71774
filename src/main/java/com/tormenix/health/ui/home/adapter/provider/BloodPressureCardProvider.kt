/*
 * Binds the blood pressure card, showing the latest systolic and diastolic readings with mmHg
 * units. It also draws a SysDiaRangeView chart built by pairing the systolic and diastolic series
 * by index. Readings and series are routed out of item.allProp by initSort. The message under the
 * chart depends on whether the systolic reading came through empty. A single-debounced tap reports
 * ClickBloodPressure to the optional listener.
 */
package com.tormenix.health.ui.home.adapter.provider

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.SysDiaData
import com.tormenix.common.ui.customize.SysDiaRangeView
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.base.getString

import kotlin.math.max

class BloodPressureCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 3,
    override val layoutId: Int = R.layout.item_card_blood_pressure,
) : BaseItemProvider<CardData>() {



    override fun convert(helper: BaseViewHolder, item: CardData) {
        helper.setText(R.id.tv_item_title, context.getString(R.string.key_bloodPressure))
            .setText(R.id.tv_item_time, item.formatTime)

        // These defaults remain when allProp is empty or lacks a slot.
        var sysValueList = listOf<Float>()
        var diaValueList = listOf<Float>()
        var sysValue = "- -"
        var diaValue = "- -"
        // Set when the systolic value is missing; selects the message below the chart
        var isSysValueEmpty = false
        if (item.allProp.isNotEmpty()) {
            item.allProp.forEach {
                // Slots are 1 systolic, 2 diastolic, 3 systolic series and 4 diastolic series.
                // Calling toString on a null value gives "null", which is why the literal "null"
                // is checked along with null and empty.
                when (it.initSort) {
                    1 -> {
                        sysValue = it.value.toString()
                        if (it.value.isNullOrEmpty() || it.value.equals("null")) {
                            sysValue = "- -"
                            isSysValueEmpty = true
                        }
                    }
                    2 -> {
                        diaValue = it.value.toString()
                        if (it.value.isNullOrEmpty() || it.value.equals("null")) diaValue = "- -"
                    }
                    3 -> {
                        sysValueList = item.valueToFloatData(it.value)
                    }
                    4 -> {
                        diaValueList = item.valueToFloatData(it.value)
                    }
                }
            }
        }

        helper.setText(R.id.tv_sys_value, sysValue)
        helper.setText(R.id.tv_unit_sys, "mmHg")

        helper.setText(R.id.tv_dia_value, diaValue)
        helper.setText(R.id.tv_unit_dia, "mmHg")

        val sysDiaList = mutableListOf<SysDiaData>()
        // The shorter series is padded with 0f so every index up to the longer size gets a pair.
        // For example, sys [120, 118] with dia [80] gives (120, 80) and (118, 0).
        val sysDiaListSize = max(sysValueList.size, diaValueList.size)
        for (i in 0 until sysDiaListSize) {
            sysDiaList.add(
                SysDiaData(
                    sysValueList.getOrNull(i) ?: 0f,
                    diaValueList.getOrNull(i) ?: 0f
                )
            )
        }

        val sysDiaRangeView = helper.getView<SysDiaRangeView>(R.id.sys_dia_view)
        LogUtils.d(GsonUtils.toJson(sysDiaList))
        sysDiaRangeView.setData(sysDiaList)
        // Only an empty slot-1 value selects key_no_data. When slot 1 is absent, the flag stays
        // false and key_start_measurement is shown.
        helper.setText(
            R.id.tv_view_msg,
            getString(helper, if (isSysValueEmpty) R.string.key_no_data else R.string.key_start_measurement)
        )

        // Single debouncing limits repeated taps on this view only, unlike the global debouncing
        // used by the other cards.
        ClickUtils.applySingleDebouncing(helper.getView(R.id.cl_item_content)) {
            onCardClickListener?.onClick(CardMultiAdapter.CardEvent.ClickBloodPressure)
        }
    }
}
