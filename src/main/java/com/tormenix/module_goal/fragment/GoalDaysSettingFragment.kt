/*
 * Shows a day-count picker as one step of goal setting and forwards picker changes and button
 * clicks to DaysSettingViewModel as actions through the bound DaysSettingConfig. When the view
 * model emits a navigation event, the fragment copies the chosen day count and week flag into the
 * activity-scoped GoalSettingProcessViewModel, which carries the goal data across steps, and then
 * moves to the chart-prediction page. The scroll position is saved to the view model in
 * onDestroyView and restored in initObserve, so it survives the view being rebuilt.
 */
package com.tormenix.module_goal.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.databinding.FragmentGoalDaysSettingBinding
import com.tormenix.module_goal.view.DaysPicker
import com.tormenix.module_goal.viewModel.DaysSettingAction
import com.tormenix.module_goal.viewModel.DaysSettingEvent
import com.tormenix.module_goal.viewModel.DaysSettingViewModel
import com.tormenix.module_goal.viewModel.GoalSettingProcessAction
import com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel
import kotlinx.coroutines.launch

class GoalDaysSettingFragment : BaseViewDataFragment<DaysSettingViewModel>() {
    private var goalSettingProcessViewModel: GoalSettingProcessViewModel? = null
    private var mBinging: FragmentGoalDaysSettingBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_goal_days_setting, BR.state, stateViewModel).addBindingParam(
            BR.config, DaysSettingConfig()
        )
    }

    override fun initObserve() {
        mBinging = binding as FragmentGoalDaysSettingBinding
        viewLifecycleOwner.lifecycleScope.launch {
            // If there is no view model, the collector ends at once and no navigation events are
            // ever handled.
            val viewState = stateViewModel?.viewEvents ?: return@launch
            viewState.collect { event ->
                when (event) {
                    is DaysSettingEvent.GotoGoalChartPredictSettingPage -> {
                        gotoGoalChartPredictSettingPage(event)
                    }

                }
            }
        }
        // Restore the scroll position saved in onDestroyView
        mBinging?.goalSettingDaysNsv?.let { nsv ->
            val scrollY = stateViewModel?.scrollY ?: 0
            // Zero means no position was saved (or the top), so there is nothing to restore; this
            // returns from initObserve itself.
            if (scrollY == 0) {
                return
            }
            // Posted so the scroll runs after the pending layout pass, when the content height is
            // known.
            nsv.post { nsv.scrollTo(0, scrollY) }
        }
    }

    internal fun gotoGoalChartPredictSettingPage(event: DaysSettingEvent.GotoGoalChartPredictSettingPage) {
        // The shared goal data is updated before navigating, so the next page reads the new day
        // selection.
        goalSettingProcessViewModel?.let { vm ->
            val goalData = vm.goalProcessData.copy(
                selectedDay = event.selectedDay,
                isSelectWeek = event.isSelected
            )
            vm.disposeIntent(
                GoalSettingProcessAction.SetGoalProcessData(goalData)
            )
        }
        // Navigating from any other destination would throw in the Navigation component, so a
        // repeated or late event is ignored.
        if (navController?.currentDestination?.id == R.id.goal_days_setting_fragment) {
            navController?.navigate(
                R.id.action_goalDaysSettingFragment_to_goalChartPredictFragment,
                event.bundle
            )
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        goalSettingProcessViewModel =
            getActivityScopeViewModel(GoalSettingProcessViewModel::class.java)
        // With null arguments the function returns before this call runs, so neither Init nor
        // GetGoals is dispatched.
        stateViewModel?.disposeIntent(
            DaysSettingAction.Init,
            DaysSettingAction.GetGoals(
                arguments ?: return
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still held here, so the scroll offset can be read after super has run.
        val scrollY = mBinging?.goalSettingDaysNsv?.scrollY ?: 0
        stateViewModel?.disposeIntent(
            DaysSettingAction.UpdateScrollY(scrollY),
            DaysSettingAction.RefreshDaysSelected
        )
    }


    /**
     * Bound to the layout as config; it is an inner class so its handlers can reach
     * stateViewModel.
     */
    inner class DaysSettingConfig {
        val onDaysSelectedListener = object : DaysPicker.OnDaysSelectedListener {
            override fun onDaysSelected(nums: Int, isWeek: Boolean) {
                stateViewModel?.disposeIntent(DaysSettingAction.UpdateDaysSelected(nums, isWeek))
            }
        }

        fun noTimeSelectedEvent() {
            stateViewModel?.disposeIntent(DaysSettingAction.OnClickNoTimeSelected)
        }

        fun nextEvent() {
            stateViewModel?.disposeIntent(DaysSettingAction.OnClickNext)
        }
    }
}
