/*
 * Password check before account deletion: the email from the fragment arguments goes to the view
 * model as an intent, and the fragment then collects the view model's events. Those events show or
 * hide a loading dialog and, on success, navigate on with the validity value. The layout gets the
 * view model and a handler object through the binding config, and the handler sends the
 * password-visibility, check and hide-error intents.
 */
package com.tormenix.health.ui.fragments.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentDeleteAccountVerifyBinding
import com.tormenix.health.ui.fragments.DeleteAccountVerifyAction
import com.tormenix.health.ui.fragments.DeleteAccountVerifyEvent
import com.tormenix.health.ui.fragments.DeleteAccountVerifyViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class DeleteAccountVerifyFragment :
    BaseViewDataFragment<DeleteAccountVerifyViewModel>() {

    /**
     * Created on first use, which happens only when a loading event arrives, so requireActivity
     * runs while the fragment is attached.
     */
    private val loadingDialog: MsgLoadingDialog by lazy {
        MsgLoadingDialog(requireActivity(), false)
    }

    override fun initObserve() {
        // With no arguments no intent is sent; if the key is missing, the empty default is sent
        // instead.
        arguments?.getString("user_email", "")?.let { email ->
            stateViewModel?.disposeIntent(DeleteAccountVerifyAction.GotUserEmail(email))
        }
        // Collection is tied to the view lifecycle, so events stop being handled once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is DeleteAccountVerifyEvent.PwdVerifySuccess -> {
                        // Without this check, a repeated success event after navigation has left
                        // this destination would fire an action that the new destination does not
                        // own.
                        if (getNavController().currentDestination?.id == R.id.deleteAccountVerifyFragment) {
                            getNavController().navigate(
                                R.id.action_deleteAccountVerifyFragment_to_delectAccountFragment,
                                Bundle().apply {
                                    putLong("validity", it.validity)
                                }
                            )
                        }
                    }

                    is DeleteAccountVerifyEvent.ShowLoading -> {
                        loadingDialog.showLoading()
                    }

                    is DeleteAccountVerifyEvent.HideLoading -> {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.checkDismiss()
                        }
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binding variable ids for the view model (92) and the click config (15)
        return DataBindingConfig(
            R.layout.fragment_delete_account_verify, 92, stateViewModel
        ).addBindingParam(
            15, DeleteAccountVerifyConfig()
        )
    }

    inner class DeleteAccountVerifyConfig {

        val titleEntity = TitleEntity(getString(R.string.key_VerifyYourEmailIhre)) {
            popBackStack { }
        }

        fun changePassWordType() {
            stateViewModel?.disposeIntent(DeleteAccountVerifyAction.ChangePassWordType)
        }

        fun verifyPwd() {
            (binding as FragmentDeleteAccountVerifyBinding?)?.inputPas?.clearFocus()
            stateViewModel?.disposeIntent(DeleteAccountVerifyAction.CheckPassword)
        }

        val pwdFocusListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                stateViewModel?.disposeIntent(DeleteAccountVerifyAction.HideErrorTip)
            }
        }
    }
}
