/*
 * Lets the user pick a starting weight and keeps it in the activity-scoped
 * GoalSettingMainViewModel, while this page's InitialViewModel drives the scale. At setup the
 * fragment subscribes to the shared events. It then passes the current goal type and initial data
 * to InitialViewModel through InitialScrollConfig. Scale moves reach the shared model as
 * NewInitialValue. Next sends ClearGoalData and then opens the goal-data page. Binding gives the
 * layout both models and an InitialConfig.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.adapter.GoalTypeValue
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalPage
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainAction
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.InitialAction
import com.tormenix.module_eightelectrode.ui.viewmodel.InitialViewModel
import kotlinx.coroutines.launch

class InitialGoalFragment : BaseViewDataFragment<InitialViewModel>() {

    private var goalSettingMainViewModel: GoalSettingMainViewModel? = null

    /**
     * Holds the last LastInitial value after BigDecimalUtil.getOneScale, as a Float. It stays 0f
     * until such an event arrives.
     */
    private var setWeightValue: Float = 0f

    override fun initViewModel() {
        super.initViewModel()
        goalSettingMainViewModel = getActivityScopeViewModel(
            GoalSettingMainViewModel::class.java
        )
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            goalSettingMainViewModel?.viewEvents?.collect {
                if (it is GoalSettingMainEvent.LoadUpPage) {
                    when (it.goalPage) {
                        // Only a LoadUpPage naming SetInitial pops this page; a LoadUpPage for any
                        // other page is ignored.
                        GoalPage.SetInitial -> popBackStack {}
                        else -> Unit
                    }
                } else if (it is GoalSettingMainEvent.LastInitial) {
                    setWeightValue = BigDecimalUtil.getOneScale(it.value).toFloat()
                }
            }
        }

        // When no goal type is stored yet, LoseWeight is used. The stored initial data is passed
        // as is, even when it is null.
        stateViewModel?.disposeIntent(
            InitialAction.InitialScrollConfig(
                goalSettingMainViewModel?.goalType?.value
                    ?: GoalTypeValue.LoseWeight,
                goalSettingMainViewModel?.initialData?.value
            )
        )
    }

    override fun onResume() {
        // Runs on every resume, so the shared question and page label are set again whenever this
        // page comes back into view.
        super.onResume()
        goalSettingMainViewModel?.disposeIntent(
            GoalSettingMainAction.QuestionChange(getString(R.string.key_set_startweight)),
            GoalSettingMainAction.SetPageLabel(GoalPage.SetInitial)
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The state variable binds the shared model and stateInitial binds this page's own model.
        // Each call creates a new InitialConfig.
        return DataBindingConfig(
            R.layout.fragment_initial_goal,
            BR.state,
            goalSettingMainViewModel
        ).addBindingParam(BR.stateInitial, stateViewModel)
            .addBindingParam(BR.config, InitialConfig())
    }

    inner class InitialConfig {
        /**
         * Every onValueChange goes straight to the shared model, so it follows the scale as it
         * moves, with no confirm step.
         */
        val scaleScrollListener: ScaleScrollView.OnScrollListener = object : ScaleScrollView.OnScrollListener {
            override fun onValueChange(value: Float) {
                goalSettingMainViewModel?.disposeIntent(
                    GoalSettingMainAction.NewInitialValue(value)
                )
            }
        }

        fun clickNext() {
            // ClearGoalData is sent before the navigate call, so the intent is issued while this
            // page is still current.
            goalSettingMainViewModel?.disposeIntent(
                GoalSettingMainAction.ClearGoalData
            )
            navController.navigate(R.id.action_initialGoalFragment_to_setGoalDataFragment)
        }
    }
}
