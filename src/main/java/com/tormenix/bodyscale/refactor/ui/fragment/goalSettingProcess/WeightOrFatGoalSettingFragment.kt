/*
 * Runs the goal-setting step where the user picks a weight or fat target on scale controls. Every
 * control change and click goes to WeightOrFatGoalSettingViewModel as an action, and the fragment
 * navigates onward when that view model emits an event. initObserve starts collecting events,
 * requests the goal type from the fragment arguments, then restores a saved scroll position.
 * onDestroyView saves that position and clears the range-scale config. An activity-scoped carrier
 * view model hands BMI data to the about dialog.
 */
package com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentWeightOrFatGoalSettingBinding
import com.tormenix.bodyscale.refactor.ui.dialog.BmiAboutDialog
import com.tormenix.bodyscale.refactor.ui.fragment.DaysSettingCarrier
import com.tormenix.bodyscale.refactor.ui.fragment.TimeRemindersSettingCarrier
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierAction
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingAction
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingViewModel
import com.tormenix.common.refactor.bean.BmiDialogBean
import com.tormenix.common.view.scrollView.RangeScaleScrollView
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

class WeightOrFatGoalSettingFragment :
    BaseViewDataFragment<WeightOrFatGoalSettingViewModel>() {

    /**
     * Activity-scoped and set in initViewModel, so other fragments of the same activity share it;
     * here it only carries the BMI dialog bean.
     */
    private var goalSettingCarrierViewModel: GoalSettingCarrierViewModel? = null

    /**
     * Set in initObserve and nulled in onDestroyView, so the fragment holds no reference to a
     * destroyed view.
     */
    private var mBinging: FragmentWeightOrFatGoalSettingBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout reaches the click handlers and listeners through the config object bound as
        // `config`; a new config is created for each binding.
        return DataBindingConfig(
            R.layout.fragment_weight_or_fat_goal_setting,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, WeightOrFatGoalSettingConfig())

    }

    override fun initObserve() {
        mBinging = binding as FragmentWeightOrFatGoalSettingBinding
        val nsv = mBinging?.goalSettingNsv
        // Collecting on the view lifecycle scope stops when the view is destroyed, and a new
        // collector starts with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.let { vm ->
                vm.viewEvents?.collect {
                    when (it) {

                        is WeightOrFatGoalSettingEvent.GotoDaysSettingPageEvent -> {
                            // Hands the chosen goal, its default, the scale values and the goal
                            // difference to the days-setting step.
                            navController.navigate(
                                R.id.action_weightOrFatGoalSettingFragment_to_goalDaysSettingFragment,
                                DaysSettingCarrier.generateBundle(
                                    it.goalType,
                                    it.goalData,
                                    it.defaultGoalData,
                                    it.notManualModified,
                                    it.scaleValue,
                                    it.initScaleValue,
                                    it.goalDiffValue
                                )
                            )
                        }

                        is WeightOrFatGoalSettingEvent.GotoWeighingReminderPageEvent -> {
                            // The fourth bundle argument is always null from this screen.
                            navController.navigate(
                                R.id.action_weightOrFatGoalSettingFragment_to_timeReminderSettingFragment,
                                TimeRemindersSettingCarrier.generateBundle(
                                    it.goalType,
                                    it.goalData,
                                    it.goalKeepWeight,
                                    null,
                                    it.defaultGoalData
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }

        }

        // With null arguments, `return` leaves initObserve, so the scroll restore below is also
        // skipped.
        stateViewModel?.disposeIntent(
            arrayOf(
                WeightOrFatGoalSettingAction.GetGoalType(
                    arguments ?: return
                )
            )
        )
        nsv?.let {
            val scrollY = stateViewModel?.scrollY ?: 0
            // Zero means the view was at the top or no position was saved, so there is nothing to
            // restore.
            if (scrollY == 0) {
                return
            }
            // Posting defers the scroll until after layout, when the content height is known and
            // the offset is not clamped.
            it.post {
                it.scrollTo(0, scrollY)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        goalSettingCarrierViewModel =
            getActivityScopeViewModel<GoalSettingCarrierViewModel>(GoalSettingCarrierViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The position is read before mBinging is cleared; without a binding it falls back to 0.
        val scrollY = mBinging?.goalSettingNsv?.scrollY ?: 0
        // The position is stored in the view model, which outlives this view, so the next
        // initObserve can restore it.
        stateViewModel?.disposeIntent(
            arrayOf(
                WeightOrFatGoalSettingAction.UpdateScrollY(scrollY),
                WeightOrFatGoalSettingAction.CleanRangeScaleConfig
            )
        )
        mBinging = null
    }


    inner class WeightOrFatGoalSettingConfig {

        /**
         * Missing BMI values fall back to an empty string and 0. The bean is stored in the carrier
         * before the dialog is shown, and no dialog appears if the carrier is null.
         */
        fun onClickTips() {
            stateViewModel?.let { vm ->
                val bean =
                    BmiDialogBean(vm.bmiValue.value ?: "", vm.bmiColor.value ?: 0, vm.rangeConfig.value)
                goalSettingCarrierViewModel?.let { model ->
                    model.disposeIntent(
                        arrayOf(
                            GoalSettingCarrierAction.SetBmiDialogBean(bmiDialogBean = bean)
                        )
                    )
                    val bmiDialog: BmiAboutDialog = BmiAboutDialog()
                    // The child fragment manager ties the dialog to this fragment's lifecycle.
                    bmiDialog.showDialogLossState(this@WeightOrFatGoalSettingFragment.childFragmentManager)
                }
            }
        }

        /**
         * Navigation happens only if the view model answers with an event collected in
         * initObserve.
         */
        fun nextEvent() {
            stateViewModel?.disposeIntent(
                arrayOf(
                    WeightOrFatGoalSettingAction.OnClickNext
                )
            )

        }

        val scaleScrollListener = object : ScaleScrollView.OnScrollListener {

            // Each scroll tick sends one action, so a drag sends many updates.
            override fun onValueChange(value: Float) {
                stateViewModel?.disposeIntent(
                    arrayOf(
                        WeightOrFatGoalSettingAction.UpdateWeightValue(value)
                    )
                )
            }
        }

        val rangeValueChangedListener = object : RangeScaleScrollView.OnValueRangeChangeListener {

            override fun onValueRangeChange(
                lowerValue: Float,
                upperValue: Float,
                isLowerSelect: Boolean
            ) {
                // The flag tells the view model which end of the range the user is moving.
                stateViewModel?.disposeIntent(
                    arrayOf(
                        WeightOrFatGoalSettingAction.UpdateRangeOfWeightValue(
                            lowerValue, upperValue, isLowerSelect
                        )
                    )
                )
            }
        }
    }

}
