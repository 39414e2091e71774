/*
 * Shows one day's nutrition breakdown on a single scrolling list. The micro-element list carries a
 * header that holds a percent view, the meal-calorie list (which has its own header) and the
 * macronutrient list. The lazy adapters build one another: first use of microElementAdapter
 * inflates that header, which in turn creates mealCalAdapter and macrosAdapter. initObserve starts
 * collecting view-model events and then sends the timestamp given to startActivity. Each result
 * event then fills its adapter or the percent view.
 */
package com.tormenix.foodscale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.MacronutrientElementAdapter
import com.tormenix.foodscale.adapter.MicroElementAdapter
import com.tormenix.foodscale.adapter.NatureScaleElementPercentAdapter
import com.tormenix.foodscale.databinding.ActivityNutritionalAnalysisBinding
import com.tormenix.foodscale.databinding.HeaderNutritionalAnalysisBinding
import com.tormenix.foodscale.entity.PercentBean
import com.tormenix.foodscale.viewmodel.NutritionalAnalysisAction
import com.tormenix.foodscale.viewmodel.NutritionalAnalysisEvent
import com.tormenix.foodscale.viewmodel.NutritionalAnalysisViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.launch

class NutritionalAnalysisActivity : BaseViewDataActivity<NutritionalAnalysisViewModel>() {

//--------------------------------------- 1. RV adapter  ---------------------------------------

    private val mealCalAdapter: NatureScaleElementPercentAdapter by lazy {
        // Inflated with a null parent, so the header root's layout_* attributes are not resolved
        // against any parent.
        NatureScaleElementPercentAdapter().apply {
            val view = LayoutInflater.from(this@NutritionalAnalysisActivity).inflate(R.layout.header_nutritional_analysis_meal, null)
            addHeaderView(view)
        }
    }

    private val macrosAdapter: MacronutrientElementAdapter by lazy {
        MacronutrientElementAdapter()
    }

    private val microElementAdapter: MicroElementAdapter by lazy {
        MicroElementAdapter().apply {
            val headView = getHeadView()
            headView?.let { addHeaderView(it) }
            // Keeps the header, with its meal and macro sections, visible even when the
            // micro-element list is empty.
            headerWithEmptyEnable = true
        }
    }
//--------------------------------------- 1. end ---------------------------------------

    var headBinding: HeaderNutritionalAnalysisBinding? = null
    /**
     * Keeps the header binding in headBinding so initObserve can later reach percentView. Binding
     * the two inner adapters here is what first creates them.
     */
    private fun getHeadView(): View? {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
            R.layout.header_nutritional_analysis,
            null,
            false
        )
        headBinding?.apply {
            setLifecycleOwner(this@NutritionalAnalysisActivity)
            setVariable(BR.state, stateViewModel)
            setVariable(BR.adapter, mealCalAdapter)
            setVariable(BR.macrosAdapter, macrosAdapter)
        }
        return headBinding?.root
    }
    /**
     * Reading microElementAdapter here is what triggers the header inflation in getHeadView.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_nutritional_analysis, BR.state, stateViewModel)
            .addBindingParam(BR.config, NutritionalAnalysisConfig())
            .addBindingParam(BR.adapter,microElementAdapter)

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true )
        val binding = binding as ActivityNutritionalAnalysisBinding
        lifecycleScope.launch {
            // Each event type goes to exactly one target; NetWorkError only shows a centered
            // toast.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is NutritionalAnalysisEvent.MealCalListResult -> {

                        mealCalAdapter.setList(it.list)
                        val list = mutableListOf<PercentBean>().also { nutritionalPercentDayList ->
                            it.list.forEach {
                                // Scales mealPercent down by 100 for the percent view, so a value
                                // of 25 becomes 0.25f. Color and name are copied across unchanged.
                                nutritionalPercentDayList.add(PercentBean(it.mealPercent / 100.0f, it.color, it.elementName))
                            }
                        }
                        headBinding?.percentView?.setPercentList(list)
                    }
                    is NutritionalAnalysisEvent.MacronutrientElementListResult -> {
                        macrosAdapter.setList(it.list)
                    }
                    is NutritionalAnalysisEvent.MicroElementListResult -> {
                        microElementAdapter.setList(it.list)
                    }
                    is NutritionalAnalysisEvent.NetWorkError -> ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                }
            }
        }
        // If the intent has no extras, null is sent. If extras exist but lack "params",
        // Bundle.getLong returns 0.
        stateViewModel?.disposeIntent(NutritionalAnalysisAction.GotMealDailyInfo(intent.extras?.getLong("params")))
    }

    companion object {
        /**
         * Stores the timestamp under "params", the key that initObserve reads.
         */
        fun startActivity(context: Context, startZeroTimeStamp: Long) {
            val bundle = Bundle().apply {
                putLong("params", startZeroTimeStamp)
            }
            val intent = Intent(context, NutritionalAnalysisActivity::class.java).putExtras(bundle)
            context.startActivity(intent)

        }
    }

    /**
     * Bound to the layout as BR.config, so the layout's back action closes this screen.
     */
    inner class NutritionalAnalysisConfig {
        fun back() {
            finish()
        }
    }
}
