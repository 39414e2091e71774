/*
 * Binds the burn calorie card: a total in kcal summed from the item's props, and a nested
 * three-column grid of per-device entries. Ring, rope and treadmill entries come from props with
 * initSort 2, 0 and 1, and each carries its own click lambda that forwards a CardEvent to the card
 * listener. A tap on the value area sends ClickBurnCalorie with a flag telling whether a ring prop
 * exists.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.retrofit.isNumber
import com.tormenix.database.daoEntity.Prop
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.utils.NumberFormatUtils
import kotlin.math.roundToInt

class BurnCalorieCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 6,
    override val layoutId: Int = R.layout.item_card_burn_calorie,
) : BaseItemProvider<CardData>() {

    override fun convert(helper: BaseViewHolder, item: CardData) {
        val isMapIsNull = item.parentProp == null || item.parentProp?.value.isNullOrBlank() || (item.parentProp?.value == "null")
        helper.setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)

        val newDataList = getDataListByInitSort(item.allProp)
        // True whenever a prop with initSort 2 exists, even if its isUse is not 1 and the ring
        // entry is therefore left out of the grid.
        val hasRingS = item.allProp.firstOrNull { it.initSort == 2 } != null

        // A new child adapter is set on each bind, so a recycled view never keeps entries from the
        // previous item.
        val burnCalorieChildAdapter = BurnCalorieChildAdapter(newDataList)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.run {
            // Disabling nested scrolling keeps the inner grid from scrolling on its own inside the
            // card list; three columns fit every entry in one row.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 3)
            adapter = burnCalorieChildAdapter
        }
        val num =
            getCheckValue("ResourceTotal", item.allProp, item.showValue)
        // A negative total means no prop was valid and the card has no value of its own, so null
        // here falls through to "- -". For example, props 120.4 and 80.3 sum to 200.7, which shows
        // as "201".
        val value = if (num < 0F) null else num.roundToInt().toString()
        helper.setText(
            R.id.tv_item_value, if (CardDataFunction.checkValueNull(value) && isNumber(value!!)) {
                NumberFormatUtils.getCommaStyleFormat().format(value.toInt())
            } else {
                "- -"
            }
        ).setText(R.id.tv_unit, context.getString(R.string.key_Kcal))

        // Only the value area is wired here; each grid entry gets its own debounced click in the
        // child adapter.
        ClickUtils.applySingleDebouncing(arrayOf(helper.getView(R.id.csl_card_value))) {
            if (it.id == R.id.csl_card_value) {
                onCardClickListener?.onClick(CardMultiAdapter.CardEvent.ClickBurnCalorie(hasRingS))
            }
        }
    }

    /**
     * Takes the first prop whose initSort equals key, parses its value as a float, rounds it and
     * formats it comma-style, so "35.6" shows as "36"; a missing or invalid prop gives "- -".
     */
    private fun getItemValue(map: List<Prop>?, key: Int): String {
        val prop = map?.find { it.initSort == key }
        return if (prop != null && CardDataFunction.checkValueCorrect(prop.value)) {
            NumberFormatUtils.getCommaStyleFormat().format(prop.value?.toFloat()?.roundToInt())
        } else {
            "- -"
        }
    }

    private fun getConvertSize(dp: Float) = ConvertUtils.dp2px(dp)

    /**
     * Only the "ResourceTotal" key is handled; any other key returns -1. Props with a negative
     * initSort or an invalid value are skipped; with none left, the card's own value is used.
     */
    private fun getCheckValue(checkedStr: String, map: List<Prop>?, cardValue: String?): Float {
        if (checkedStr == "ResourceTotal") {
            var sum = -1F
            map?.forEach { entry ->
                if (entry.initSort < 0 || !CardDataFunction.checkValueCorrect(entry.value)) return@forEach
                // The -1 marker is reset to 0 at the first valid prop, so props whose values are
                // all 0 still total 0 rather than falling back to the card value.
                if (sum < 0) {
                    sum = 0F
                }
                sum += entry.value!!.toFloat()
            }
            return if (sum < 0 && CardDataFunction.checkValueCorrect(cardValue)) cardValue!!.toFloat() else sum
        }
        return -1F
    }

    /**
     * Entries come in a fixed order: ring, then rope, then treadmill; rope and treadmill are
     * always added, showing "- -" when their prop is absent.
     */
    private fun getDataListByInitSort(calorieMap: List<Prop>?): MutableList<BurnCalorieChildBean> {
        val newDataList: MutableList<BurnCalorieChildBean> = ArrayList()
        //戒指
        calorieMap?.find { it.initSort == 2 }?.apply {
            // The ring entry is added only when its prop exists and isUse is 1.
            if (isUse == 1) {
                newDataList.add(
                    BurnCalorieChildBean(
                        R.mipmap.icon_entrance_ring,
                        getItemValue(calorieMap, 2)
                    ) {
                        onCardClickListener?.onClick(CardMultiAdapter.CardEvent.ClickRing(3))
                    }
                )
            }
        }
        //跳绳
        newDataList.add(BurnCalorieChildBean(R.mipmap.icon_entrance_rope, getItemValue(calorieMap, 0)) {
            onCardClickListener?.onClick(CardMultiAdapter.CardEvent.ClickRopeNumbers)
        })
        //跑步机
        newDataList.add(BurnCalorieChildBean(R.mipmap.icon_entrance_treadmill, getItemValue(calorieMap, 1)) {
            onCardClickListener?.onClick(CardMultiAdapter.CardEvent.ClickSportsMileage)
        })
        return newDataList
    }

    /**
     * One grid cell: icon resource, already formatted kcal text, and the action run on tap.
     */
    data class BurnCalorieChildBean(@DrawableRes val resId: Int, val itemValue: String, val clickEvent: () -> Unit)

    inner class BurnCalorieChildAdapter(data: MutableList<BurnCalorieChildBean>) : BaseQuickAdapter<BurnCalorieChildBean, BaseViewHolder>(R.layout.item_card_burn_calorie_child, data) {
        override fun convert(holder: BaseViewHolder, item: BurnCalorieChildBean) {
            holder.getView<ImageView>(R.id.img_device_icon).setImageResource(item.resId)
            holder.setText(R.id.tv_calories, item.itemValue)
                .setText(R.id.tv_unit, context.getString(R.string.key_Kcal))
            // Each cell's click runs the lambda captured in getDataListByInitSort, which forwards
            // a CardEvent to the card listener.
            ClickUtils.applySingleDebouncing(holder.getView(R.id.csl_content)) {
                item.clickEvent.invoke()
            }
        }
    }
}
