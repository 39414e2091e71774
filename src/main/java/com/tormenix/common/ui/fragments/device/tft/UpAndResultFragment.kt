/*
 * Shows the progress and result of a TFT device update over BLE and offers a help link. EventBus
 * progress and error events become view model intents, while view model events collected from the
 * view lifecycle open feedback screens or fill the notes adapter. While updateState holds 0,
 * losing the BLE device shows a one-time dialog that closes the activity. This loss is found both
 * by the connection listener, which is attached only while resumed, and by a check in onResume.
 * Back presses are swallowed between onResume and onPause.
 */
package com.tormenix.common.ui.fragments.device.tft

import android.text.Html
import android.text.Spanned

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.functions.ScaleConnectStateFunction
import com.tormenix.common.iprovider.FeedBackProvider
import com.tormenix.common.ui.adaper.DeviceNotedAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.OtaUpgradeProgress
import com.tormenix.module.entity.WifiOrOtaLog
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectDeviceType

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpAndResultFragment : BaseViewDataFragment<TftUpdateViewModel>() {

    // Swallows back presses while this screen is shown
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    /**
     * Set on the first call to bleDisConnect, so the onResume check and the disconnect callback
     * together can raise the dialog only once per fragment instance.
     */
    private var disconnectDialogShown = false

    private val deviceNotedAdapter: DeviceNotedAdapter by lazy {
        DeviceNotedAdapter()
    }

    /**
     * Of its callbacks, only onDisconnect acts. The listener is attached in onResume and detached
     * in onPause, so it does not report disconnects while the fragment is paused.
     */
    private val scaleConnectStateFunction: ScaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(
            object : ScaleConnectStateFunction.ScaleConnectStateChangeListener {
                override fun onConnecting(connectDeviceType: ConnectDeviceType) {

                }

                override fun onConnected(connectDeviceType: ConnectDeviceType) {

                }

                override fun onDisconnect(connectDeviceType: ConnectDeviceType?, errorCode:Int?) {
                    // A null view model or state makes this false, so no dialog appears.
                    val flag = this@UpAndResultFragment.stateViewModel?.updateState?.value == 0
                    if (flag) {
                        bleDisConnect()
                    }
                }

            }
        )
    }

    /**
     * An inner class so it can reach getString and requireActivity. One instance is created per
     * getDataBindingConfig call and bound as BR.config.
     */
    inner class TftOtaConfig {
        val helpContent: Spanned =
            Html.fromHtml("<u>" + getString(R.string.key_NeedSomeHelp) + "</u>")

        /**
         * Drops every BLE connection before closing the host activity.
         */
        fun updateFinish() {
            BleManager.disConnectAll()
            requireActivity().finish()
        }

        fun goHelp() {
            // The view model answers through viewEvents, which initObserve routes to the feedback
            // screens.
            stateViewModel?.disposeIntent(TftUpdateAction.RouteFeedBackAction)
        }

        val titleEntity: TitleEntity = TitleEntity(getString(R.string.key_update_tittle), backListener = {

        })
    }

    override fun initObserve() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        // Seeds the progress at 0 before any OtaUpgradeProgress event arrives.
        stateViewModel?.disposeIntent(TftUpdateAction.WifiUpProAction(0))
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.onEach {
                when (it) {
                    is TftUpdateEvent.RouteHomeEvent -> {
                        ARouter.getInstance()
                            .build("/feedback/feedbackHomeActivity")
                            .navigation()
                    }

                    is TftUpdateEvent.RouteDetailEvent -> {
                        // The navigation result is cast straight to FeedBackProvider, so a
                        // different result type throws ClassCastException.
                        val obj: FeedBackProvider =
                            ARouter.getInstance().build("/feedback/RouteToFeedBak").navigation() as FeedBackProvider
                        obj.routeFeedBack(requireActivity(), it.deviceName, it.deviceId, 1)
                    }

                    is TftUpdateEvent.OtaLogEvent -> {
                        deviceNotedAdapter.setList(it.solutions)
                    }

                    else -> {}
                }
            }?.collect()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_up_and_result,
            BR.tftUpModel,
            stateViewModel
        ).addBindingParam(
            BR.adapter,
            deviceNotedAdapter
        ).addBindingParam(
            BR.config,
            TftOtaConfig()
        )
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume and removed in onPause, so back is blocked only while this screen
        // is in front.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        scaleConnectStateFunction.attachObserver()
        // Catches a disconnect that happened while paused, when the listener was detached, or a
        // device that was never set.
        if (stateViewModel?.updateState?.value == 0 &&
            (BleManager.mDevice == null || BleManager.mDevice?.isDisconnected == true)){
            bleDisConnect()
        }
    }

    override fun onPause() {
        super.onPause()
        scaleConnectStateFunction.detachObserver()
        onBackPressedCallback.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun bleDisConnect() {
        if (disconnectDialogShown) return
        disconnectDialogShown = true
        // The dialog cannot be cancelled and shows only the right button, so the user's only exit
        // is finishing the activity.
        GeneralDialog.Builder(requireActivity()).rightInvoke {
            requireActivity().finish()
        }.setShowIcon(false)
            .setContent(getString(R.string.key_wifi_connecting_disconnect_bluetooth))
            .setShowTitle(false)
            .setShowLeftText(false)
            .setRightText(getString(R.string.key_ok))
            .setCancelAble(false)
            .create().show()
    }

    /**
     * Delivered on the main thread, so the intent reaches the view model from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtaProgressUpdate(otaUpgradeProgress: OtaUpgradeProgress) {
        stateViewModel?.disposeIntent(TftUpdateAction.WifiUpProAction(otaUpgradeProgress.progress))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetOtaOrWifiError(errorBean: WifiOrOtaLog) {

        // The whole error log is handed to the view model to refresh the state.
        stateViewModel?.disposeIntent(TftUpdateAction.RefreshStateAction(errorBean))
    }
}
