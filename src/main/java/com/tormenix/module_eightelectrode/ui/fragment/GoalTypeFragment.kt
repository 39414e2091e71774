/*
 * Shows the weight goal types and reports the chosen one to the activity-scoped
 * GoalSettingMainViewModel, which the other goal-setting pages share. On first use the adapter is
 * filled from GoalTypeFactory. Tapping a row marks it, sends OnSelectedGoalType with that row's
 * value and opens the initial-goal page. During observer setup the fragment sends the adapter data
 * as SelectTypeIndex and applies any ChangeTypeSelect event to the list.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.adapter.GoalTypeFactory
import com.tormenix.module_eightelectrode.ui.adapter.GoalTypesAdapter
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalPage
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainAction
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalTypeViewModel
import kotlinx.coroutines.launch

class GoalTypeFragment : BaseViewDataFragment<GoalTypeViewModel>() {

    private var goalSettingMainViewModel: GoalSettingMainViewModel? = null

    /**
     * Built lazily, so requireActivity needs the fragment to be attached when the adapter is first
     * read.
     */
    val adapter by lazy {
        GoalTypesAdapter().apply {
            setList(GoalTypeFactory.createWeightTypes(requireActivity()))
            setOnItemClickListener { _, _, position ->
                changeSelectItem(position)
                goalSettingMainViewModel?.disposeIntent(GoalSettingMainAction.OnSelectedGoalType(getItem(position).value))
                navController.navigate(R.id.action_goalTypeFragment_to_initialGoalFragment)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The shared model is null until this runs, and every later ?. call on it is silently
        // skipped while it is null.
        goalSettingMainViewModel = getActivityScopeViewModel(GoalSettingMainViewModel::class.java)
    }

    override fun initObserve() {
        // The collector is launched before SelectTypeIndex is sent below, and it ends with the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            goalSettingMainViewModel?.viewEvents?.collect {
                if (it is GoalSettingMainEvent.ChangeTypeSelect) {
                    adapter.changeSelectItem(it.index)
                }
            }
        }
        goalSettingMainViewModel?.disposeIntent(GoalSettingMainAction.SelectTypeIndex(adapter.data))
    }

    override fun onResume() {
        // Runs on every resume, including a return from the initial-goal page, so the shared page
        // label and question are set back to this page each time.
        super.onResume()
        goalSettingMainViewModel?.disposeIntent(
            GoalSettingMainAction.SetPageLabel(GoalPage.SetType),
            GoalSettingMainAction.QuestionChange(getString(R.string.key_your_goal))
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_goal_type, BR.state, goalSettingMainViewModel)
            .addBindingParam(BR.adapter, adapter)
    }

    inner class SelectGoalTypeConfig {

    }
}
