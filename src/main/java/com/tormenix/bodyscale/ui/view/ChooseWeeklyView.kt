/*
 * Lists every AppWeek day as selectable chips, each holding its own toggled state. Each tap flips
 * one chip, redraws only that chip with a Boolean payload and reports all selected days to
 * chooseWeeklyCallback. setChooseWeeklyState presets the selection from day values.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.common.enums.AppWeek
import com.tormenix.module.view.FlowLayoutManager

class ChooseWeeklyView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attr, defStyleAttr) {
    private val chooseWeeklyAdapter by lazy { ChooseWeeklyAdapter() }


    var chooseWeeklyCallback: ChooseWeeklyCallback? =null

     init {
        // Auto-measure lets the layout manager take part in sizing the RecyclerView to its
        // content.
        layoutManager=FlowLayoutManager().apply {
            isAutoMeasureEnabled = true
        }
        adapter=chooseWeeklyAdapter.apply {
            setList(ArrayList<ChooseWeeklyData>().apply {
                AppWeek.values().forEach {
                    add(ChooseWeeklyData(it,false))
                }
            }
            )
            setOnItemClickListener { _, _, position ->
                chooseWeeklyAdapter.getItem(position).let {
                    it.state=!it.state
                    this.notifyItemChanged(position,it.state)
                }
                // The callback gets the selected days in enum order, possibly an empty list. It is
                // read on each tap, so it can be set or cleared at any time.
                chooseWeeklyCallback?.onChange(chooseWeeklyAdapter.data.filter { it.state }.map { return@map it.appWeek })
            }
        }
    }

    /**
     * Only turns days on: for weeks [1, 3] the items whose value is 1 or 3 become selected and the
     * rest keep their state, and null changes nothing. Each value scans every item.
     */
    fun setChooseWeeklyState( weeks: List<Int>?){
        weeks?.forEach { weekValue ->
            chooseWeeklyAdapter.data.forEachIndexed { index, chooseWeeklyData ->
                if (weekValue == chooseWeeklyData.appWeek.value) {
                    chooseWeeklyData.state = true
                    chooseWeeklyAdapter.notifyItemChanged(index, chooseWeeklyData.state)
                }
            }
        }
    }



    data class ChooseWeeklyData(val appWeek:AppWeek,var state:Boolean)
    class ChooseWeeklyAdapter : BaseQuickAdapter<ChooseWeeklyData, BaseViewHolder>(R.layout.item_choose_weekly) {

        override fun convert(helper: BaseViewHolder, item: ChooseWeeklyData) {
            helper.setBackgroundResource(R.id.tv_item,if(item.state) R.drawable.shape_12_corner_stroke_1_0a79c3 else R.drawable.shape_corner_12_solid_f7f7f7)
                .setText(R.id.tv_item, AppWeek.getWeekDayNameByWeek(item.appWeek))
                .setVisible(R.id.iv_item_check,item.state)
        }

        /**
         * Partial rebind: the Boolean payload only swaps the background drawable and the check
         * mark, leaving the day text untouched.
         */
        override fun convert(helper: BaseViewHolder, item: ChooseWeeklyData, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            payloads.forEach {
                when(it){
                    is Boolean->helper.setBackgroundResource(R.id.tv_item,if(it) R.drawable.shape_12_corner_stroke_1_0a79c3 else R.drawable.shape_corner_12_solid_f7f7f7)
                        .setVisible(R.id.iv_item_check,it)
                }
            }
        }

    }

    interface ChooseWeeklyCallback{
        fun onChange(appWeeks:List<AppWeek>)
    }

}
