/*
 * Shows and edits per-type push notification switches, turning user toggles into actions for
 * PushNotificationViewModel and rendering the events it emits. Each onResume requests all states.
 * The resulting SetPushNotificationData event adds or removes a tip that opens the system
 * notification settings, and replaces the adapter list when its contents differ. Email
 * subscription toggles take their own path, with a confirmation dialog when turning off.
 * HandoutUiIntent events are passed on to the activity-scoped UserCarrierViewModel.
 */
package com.tormenix.health.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.dialog.UniversalHintDialog
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.OnPushNotificationStateChangeListener
import com.tormenix.health.ui.adapters.PushNotificationAdapter
import com.tormenix.health.ui.adapters.PushNotificationType
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.FunctionUtil
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat

class PushNotificationFragment : BaseViewDataFragment<PushNotificationViewModel>() {

    /**
     * Set in initViewModel and null until then; while it is null, forwarded UI intents are
     * silently skipped by the safe call.
     */
    private var userCarrierViewModel: UserCarrierViewModel? = null

    /**
     * Created once per fragment instance, so the listener captures this fragment; the same adapter
     * is also handed to data binding in getDataBindingConfig.
     */
    private val pushNotificationAdapter by lazy {
        return@lazy PushNotificationAdapter().apply {
            onPushNotificationStateChangeListener = (object : OnPushNotificationStateChangeListener {
                override fun onChange(type: PushNotificationType, newState: Boolean) {
                    LogUtils.v(type, newState)
                    // Email subscription is never sent as ChangePushState; it goes through
                    // changeEmailState, which may ask for confirmation first.
                    if (type == PushNotificationType.EmailSubscription) {
                        changeEmailState(newState)
                    } else {
                        stateViewModel?.disposeIntent(PushNotificationAction.ChangePushState(type, newState))
                    }
                }
            })
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is PushNotificationEvent.SetPushState -> {
                        // Flips a single switch in place without replacing the whole list.
                        pushNotificationAdapter.changePushNotification(it.type, it.newState)
                    }
                    is PushNotificationEvent.SetPushNotificationData -> {
                        // 如果系统推送状态是关闭的，上面显示一个按钮点击
                        if (it.state) {
                            pushNotificationAdapter.removeSystemPushTip()
                        } else {
                            pushNotificationAdapter.addSystemPushTip {
                                // 点击打开系统推送设置
                                FunctionUtil.routeNotifySettingPage()
                            }
                        }

                        // Replaces the list whenever its contents differ, so changed on/off
                        // values are shown even when the item count is the same.
                        if (pushNotificationAdapter.data != it.data) {
                            pushNotificationAdapter.setList(it.data)
                        }
                    }
                    is PushNotificationEvent.HandoutUiIntent -> {
                        // Wraps the view model's UI intent as a ReceiveIntent action so the
                        // activity-level view model handles it.
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(it.uiIntent))
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_push_notification, 92, stateViewModel)
            .addBindingParam(15, PushNotificationConfig())
            .addBindingParam(4, pushNotificationAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Reloads every state each time the page becomes visible, so a change made in system
        // settings while away shows up on return.
        stateViewModel?.disposeIntent(PushNotificationAction.GetAllPushNotificationState)
    }

    /**
     * ChangeSubscriptionState is sent without the requested value in both branches; the state
     * argument only decides whether a confirmation dialog appears first.
     */
    private fun changeEmailState(state: Boolean) {
        // 关闭订阅前先弹窗确认，打开则直接变更状态
        if (!state) {
            // Applies AutoSize's density conversion to the global resources before the dialog is
            // built, so the dialog is laid out with the adapted sizes.
            AutoSizeCompat.autoConvertDensityOfGlobal(context?.resources)
            UniversalHintDialog(
                requireActivity(),
                getString(R.string.key_unsubscribeConfirmation),
                getString(R.string.key_unsubscribe_popup),
                getString(R.string.key_cancel),
                {
                    // 取消了，开关恢复为打开
                    pushNotificationAdapter.changePushNotification(PushNotificationType.EmailSubscription, true)
                },
                getString(R.string.key_confirm),
                {
                    // 确定了，变更订阅状态
                    stateViewModel?.disposeIntent(PushNotificationAction.ChangeSubscriptionState)
                }
            ).show()
        } else {
            stateViewModel?.disposeIntent(PushNotificationAction.ChangeSubscriptionState)
        }
    }

    /**
     * title的DataBinding参数设置
     */
    inner class PushNotificationConfig {

        /**
         * The back button pops this fragment off the back stack.
         */
        val titleEntity = TitleEntity(getString(R.string.key_push_subscribe), backListener = { popBackStack {} })
    }

}
