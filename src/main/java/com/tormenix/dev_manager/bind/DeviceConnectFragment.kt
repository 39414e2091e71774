/*
 * Runs the Bluetooth connect-and-bind step of device setup and turns each result into an intent
 * for its own view model. initViewModel sends the device from the activity-scoped BindViewModel.
 * initObserve starts collecting view events, then checks permission and Bluetooth before asking
 * for StartConnect. The resulting StartConnect event calls connectDevice. Every listener outcome
 * ends in AnalyOnBindSuccess, with true on success and false plus a ConnectFailState on failure.
 * ChangeConnectState events are written back into BindViewModel.
 */
package com.tormenix.dev_manager.bind

import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.managers.DeviceManager
import com.tormenix.dev_manager.BR
import com.tormenix.dev_manager.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.BindErrorType
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.ConnectFailedUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.launch

class DeviceConnectFragment : BaseViewDataFragment<DeviceConnectViewModel>() {
    var bindViewModel: BindViewModel? = null
    /**
     * Has no members and is bound into the layout as the config variable.
     */
    inner class DeviceConnectConfig {}

    override fun onResume() {
        super.onResume()
        // Focus is requested again on each resume so the view's key listener can catch the back
        // key.
        getFocus()
    }

    private fun getFocus() {
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // Swallow the back key so the user cannot leave while connecting
            setOnKeyListener { v, keyCode, event ->
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        bindViewModel = getActivityScopeViewModel(BindViewModel::class.java)
        // The device comes from the bind config in the activity-scoped view model, and it may be
        // null if either is missing.
        stateViewModel?.disposeIntent(DeviceConnectAction.GetConnectDevice(bindViewModel?.bindDeviceConfig?.device))
    }

    override fun initObserve() {
        val permissionType = Optimization4Function.blueToothPermissionType()
        // The collector is launched before the checks below send any intent, and it stops with the
        // view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event->
                when (event) {
                    is DeviceConnectEvent.StartConnect -> {
                        connectDevice(event.device)
                    }

                    is DeviceConnectEvent.ChangeConnectState -> {
                        // When check is true and BindViewModel already has a connect state, the
                        // event is dropped so the earlier state is kept. For example, an existing
                        // failure state survives a later checked update.
                        if (event.check) {
                            if (bindViewModel?.connectState?.value != null) {
                                return@collect
                            }
                        }
                        bindViewModel?.changeConnectState(event.connectState)
                    }
                }
            }
        }
        // Missing permission and Bluetooth being off both go to the failure path with no device
        // and state OTHER. Only the Bluetooth-off case first sends BleUnable.
        if (!Optimization4Function.checkPermissionIsOk(requireActivity(), permissionType)) {
            jumpToFailedPage()
        } else if (!Optimization4Function.isBleEnable()) {
            stateViewModel?.disposeIntent(DeviceConnectAction.BleUnable)
            jumpToFailedPage()
        } else {
            stateViewModel?.disposeIntent(DeviceConnectAction.StartConnect)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the page state as state, the shared BindViewModel as avm and an empty
        // DeviceConnectConfig as config.
        return DataBindingConfig(R.layout.fragment_device_connect, BR.state, stateViewModel)
            .addBindingParam(BR.avm, bindViewModel)
            .addBindingParam(BR.config, DeviceConnectConfig())
    }

    fun connectDevice(device: TormenixBleDevice) {
        DeviceManager.disposeConnectConnect(device, requireContext(), object : ConnectListener {
            override fun success(dev: TormenixBleDevice) {
                // The listener is cleared before success is reported, which matches what every
                // failure path does.
                DeviceManager.clearListener()
                dev?.let { tormenixBleDevice: TormenixBleDevice? ->
                    stateViewModel?.disposeIntent(DeviceConnectAction.AnalyOnBindSuccess(tormenixBleDevice, bindViewModel?.bindDeviceConfig, true))
                }
            }

            override fun networkError() {
                checkPageStateWhenConnectError(device, ConnectFailState.BIND_FAILED)
            }
            override fun bindErrorWithType(errorType: BindErrorType) {
                when(errorType) {
                    BindErrorType.Default -> {
                        checkPageStateWhenConnectError(device, ConnectFailState.BIND_FAILED)
                    }
                    BindErrorType.RingHasBound -> {
                        checkPageStateWhenConnectError(device, ConnectFailState.RING_HAS_BOUND_FAILED)
                    }
                    BindErrorType.HasBoundRing -> {
                        checkPageStateWhenConnectError(device, ConnectFailState.HAS_BOUND_RING)
                    }
                }
            }

            override fun bindError() {
                checkPageStateWhenConnectError(device, ConnectFailState.BIND_FAILED)
            }
            // Panel-loading callbacks do nothing on this page.
            override fun onLoadPanel() {}

            override fun onLoadPanelSuccess() {}

            override fun connectError(errorCode: Int) {
                // The numeric connect error is mapped to a ConnectFailState by ConnectFailedUtils.
                val state = ConnectFailedUtils.getStateByErrorCode(errorCode)
                checkPageStateWhenConnectError(device, state)
            }
        })
    }

    /**
     * All bind and connect failures come through here. The listener is cleared first, then the
     * failure is reported with its specific state.
     */
    private fun checkPageStateWhenConnectError(device: TormenixBleDevice, connectFailState: ConnectFailState) {
        DeviceManager.clearListener()
        jumpToFailedPage(device, connectFailState)
    }

    /**
     * Reuses the same action as success, with false as its third argument and the failure state
     * added. The default arguments cover failures that happen before any device is known.
     */
    private fun jumpToFailedPage(device: TormenixBleDevice? = null, connectFailState: ConnectFailState = ConnectFailState.OTHER) {
        stateViewModel?.disposeIntent(DeviceConnectAction.AnalyOnBindSuccess(device, bindViewModel?.bindDeviceConfig, false, connectFailState))
    }
}
