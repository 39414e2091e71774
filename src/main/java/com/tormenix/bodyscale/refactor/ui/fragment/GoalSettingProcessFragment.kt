/*
 * Hosts the goal-setting flow in a child navigation graph and chooses where that flow starts.
 * During setup it listens for view model events and then sends the fragment arguments to the view
 * model. An InitNavController event inflates the graph at the requested step and passes the nested
 * args to that screen. Back presses pop the child stack first and leave this fragment only when
 * the child stack cannot be popped. The exit action asks for confirmation in a dialog, and a
 * confirm click ends the whole flow.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingProcessAction
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingProcessEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingProcessViewModel
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import kotlinx.coroutines.launch

/**
 * 目标设置carrier
 */
class GoalSettingProcessFragment : BaseViewDataFragment<GoalSettingProcessViewModel>(),
    DialogClickEventListener {

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model as state and a GoalSettingProcessConfig as config, whose
        // back and exit methods its actions call.
        return DataBindingConfig(R.layout.fragment_goal_setting_process, BR.state, stateViewModel)
            .addBindingParam(BR.config, GoalSettingProcessConfig())
    }

    override fun initObserve() {
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        // The collector is launched before the ParseBundle intent below, so it is already
        // listening when the view model answers with InitNavController.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when(it) {
                    is GoalSettingProcessEvent.InitNavController ->
                        initNavController(it.step,it.args)

                    else -> {}
                }
            }
        }
        stateViewModel?.disposeIntent(GoalSettingProcessAction.ParseBundle(arguments))
    }

    override fun initViewModel() {
        super.initViewModel()
        goalSettingCarrierViewModel = getActivityScopeViewModel(GoalSettingCarrierViewModel::class.java)
    }


    private var navControllerChild: NavController? = null

    private fun initNavController(step: GoalSettingProcessStep,args:Bundle?){
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.goal_setting_car_fragment)
        val navController = navHostFragment?.findNavController()
        // The controller is stored before the null check, so navControllerChild stays null when no
        // nav host is found.
        navControllerChild = navController
        navController ?: return
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_goal_setting_carrier)

        // DaysSetting and TimeReminder have no mapping here and open on type selection, the same
        // as any other step.
        graph.setStartDestination(
            when(step) {
                GoalSettingProcessStep.SelectGoalType -> R.id.goal_setting_type_fragment
                GoalSettingProcessStep.GoalInit -> R.id.weight_fat_goal_init_fragment
                GoalSettingProcessStep.GoalSetting -> R.id.weight_fat_goal_setting_fragment
                else -> R.id.goal_setting_type_fragment
            }
        )
        // args become the start destination's arguments. For example, the bundle built by
        // GoalSettingProcessCarrier reaches the init or setting screen this way.
        navController.setGraph(graph,args)
    }

    private fun popBack(){
        // popBackStack returns false when the child stack cannot be popped, and only then is this
        // fragment itself popped. A null result, when there is no controller, changes nothing.
        val result = navControllerChild?.popBackStack()
        if(result == false){
            popBackStack()
        }
    }
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popBack()
        }
    }

    inner class GoalSettingProcessConfig {

        fun back() = popBack()
        fun terminateSetting(){
            // The event type ExitGoalSetting is the tag that onClick matches to end the flow.
            childFragmentManager.showGeneralDialog(
                GeneralDialogData.Builder()
                    .setGeneralType(GeneralDialogType.ContentConfirmH)
                    .setEventType_2("ExitGoalSetting")
                    .setContent(getString(R.string.key_you_set_goals))
                    .setCancel(getString(R.string.key_cancel))
                    .setConfirm(getString(R.string.key_goal_exit))
                    .build()
            )
        }
    }

    private var goalSettingCarrierViewModel:GoalSettingCarrierViewModel? = null

    override fun onResume() {
        super.onResume()
        // The callback is added again on each resume, and remove() on pause drops every
        // registration. Back handling is therefore active only while this fragment is resumed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onPause() {
        super.onPause()
        backCallback.remove()
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when(dialogEventType) {
            is DialogEventType.ConfirmEvent -> handleDialogConfirmEvent(dialogEventType)
            is DialogEventType.CancelEvent -> handleDialogCancelEvent(dialogEventType)
            is DialogEventType.OtherEvent -> handleDialogOtherEvent(dialogEventType)
        }
    }

    private fun handleDialogConfirmEvent(dialogEventType: DialogEventType.ConfirmEvent) {
        when(dialogEventType.type) {
            "ExitGoalSetting" -> {
                // Confirming pops this host fragment, which leaves the whole flow rather than one
                // child step.
                popBackStack()
            }
        }
    }

    private fun handleDialogCancelEvent(dialogEventType: DialogEventType.CancelEvent) {
        when(dialogEventType.type) {
            "ExitGoalSetting" -> {

            }
        }
    }

    private fun handleDialogOtherEvent(dialogEventType: DialogEventType.OtherEvent) {

    }

}
