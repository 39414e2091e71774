/*
 * Runs the "forgot password" screen where the user enters an email to request a verification code.
 * UI listeners and dialog clicks send intents to this fragment's state view model. That view model
 * answers through a one-shot event stream, collected in initObserve, which navigates to the
 * code-check screen, shows the backup-email dialog or forwards intents to the login view model
 * shared with the activity. Each path that sends a request first checks the network and, when
 * offline, logs a failure event and shows a toast instead.
 */
package com.tormenix.login.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.registerEvent
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.login.ui.dialog.BackupEmailTipDialog
import com.tormenix.login.viewmodel.LoginMainAction
import com.tormenix.login.viewmodel.LoginMainViewModel
import com.tormenix.login.viewmodel.SendEmailCodeAction
import com.tormenix.login.viewmodel.SendEmailCodeEvent
import com.tormenix.login.viewmodel.SendEmailCodeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.getString
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.StateButtonClickListener

import kotlinx.coroutines.launch

class SendEmailCodeFragment : BaseViewDataFragment<SendEmailCodeViewModel>(), DialogClickEventListener {

    /**
     * Shared with the host activity so it can react to this screen's events. It is null until
     * initViewModel runs, and intents forwarded through it before then are silently dropped.
     */
    var loginMainViewModel: LoginMainViewModel? = null
    override fun initViewModel() {
        super.initViewModel()

        loginMainViewModel = getActivityScopeViewModel(LoginMainViewModel::class.java)

        // Prefills the state with the email passed in from the previous screen; without an "email"
        // argument nothing is dispatched.
        arguments?.getString("email")?.let {
            stateViewModel?.disposeIntent(SendEmailCodeAction.ReceiveInputEmail(it))
        }
    }

    override fun initObserve() {
        // Uses the view lifecycle scope, so collection is cancelled when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is SendEmailCodeEvent.RouteCheckEmailCode -> {
                        // Navigates only while this fragment is still the current destination.
                        // Otherwise a repeated event after the first navigation would use an
                        // action the new destination does not define, which the Navigation library
                        // rejects with an exception.
                        navController.currentDestination?.takeIf { s ->
                            s.id == R.id.sendEmailCodeFragment
                        }?.run {
                            // Passes the email, the request moment in epoch milliseconds and the
                            // needHide flag from the event to the code-check screen.
                            navController.navigate(
                                R.id.action_sendEmailCodeFragment_to_checkEmailCodeFragment,
                                bundleOf(
                                    "email" to it.email,
                                    "time" to TimeUtils.getNowMills(),
                                    "needHide" to it.needHide
                                )
                            )
                        }
                    }

                    is SendEmailCodeEvent.HandOutUiIntent -> {
                        loginMainViewModel?.disposeIntent(LoginMainAction.ReceiveIntent(it.uiIntent))
                    }

                    is SendEmailCodeEvent.ShowBackupEmailTip -> {
                        // The dialog gets the email through its arguments and is shown with the
                        // child fragment manager, so it is tied to this fragment rather than the
                        // activity.
                        BackupEmailTipDialog().apply {
                            arguments = Bundle().apply {
                                putString("email", it.email)
                            }
                        }.let { backDialog ->
                            LogUtils.v(backDialog.getId(), it.email)
                            backDialog.showDialog(childFragmentManager)
                        }
                    }

                    is SendEmailCodeEvent.ShowPwdBtnRemind -> {
                        loginMainViewModel?.disposeIntent(LoginMainAction.ShowRemind)
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_send_email_code, BR.state, stateViewModel)
            .addBindingParam(BR.config, SendEmailCodeConfig())
    }

    /**
     * Both buttons of BackupEmailTipDialog send the code: cancel calls SendCode(true) and confirm
     * calls SendCode(false). Dialogs are matched by class simple name, so clicks from any other
     * dialog are ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {
                if (dialogEventType.type == BackupEmailTipDialog::class.simpleName) {
                    // Same offline guard as the main button: it logs the "network-reason" failure
                    // and shows a toast, and no request is made.
                    if (!NetWorkUtils.isNetworkAvailable(requireContext())){
                        registerEvent("reset_password_submit", "fail-2", "network-reason")
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                        return
                    }
                    stateViewModel?.disposeIntent(
                        SendEmailCodeAction.SendCode(true)
                    )
                }
            }

            is DialogEventType.ConfirmEvent -> {
                if (dialogEventType.type == BackupEmailTipDialog::class.simpleName) {
                    if (!NetWorkUtils.isNetworkAvailable(requireContext())){
                        registerEvent("reset_password_submit", "fail-2", "network-reason")
                        ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                        return
                    }
                    stateViewModel?.disposeIntent(
                        SendEmailCodeAction.SendCode(false)
                    )
                }
            }

            is DialogEventType.OtherEvent -> {}
        }
    }

    inner class SendEmailCodeConfig {
        /**
         * Bound to the layout as BR.config. It is an inner class so its fields can read the
         * fragment's strings and view model.
         */
        val inputMSg = getString(R.string.key_enter_email)

        val titleEntity = TitleEntity(getString(R.string.key_forgetpassword)) {
            // Pops back first, then waits 300 ms on whatever thread runs this callback before
            // hiding the keyboard. An exception from the wait or the keyboard call is printed
            // rather than thrown.
            popBackStack {
                try {
                    // wait briefly before hiding the keyboard after navigating back
                    Thread.sleep(300)
                    KeyboardUtils.hideSoftInput(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            stateViewModel?.disposeIntent(
                SendEmailCodeAction.InputEmailFocusChange(hasFocus)
            )
        }

        val stateButtonClickListener = object : StateButtonClickListener {
            override fun onClick(state: ButtonState) {
                when (state) {
                    // Clicks in the Closure or Loading state dispatch nothing, so a disabled
                    // button or one with a request in flight cannot start another.
                    ButtonState.Closure, ButtonState.Loading -> {}
                    ButtonState.Normal -> {
                        if (!NetWorkUtils.isNetworkAvailable(requireContext())){
                            registerEvent("reset_password_submit", "fail-2", "network-reason")
                            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                            return
                        }

                        // The button starts the flow with a backup-email check rather than a
                        // direct send; SendCode is dispatched only from the dialog handler above.
                        stateViewModel?.disposeIntent(
                            SendEmailCodeAction.CheckUserBackupEmail(null)
                        )
                    }
                }
            }
        }
    }
}
