/*
 * Drives the firmware update screen by turning lifecycle and connection callbacks into
 * DeviceFirmwareUpdateAction intents for the view model, and by showing its error events in a
 * list. Arguments are parsed when the view model is set up. The progress listener is switched on
 * in initObserve and off in onDestroyView, with the activity as context. Between onResume and
 * onPause the connection observer is attached and back presses are swallowed. When the update
 * finishes, the bound config disconnects a ring device, then returns to the device info screen or
 * closes the activity.
 */
package com.tormenix.common.ui.fragments.device

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.functions.ScaleConnectStateFunction
import com.tormenix.common.ui.adaper.DeviceNotedAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.ConnectDeviceType
import com.tormenix.module_ble.ring.RingBleManager
import kotlinx.coroutines.launch

internal class DeviceFirmwareUpdateFragment :
    BaseViewDataFragment<DeviceFirmwareUpdateViewModel>() {

    /**
     * The layout is bound to this same instance and the event collector fills it, so error lists
     * show up in the visible list.
     */
    val deviceNotedAdapter: DeviceNotedAdapter by lazy { DeviceNotedAdapter() }

    /**
     * Enabled from the start with an empty handler, so while it is registered it consumes back
     * presses and nothing happens.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 升级过程中不允许点击返回
            }
        }


    /**
     * The connected and disconnected callbacks become ConnectChangeAction(true) and
     * ConnectChangeAction(false) intents, and the connecting state is ignored.
     */
    private val scaleConnectStateFunction: ScaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object : ScaleConnectStateFunction.ScaleConnectStateChangeListener {
            override fun onConnected(connectDeviceType: ConnectDeviceType) {
                stateViewModel?.disposeIntent(DeviceFirmwareUpdateAction.ConnectChangeAction(true))
            }

            override fun onConnecting(connectDeviceType: ConnectDeviceType) {

            }

            override fun onDisconnect(connectDeviceType: ConnectDeviceType?, errorCode: Int?) {
                stateViewModel?.disposeIntent(DeviceFirmwareUpdateAction.ConnectChangeAction(false))
            }

        })
    }

    override fun initViewModel() {
        super.initViewModel()
        stateViewModel?.disposeIntent(DeviceFirmwareUpdateAction.ParseArguments(arguments))
    }

    override fun initObserve() {
        stateViewModel?.disposeIntent(
            DeviceFirmwareUpdateAction.ChangeProgressListenerState(
                this.requireActivity(), true
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed,
            // and each SetUpdateErrorMsg replaces the adapter's whole list.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is DeviceFirmwareUpdateEvent.SetUpdateErrorMsg -> deviceNotedAdapter.setList(event.errorList)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        scaleConnectStateFunction.attachObserver()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onPause() {
        super.onPause()
        scaleConnectStateFunction.detachObserver()
        // Removing the callback here keeps it from being added twice when onResume runs again.
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateViewModel?.disposeIntent(
            DeviceFirmwareUpdateAction.ChangeProgressListenerState(
                this.requireActivity(), false
            )
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_device_firmware_update, BR.state, stateViewModel)
            .addBindingParam(BR.config, DeviceFirmwareUpdateConfig())
            .addBindingParam(BR.adapter, deviceNotedAdapter)

    internal inner class DeviceFirmwareUpdateConfig {
        fun updateFinish() {
            //更新完成后断开蓝牙
            if (stateViewModel?.isRingDevice() == true) {
                RingBleManager.run {
                    disConnect(getCurrentBleDevice())
                }
            }

            // getBackStackEntry throws when the destination is not on the back stack. Success
            // means the app can pop back to the device info screen and keep it; otherwise the
            // activity is closed.
            runCatching { navController.getBackStackEntry(R.id.deviceInfoFragment) }.isSuccess.apply {
                if (this) {
                    navController.popBackStack(R.id.deviceInfoFragment, false)
                } else {
                    requireActivity().finish()
                }
            }
        }

        val titleEntity: TitleEntity =
            TitleEntity(getString(R.string.key_update_tittle)) {
                // 升级过程中不允许点击返回
            }
    }
}
