/*
 * Shows the weighing reminders during goal setup, lets the user toggle or edit each one, and then
 * saves or skips the step. Adapter callbacks, the edit dialog's confirm callback, the data-bound
 * config object and EventBus refresh events all become WeighingReminderAction intents for the
 * state view model. The view model replies through viewEvents, which the fragment collects to fill
 * the adapter, open notification settings, pass intents to the activity-scoped
 * GoalSettingCarrierViewModel or close the flow. EventBus registration is added in initObserve and
 * removed in onDestroyView.
 */
package com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess

import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.activity.GoalSettingCarrier
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalWeighingReminderAdapter
import com.tormenix.bodyscale.refactor.ui.dialog.WeighingReminderEditDialog
import com.tormenix.bodyscale.refactor.ui.fragment.GoalManagerCarrier
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierAction
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.TimeRemindersSettingViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.WeighingReminderAction
import com.tormenix.bodyscale.refactor.ui.viewModel.WeighingReminderEvent
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.utils.FunctionUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimeRemindersSettingFragment : BaseViewDataFragment<TimeRemindersSettingViewModel>(),DialogClickEventListener{

    /**
     * Created on first use. A switch toggle sends its callback value as
     * UpdateWeighingReminderSwitch. A row click opens the edit dialog on childFragmentManager with
     * the bean at that adapter position.
     */
    private val adapter: GoalWeighingReminderAdapter by lazy {
        GoalWeighingReminderAdapter(
            onSwitchCheck = {
                getStateViewModel()?.disposeIntent(
                    arrayOf(
                        WeighingReminderAction.UpdateWeighingReminderSwitch(it)
                    )
                )
            }).apply {
            setOnItemClickListener { _, _, position ->
                WeighingReminderEditDialog.showWeighingReminderEditDialog(
                    childFragmentManager,
                    data[position]
                )
            }
        }
    }

    /**
     * With BACKGROUND mode this can run off the main thread, so it only sends an intent. The view
     * model answers with RefreshWeighingReminderSwitchUi, and the adapter is updated in the
     * viewEvents collector. Other CommonEventType values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiverCommonEvent(commonEventType: CommonEventType) {
        if (commonEventType is CommonEventType.RefreshWeighingReminder) {
            getStateViewModel()?.disposeIntent(arrayOf(WeighingReminderAction.RefreshWeighingReminderSwitch(commonEventType.remindId)))
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_time_reminders_setting, BR.state, getStateViewModel())
            .addBindingParam(BR.config, RemindersSettingConfig())
            .addBindingParam(BR.adapter, adapter)
    }

    /**
     * The isRegistered check keeps a repeated call from registering twice, which EventBus rejects
     * with an exception.
     */
    override fun initObserve() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect { event ->
                when (event) {
                    is WeighingReminderEvent.HandleUiIntent -> {
                        // Nothing is sent if goalSettingCarrierViewModel is still null.
                        goalSettingCarrierViewModel?.disposeIntent(arrayOf(GoalSettingCarrierAction.ReceiveIntent(event.i)))

                    }
                    is WeighingReminderEvent.SetAdapterData -> {
                        adapter.setList(event.weighingReminderBeanList)
                    }
                    is WeighingReminderEvent.RefreshWeighingReminderSwitchUi -> {
                        adapter.refreshReminderSwitch(event.remindId)
                    }
                    is WeighingReminderEvent.LeaveGoalProcessToGoalManagerPage -> {
                        leaveGoalProcessToGoalManagerPage(event.targetType)
                    }

                    is WeighingReminderEvent.LeaveGoalProcessToWeightHome -> {
                        activity?.finish()
                    }

                    is WeighingReminderEvent.UpdateUserSetting -> {
                    }

                    is WeighingReminderEvent.RouteNotification -> {
                        FunctionUtil.routeNotifySettingPage()
                    }
                }
            }
        }
        // The four intents are sent in this order. If arguments is null, the return leaves
        // initObserve before any of them is sent, although the collector above is already running.
        getStateViewModel()?.disposeIntent(
            arrayOf(
                WeighingReminderAction.Init,
                WeighingReminderAction.GetGoalDatas(arguments?:return),
                WeighingReminderAction.CheckNotificationState,
                WeighingReminderAction.InitAdapter
            )
        )
    }



    /**
     * Fat goal types open the Fat manager page and every other type opens the Weight page. The
     * current activity is then finished, so the setup flow leaves the back stack.
     */
    private fun leaveGoalProcessToGoalManagerPage(targetType: Int){
        activity?.let {
            GoalSettingCarrier.starToGoalManager(
                it,
                if (TargetRecordType.isFatGoal(targetType)) GoalManagerCarrier.PageType.Fat else GoalManagerCarrier.PageType.Weight
            )
            it.finish()
        }
    }

    /**
     * Set in initViewModel from the activity scope and null until then.
     */
    private var goalSettingCarrierViewModel: GoalSettingCarrierViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        goalSettingCarrierViewModel = fragmentGetActivityScopeViewModel(GoalSettingCarrierViewModel::class.java)
    }

    /**
     * Checks notification state again on each resume, for example after returning from the
     * settings page opened by RouteNotification.
     */
    override fun onResume() {
        super.onResume()
        getStateViewModel()?.disposeIntent(arrayOf(WeighingReminderAction.CheckNotificationState))
    }

    /**
     * Matches the registration in initObserve, so no events reach a fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Only confirm events tagged "WeighingReminderEditDialog" are handled. Their params must be a
     * WeighingReminderBean, and any other type is dropped by the safe cast. Cancel and other
     * events do nothing.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent ->{
                if(dialogEventType.type == "WeighingReminderEditDialog"){
                    (dialogEventType.params as? com.tormenix.common.refactor.bean.WeighingReminderBean)?.also {
                        getStateViewModel()?.disposeIntent(arrayOf(WeighingReminderAction.UpdateWeighingReminderConfig(it)))
                    }
                }
            }
            is DialogEventType.CancelEvent ->{

            }
            is DialogEventType.OtherEvent ->{

            }
        }
    }

    /**
     * Inner so it can reach the fragment's state view model. It is bound as BR.config, and the
     * layout calls notSetEvent for NotSetYetSave and nextEvent for Save.
     */
    inner class RemindersSettingConfig {
        fun notSetEvent() {
            getStateViewModel()?.disposeIntent(arrayOf( WeighingReminderAction.NotSetYetSave))
        }

        fun nextEvent() {
            getStateViewModel()?.disposeIntent(arrayOf( WeighingReminderAction.Save))
        }
    }
}
