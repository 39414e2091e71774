/*
 * Shows the Wi-Fi pairing failure page. It reads a PairWIfiDataStatus from the fragment arguments
 * and turns its error codes into a reason header and a list of solutions in a note adapter. That
 * adapter and a PairFailConfig action holder are bound to the layout. The buttons either restart
 * pairing, choosing where to go from the shared BLE connection state, or ask the page's own view
 * model about feedback, whose events open a feedback screen. While resumed, back presses are
 * consumed and the shared view model is told this page is current.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import android.text.Html
import android.text.Spanned
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.functions.adapterHeadView
import com.tormenix.common.functions.getReason
import com.tormenix.common.functions.getSolution
import com.tormenix.common.iprovider.FeedBackProvider
import com.tormenix.health.R
import com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.PairWIfiDataStatus
import kotlinx.coroutines.launch

class WifiPairFailFragment : BaseViewDataFragment<WifiPairFailedViewModel>() {

    /**
     * Activity-scoped and shared with the other pages of the flow; set in initViewModel, and both
     * the binding config and PairFailConfig see null if they read it before that.
     */
    private var tftWifiViewModel: TFTWifiViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        tftWifiViewModel = getActivityScopeViewModel(TFTWifiViewModel::class.java)
    }

    // Swallows back presses while this page is shown
    val callback = object : OnBackPressedCallback(true) {
        // An empty body still counts as handled, so while this callback is enabled and registered
        // the dispatcher neither pops the page nor finishes the activity.
        override fun handleOnBackPressed() {
        }
    }


    /**
     * Inner so the button handlers can reach the fragment's getString, navController and view
     * models; a new instance is made each time getDataBindingConfig runs.
     */
    inner class PairFailConfig {
        val helpContent: Spanned =
            Html.fromHtml("<u>" + getString(R.string.key_NeedSomeHelp) + "</u>")

        fun btnTryAgain() {
            // A null view model or a null LiveData value counts as disconnected.
            val status = tftWifiViewModel?.bleConnectState?.value == true
            if (status) {
                // Still connected, so go straight back to choosing a network; otherwise the flow
                // is reset with TryAgainAction before returning to its start page.
                navController.navigate(R.id.action_wifiPairFailFragment_to_wifiListFragment)
            } else {
                tftWifiViewModel?.disposeIntent(*arrayOf(TFTWifiAction.TryAgainAction))
                navController.navigate(R.id.action_wifiPairFailFragment_to_tFTWifiFragment)
            }
        }

        fun openFeedBack() {
            // Only sends the intent; the page opens when the view model emits an event collected
            // in initObserve.
            stateViewModel?.disposeIntent(*arrayOf(WifiPairFailedAction.CheckFeedBackStatus))
        }

        fun close() {
            // Closes the whole host activity, not just this page.
            requireActivity().finish()
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_wifi_pair_fail,
            65, tftWifiViewModel
        ).addBindingParam(4, tftReasonAdapter)
            .addBindingParam(15, PairFailConfig())
    }

    /**
     * Built on first access with two default notes and a timeout header; initObserve replaces both
     * with the data for the actual error.
     */
    private val tftReasonAdapter: TFTWifiNoteAdapter by lazy {
        TFTWifiNoteAdapter().apply {
            val notes: MutableList<String> = mutableListOf()
            notes.add(getString(R.string.key_update_notesdetails2))
            notes.add(getString(R.string.key_wifi_note_lowpower))

            setNewInstance(notes)

            // The header is only added while attached to an activity.
            activity?.let {
                val title = getString(R.string.key_connect_timeout)
                setHeaderView(adapterHeadView(it, title, null, false))
            }
        }
    }

    override fun initObserve() {
        // The argument must be present, because casting null to the non-null type throws.
        val pairStatus =
            arguments?.getSerializable("pair_wifi_result") as PairWIfiDataStatus

        // Missing error codes are passed on as empty strings.
        val reasonTitle = getReason(1, pairStatus.errorMiscode ?: "", pairStatus.errorCode ?: "")

        val deviceMac: String = tftWifiViewModel?.deviceMac ?: ""
        val data = getSolution(pairStatus.errorMiscode ?: "", pairStatus.errorCode ?: "", deviceMac)

        tftReasonAdapter.setNewInstance(data.toMutableList())

        // Replace the default header with the reason derived from the error codes
        tftReasonAdapter.setHeaderView(adapterHeadView(requireActivity(), reasonTitle, null, false))
        tftReasonAdapter.notifyDataSetChanged()

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is WifiPairFailedEvent.RouteToFeedBackHome -> {
                        ARouter.getInstance()
                            .build("/feedback/feedbackHomeActivity")
                            .navigation()

                    }

                    is WifiPairFailedEvent.RouteToFeedBackDetailPage -> {
                        // Skipped if the fragment is detached when the event arrives.
                        activity?.let {
                            val feedBackProvider: FeedBackProvider = ARouter.getInstance()
                                .build("/feedback/RouteToFeedBak")
                                .navigation() as FeedBackProvider
                            feedBackProvider.routeFeedBack(it, event.deviceName, event.deviceId, 1)
                        }
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // Registered again on every resume because onPause removes the callback.
        tftWifiViewModel?.disposeIntent(*arrayOf(TFTWifiAction.CurrentViewAction(CurrentFragment.WifiPairFail)))
    }

    override fun onPause() {
        super.onPause()
        // Back presses are handled normally again once this page is not in front.
        callback.remove()
    }
}
