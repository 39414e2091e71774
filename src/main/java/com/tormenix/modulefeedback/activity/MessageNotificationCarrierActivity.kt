/*
 * Hosts the message and feedback screens in one navigation container, and shows the loading and
 * toast feedback its view model asks for. At creation it reads the activityType extra to pick the
 * navigation graph's start screen and passes the args bundle to that screen. While the lifecycle
 * scope is active, it collects the view model's events and turns each UI intent into a dialog or
 * toast call.
 */
package com.tormenix.modulefeedback.activity

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.viewmodel.MessageNotificationCarrierEvent
import com.tormenix.modulefeedback.viewmodel.MessageNotificationCarrierViewModel

import kotlinx.coroutines.launch

class MessageNotificationCarrierActivity :
    BaseViewDataActivity<MessageNotificationCarrierViewModel>() {

    /**
     * Built on first use, so a screen that never asks for loading never creates the dialog.
     */
    private val loadingDialog: MsgLoadingDialog by lazy {
        MsgLoadingDialog(
            this,
            false
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_message_notification_carrier, BR.state, stateViewModel)
    }

    override fun getNavFragmentID(): Int {
        return R.id.fragment_message_notification_carrier
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // If the view model is null, the safe call skips collection entirely and no events are
            // ever shown.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is MessageNotificationCarrierEvent.DealUiIntent -> {
                        when (val uiIntent = event.uiIntent) {
                            UiIntent.HideLoading -> {
                                loadingDialog.dismiss()
                            }
                            is UiIntent.ShowLoading -> {
                                // A ShowLoading that arrives while the dialog is visible only
                                // updates its text, without calling showLoading again.
                                if (!loadingDialog.isShowing) {
                                    loadingDialog.showLoading()
                                }
                                loadingDialog.refreshMsg(uiIntent.msg)
                            }
                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(uiIntent.msg)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // A missing extra gives -1, which falls through to the else branch.
        val activityType = intent.getIntExtra("activityType", -1)
        val args = intent.getBundleExtra("args")
        // Without a navigation controller, the method returns before inflating or setting any
        // graph.
        val navController = this.navController ?: return
        val graph = navController.navInflater.inflate(R.navigation.nav_message_notification)

        // For example, 11 opens the message category screen, while 22, -1 or any other value opens
        // the feedback devices screen.
        when (activityType) {
            11 -> {
                graph.setStartDestination(R.id.messageCategoryFragment)
            }
            22 -> {
                graph.setStartDestination(R.id.feedbackDevicesFragment)
            }
            else -> graph.setStartDestination(R.id.feedbackDevicesFragment)
        }
        // args becomes the arguments of the start destination and may be null.
        navController.setGraph(graph, args)
    }
}
