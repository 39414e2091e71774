/*
 * Runs the goal-setting screen for weight or body fat. It binds a state view model and a config
 * object of click and scale listeners into the layout, and the config forwards user input to that
 * view model as actions. Events the view model sends back are collected and turned into navigation
 * to the days-setting or weighing-reminder screen. Before navigating, the chosen values are copied
 * into an activity-scoped process view model. The scroll offset is handed to the state view model
 * in onDestroyView and restored in the next initObserve.
 */
package com.tormenix.module_goal.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.manager.DaysSettingCarrier
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.TimeRemindersSettingCarrier
import com.tormenix.common.view.scrollView.RangeScaleScrollView
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.databinding.FragmentWeightOrFatGoalSettingBinding
import com.tormenix.module_goal.viewModel.GoalSettingProcessAction
import com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel
import com.tormenix.module_goal.viewModel.WeightOrFatGoalSettingAction
import com.tormenix.module_goal.viewModel.WeightOrFatGoalSettingEvent
import com.tormenix.module_goal.viewModel.WeightOrFatGoalSettingViewModel
import kotlinx.coroutines.launch

class WeightOrFatGoalSettingFragment :
    BaseViewDataFragment<WeightOrFatGoalSettingViewModel>() {
    /**
     * Set in initObserve and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var mBinging: FragmentWeightOrFatGoalSettingBinding? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the state view model as BR.state and a new config as BR.config, so its
        // views call back into this fragment through that config.
        return DataBindingConfig(
            R.layout.fragment_weight_or_fat_goal_setting,
            BR.state, getStateViewModel()
        )
            .addBindingParam(BR.config, WeightOrFatGoalSettingConfig())
    }

    override fun initObserve() {
        mBinging = binding as FragmentWeightOrFatGoalSettingBinding
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect { event ->
                when (event) {
                    is WeightOrFatGoalSettingEvent.GotoDaysSettingPageEvent -> {
                        gotoDaysSettingPageEvent(event)
                    }

                    is WeightOrFatGoalSettingEvent.GotoWeighingReminderPageEvent -> {
                        gotoWeighingReminderPageEvent(event)
                    }
                }
            }
        }
        // If the fragment has no arguments, initObserve returns here and the scroll restore below
        // is skipped too. When the process view model is null, the goal source falls back to
        // GoalSettingSource.Four.
        getStateViewModel()?.disposeIntent(
            arguments?.let {
                arrayOf(
                    WeightOrFatGoalSettingAction.GetGoalType(
                        it,
                        (goalSettingProcessViewModel?.goalSource ?: GoalSettingSource.Four)
                    )
                )
            } ?: return)

        mBinging?.goalSettingNsv?.let { nestedScrollView ->
            val value = getStateViewModel()?.scrollY ?: 0
            // A saved value of 0 means the screen was at the top, so there is nothing to restore.
            if (value == 0) { return }
            // post waits until layout has run, so the content is tall enough for the offset. For
            // example, a saved 480 scrolls the view down 480 pixels.
            nestedScrollView.post { nestedScrollView.scrollTo(0, value) }
        }
    }

    /**
     * 跳转到设置天数界面
     */
    private fun gotoDaysSettingPageEvent(event: WeightOrFatGoalSettingEvent.GotoDaysSettingPageEvent) {
        // copy keeps every other field of the shared process data and replaces only the scale
        // value, the goal difference and the second element of goalData.
        goalSettingProcessViewModel?.let {viewModel ->
            val goalProcessData = viewModel.goalProcessData
                .copy(settingScaleValue=event.scaleValue,
                    initSettingGoalDiffValue = event.goalDiffValue,
                    settingGoalData = event.goalData.second)
            viewModel.disposeIntent(arrayOf(GoalSettingProcessAction.
                SetGoalProcessData(goalProcessData)))
        }
        // Navigation happens only while this screen is the current destination, so a repeated
        // event after leaving does not call an action that is invalid from elsewhere.
        if (navController.currentDestination?.id != R.id.weight_fat_goal_setting_fragment) return
        navController.navigate(
            R.id.action_weightOrFatGoalSettingFragment_to_goalDaysSettingFragment,
            DaysSettingCarrier.generateBundle(
                event.goalType,
                event.goalData,
                event.defaultGoalData,
                event.notManualModified,
                event.scaleValue,
                event.initScaleValue,
                event.goalDiffValue
            )
        )
    }


    /**
     * 跳转到设置提醒时间界面
     */
    private fun gotoWeighingReminderPageEvent(event: WeightOrFatGoalSettingEvent.GotoWeighingReminderPageEvent) {
        // Stores the keep-weight goal and its scale value in the shared process data before the
        // reminder screen opens.
        goalSettingProcessViewModel?.let {viewModel ->
            val goalProcessData = viewModel.goalProcessData
                .copy(keepWeightGoalData = event.goalKeepWeight,
                    settingScaleValueToKeepWeight = event.goalKeepScaleValue)
            viewModel.disposeIntent(arrayOf(GoalSettingProcessAction.
            SetGoalProcessData(goalProcessData)))
        }
        // Uses the same destination check as the days-setting path, so it cannot navigate twice.
        if (navController.currentDestination?.id != R.id.weight_fat_goal_setting_fragment) return
        navController.navigate(
            R.id.action_weightOrFatGoalSettingFragment_to_timeReminderSettingFragment,
            TimeRemindersSettingCarrier.generateBundle(
                event.goalType,
                event.goalData,
                event.goalKeepWeight,
                null,
                event.defaultGoalData,
                event.initScaleValue)
        )
    }

    /**
     * Taken from the activity scope so other fragments in the goal flow can share its data. It
     * stays null until initViewModel runs.
     */
    private var goalSettingProcessViewModel: GoalSettingProcessViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        goalSettingProcessViewModel =
            getActivityScopeViewModel(GoalSettingProcessViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reads the scroll offset before the binding is cleared below. It falls back to 0 when no
        // view is bound.
        val scrollValue = mBinging?.goalSettingNsv?.scrollY ?: 0
        // The saved offset is read back in initObserve when the view is rebuilt. The range-scale
        // configuration is cleared in the same call.
        getStateViewModel()?.disposeIntent(
            arrayOf(
                WeightOrFatGoalSettingAction.UpdateScrollY(scrollValue),
                WeightOrFatGoalSettingAction.CleanRangeScaleConfig))
        mBinging = null
    }

    /**
     * Inner class so its listeners can reach the enclosing fragment's getStateViewModel.
     */
    inner class WeightOrFatGoalSettingConfig {

        fun nextEvent() {
            getStateViewModel()?.disposeIntent(
                arrayOf(
                    WeightOrFatGoalSettingAction.OnClickNext
                )
            )
        }

        val scaleScrollListener = object : ScaleScrollView.OnScrollListener {
            // Every value reported by the scale is sent straight to the state view model as an
            // UpdateWeightValue action.
            override fun onValueChange(value: Float) {
                getStateViewModel()?.disposeIntent(
                    arrayOf(
                        WeightOrFatGoalSettingAction.UpdateWeightValue(
                            value
                        )
                    )
                )
            }
        }

        val rangeValueChangedListener = object : RangeScaleScrollView.OnValueRangeChangeListener {
            override fun onValueRangeChange(
                lowerValue: Float,
                upperValue: Float,
                originValue: Float,
                isLowerSelect: Boolean
            ) {
                // Passes both range bounds, the origin value and which handle moved, so the view
                // model can tell a lower-bound change from an upper-bound change.
                getStateViewModel()?.disposeIntent(
                    arrayOf(
                        WeightOrFatGoalSettingAction.UpdateRangeOfWeightValue(
                            lowerValue,
                            upperValue,
                            originValue,
                            isLowerSelect
                        )
                    )
                )
            }
        }
    }
}
