/*
 * Shows the goal types in a list, sends the user's choice to SelectGoalTypeViewModel, and reacts
 * to its events by filling the list, opening the next page or showing a toast. The shared adapter
 * ties these together. Binding hands it to the layout, clicks feed the view model, and list events
 * refill it. initObserve starts collecting events before it sends the Init and
 * GetGoalClassification intents, and it sends neither when the fragment has no arguments.
 */
package com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess

import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypesAdapter
import com.tormenix.bodyscale.refactor.ui.fragment.WeightOrFatGoalSettingCarrier
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess.SelectGoalTypeAction
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess.SelectGoalTypeEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess.SelectGoalTypeViewModel
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class SelectGoalTypeFragment : BaseViewDataFragment<SelectGoalTypeViewModel>() {

    // 使用 Activity 作用域的 ViewModel
    private var goalSettingCarrierViewModel: GoalSettingCarrierViewModel? = null

    /**
     * Built lazily on first use, so binding and event handling share one instance. A click marks
     * the row as selected, then sends that row's goal type value as the selected goal.
     */
    private val goalTypeAdapter by lazy {
        GoalTypesAdapter().apply {
            setOnItemClickListener { _, _, position ->
                changeSelectItem(position)
                stateViewModel?.disposeIntent(
                    SelectGoalTypeAction.OnSelectedGoalType(getItem(position).value)
                )

            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model as its state variable and this adapter as its adapter
        // variable.
        return DataBindingConfig(R.layout.fragment_goal_setting_type, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, goalTypeAdapter)
    }

    override fun initViewModel() {
        super.initViewModel()
        goalSettingCarrierViewModel = getActivityScopeViewModel(GoalSettingCarrierViewModel::class.java)
    }


    override fun initObserve() {

        // The collector lives in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed. launch returns at once, so the intents below are sent after collection has
        // been started.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is SelectGoalTypeEvent.InitGoalTypeList -> {
                        // Replaces the adapter's rows with the list from the event.
                        goalTypeAdapter.setList(event.data)
                    }
                    is SelectGoalTypeEvent.GotoGoalInitPage -> {
                        navigateInitPage(event.goalTypeValue)
                    }
                    is SelectGoalTypeEvent.GotoKeepWeightGoalSettingPage -> {
                        navigateKeepWeightPage(event.goalTypeValue)
                    }
                    is SelectGoalTypeEvent.ShowToastMessage -> {
                        ToastUtil.showCenterMsg(event.text)
                    }
                    else -> {}
                }

            }
        }

        // 无参数时不发送任何意图
        stateViewModel?.disposeIntent(
            SelectGoalTypeAction.Init,
            SelectGoalTypeAction.GetGoalClassification(arguments ?: return)
        )

    }



    /**
     * Both navigation helpers pass the goal type in a bundle built by
     * WeightOrFatGoalSettingCarrier. They differ only in the action they follow.
     */
    private fun navigateInitPage(goalTypeValue: GoalTypeValue) {
        navController.navigate(
            R.id.action_selectGoalTypeFragment_to_weightOrFatGoalInitFragment,
            WeightOrFatGoalSettingCarrier.generateBundle(goalTypeValue)
        )
    }

    private fun navigateKeepWeightPage(goalTypeValue: GoalTypeValue) {
        navController.navigate(
            R.id.action_selectGoalTypeFragment_to_weightOrFatGoalSettingFragment,
            WeightOrFatGoalSettingCarrier.generateBundle(goalTypeValue)
        )
    }


}
