/*
 * Hosts the password check screen. Its own view model holds the screen state, while loading
 * overlays and UI intents are handed to an activity-scoped carrier view model. initViewModel
 * passes the arguments to the view model before asking it to load user info. initObserve then
 * collects view-model events for the life of the view and navigates to the new-email input when
 * told to. CheckPasswordConfig is bound into the layout and turns title, eye-toggle, focus and
 * submit-button input into actions on the view model.
 */
package com.tormenix.health.ui.fragments.user

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentCheckPasswordBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.StateButtonClickListener

import kotlinx.coroutines.launch

class CheckPasswordFragment : BaseViewDataFragment<CheckPasswordViewModel>() {
    private var userCarrierViewModel: UserCarrierViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        // If this lookup yields null, every overlay and intent event below is silently dropped
        // through the safe calls.
        userCarrierViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
        // The bundle is handed over ahead of the GetUserInfo dispatch on the next line.
        getStateViewModel()?.setBundleInfo(arguments)
        getStateViewModel()?.disposeIntent(CheckPasswordAction.GetUserInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initObserve() {
        // Scoped to the view lifecycle, so collection ends when the view is destroyed and a fresh
        // collector starts on the next initObserve.
        viewLifecycleOwner.lifecycleScope.launch {
            // With no view model there is nothing to observe, so the coroutine ends at once.
            val viewEvents = getStateViewModel()?.viewEvents ?: return@launch
            viewEvents.collect {
                when (it) {
                    is CheckPasswordEvent.ShowBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ShowBlackLoading(it.canCancel, it.msg))
                    }
                    is CheckPasswordEvent.HideBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.HideBlackLoading)
                    }
                    is CheckPasswordEvent.HandleUiIntent -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(it.uiIntent))
                    }
                    is CheckPasswordEvent.RouteVerifyInputNewEmail -> {
                        // A null check type or email type stores null under its key rather than
                        // leaving the key out.
                        Bundle().also { bundle ->
                            bundle.putString("checkType", it.emailCheckType?.type)
                            bundle.putString("emailType", it.emailType?.tag)
                            navController.navigate(R.id.action_global_inputNewEmailFragment, bundle)
                        }
                    }
                }
            }
        }
        (binding as FragmentCheckPasswordBinding?)?.cslInputPas?.inputPas?.let {
            with(it) {
                requestFocus()
                KeyboardUtils.showSoftInput(this)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The view model and a new CheckPasswordConfig are bound as layout variables, and the
        // config is rebuilt on each call.
        return DataBindingConfig(R.layout.fragment_check_password, 92, getStateViewModel())
            .addBindingParam(15, CheckPasswordConfig())
    }

    inner class CheckPasswordConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_enter_password),
            0,
            View.OnClickListener{
                // Leaving by the title's back action also hides the soft keyboard through the pop
                // callback.
                popBackStack { KeyboardUtils.hideSoftInput(activity) }
            }
        )

        private fun changePassWordType() {
            getStateViewModel()?.disposeIntent(CheckPasswordAction.ChangePassWordType)
        }

        val changePwdShowTypeClickLis = View.OnClickListener { changePassWordType() }

        /**
         * Both gaining and losing focus are reported, as true and false.
         */
        val pwdFocusListener = View.OnFocusChangeListener { _, isFocus ->
            getStateViewModel()?.disposeIntent(CheckPasswordAction.PasswordEtFocus(isFocus))
        }

        val stateButtonClickListener = StateButtonClickListener {
            when (it) {
                // Only the Normal state submits, so taps while Loading or in Closure cannot send a
                // second check.
                ButtonState.Normal -> getStateViewModel()?.disposeIntent(CheckPasswordAction.CheckPassword)
                ButtonState.Loading, ButtonState.Closure -> Unit
            }
        }
    }
}
