/*
 * Shows the safety verification list and reacts to events from its view model. Once the view
 * exists, initObserve starts collecting viewEvents and then asks for the page info. SetInfo fills
 * the adapter. AddEmail and StartVerify open the password or email check screens with a Bundle of
 * arguments. Loading and UI intent events are handed to an activity-scoped view model shared with
 * the host activity. The adapter and a title config are bound to the layout through
 * getDataBindingConfig.
 */
package com.tormenix.health.ui.fragments.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.SafetyVerificationPageAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.EmailCheckType
import com.tormenix.module.base.getString
import kotlinx.coroutines.launch

class SafetyVerificationFragment :
    BaseViewDataFragment<SafetyVerificationViewModel>() {

    /**
     * Activity-scoped and set in initViewModel; while it is null, forwarded loading and intent
     * events are dropped.
     */
    private var userCarrierViewModel: UserCarrierViewModel? = null

    /**
     * Inner, so the title can read fragment strings and pop the back stack when the back button is
     * pressed.
     */
    inner class SafetyVerificationConfig {
        val titleEntity = TitleEntity(getString(com.tormenix.health.R.string.key_security_verification), backListener = View.OnClickListener {
            popBackStack {}
        })
    }

    /**
     * One instance is shared by the binding and the event handlers, so SetInfo and
     * RefreshButtonState change the list shown on screen.
     */
    private val safetyVerificationPageAdapter by lazy {
        SafetyVerificationPageAdapter()
    }

    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is SafetyVerificationEvent.AddEmail -> {
                        val bundle = Bundle()
                        bundle.putString("checkType", EmailCheckType.VerifyCheckNewEmail.type)
                        bundle.putString("emailType", it.emailType.tag)
                        navController.navigate(R.id.action_global_checkPasswordFragment, bundle)
                    }
                    is SafetyVerificationEvent.SetInfo -> {
                        safetyVerificationPageAdapter.setList(it.info)
                    }
                    is SafetyVerificationEvent.StartVerify -> {
                        val bundle = Bundle()
                        bundle.putString("email", it.email)
                        bundle.putString("checkType", EmailCheckType.VerifyCheckOldEmail.type)
                        bundle.putLong("time", it.sendTime)
                        navController.navigate(R.id.action_global_checkEmailFragment, bundle)
                    }

                    is SafetyVerificationEvent.RefreshButtonState -> {
                        // Out-of-range positions are skipped, e.g. position 3 on a 3-item list;
                        // the state goes in as a payload for a partial rebind.
                        if (it.position >= 0 && it.position < safetyVerificationPageAdapter.data.size)
                            safetyVerificationPageAdapter.notifyItemChanged(it.position, it.state)
                    }
                    is SafetyVerificationEvent.HandleUiIntent -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(it.uiIntent))
                    }
                    is SafetyVerificationEvent.HideBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.HideBlackLoading)
                    }

                    is SafetyVerificationEvent.ShowBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ShowBlackLoading(it.canCancel,it.msg))
                    }
                }
            }
        }
        // Sent after the collector is launched, so the resulting SetInfo event has a collector
        // that can pass it to the adapter.
        stateViewModel?.disposeIntent(SafetyVerificationAction.GetInfo)
    }

    // Binding variable ids of the generated data binding BR class
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_safety_verification,
            92,
            stateViewModel
        )
            .addBindingParam(15, SafetyVerificationConfig())
            .addBindingParam(4, safetyVerificationPageAdapter)
    }
}
