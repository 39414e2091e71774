/*
 * Shows the calorie plan details step of the goal-setting flow and passes data between its own
 * view model and the activity-scoped GoalSettingProcessViewModel that the other steps share. The
 * bound config object turns intake changes and save taps into intents. View events coming back
 * either navigate out of the flow or are forwarded to the shared view model. On setup the fragment
 * hands the shared process data to its own view model and hides the close icon. When its view is
 * destroyed, it shows the close icon again.
 */
package com.tormenix.module_goal.fragment

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.leaveGoalProcessToGoalManager
import com.tormenix.common.manager.leaveGoalProcessToPanelHome
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.viewModel.GoalPlanDetailsAction
import com.tormenix.module_goal.viewModel.GoalPlanDetailsEvent
import com.tormenix.module_goal.viewModel.GoalPlanDetailsViewModel
import com.tormenix.module_goal.viewModel.GoalSettingProcessAction
import com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel
import kotlinx.coroutines.launch

class GoalPlanDetailsFragment: BaseViewDataFragment<GoalPlanDetailsViewModel>() {
    /**
     * Bound to the layout as BR.config; being inner, it always reaches the fragment's current
     * stateViewModel and does nothing while that is null.
     */
    inner class GoalPlanDetailsConfig {
        val valueListener: (Int) -> Unit = {
            stateViewModel?.disposeIntent(GoalPlanDetailsAction.UpdateIntakeCal(it))
        }

        fun save(){
            stateViewModel?.disposeIntent(GoalPlanDetailsAction.Save)
        }
    }

    /**
     * Null until initViewModel fetches it; while it is null, forwarded intents are dropped and
     * both navigation helpers fall back to GoalSettingSource.Four as the source.
     */
    private var goalSettingProcessViewModel: GoalSettingProcessViewModel?  = null

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(
        R.layout.fragment_goal_plan_details,
        BR.state,
        stateViewModel
    ).addBindingParam(BR.config, GoalPlanDetailsConfig())

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // events are handled only while the view is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateViewModel?.viewEvents?.collect { event ->
                    when(event){
                        is GoalPlanDetailsEvent.LeaveGoalProcessToGoalManagerPage -> leaveGoalProcessToGoalManagerPage(event.targetType)
                        is GoalPlanDetailsEvent.HandleUiIntent -> goalSettingProcessViewModel?.disposeIntent(
                            GoalSettingProcessAction.ReceiveIntent(event.i)
                        )
                        is GoalPlanDetailsEvent.LeaveGoalProcessToWeightHome -> leaveGoalProcessToWeightHome()
                    }
                }
            }
        }
        // Seeds the plan from the shared flow's data; if the shared view model is missing, both
        // arguments reach DisposeData as null.
        stateViewModel?.disposeIntent(
            GoalPlanDetailsAction.DisposeData(
                goalSettingProcessViewModel?.goalProcessData,
                goalSettingProcessViewModel?.exerciseLevel)
        )
        goalSettingProcessViewModel?.disposeIntent(GoalSettingProcessAction.SetTopIconShowState(backIconShowState = true, closeIconShowState = false))
        CaloriesGoalsEvents.setGoalCaloriesDetailsEvent()
    }

    private fun leaveGoalProcessToGoalManagerPage(targetType: Int) {
        val source = goalSettingProcessViewModel?.goalSource ?: GoalSettingSource.Four
        leaveGoalProcessToGoalManager(activity as Activity,targetType, source)
    }

    private fun leaveGoalProcessToWeightHome(){
        val source = goalSettingProcessViewModel?.goalSource ?: GoalSettingSource.Four
        leaveGoalProcessToPanelHome(activity as Activity, source)
    }

    override fun initViewModel() {
        super.initViewModel()
        goalSettingProcessViewModel = getActivityScopeViewModel(GoalSettingProcessViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        goalSettingProcessViewModel?.disposeIntent(GoalSettingProcessAction.SetTopIconShowState(backIconShowState = true, closeIconShowState = true))
    }
}
