/*
 * Drives the page where the user sets an initial weight or body-fat value before choosing a goal.
 * On startup it passes the fragment arguments and the goal source from the activity-scoped process
 * view model to its own view model, then waits for that view model's navigation event. On that
 * event it resets the shared process data, copies the event's values into it, and navigates to the
 * goal setting page with a bundle of the same values. The inner config object is bound to the
 * layout and forwards scale scrolls, tips clicks and the next click to the view model.
 */
package com.tormenix.module_goal.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.WeightOrFatGoalSettingCarrier
import com.tormenix.common.refactor.bean.BmiDialogBean
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.dialog.BmiAboutDialog
import com.tormenix.module_goal.viewModel.GoalSettingProcessAction
import com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel
import com.tormenix.module_goal.viewModel.WeightOrFatInitAction
import com.tormenix.module_goal.viewModel.WeightOrFatInitEvent
import com.tormenix.module_goal.viewModel.WeightOrFatInitViewModel
import kotlinx.coroutines.launch

/**
 * <head
 * name="Weight or Fat Goal Init Fragment"
 * desc="Initialize Weight & Fat goal (initial value) settings page"
 * ></head>
 */
class WeightOrFatGoalInitFragment :
    BaseViewDataFragment<WeightOrFatInitViewModel>() {
    
    /**
     * Set in initViewModel and shared across the activity; every use goes through a null check, so
     * those steps are skipped while it is null.
     */
    private var goalSettingProcessViewModel: GoalSettingProcessViewModel? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_weight_or_fat_goal_init, BR.state, stateViewModel)
            .addBindingParam(BR.config, WeightOrFatGoalInitConfig())
    }

    override fun initObserve() {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // starts again if the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is WeightOrFatInitEvent.GotoGoalSettingPage -> {
                        gotoGoalSettingPage(it)
                    }
                }
            }
        }
        stateViewModel?.let { viewModel ->
            val args = this.arguments ?: return
            // Falls back to GoalSettingSource.Four when the shared view model or its goal source
            // is null.
            val source = goalSettingProcessViewModel?.goalSource ?: GoalSettingSource.Four
            viewModel.disposeIntent(WeightOrFatInitAction.GetGoalType(args, source))
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        goalSettingProcessViewModel =
            getActivityScopeViewModel(GoalSettingProcessViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the scale setup in the view model each time the view is torn down.
        stateViewModel?.disposeIntent(WeightOrFatInitAction.CleanScaleConfig)
    }

    private fun gotoGoalSettingPage(event: WeightOrFatInitEvent.GotoGoalSettingPage) {
        goalSettingProcessViewModel?.let { viewModel ->
            viewModel.resetGoalProcessData()
            val newGoalProcessData = viewModel.goalProcessData.copy(
                goalType = event.goalType,
                curGoalNewestValue = event.curGoalNewestValue,
                initScaleValue = event.initScaleValue,
                initGoalData = event.initValue,
                defaultGoalData = event.defaultGoalData
            )
            viewModel.disposeIntent(GoalSettingProcessAction.SetGoalProcessData(newGoalProcessData))
        }
        // Navigation runs even when the shared view model is null; only the bundle carries
        // notManualModifiedInitValue, which is not copied into the shared data.
        navController.navigate(
            R.id.action_weightOrFatGoalInitFragment_to_weightOrFatGoalSettingFragment,
            WeightOrFatGoalSettingCarrier.generateBundle(
                goalType = event.goalType,
                defaultGoalData = event.defaultGoalData,
                initValue = event.initValue,
                initScaleValue = event.initScaleValue,
                notManualModifiedInitValue = event.notManualModifiedInitValue
            )
        )
    }

    inner class WeightOrFatGoalInitConfig {

        val scaleScrollListener = object : ScaleScrollView.OnScrollListener {
            override fun onValueChange(value: Float) {
                // Every value reported by the scale view is sent to the view model as the new
                // weight.
                stateViewModel?.disposeIntent(WeightOrFatInitAction.UpdateWeightValue(value))
            }
        }

        fun onClickTips() {
            stateViewModel?.let { viewModel ->
                val bmiDialogBean = BmiDialogBean(
                    viewModel.bmiValue.value ?: "",
                    viewModel.bmiColor.value ?: 0,
                    viewModel.rangeConfig.value
                )
                // The bean is stored in the shared view model before the dialog opens, and the
                // dialog opens only when that view model exists.
                goalSettingProcessViewModel?.let { model ->
                    model.disposeIntent(GoalSettingProcessAction.SetBmiDialogBean(bmiDialogBean))
                    BmiAboutDialog().showDialogLossState(childFragmentManager)
                }
            }
        }

        fun nextEvent() {
            // The page changes only when the view model later emits GotoGoalSettingPage.
            stateViewModel?.disposeIntent(WeightOrFatInitAction.OnClickNext)
        }
    }
}
