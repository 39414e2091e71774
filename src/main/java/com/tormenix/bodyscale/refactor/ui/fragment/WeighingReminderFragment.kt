/*
 * Lists weighing reminders in an adapter, where the user can switch each one on or off or edit it
 * in a dialog. Each change goes to WeighingReminderViewModel as an intent. The view model replies
 * on viewEvents, either replacing the whole list or refreshing one reminder's switch. An EventBus
 * subscription, registered in initObserve and removed in onDestroyView, turns
 * RefreshWeighingReminder events into refresh intents. Notification state is checked again on
 * every resume. When the view is destroyed, the application-scoped HealthAppViewModel uploads user
 * settings.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import androidx.lifecycle.lifecycleScope

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.WeighingReminderAdapter
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.weighingReminder.WeighingReminderEditDialog
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.viewmodel.WeighingReminderAction
import com.tormenix.common.viewmodel.WeighingReminderEvent
import com.tormenix.common.viewmodel.WeighingReminderViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.FunctionUtil

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeighingReminderFragment : BaseViewDataFragment<WeighingReminderViewModel>(),
    DialogClickEventListener {

    inner class WeighingReminderConfig {
        val titleEntity =
            TitleEntity(getString(R.string.key_weight_reminder)) { popBackStack() }

        fun routeNotification() {
            FunctionUtil.routeNotifySettingPage()
        }
    }

    /**
     * Lazy, so data binding and the event collector share one adapter instance. The adapter's
     * switch callback value is passed straight into UpdateWeighingReminderSwitch.
     */
    private val weighingReminderAdapter by lazy {
        WeighingReminderAdapter {
            stateViewModel?.disposeIntent(WeighingReminderAction.UpdateWeighingReminderSwitch(it))
        }.apply {
            // Opens the edit dialog for the tapped reminder. The edited result comes back through
            // onClick as a ConfirmEvent.
            setOnItemClickListener { _, _, position ->
                WeighingReminderEditDialog.showWeighingReminderEditDialog(
                    childFragmentManager,
                    data[position]
                )
            }
        }
    }

    /**
     * Null until initViewModel runs, so the upload in onDestroyView is skipped if it was never
     * set.
     */
    private var healthAppViewModel: HealthAppViewModel? = null

    /**
     * With BACKGROUND mode, a post from the main thread is delivered on a background thread, and a
     * post from another thread is delivered on that same thread. Either way, disposeIntent may be
     * called off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiverCommonEvent(commonEventType: CommonEventType) {
        when (commonEventType) {
            is CommonEventType.RefreshWeighingReminder -> {
                stateViewModel?.disposeIntent(
                    WeighingReminderAction.RefreshWeighingReminderSwitch(
                        commonEventType.remindId
                    )
                )
            }
            else -> {}
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Application scoped, so settings held there outlive this fragment.
        healthAppViewModel = fragmentGetApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_weighing_reminder, BR.state, stateViewModel)
            .addBindingParam(BR.config, WeighingReminderConfig())
            .addBindingParam(BR.adapter, weighingReminderAdapter)
    }

    override fun initObserve() {
        // EventBus throws if the same subscriber is registered twice, so registration only happens
        // when it has not already been done.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is WeighingReminderEvent.SetAdapterData -> {
                        weighingReminderAdapter.setList(it.weighingReminderBeanList)
                    }

                    is WeighingReminderEvent.RefreshWeighingReminderSwitchUi -> {
                        weighingReminderAdapter.refreshReminderSwitch(it.remindId)
                    }
                    else -> {}
                }
            }
        }

        // Sent after the collector is launched, so SetAdapterData from InitAdapter has a listener
        // to fill the adapter.
        stateViewModel?.disposeIntent(
            WeighingReminderAction.CheckNotificationState,
            WeighingReminderAction.InitAdapter
        )
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so the notification state is read again after the user comes
        // back from elsewhere, such as the page routeNotification opens.
        stateViewModel?.disposeIntent(WeighingReminderAction.CheckNotificationState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uploads once for each destroyed view, whether or not anything changed.
        healthAppViewModel?.uploadUserSetting()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                // Both checks must pass. The type must equal the edit dialog's simple class name,
                // and params must be a WeighingReminderBean. Confirms from other dialogs, or with
                // other params, are ignored.
                if (dialogEventType.type == WeighingReminderEditDialog::class.java.simpleName && dialogEventType.params is WeighingReminderBean) {
                    stateViewModel?.disposeIntent(WeighingReminderAction.UpdateWeighingReminderConfig(dialogEventType.params as WeighingReminderBean))
                }
            }
            else -> {}
        }
    }
}
