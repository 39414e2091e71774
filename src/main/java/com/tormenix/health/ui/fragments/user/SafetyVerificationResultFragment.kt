/*
 * Shows the security verification result as a list: the view model emits a SetResultInfo event
 * whose rows fill the adapter, and the fragment asks for them by sending its arguments in
 * GetBundleInfo. Both the system back press and the title's back action pop straight to
 * accountSettingsFragment. The back callback is added in onResume and removed in onPause, so it
 * only intercepts back while the fragment is resumed.
 */
package com.tormenix.health.ui.fragments.user

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.SafetyVerificationResultAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class SafetyVerificationResultFragment :
    BaseViewDataFragment<SafetyVerificationResultViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the state view model, a new title config and the same lazily built
        // adapter through its binding params.
        return DataBindingConfig(R.layout.fragment_safety_verification_result, 92, stateViewModel)
            .addBindingParam(15, SafetyVerificationResultConfig())
            .addBindingParam(4, safetyVerificationResultAdapter)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // With inclusive false, accountSettingsFragment stays on the stack and every screen
            // above it is removed.
            navController.popBackStack(R.id.accountSettingsFragment, false)
        }
    }

    // ====== adapter
    private val safetyVerificationResultAdapter: SafetyVerificationResultAdapter by lazy {
        SafetyVerificationResultAdapter()
    }

    // ====== InnerClass
    inner class SafetyVerificationResultConfig {

        val titleEntity: TitleEntity =
            TitleEntity(getString(R.string.key_security_verification)) {
                navController.popBackStack(R.id.accountSettingsFragment,false)
            }
    }

    // ====== override

    override fun initObserve() {
        // Collecting in the view lifecycle scope stops the collector when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is SafetyVerificationResultEvent.SetResultInfo -> {
                        safetyVerificationResultAdapter.setList(event.result)
                    }
                }

            }
        }
        // The arguments may be null; the view model reads the check type and email from them to
        // choose rows.
        stateViewModel?.disposeIntent(
            SafetyVerificationResultAction
                .GetBundleInfo(arguments)
        )
    }

    override fun onResume() {
        super.onResume()
        if (null == view) return
        // Tied to viewLifecycleOwner, the callback is also dropped when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }


    override fun onPause() {
        super.onPause()
        // Removing it here keeps back handling off while paused, and onResume adds it again.
        onBackPressedCallback.remove()
    }
}
