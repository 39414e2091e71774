/*
 * Shows a fixed list of strings through data binding: getDataBindingConfig gives the layout the
 * fragment's view model and the adapter, and initObserve fills that same adapter with ten
 * hard-coded entries.
 */
package com.tormenix.health.ui.integral.fragment

import com.tormenix.health.R
import com.tormenix.health.ui.integral.adapter.IntegralIncomeAdapter
import com.tormenix.health.ui.integral.viewmodel.IntegralDetailsViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

class IncomeFragment : BaseViewDataFragment<IntegralDetailsViewModel>() {


    /**
     * Created along with the fragment, so the instance bound into the layout is the one that
     * initObserve later fills.
     */
    private val integralIncomeAdapter = IntegralIncomeAdapter()


    override fun initObserve() {
        val datalist = listOf("11111", "gift history", "11111", "gift history", "11111", "gift history", "11111", "gift history", "11111", "gift history")
        integralIncomeAdapter.setList(datalist)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // binding variable ids: 92 for the view model, 4 for the adapter
        return DataBindingConfig(R.layout.fragment_income, 92, getStateViewModel()).addBindingParam(4, integralIncomeAdapter)

    }
}
