/*
 * Binds a two-type list for quick water logging: a cup grid row and a date header row with an
 * inline picker. The two listeners are kept in fields and read only when a cup or the title is
 * tapped, so they may be set after binding. The cup row writes each new count back into its bean
 * before reporting it, so a later rebind shows that count. The date row seeds the picker from the
 * bean each time it opens.
 */
package com.tormenix.health.ui.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.foodscale.adapter.FoodScaleHomeAdapter
import com.tormenix.foodscale.adapter.WaterDrinkAdapter
import com.tormenix.foodscale.adapter.WaterDrinkBean
import com.tormenix.health.R

/**
 * The quick-log water rows: 21 the cups of the day, 22 the day, picked with a date picker that
 * opens under the title. Cup changes go to the food scale home listener, as on the food scale home.
 */
class QuickLogWaterAdapter :
    BaseMultiItemQuickAdapter<QuickLogWaterBean, BaseViewHolder>(null) {

    private var foodScaleHomeActionListener: FoodScaleHomeAdapter.OnFoodScaleHomeActionListener? = null

    private var onDateSelectedListener: DatePicker.OnDateSelectedListener? = null

    fun setFoodScaleHomeActionListener(listener: FoodScaleHomeAdapter.OnFoodScaleHomeActionListener) {
        foodScaleHomeActionListener = listener
    }

    fun setOnDateSelectedListener(listener: DatePicker.OnDateSelectedListener) {
        onDateSelectedListener = listener
    }

    init {
        addItemType(TYPE_WATER_CUP, R.layout.item_quick_log_drink_water)
        addItemType(TYPE_WATER_DATE, R.layout.item_quick_log_date_y_m_d)
    }

    override fun convert(holder: BaseViewHolder, item: QuickLogWaterBean) {
        when (item.itemType) {
            TYPE_WATER_CUP -> bindWater(holder.getView(R.id.rcy_water), item)
            TYPE_WATER_DATE -> {
                holder.setText(R.id.iv_title_date, item.dateStr)
                val picker = holder.getView<DatePicker>(R.id.dialog_date_picker_view)
                val ivArrow = holder.getView<ImageView>(R.id.iv_title_arrow)
                // Debounced so a fast double tap does not open and then close the picker.
                ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.csl_title)) {
                    if (picker.visibility == View.VISIBLE) {
                        picker.visibility = View.GONE
                        ivArrow.setImageResource(com.tormenix.common.R.mipmap.icon_arrow_down_gray)
                    } else {
                        // Set on each open, so a listener given after this row was bound still
                        // applies.
                        picker.setOnDateSelectedListener(onDateSelectedListener)
                        // Without a date in the bean, the picker keeps its last date; a null min
                        // or max leaves that bound unchanged.
                        item.datePickerDate?.let { date ->
                            date.minDate?.let { picker.setMinDate(it) }
                            date.maxDate?.let { picker.setMaxDate(it) }
                            picker.setDate(date.dateYear, date.dateMonth, date.dateDay, false)
                        }
                        picker.visibility = View.VISIBLE
                        ivArrow.setImageResource(com.tormenix.common.R.mipmap.icon_arrow_up_gray)
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: QuickLogWaterBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // A "dateStr" payload refreshes only the title, so an open picker keeps its selection.
        if (payloads.contains("dateStr")) holder.setText(R.id.iv_title_date, item.dateStr)
    }

    private fun bindWater(recyclerView: RecyclerView, item: QuickLogWaterBean) {
        // The list holds the count plus one cups, but no fewer than MIN_CUPS, and cup i is filled
        // when i < count; with a count of 3 the first three are filled and an empty one follows.
        val cups = { count: Int ->
            MutableList(maxOf(FoodScaleHomeAdapter.MIN_CUPS, count + 1)) { WaterDrinkBean(it, it < count) }
        }
        // A fresh inner adapter per bind, so its click handler writes to the bean now bound.
        val waterAdapter = WaterDrinkAdapter()
        waterAdapter.setList(cups(item.waterCup))
        // Tapping a filled cup empties it and all cups after it: with count 3, tapping index 1
        // gives 1. Tapping an empty cup fills up to it: with count 3, tapping index 4 gives 5.
        waterAdapter.setOnItemClickListener { _, _, index ->
            item.waterCup = if (index < item.waterCup) index else index + 1
            waterAdapter.setList(cups(item.waterCup))
            foodScaleHomeActionListener?.drinkWaterChange(item.waterCup)
        }
        // Columns are half of MIN_CUPS, by integer division.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, FoodScaleHomeAdapter.MIN_CUPS / 2)
        recyclerView.adapter = waterAdapter
    }

    companion object {
        const val TYPE_WATER_CUP = 21
        const val TYPE_WATER_DATE = 22
    }
}
