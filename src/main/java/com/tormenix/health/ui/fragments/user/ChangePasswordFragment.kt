/*
 * Drives a password-change screen. It binds the layout to its view model and to a config object
 * that holds the title, button, toggle and focus callbacks, and each user action is forwarded to
 * the view model as a ChangePwdAction. The view model's events are collected to either navigate
 * back or be relayed as UserCarrierAction intents to a view model shared with the host activity.
 * That shared view model is fetched in initViewModel, and initObserve uses it.
 */
package com.tormenix.health.ui.fragments.user

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentChangePasswordBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.StateButtonClickListener
import kotlinx.coroutines.launch

class ChangePasswordFragment :
    BaseViewDataFragment<ChangePasswordViewModel>() {

    /**
     * Holds the activity-scoped view model, so loading overlays and forwarded UI intents are
     * handled at activity level. It stays null until initViewModel runs, which is why every use is
     * null-safe.
     */
    private var userCarrierViewModel: UserCarrierViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        //改变密码事件监听
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle scope, so it stops when the view is
            // destroyed. Each event either pops back or becomes a matching UserCarrierAction.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    ChangePwdEvent.RouteBack -> {
                        doBack()
                    }

                    is ChangePwdEvent.ShowBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(
                            UserCarrierAction.ShowBlackLoading(it.canCancel, it.msg)
                        )
                    }

                    ChangePwdEvent.HideBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.HideBlackLoading)
                    }

                    is ChangePwdEvent.HandleUiIntent -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(it.uiIntent))
                    }
                }
            }
        }
        // Hands the fragment arguments, which may be null, to the view model for parsing.
        stateViewModel?.disposeIntent(ChangePwdAction.ParseArguments(arguments))

        (binding as FragmentChangePasswordBinding?)?.cslInputPas?.inputPas?.run {
            // The focus request and keyboard are posted with a 100 ms delay on the input view. If
            // the binding or its nested input is null, nothing is scheduled.
            postDelayed({
                requestFocus()
                KeyboardUtils.showSoftInput(this)
            }, 100)
        }
    }

    /**
     * Bound into the layout as a binding variable, so the layout calls these members directly.
     */
    inner class ChangePwdConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_edit_password),
            backListener = { doBack() }
        )
        val stateButtonClickListener = object : StateButtonClickListener {
            override fun onClick(state: ButtonState) {
                // Only the Normal state starts the change, so taps in any other button state do
                // nothing.
                when (state) {
                    ButtonState.Normal -> {
                        stateViewModel?.disposeIntent(ChangePwdAction.ChangePwd)
                    }

                    else -> {}
                }
            }
        }

        fun changePwdType() {
            stateViewModel?.disposeIntent(ChangePwdAction.ChangePwdType)
        }

        fun changePwdNewType() {
            stateViewModel?.disposeIntent(ChangePwdAction.ChangePwdNewType)
        }

        val pwdFocusListener =
            View.OnFocusChangeListener { _, hasFocus ->
                stateViewModel?.disposeIntent(
                    ChangePwdAction.PasswordEtFocus(hasFocus)
                )
            }

        val pwdNewFocusListener =
            View.OnFocusChangeListener { _, hasFocus ->
                stateViewModel?.disposeIntent(
                    ChangePwdAction.PasswordNewEtFocus(hasFocus)
                )
            }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 92 / 15: generated BR ids of the layout's binding variables
        return DataBindingConfig(R.layout.fragment_change_password, 92, stateViewModel)
            .addBindingParam(15, ChangePwdConfig())
    }

    /**
     * Shared by the title back button and the RouteBack event. The soft keyboard is hidden only if
     * it is showing.
     */
    private fun doBack() {
        popBackStack {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
        }
    }
}
