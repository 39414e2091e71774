/*
 * Screen where the user sets a new password after an email and code have been obtained. The email
 * and code arrive as fragment arguments and are handed to ResetPwdViewModel once its view model is
 * set up. The user's focus changes, visibility toggles and confirm taps travel through
 * ResetPwdConfig, which the layout binds, and reach the view model as ResetPwdAction intents. The
 * fragment collects the view model's events to navigate back to login or pass UI intents on to
 * LoginMainViewModel.
 */
package com.tormenix.login.ui.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.login.databinding.FragmentResetPwdBinding
import com.tormenix.login.viewmodel.LoginMainAction
import com.tormenix.login.viewmodel.LoginMainViewModel
import com.tormenix.login.viewmodel.ResetPwdAction
import com.tormenix.login.viewmodel.ResetPwdEvent
import com.tormenix.login.viewmodel.ResetPwdViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.StateButtonClickListener
import kotlinx.coroutines.launch

class ResetPwdFragment : BaseViewDataFragment<ResetPwdViewModel>() {

    private var loginMainViewModel: LoginMainViewModel? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model under BR.state and a new ResetPwdConfig under BR.config,
        // which supplies its title and listeners.
        return DataBindingConfig(R.layout.fragment_reset_pwd, BR.state, stateViewModel)
            .addBindingParam(BR.config, ResetPwdConfig())
    }

    override fun initViewModel() {
        super.initViewModel()
        // Stays null until this runs, and later uses go through ?. so they are skipped while it is
        // null.
        loginMainViewModel = fragmentGetActivityScopeViewModel(LoginMainViewModel::class.java)
        // The intent is sent only when both "email" and "code" are present; if either is missing
        // nothing is dispatched.
        arguments?.getString("email")?.let { email ->
            arguments?.getString("code")?.let { code ->
                stateViewModel?.disposeIntent(ResetPwdAction.ReceiveEmailAndCode(email, code))
            }
        }

    }

    override fun initObserve() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // With no view model, the coroutine ends without collecting anything.
            val viewEvents = stateViewModel?.viewEvents ?: return@launch
            viewEvents.collect { viewEvent ->
                when (viewEvent) {
                    is ResetPwdEvent.RouteLogin -> {
                        // The email is passed under the key "email" so the login screen can
                        // receive it.
                        navController.navigate(R.id.action_global_loginFragment_anim, bundleOf("email" to viewEvent.email))
                    }
                    is ResetPwdEvent.HandOutUiIntent -> {
                        loginMainViewModel?.disposeIntent(LoginMainAction.ReceiveIntent(viewEvent.uiIntent))
                    }
                }
            }
        }
        getBinding<FragmentResetPwdBinding>()?.cslInputPas?.inputPas?.let { inputPas ->
            inputPas.postDelayed({
                inputPas.requestFocus()
                KeyboardUtils.showSoftInput(inputPas)
            }, 200)
        }
    }

    inner class ResetPwdConfig {
        /**
         * The back action pops the back stack with an empty callback.
         */
        val titleEntity: TitleEntity = TitleEntity(getString(R.string.key_setpassword), backListener = { popBackStack { } })

        val pwdFocusListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            stateViewModel?.disposeIntent(ResetPwdAction.PasswordEtFocus(hasFocus))
        }


        val changePwdShowTypeClickLis: View.OnClickListener = View.OnClickListener {
            changePassWordType()
        }

        val stateButtonClickListener: StateButtonClickListener = object : StateButtonClickListener {
            override fun onClick(state: ButtonState) {
                when (state) {
                    // Taps in the Closure or Loading state are ignored, so only the Normal state
                    // sends ConfirmPwd.
                    ButtonState.Closure,
                    ButtonState.Loading -> {}
                    ButtonState.Normal -> {
                        confirmPwd()
                    }
                }
            }

        }

        fun confirmPwd() {
            stateViewModel?.disposeIntent(ResetPwdAction.ConfirmPwd)
        }

        fun changePassWordType() {
            stateViewModel?.disposeIntent(ResetPwdAction.ChangePassWordType)
        }
    }
}
