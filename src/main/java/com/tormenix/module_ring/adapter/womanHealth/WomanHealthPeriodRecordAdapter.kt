/*
 * Shows a list with two row types, where each row holds a nested vertical list. A Period row lists
 * item.periodList through PeriodRecordAdapter, and a Symptoms row lists item.symptomsList through
 * PeriodSymptomsAdapter. The layouts registered in init decide which of these branches convert
 * runs.
 */
package com.tormenix.module_ring.adapter.womanHealth

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.PeriodRecordPageBean
import com.tormenix.module_ring.bean.PeriodRecordPageType

class WomanHealthPeriodRecordAdapter : BaseMultiItemQuickAdapter<PeriodRecordPageBean, BaseViewHolder>() {

    /**
     * Maps each PeriodRecordPageType value to its row layout; an item's type must be one of these
     * two for convert to bind it.
     */
    init {
        addItemType(PeriodRecordPageType.Period.type,R.layout.item_period_view)
        addItemType(PeriodRecordPageType.Symptoms.type,R.layout.item_symptoms_view)
    }
    override fun convert(holder: BaseViewHolder, item: PeriodRecordPageBean) {
        // The when has no else branch, so a view type other than these two binds nothing.
        when(holder.itemViewType) {
            PeriodRecordPageType.Period.type -> {
                val rv = holder.getView<RecyclerView>(R.id.item_period_rv)
                // Each bind creates a fresh layout manager and child adapter, so nothing from the
                // holder's previous item is reused.
                rv.layoutManager = LinearLayoutManager(rv.context)
                val periodRecordAdapter = PeriodRecordAdapter()
                periodRecordAdapter.setList(item.periodList)
                rv.adapter = periodRecordAdapter
            }
            PeriodRecordPageType.Symptoms.type -> {
                val rv = holder.getView<RecyclerView>(R.id.item_symptoms_rv)
                rv.layoutManager = LinearLayoutManager(rv.context)
                val symptomsAdapter = PeriodSymptomsAdapter()
                symptomsAdapter.setList(item.symptomsList)
                rv.adapter = symptomsAdapter
            }
        }
    }
}
