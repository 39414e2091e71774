/*
 * Runs the first step of weight or body-fat goal setting: the scale view, the next button and the
 * BMI tips click all feed actions into the fragment's own state view model. When the view is set
 * up, the fragment asks that view model for the goal type from its arguments. It listens for the
 * view model's GotoGoalSettingPage event and navigates to the setting screen with that event's
 * data. An activity-scoped GoalSettingCarrierViewModel receives the BMI dialog data. Scale config
 * is cleared whenever the view is destroyed.
 */
package com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess

import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.dialog.BmiAboutDialog
import com.tormenix.bodyscale.refactor.ui.fragment.WeightOrFatGoalSettingCarrier
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierAction
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitAction
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitViewModel
import com.tormenix.common.refactor.bean.BmiDialogBean
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class WeightOrFatGoalInitFragment: BaseViewDataFragment<WeightOrFatInitViewModel>() {

    /**
     * Binds the state view model under BR.state and a new WeightOrFatGoalInitConfig under
     * BR.config, so the layout's listener and clicks go through the inner class below.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_weight_or_fat_goal_init,
            BR.state, stateViewModel)
            .addBindingParam(BR.config, WeightOrFatGoalInitConfig())
    }

    /**
     * Stays null until initViewModel assigns it, and while it is null onClickTips neither stores
     * the bean nor shows the dialog.
     */
    private var goalSettingCarrierViewModel: GoalSettingCarrierViewModel?=null

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed;
        // GotoGoalSettingPage is the only event handled.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents
                ?.collect{ event ->
                    when(event){
                        is WeightOrFatInitEvent.GotoGoalSettingPage -> {
                            gotoGoalSettingPage(event.goalType, event.initValue,
                                event.notManualModifiedInitValue, event.defaultGoalData, event.initScaleValue)
                        }
                    }
                }
        }

        // The goal type request is sent only when the fragment has arguments, and the whole bundle
        // is handed to the view model.
        stateViewModel?.run {
            arguments?.run {
                disposeIntent(WeightOrFatInitAction.GetGoalType(this))
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        goalSettingCarrierViewModel=getActivityScopeViewModel(GoalSettingCarrierViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sent on every view teardown, after the base class has done its own cleanup.
        stateViewModel?.disposeIntent(WeightOrFatInitAction.CleanScaleConfig)
    }

    private fun gotoGoalSettingPage(goalType: GoalTypeValue, initValue: Float,
                                   notManualModifiedInitValue: Boolean, defaultGoalData: TargetRecordData?,
                                   initScaleValue: String?){
        // generateBundle takes defaultGoalData before initValue and initScaleValue before the
        // flag, an order that differs from this method's parameters.
        navController.navigate(R.id.action_weightOrFatGoalInitFragment_to_weightOrFatGoalSettingFragment,
            WeightOrFatGoalSettingCarrier.generateBundle(goalType, defaultGoalData, initValue, initScaleValue, notManualModifiedInitValue))
    }

    inner class WeightOrFatGoalInitConfig{
        /**
         * Created once per config, this listener turns every value change from the scale view into
         * an UpdateWeightValue action.
         */
        private val scaleScrollListener= object : ScaleScrollView.OnScrollListener{
            override fun onValueChange(value: Float) {
                stateViewModel?.disposeIntent(WeightOrFatInitAction.UpdateWeightValue(value))
            }
        }

        fun getScaleScrollListener(): ScaleScrollView.OnScrollListener{
            return scaleScrollListener
        }

        fun nextEvent(){
            stateViewModel?.disposeIntent(WeightOrFatInitAction.OnClickNext)
        }

        // Hands the current BMI state to the shared carrier view model, then shows the BMI info dialog
        fun onClickTips() {
            stateViewModel?.run {
                // A missing BMI value becomes an empty string and a missing colour becomes 0,
                // while rangeConfig is passed on as it is, even if null.
                val bean= BmiDialogBean(
                    bmiValue.value?:"",
                    bmiColor.value?:0,
                    rangeConfig.value)
                goalSettingCarrierViewModel?.apply {
                    disposeIntent(GoalSettingCarrierAction.SetBmiDialogBean(bean))
                    val dialog= BmiAboutDialog()
                    dialog.showDialogLossState(childFragmentManager)
                }
            }
        }
    }
}
