/*
 * Binds a mileage card that totals distance from two sources: a ring prop (the `allProp` entry
 * with `initSort` 2) holding a comma-separated list of km values, and the card's `nowValue`
 * treated as metres. Each source becomes a `MileageChildBean` row in a horizontal nested list, in
 * km or mi as `MileageUnitUtils` selects. `itemValue` accumulates the converted distances, and
 * `isSetValue` decides whether the header shows that total or "- -". Tapping a row and tapping the
 * header area fire different `CardEvent`s on the listener.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.database.daoEntity.Prop
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.enums.stripTrailingZerosForNumber
import com.tormenix.module.utils.BigDecimalUtil
import me.jessyan.autosize.AutoSizeCompat

class SportsMileageCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 7,
    override val layoutId: Int = R.layout.item_card_sports_mileage,
) : BaseItemProvider<CardData>() {

    override fun convert(helper: BaseViewHolder, item: CardData) {
        val isParentValueNull = item.parentProp?.value.isNullOrBlank() || item.parentProp?.value == "null"
        helper.setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)

        // Example in km mode: ring "1.5,2" adds 3.5 and `nowValue` 3000 m adds 3, giving a header
        // of 6.5; `isSetValue` stays false only if neither source is valid.
        var itemValue = 0f
        var isSetValue = false
        val viewModelList = mutableListOf<MileageChildBean>()
        val ringProp = item.allProp.find { it.initSort == 2 }
        val hasRingProp = item.allProp.find { it.initSort == 2 } != null
        val mileageUnit = MileageUnitUtils.getMileageUnit()
        val unit = mileageUnit.getShowText(context)
        // The ring row is added only when the ring prop exists and `isUse` is 1.
        if (ringProp?.isUse == 1) {
            val ringValue = ringProp.value
            // The ring value is a comma separated list of km values
            val numericValue = if (CardDataFunction.checkValueNull(ringValue)) {
                val floatValueList = mutableListOf<Float>()
                // Parts that are not numbers are skipped, so "1.2,abc,0.8" sums to 2.0; in mi mode
                // each part is converted from km before summing.
                ringValue?.split(',')?.forEach { str ->
                    if (str.isNumber()) {
                        floatValueList.add(
                            if (mileageUnit.isMiType) {
                                MileageUnit.kmToMiValue(str.toDouble()).toFloat()
                            } else {
                                str.toFloat()
                            }
                        )
                    }
                }
                floatValueList.sumOf {
                    it.toBigDecimal().toDouble()
                }.toFloat()
            } else null
            // A null or negative sum shows "- -" for the ring row and adds nothing to the header
            // total.
            val showValue = if (numericValue != null && numericValue >= 0) {
                isSetValue = true
                itemValue += numericValue
                BigDecimalUtil.getTwoScale(numericValue.toBigDecimal()).toString().stripTrailingZerosForNumber()
            } else {
                "- -"
            }
            viewModelList.add(
                MileageChildBean(
                    R.mipmap.icon_entrance_ring,
                    showValue,
                    unit
                ) {
                    onCardClickListener?.onClick(CardMultiAdapter.CardEvent.ClickRing(5))
                })
        }

        // The treadmill row is always added, showing "- -" when `nowValue` fails
        // `checkValueCorrect`.
        val treadmillItemValue = if (!CardDataFunction.checkValueCorrect(item.nowValue)) {
            "- -"
        } else {
            isSetValue = true
            val mileageValue = item.nowValue!!.toInt()
            // The converted string is shown as returned by `mToMi`/`mToKm`, and is then parsed
            // again to add it to the header total.
            val convertedValue = if (mileageUnit.isMiType) {
                MileageUnit.mToMi(mileageValue)
            } else {
                MileageUnit.mToKm(mileageValue)
            }
            itemValue += convertedValue.toBigDecimal().toFloat()
            convertedValue
        }
        viewModelList.add(
            MileageChildBean(
                R.mipmap.icon_entrance_treadmill,
                treadmillItemValue,
                unit
            ) {
                onCardClickListener?.onClick(CardMultiAdapter.CardEvent.ClickSportsMileage)
            }
        )
        val mileageChildAdapter = MileageChildAdapter(viewModelList)
        LogUtils.d(item.childProps)
        // A new layout manager and child adapter are set on every bind; nested scrolling is off so
        // the inner row list does not take scroll events from the outer list.
        helper.getView<RecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mileageChildAdapter
        }
        val value = if (!isSetValue) {
            null
        } else {
            BigDecimalUtil.getTwoScale(itemValue).toString().stripTrailingZerosForNumber()
        }

        helper.setText(R.id.tv_item_value, (if (CardDataFunction.checkValueNull(value)) value else "- -").toString())
            .setText(R.id.tv_unit, unit)
        ClickUtils.applySingleDebouncing(arrayOf(helper.getView<View>(R.id.csl_card_value))) { view ->
            if (view.id == R.id.csl_card_value) {
                // `hasRingProp` only tells whether the ring prop exists, whatever its `isUse`
                // flag.
                onCardClickListener?.onClick(CardMultiAdapter.CardEvent.ClickMileageDetail(hasRingProp))
            }
        }
    }

    /**
     * Returns the value of the first child prop with the given `initSort` when it passes
     * `checkValueCorrect`, otherwise "- -".
     */
    private fun getItemValue(childPropList: List<Prop>, sortId: Int): String {
        return childPropList.find { it.initSort == sortId }?.run {
            if (CardDataFunction.checkValueCorrect(value)) {
                value
            } else {
                null
            }
        } ?: "- -"
    }

    /**
     * -1 means no valid value yet: the first valid prop resets the sum to 0 before adding, so
     * values 2 and 3 give -1, then 2, then 5. Props with a negative `initSort` are skipped, and -1
     * is returned if none qualify.
     */
    private fun getTotalValue(childPropList: List<Prop>) = childPropList.fold(-1f) { acc, prop ->
        if (prop.initSort >= 0 && CardDataFunction.checkValueCorrect(prop.value)) {
            (if (acc < 0f) 0f else acc) + prop.value!!.toFloat()
        } else {
            acc
        }
    }

    /**
     * Reuses the calorie child row layout to show an icon, a value and a unit for each mileage
     * source.
     */
    inner class MileageChildAdapter(data: MutableList<MileageChildBean>) :
        BaseQuickAdapter<MileageChildBean, BaseViewHolder>(
            R.layout.item_card_burn_calorie_child,
            data
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Applies AutoSize density from the top activity's resources before inflating, so
            // child rows are sized with the adapted density.
            ActivityUtils.getTopActivity()?.resources?.let {
                AutoSizeCompat.autoConvertDensityOfGlobal(it)
            }
            return super.onCreateDefViewHolder(parent, viewType)
        }

        override fun convert(holder: BaseViewHolder, item: MileageChildBean) {
            holder.getView<ImageView>(R.id.img_device_icon).setImageResource(item.resId)
            holder.setText(R.id.tv_calories, item.itemValue)
                .setText(R.id.tv_unit, item.unitText)
            // Each row runs its own bean's lambda, debounced against repeated taps.
            ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.csl_content)) {
                item.clickEvent.invoke()
            }
        }
    }

    /**
     * Holds one row: icon resource, display text, unit text and the click action.
     */
    data class MileageChildBean(
        val resId: Int,
        val itemValue: String,
        val unitText: String,
        val clickEvent: () -> Unit,
    )
}
