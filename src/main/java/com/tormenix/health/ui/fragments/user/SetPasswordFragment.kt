/*
 * Runs the set-password screen and passes its view model's events to the activity-scoped
 * UserCarrierViewModel, which shows the toasts and the blocking loading overlay. Events from
 * SetPasswordViewModel come in through the collector in initObserve. User input goes out through
 * SetPwdConfig, whose handlers turn taps and focus changes into SetPasswordAction intents.
 * initViewModel must run before any event arrives, because each forward is a null-safe call that
 * drops the event while userCarrierViewModel is null.
 */
package com.tormenix.health.ui.fragments.user

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentSetPasswordBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.StateButtonClickListener
import kotlinx.coroutines.launch

class SetPasswordFragment: BaseViewDataFragment<SetPasswordViewModel>() {

    private var userCarrierViewModel: UserCarrierViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        // Taken from the activity scope, not the fragment scope, so the loading overlay and toasts
        // are handled outside this fragment.
        userCarrierViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // The collector runs in the view lifecycle scope, so it is cancelled when this fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when(it){
                    is SetPasswordEvent.HandleUiIntent ->{
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(it.uiIntent))
                    }
                    is SetPasswordEvent.RouteBack ->{
                        // RouteBack is emitted only after a successful save, so leaving the screen
                        // also hides any open soft keyboard.
                        doBack()
                    }
                    is SetPasswordEvent.ShowBlackLoading ->{
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ShowBlackLoading(it.canCancel,it.msg))
                    }
                    is SetPasswordEvent.HideBlackLoading ->{
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.HideBlackLoading)
                    }
                }
            }
        }
        // Passes the fragment arguments to the view model, which reads the target email from them;
        // a null bundle or a missing key leaves the email as an empty string.
        getStateViewModel()?.disposeIntent(SetPasswordAction.ParseArguments(arguments))
        (binding as FragmentSetPasswordBinding?)?.cslInputPas?.inputPas?.let {
            // Focus and the soft keyboard are requested 100 ms after this call through the view's
            // message queue, not synchronously while the screen is being set up.
            it.postDelayed({
                it.requestFocus()
                KeyboardUtils.showSoftInput(it)
            },100)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_set_password,92,getStateViewModel())
            .addBindingParam(15,SetPwdConfig())
    }

    /**
     * Inner class, so its handlers can reach getStateViewModel and doBack on the fragment; a new
     * instance is created each time the binding config is built.
     */
    inner class SetPwdConfig{

        val title = getString(R.string.key_setpassword)

        val titleEntity = TitleEntity(title, backListener = {
            doBack()
        })

        val stateButtonClickListener = object : StateButtonClickListener{
            override fun onClick(state: ButtonState) {
                when(state){
                    // Only the Normal state sends SetPwd; clicks while the button reports Loading
                    // or Closure do nothing.
                    ButtonState.Normal ->{
                        getStateViewModel()?.disposeIntent(SetPasswordAction.SetPwd)
                    }
                    ButtonState.Loading ->{

                    }
                    ButtonState.Closure ->{

                    }
                }
            }
        }

        fun changePwdType(){
            getStateViewModel()?.disposeIntent(SetPasswordAction.ChangePwdType)
        }

        /**
         * Forwards every focus change of the password field, both gaining and losing focus, to the
         * view model.
         */
        val pwdFocusListener = View.OnFocusChangeListener { v, hasFocus ->
            getStateViewModel()?.disposeIntent(SetPasswordAction.PasswordEtFocus(hasFocus))
        }

    }

    /**
     * Used by both the title back button and the RouteBack event, so the keyboard is hidden on
     * either way out.
     */
    fun doBack(){
        popBackStack {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())){
                KeyboardUtils.hideSoftInput(requireActivity())
            }
        }

    }
}
