/*
 * Runs the weighing-reminder step of the goal-setting flow: it binds a layout to its own state
 * view model, a reminder list adapter and a button config object. User actions go to that view
 * model as intents: switch toggles, edit-dialog confirms, save or skip buttons and bus refresh
 * events. Events the view model emits update the list, forward intents to the activity-scoped goal
 * process view model, or navigate away. initViewModel must fetch that shared view model before
 * initObserve reads its data. The bus subscription lasts from initObserve until onDestroyView.
 */
package com.tormenix.module_goal.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.dialog.weighingReminder.WeighingReminderEditDialog
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.leaveGoalProcessToGoalManager
import com.tormenix.common.manager.leaveGoalProcessToPanelHome
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.viewmodel.WeighingReminderAction
import com.tormenix.common.viewmodel.WeighingReminderEvent
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.utils.FunctionUtil
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.adapter.GoalWeighingReminderAdapter
import com.tormenix.module_goal.viewModel.GoalSettingProcessAction
import com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel
import com.tormenix.module_goal.viewModel.TimeRemindersSettingViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimeRemindersSettingFragment : BaseViewDataFragment<TimeRemindersSettingViewModel>(), DialogClickEventListener {
    /**
     * Shared with the other steps of the same activity and null until initViewModel runs; every
     * use is null-safe, so earlier calls silently do nothing.
     */
    private var goalSettingProcessViewModel: GoalSettingProcessViewModel? = null

    /**
     * Created on first use, usually by getDataBindingConfig; the switch callback passes the item
     * index, and an item click opens the edit dialog whose confirm comes back through onClick.
     */
    private val adapter:GoalWeighingReminderAdapter by lazy {
        GoalWeighingReminderAdapter{index ->
            stateViewModel?.disposeIntent(WeighingReminderAction.UpdateWeighingReminderSwitch(index))
        }.apply {
            setOnItemClickListener { _, _, position ->
                WeighingReminderEditDialog.showWeighingReminderEditDialog(childFragmentManager,data[position])
            }
        }

    }

    /**
     * With BACKGROUND mode, a post from the main thread is delivered on EventBus's background
     * thread, so disposeIntent may be called off the main thread here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiverCommonEvent(commonEventType: CommonEventType) {
        when (commonEventType) {
            is CommonEventType.RefreshWeighingReminder -> {
                stateViewModel?.disposeIntent(WeighingReminderAction.RefreshWeighingReminderSwitch(commonEventType.remindId))
            }

            else -> {}
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_time_reminders_setting,
            BR.state,
            stateViewModel
        )
            .addBindingParam(
                BR.config,
                RemindersSettingConfig()
            )
            .addBindingParam(BR.adapter, adapter)
    }

    override fun initObserve() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initObserve for a new view from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        // The collector is cancelled with the view lifecycle, so events are not applied to an
        // adapter whose view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is WeighingReminderEvent.HandleUiIntent -> {
                        goalSettingProcessViewModel?.disposeIntent(GoalSettingProcessAction.ReceiveIntent(it.i))
                    }

                    is WeighingReminderEvent.SetAdapterData -> {
                        adapter.setList(it.weighingReminderBeanList)
                    }

                    is WeighingReminderEvent.RefreshWeighingReminderSwitchUi -> {
                        adapter.refreshReminderSwitch(it.remindId)
                    }

                    is WeighingReminderEvent.LeaveGoalProcessToGoalManagerPage -> {
                        leaveGoalProcessToGoalManagerPage(it.targetType)
                    }
                    is WeighingReminderEvent.LeaveGoalProcessToWeightHome->{
                        leaveGoalProcessToWeightHome()
                    }
                    is WeighingReminderEvent.RouteGenerationPlay -> {
                        routeGenerationPlay(it)
                    }

                    is WeighingReminderEvent.RouteNotification -> {
                        FunctionUtil.routeNotifySettingPage()
                    }
                    is WeighingReminderEvent.UpdateUserSetting->{

                    }
                }
            }
        }
        // ParseData reads goalProcessData and exerciseLevel from the shared view model; both
        // arrive as null if initViewModel has not set it.
        stateViewModel?.disposeIntent(
            WeighingReminderAction.ParseData(
                goalSettingProcessViewModel?.goalProcessData,
                goalSettingProcessViewModel?.exerciseLevel
            ),
            WeighingReminderAction.CheckNotificationState,
            WeighingReminderAction.InitAdapter
        )
    }

    /**
     * Falls back to GoalSettingSource.Four when there is no shared view model;
     * leaveGoalProcessToWeightHome below uses the same fallback.
     */
    private fun leaveGoalProcessToGoalManagerPage(targetType: Int) {
        leaveGoalProcessToGoalManager(
            activity,
            targetType,
            goalSettingProcessViewModel?.goalSource ?: GoalSettingSource.Four
        )
    }
    private fun leaveGoalProcessToWeightHome(){
        leaveGoalProcessToPanelHome(activity,goalSettingProcessViewModel?.goalSource ?: GoalSettingSource.Four)
    }


    /**
     * Stores the reminder data into the shared goal data, then chooses between the plan-generation
     * screen and the existing plan details.
     */
    private fun routeGenerationPlay(event: WeighingReminderEvent.RouteGenerationPlay) {
        goalSettingProcessViewModel?.apply {
            var targetId = R.id.action_timeRemindersSettingFragment_to_goalGenerationPlanFragment
            // copy keeps every other goal field and replaces only timeRemindersData.
            val data = goalProcessData.copy(
                timeRemindersData = event.data
            )
            disposeIntent(
                GoalSettingProcessAction.SetGoalProcessData(
                    data
                )
            )
            // For example, LostWeight with equal initScaleValue, settingScaleValue and selectedDay
            // counts as the same goal. KeepWeight compares only initScaleValue and
            // settingScaleValueToKeepWeight, and any other type never matches.
            getLastGoalProcessData()?.let {
                // Goal values unchanged since the last plan: open the existing plan details instead
                val isSameGoal = when (data.goalType) {
                    TargetRecordType.IncreaseWeight, TargetRecordType.LostWeight ->
                        it.initScaleValue == data.initScaleValue
                                && it.settingScaleValue == data.settingScaleValue
                                && it.selectedDay == data.selectedDay

                    TargetRecordType.KeepWeight ->
                        it.initScaleValue == data.initScaleValue
                                && it.settingScaleValueToKeepWeight == data.settingScaleValueToKeepWeight

                    else -> false
                }
                // The action ids start at this fragment, so the details action is chosen only
                // while the controller is still on this destination.
                if (isSameGoal && navController.currentDestination?.id == R.id.time_reminder_setting_fragment
                ) {
                    targetId = R.id.action_timeRemindersSettingFragment_to_goalPlanDetailsFragment
                }
            }
            navController.navigate(targetId)
            // Runs after navigating, so the data just set becomes the baseline for the next
            // comparison.
            disposeIntent(GoalSettingProcessAction.SetLastGoalProcessData)
        }
    }

    /**
     * Bound as BR.config, so the layout calls these methods; both do nothing when the shared view
     * model or its goalSource is null.
     */
    inner class RemindersSettingConfig{
        fun notSetEvent() {
            goalSettingProcessViewModel?.goalSource?.let {
                stateViewModel?.disposeIntent(
                    WeighingReminderAction.NotSetYetSave(
                        it
                    )
                )
            }
        }

        /**
         * Differs from notSetEvent only in sending Save instead of NotSetYetSave.
         */
        fun nextEvent() {
            goalSettingProcessViewModel?.goalSource?.let {
                stateViewModel?.disposeIntent(
                    WeighingReminderAction.Save(
                        it
                    )
                )
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Activity scope makes this the same instance the other goal steps read and write.
        goalSettingProcessViewModel = fragmentGetActivityScopeViewModel(GoalSettingProcessViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so the state updates after the user returns from the
        // notification settings page opened by RouteNotification.
        stateViewModel?.disposeIntent(WeighingReminderAction.CheckNotificationState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initObserve so a destroyed view no longer receives bus
        // events.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {

            }

            is DialogEventType.ConfirmEvent -> {
                // Only confirms tagged with the edit dialog's class name are handled, and params
                // that are not a WeighingReminderBean are ignored.
                if (dialogEventType.type == WeighingReminderEditDialog::class.java.simpleName){
                    (dialogEventType.params as? WeighingReminderBean)?.let(){
                        stateViewModel?.disposeIntent(WeighingReminderAction.UpdateWeighingReminderConfig(it))
                    }
                }
            }

            is DialogEventType.OtherEvent -> {

            }
        }
    }

}
