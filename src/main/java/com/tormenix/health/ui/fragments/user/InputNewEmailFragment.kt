package com.tormenix.health.ui.fragments.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentInputNewEmailBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.StateButtonClickListener
import kotlinx.coroutines.launch

class InputNewEmailFragment : BaseViewDataFragment<InputNewEmailViewModel>() {
    /**
     * Filled in initViewModel with the activity-scoped carrier view model; every use below goes
     * through a safe call, so events arriving while it is still null are dropped without effect.
     */
    private var userCarrierViewModel: UserCarrierViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel =
            getActivityScopeViewModel(UserCarrierViewModel::class.java)
        // Hands the fragment arguments to the state view model; the title and tip text read in
        // InputNewEmailConfig come from this view model's getters.
        stateViewModel?.setBundleInfo(arguments)
    }

    override fun initObserve() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is InputNewEmailEvent.ShowBlackLoading -> {
                        // The loading overlay is not handled in this fragment; the request is
                        // forwarded to the activity-scoped carrier view model with the event's
                        // cancel flag and message.
                        userCarrierViewModel?.disposeIntent(
                                UserCarrierAction.ShowBlackLoading(
                                        canCancel = it.canCancel,
                                        msg = it.msg
                                )
                        )
                    }
                    is InputNewEmailEvent.HideBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.HideBlackLoading)
                    }
                    is InputNewEmailEvent.HandOutUiIntent -> {
                        // Intents from the state view model are wrapped and passed up to the
                        // shared carrier view model unchanged.
                        userCarrierViewModel?.disposeIntent(
                                UserCarrierAction.ReceiveIntent(
                                        uiIntent = it.uiIntent
                                )
                        )
                    }
                    is InputNewEmailEvent.RouteNext -> {
                        // Builds the arguments for the check-email screen; checkType is stored as
                        // its type string, which is null when checkType is null.
                        navController.navigate(
                                R.id.action_global_checkEmailFragment,
                                Bundle().apply {
                                    putString("email", it.email)
                                    putString("checkType", it.checkType?.type)
                                    putLong("time", it.time)
                                }
                        )
                    }
                }
            }
        }
        getBinding<FragmentInputNewEmailBinding>()?.run {
            this.cslInputEmail?.inputEmail?.run {
                // postDelayed queues focus and the soft keyboard on the view's message queue for
                // 100 ms later, so they run after this setup method has returned.
                postDelayed({
                    requestFocus()
                    KeyboardUtils.showSoftInput(this)
                }, 100)
            }
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
                R.layout.fragment_input_new_email,
                92,
                stateViewModel
        )
                .addBindingParam(
                        15,
                        InputNewEmailConfig()
                )
    }


    /**
     * Inner class so its listeners can reach the fragment's stateViewModel; inputMsg and the title
     * are read once when the instance is created in getDataBindingConfig, falling back to empty
     * strings when the view model is null.
     */
    inner class InputNewEmailConfig {
        val inputMsg = stateViewModel?.getTipByType() ?: ""
        val titleEntity = TitleEntity(
                title = stateViewModel?.getTitleByType() ?: "",
                backListener = View.OnClickListener {
                    // The keyboard is hidden inside the back-stack callback only when the view
                    // model reports that it should be.
                    popBackStack {
                        if (stateViewModel?.needHideKeyboard() == true)
                            KeyboardUtils.hideSoftInput(requireActivity())
                    }
                }
        )
        /**
         * Every gain or loss of focus on the email field is sent to the view model as an action.
         */
        val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            stateViewModel?.disposeIntent(InputNewEmailAction.InputEmailFocusChange(hasFocus))
        }
        val stateButtonClickListener = object : StateButtonClickListener { override fun onClick(state: ButtonState) {
            when (state) {
                // Only the Normal state submits the email; clicks in Loading or Closure do
                // nothing, so no second submit is sent while the button is loading or disabled.
                ButtonState.Normal -> {
                    stateViewModel?.disposeIntent(InputNewEmailAction.InputEmailFinish)
                }
                ButtonState.Loading -> {
                // 请求接口中
                }
                ButtonState.Closure -> {
                    // 禁用按钮，不处理
                }
            }
        } }
    }
}
