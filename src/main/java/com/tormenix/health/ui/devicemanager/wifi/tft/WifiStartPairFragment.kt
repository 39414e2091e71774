/*
 * Runs the device Wi-Fi pairing screen. It reacts to events from TFTWifiViewModel by dispatching
 * the next intent or view-model call, then navigates to a success or failure screen when pairing
 * ends. An IssuedPairAction starts the sequence. A SendWifiInfo event makes the fragment pack SSID
 * and password from its arguments, PackCommendFinish asks for the next command, and
 * PostPairCommend sends each one. Transfer and registration stages then follow. Pair status and
 * log entities arrive through EventBus and are forwarded as intents, and back presses are consumed
 * while the screen is resumed.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.LogEntity
import com.tormenix.health.R
import com.tormenix.health.ui.devicemanager.wifi.WifiViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.PairWIfiDataStatus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class WifiStartPairFragment : BaseViewDataFragment<WifiViewModel>() {
    var tftWifiViewModel: TFTWifiViewModel? = null
    /**
     * Filled only by packCommand; a pair status received before that is forwarded with an empty
     * SSID.
     */
    private var wifiSsid: String? = ""
    private var wifiPassWord: String? = ""

    override fun initViewModel() {
        super.initViewModel()
        // Paired with the unregister in onDestroy, so events reach this fragment for its whole
        // lifetime rather than only while its view exists.
        EventBus.getDefault().register(this)
        // getDataBindingConfig binds this instance, so it must be set before that call or the
        // layout gets null.
        tftWifiViewModel = getActivityScopeViewModel(TFTWifiViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_wifi_start_pair, 65, tftWifiViewModel)
    }

    override fun initObserve() {
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            tftWifiViewModel?.viewEvents?.collect {
                when (it) {
                    is TFTWifiEvent.SendWifiInfo -> {
                        packCommand()
                    }
                    is TFTWifiEvent.PostPairCommend -> {
                        tftWifiViewModel?.pairWifi(it.commend.dataType, it.commend.data)
                    }
                    is TFTWifiEvent.SendPairCommendFinish -> {
                        tftWifiViewModel?.stage?.postValue(getString(R.string.key_wifi_connecting_transferring))
                        tftWifiViewModel?.sendPairCommendFinish()
                    }
                    is TFTWifiEvent.RegisterToService -> {
                        tftWifiViewModel?.stage?.postValue(getString(R.string.key_wifi_connecting_registering))
                        tftWifiViewModel?.registerToService()
                    }
                    is TFTWifiEvent.PairWifiSuccess -> {
                        val deviceNumber = tftWifiViewModel?.deviceNumber
                        val deviceType = tftWifiViewModel?.deviceType
                        // The network sync runs only when both values are present; for example, a
                        // blank deviceType skips it, but navigation to the success screen still
                        // happens.
                        if (!deviceNumber.isNullOrBlank() && !deviceType.isNullOrBlank()) {
                            stateViewModel?.syncDeviceNet(deviceNumber, deviceType)
                        }
                        navController.navigate(
                            R.id.action_wifiStartPairFragment_to_wifiPairSucFragment,
                            Bundle().apply {
                                putBoolean("pair_wifi_success", true)
                                putString("wifi_ssid", it.wifiSsid)
                            }
                        )
                    }
                    is TFTWifiEvent.PairWifiFailed -> {
                        navController.navigate(
                            R.id.action_wifiStartPairFragment_to_wifiPairFailFragment,
                            Bundle().apply {
                                putBoolean("pair_wifi_success", false)
                                // The cast throws if the status object is not Serializable.
                                putSerializable("pair_wifi_result", it.pairStatus as Serializable)
                            }
                        )
                    }
                    is TFTWifiEvent.PackCommendFinish -> {
                        tftWifiViewModel?.disposeIntent(TFTWifiAction.PostNextCommend)
                    }
                    else -> {}
                }
            }
        }
        // Starts the pairing flow whose events the collector above handles.
        tftWifiViewModel?.disposeIntent(TFTWifiAction.IssuedPairAction)
    }

    override fun onResume() {
        super.onResume()
        // The callback is added on every resume and removed in onPause, so back is blocked only
        // while this screen is resumed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        tftWifiViewModel?.disposeIntent(
            TFTWifiAction.CurrentViewAction(CurrentFragment.WifiStartPair)
        )
    }

    override fun onPause() {
        super.onPause()
        callback.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun packCommand() {
        // A missing key yields the default "", and a null from absent arguments is turned into ""
        // below, so packing always receives two strings.
        wifiSsid = arguments?.getString("wifi_ssid", "")
        wifiPassWord = arguments?.getString("wifi_pwd", "")
        tftWifiViewModel?.disposeIntent(
            TFTWifiAction.PackCommendList(
                wifiSsid ?: "",
                wifiPassWord ?: ""
            )
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverPairStatus(pairStatus: PairWIfiDataStatus) {
        LogUtils.d(GsonUtils.toJson(pairStatus))

        // Status events go through the view model, which decides whether they end in
        // PairWifiSuccess or PairWifiFailed.
        tftWifiViewModel?.disposeIntent(TFTWifiAction.ReceiverPairStatus(wifiSsid ?: "", pairStatus))
    }

    /**
     * Delivered on a background thread, so this handler does not touch views.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveWifiError(wifiOrOtaLog: LogEntity) {
        tftWifiViewModel?.disposeIntent(
            TFTWifiAction.ErrorCodeAction(wifiOrOtaLog, LogType.WifiLog.type)
        )
    }

    // Swallows back presses while pairing is in progress
    val callback = object : OnBackPressedCallback(true) {
        // The empty body consumes the press because the callback is created enabled.
        override fun handleOnBackPressed() {}
    }
}
