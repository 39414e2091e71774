/*
 * Turns the days picker and button clicks into DaysSettingAction intents for DaysSettingViewModel
 * and navigates when the view model asks. initViewModel sends Init and GetGoals built from the
 * arguments. onDestroyView saves the scroll offset in the view model and sends
 * RefreshDaysSelected. The next initObserve reads that offset back, so the list reopens where the
 * user left it.
 */
package com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess

import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentGoalDaysSettingBinding
import com.tormenix.bodyscale.refactor.ui.view.DaysPicker
import com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingAction
import com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class GoalDaysSettingFragment :BaseViewDataFragment<DaysSettingViewModel>(){

    private var mBinging:FragmentGoalDaysSettingBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_goal_days_setting, BR.state, stateViewModel)
            .addBindingParam(BR.config,DaysSettingConfig())
    }

    override fun initObserve() {
        mBinging = binding as FragmentGoalDaysSettingBinding
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect{event->
                when(event){
                    is DaysSettingEvent.GotoGoalChartPredictSettingPage -> {
                        // The view model supplies the bundle that the chart prediction screen
                        // receives.
                        navController.navigate(R.id.action_goalDaysSettingFragment_to_goalChartPredictFragment,event.bundle)

                    }
                    else -> {}
                }
            }
        }

        // Restore the scroll position saved when the view was destroyed
        mBinging?.goalSettingDaysNsv?.let {  nestedScrollView ->
            stateViewModel?.scrollY?.let {scrollY ->
                if(scrollY == 0) return
                else nestedScrollView.post {

                    // Posted so the scroll is applied after the pending layout; a saved offset of
                    // 0 has already returned early, since a new scroll view starts at the top.
                    nestedScrollView.scrollTo(0, scrollY)

                }
            }
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        stateViewModel?.let {
            // With no arguments the method returns before dispatching, so neither Init nor
            // GetGoals is sent.
            it.disposeIntent(DaysSettingAction.Init, DaysSettingAction.GetGoals(arguments ?: return))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateViewModel?.let {
            // Falls back to 0 when the binding or scroll view is missing, which initObserve treats
            // as nothing to restore.
            val scrollY = mBinging?.goalSettingDaysNsv?.scrollY ?: 0
            it.disposeIntent(DaysSettingAction.UpdateScrollY(scrollY), DaysSettingAction.RefreshDaysSelected)
        }
    }

    inner class DaysSettingConfig{

        fun nextEvent(){
            stateViewModel?.disposeIntent(DaysSettingAction.OnClickNext)
        }

        fun noTimeSelectedEvent(){
            stateViewModel?.disposeIntent(DaysSettingAction.OnClickNoTimeSelected)
        }

        val onDaysSelectedListener = object : DaysPicker.OnDaysSelectedListener{
            override fun onDaysSelected(nums: Int, isWeek: Boolean) {
                // Each time the picker reports a selection, its count and week flag go to the view
                // model as a single action.
                stateViewModel?.disposeIntent(DaysSettingAction.UpdateDaysSelected(nums,isWeek))
            }
        }
    }
}
