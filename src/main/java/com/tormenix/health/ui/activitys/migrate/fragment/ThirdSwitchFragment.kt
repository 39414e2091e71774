/*
 * Shows one third-party app's connection switch for the entity that the view model reads from this
 * fragment's arguments. The layout receives the view model and a ThirdSwitchConfig, whose methods
 * forward the toggle intent or open an explanation page. A ShowConfirmRevokeMyFitnessPay event
 * opens a confirm dialog: confirming sends CancelFitnessSync, and cancelling only dismisses it.
 * Each resume sends RefreshThirdPartyState.
 */
package com.tormenix.health.ui.activitys.migrate.fragment

import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.view.CommonDialog
import com.tormenix.common.webview.ThirdWebActivity
import com.tormenix.health.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage

import kotlinx.coroutines.launch

class ThirdSwitchFragment: BaseViewDataFragment<ThirdSwitchViewModel>() {
    /**
     * The dialog is created on first show, which needs an attached activity for requireActivity
     * and getString.
     */
    private val connectedDialog by lazy {
        CommonDialog(
            requireActivity(),
            getString(R.string.key_disconnect_MFP),
            true,
            leftText = getString(R.string.key_cancel),
            rightText = getString(R.string.key_confirm)
        ).apply {
            // The dialog is dismissed first, then the cancel intent is sent.
            setRightInvoke { dismiss()
                stateViewModel?.disposeIntent(ThirdSwitchAction.CancelFitnessSync) }
            setLeftInvoke { dismiss() }
        }
    }


    override fun initViewModel() {
        super.initViewModel()
        // The arguments go to the view model here, and the title built in getDataBindingConfig
        // later reads appsEntity from it.
        stateViewModel?.initParams(arguments)
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event->
                when(event) {
                    ThirdSwitchEvent.ShowConfirmRevokeMyFitnessPay->{
                        connectedDialog.show()
                    }
                }
            }
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        // The app name is read once, when the config is created, so a later change to appsEntity
        // does not retitle the screen.
        return DataBindingConfig(R.layout.fragment_third_switch, 92, stateViewModel).addBindingParam(15,
            ThirdSwitchConfig(stateViewModel?.appsEntity?.value?.appName))
    }

    override fun onResume() {
        super.onResume()
        stateViewModel?.disposeIntent(ThirdSwitchAction.RefreshThirdPartyState)
    }

    inner class ThirdSwitchConfig(name: String?) {
        /**
         * A missing name gives an empty title, and the title's back action pops the back stack
         * with an empty callback.
         */
        val titleEntity = TitleEntity(name?:"") {
            popBackStack {}
        }

        fun explain() {
            // Does nothing while no entity is loaded.
            val data = stateViewModel?.appsEntity?.value ?: return
            // With no network, a toast is shown instead of opening the page.
            if (NetWorkUtils.isNetworkAvailable(requireContext())) {
                val intent = Intent(requireActivity(), ThirdWebActivity::class.java)
                // The URL is THIRD_APP_URL followed by the getLanguage() result and "&title=" plus
                // the app name.
                intent.putExtra(
                    "OPEN_THIRD_EXPLAIN",
                    RetrofitUtils.THIRD_APP_URL + getLanguage() + "&title=${data.appName}"
                )
                startActivity(intent)
            } else ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
        }

        /**
         * The intent carries no target state, only the request to change.
         */
        fun changeThirdParty() {
            stateViewModel?.disposeIntent(ThirdSwitchAction.ChangeThirdPartyState)
        }
    }

}
