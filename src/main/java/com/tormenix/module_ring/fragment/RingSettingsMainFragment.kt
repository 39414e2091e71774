/*
 * Main ring settings screen. It binds the layout to the view model state, a title config and a
 * settings list adapter. Each view model event is turned into a UI effect: a centred toast, new
 * list data, navigation to monitoring or unit settings, a hands-wear dialog, or a FAQ web page.
 * After the collector is launched, it sends InitAdapterData so the view model can return the list
 * contents as a SetAdapterData event.
 */
package com.tormenix.module_ring.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.RingSettingsAdapter
import com.tormenix.module_ring.dialog.HandsWearDialog
import com.tormenix.module_ring.viewmodel.RingSettingsMainAction
import com.tormenix.module_ring.viewmodel.RingSettingsMainEvent
import com.tormenix.module_ring.viewmodel.RingSettingsMainViewModel
import kotlinx.coroutines.launch

class RingSettingsMainFragment : BaseViewDataFragment<RingSettingsMainViewModel>() {

    private val ringSettingsAdapter by lazy { RingSettingsAdapter() }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ring_settings_main, BR.state, stateViewModel
        ).addBindingParam(
            BR.config, RingSettingMainConfig()
        ).addBindingParam(BR.adapter, ringSettingsAdapter)
    }

    override fun initObserve() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the fragment's view
        // is destroyed and never outlives the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RingSettingsMainEvent.ToastMsg -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }

                    is RingSettingsMainEvent.SetAdapterData -> {
                        // Replaces the adapter's whole list with the items the view model built in
                        // answer to InitAdapterData.
                        ringSettingsAdapter.setList(it.data)
                    }

                    is RingSettingsMainEvent.RouteToMonitoring -> {
                        navController.navigate(R.id.action_ringSettingsMainFragment_to_ringSettingsMonitorFragment)
                    }

                    is RingSettingsMainEvent.ShowHandsWearDialog -> {
                        // A new dialog is created for each event and shown through the child
                        // fragment manager, so it belongs to this fragment.
                        val dialog = HandsWearDialog()
                        dialog.showDialogLossState(childFragmentManager)
                    }

                    is RingSettingsMainEvent.RouteToUnitsSetting -> {
                        navController.navigate(R.id.action_ringSettingsMainFragment_to_ringUnitSettingFragment)
                    }

                    is RingSettingsMainEvent.RouteToFaq -> {
                        routeToFaq()
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(RingSettingsMainAction.InitAdapterData)
    }

    /**
     * Does nothing when the fragment is not attached to an activity. The page address carries the
     * current language code as its lang query parameter, so the FAQ follows the app language.
     */
    private fun routeToFaq() {
        activity?.let { activity ->
            CommonWebActivity.startCommonWebActivity(
                activity,
                getString(R.string.key_FAQ),
                "https://html.vendor.example/smartRing/index.html?lang=${getLanguage()}"
            )
        }
    }

    /**
     * Inner class, so it can call getString and popBackStack on this fragment; the title's back
     * button leaves the settings screen.
     */
    inner class RingSettingMainConfig {
        val titleEntity =
            TitleEntity(getString(R.string.key_settings), backListener = { popBackStack() })

    }
}
