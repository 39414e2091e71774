/*
 * Shows the settings list for one device and turns the view model's events into list updates,
 * dialogs and page navigation. User actions and BLE scan results go back to the view model as
 * DeviceSettingsAction intents through disposeIntent, and the results come back as
 * DeviceSettingsEvent values on the viewEvents flow. The scale connection observer is attached in
 * initObserve and detached in onDestroyView. scanListener is subscribed to BleScanCenter only
 * while the "not connected" tip dialog is up. It is removed on connect, when that dialog is
 * cancelled, or when the view is destroyed.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentDeviceSettingsBinding
import com.tormenix.bodyscale.refactor.manager.ScaleDeviceBarManager
import com.tormenix.bodyscale.refactor.ui.adapter.DeviceSettingsAdapter
import com.tormenix.bodyscale.refactor.ui.dialog.DeviceNotConnectTipDialog
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleCarrierAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleCarrierViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.DeviceSettingsAction
import com.tormenix.bodyscale.refactor.ui.viewModel.DeviceSettingsEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.DeviceSettingsViewModel
import com.tormenix.bodyscale.ui.BodyFat
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.event.DeviceDeleteEvent
import com.tormenix.common.functions.getTftWifiBundle
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.ui.activity.startDeviceCarrier
import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.refactor.function.ScaleConnectStateFunction
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.RingBusStatus
import com.tormenix.module_ble.ring.RingConnectStatus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements DialogClickEventListener so that confirm and cancel clicks on dialogs shown in
 * childFragmentManager come back to onClick, where they are matched by their event type string.
 */
class DeviceSettingsFragment : BaseViewDataFragment<DeviceSettingsViewModel>(), DialogClickEventListener {
    /**
     * The same instance is passed to the binding in getDataBindingConfig and updated by the event
     * handlers, so both must use this one lazy value.
     */
    private val deviceSettingsAdapter by lazy { DeviceSettingsAdapter() }
    /**
     * Obtained from the activity scope in initViewModel and null before that; HandoutUiIntent
     * events are forwarded through it.
     */
    private var bodyFatScaleCarrierViewModel: BodyFatScaleCarrierViewModel? = null
    /**
     * Built on first use, which is the attachObserver call in initObserve.
     */
    private val scaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object : ScaleConnectStateFunction.ScaleConnectStateChangeListener {
            override fun onConnected(deviceObject: Any?) {
                LogUtils.d(ConnectStatus.Connected)
                // Only react while the "not connected" tip is showing: close it and open the color settings
                val tipDialog =
                    childFragmentManager.fragments.find { it is DeviceNotConnectTipDialog } as? DeviceNotConnectTipDialog
                if (tipDialog != null) {
                    tipDialog.dismissAllowingStateLoss()

                    // Once the scale is connected, scan results are no longer needed, so the
                    // listener subscribed in showDeviceNotConnectTipDialog is removed here.
                    BleScanCenter.unSubscrible(scanListener)
                    stateViewModel?.device?.apply {
                        ScaleDeviceBarManager.setColorfulSettingRedDotsStateAlreadyShow(deviceType, mac)
                    }
                    // getInstance() may return null, in which case the safe call skips switching
                    // the color setting.
                    LfScaleBleManager.getInstance()?.switchColorSet(true)
                    context?.let { BodyFat.startBodyFatCarrier(it, 55, bundleOf("from_device_info" to true)) }
                    deviceSettingsAdapter.refreshRedDotsShowUi(getString(R.string.key_color_customization))
                }
            }

            override fun onDisconnect(deviceObject: Any?, errorCode: Int?) {
                LogUtils.d(ConnectStatus.NoConnect)

            }

            override fun onConnecting(deviceObject: Any?) {
            }
        })
    }

    /**
     * Binds stateViewModel to the state variable and adds the title bar config and the adapter as
     * extra binding params.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_device_settings, BR.state, stateViewModel)
            .addBindingParam(BR.config, DeviceSettingsConfig())
            .addBindingParam(BR.adapter, deviceSettingsAdapter)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Taken from the activity scope rather than the fragment, so it outlives this fragment's
        // view.
        bodyFatScaleCarrierViewModel = fragmentGetActivityScopeViewModel(this, BodyFatScaleCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // Must be paired with detachObserver in onDestroyView, otherwise the callback would keep
        // touching childFragmentManager after the view is gone.
        scaleConnectStateFunction.attachObserver()
        viewLifecycleOwner.lifecycleScope.launch {
            // If there is no view model, the coroutine ends and no events are handled.
            val viewEvents = stateViewModel?.viewEvents ?: return@launch
            viewEvents.collect {
                when (it) {
                    is DeviceSettingsEvent.HandoutUiIntent -> {
                        bodyFatScaleCarrierViewModel?.disposeIntent(BodyFatScaleCarrierAction.ReceiveIntent(it.uiIntent))
                    }

                    is DeviceSettingsEvent.SetSettingsData -> {
                        // The footer is removed before it is added, so a repeated SetSettingsData
                        // gives one delete footer, not several; if activity is null the footer is
                        // left as it is but the list is still set.
                        deviceSettingsAdapter.apply {
                            activity?.let {
                                removeAllFooterView()
                                addFooterView(getDeleteFooterView(it) { showDeleteDeviceDialog() })
                            }
                        }.setList(it.deviceSettingAction)
                    }

                    is DeviceSettingsEvent.ShowPregnantTipDialog -> showPregnantTipDialog()

                    is DeviceSettingsEvent.GoToWifiDistributionNetwork -> goToWifiDistributionNetwork(
                        it.isTourists,
                        it.deviceType,
                        it.mac
                    )

                    is DeviceSettingsEvent.RefreshFirmwareUpgradeUi -> deviceSettingsAdapter.refreshFirmwareUpgradeUi(it.isShowUpgrade, it.version)

                    is DeviceSettingsEvent.RefreshRedDotsShowUi -> deviceSettingsAdapter.refreshRedDotsShowUi(it.title)

                    is DeviceSettingsEvent.GoToFirmwareUpgrade -> goToFirmwareUpgrade(it.device, it.upgradeDevice, it.isWifiDevice)

                    is DeviceSettingsEvent.FinishActivity -> {
                        // Posts DeviceDeleteEvent on the default EventBus before the activity is
                        // finished.
                        disconnectDevice()
                        activity?.finish()
                    }

                    is DeviceSettingsEvent.GoToColorfulSetting -> {
                        // Closes every tip dialog before opening the color page; unlike
                        // onConnected, this branch does not unsubscribe scanListener.
                        childFragmentManager.fragments.filterIsInstance<DeviceNotConnectTipDialog>().forEach { it.dismissAllowingStateLoss() }
                        context?.let { BodyFat.startBodyFatCarrier(it, 55, bundleOf("from_device_info" to true)) }
                    }

                    is DeviceSettingsEvent.ShowDeviceNotConnectTipDialog -> showDeviceNotConnectTipDialog()

                    is DeviceSettingsEvent.GotoTftDisplay -> gotoTftDisplay(it.isTourists, it.mac)

                    is DeviceSettingsEvent.GotoBuzzer -> gotoBuzzer()

                    is DeviceSettingsEvent.RefreshName -> deviceSettingsAdapter.reFreshDeviceName(it.title, it.name)

                    is DeviceSettingsEvent.GoToRingFirmwareUpgrade -> {
                        goToRingFirmwareUpgrade(it.device, it.upgradeDevice)
                    }
                }
            }
        }
        // Each emission replaces the whole emoji list held by the adapter.
        stateViewModel?.emojiList?.observe(viewLifecycleOwner) {
            deviceSettingsAdapter.emojiList.clear()
            deviceSettingsAdapter.emojiList.addAll(it)
        }
        // Sent in one call with ParseArguments first, so the fragment arguments are handed over
        // before the settings and emoji lists are requested.
        stateViewModel?.disposeIntent(
            DeviceSettingsAction.ParseArguments(arguments),
            DeviceSettingsAction.GetSettingList,
            DeviceSettingsAction.GetEmojiList
        )

        // Drop the focus from the list's input field once the soft keyboard is hidden
        activity?.window?.let { window ->
            KeyboardUtils.registerSoftInputChangedListener(window) { height: Int ->
                (binding as FragmentDeviceSettingsBinding?)?.let { binding ->
                    if (height <= 0) {
                        // A height of zero or less means the soft keyboard is hidden.
                        binding.recyclerView.findFocus()?.clearFocus()
                    }
                }
            }
        }
    }

    /**
     * Uses the same bundle keys as goToFirmwareUpgrade but always opens page 37; nothing happens
     * if the activity is null.
     */
    private fun goToRingFirmwareUpgrade(device: Device, upgradeDevice: UpgradeDevice?) {
        activity?.let {
            val bundle = bundleOf().apply {
                putSerializable("device_info", device)
                putSerializable("dfuInfo", upgradeDevice)
            }
            startDeviceCarrier(it, 37, bundle)
        }
    }

    private fun disconnectDevice() {
        EventBus.getDefault().post(DeviceDeleteEvent())
    }

    private fun goToFirmwareUpgrade(device: Device, upgradeDevice: UpgradeDevice?, isWifiDevice: Boolean) {
        activity?.let {
            // For example, a Wi-Fi device opens page 34 and any other device opens page 36.
            val startPage = if (isWifiDevice) 34 else 36
            val bundle = bundleOf().apply {
                putSerializable("device_info", device)
                putSerializable("dfuInfo", upgradeDevice)
            }
            startDeviceCarrier(it, startPage, bundle)
        }
    }

    /**
     * The "DeleteDevice" event type is matched in onClick, where a confirm sends
     * DeviceSettingsAction.DeleteDevice.
     */
    private fun showDeleteDeviceDialog() {
        showGeneralDialog(
            childFragmentManager,
            GeneralDialogData.Builder().apply {
                setGeneralType(GeneralDialogType.ContentConfirmH)
                setEventType_2("DeleteDevice")
                setContent(getString(R.string.key_delete_this_device))
                setConfirm(getString(R.string.key_delete))
                setConfirmColor(R.color.color_ff3846)
            }.build())
    }

    /**
     * onClick has no branch for "PregnantTip", so confirming this dialog sends no action to the
     * view model.
     */
    private fun showPregnantTipDialog() {
        showGeneralDialog(
            childFragmentManager,
            GeneralDialogData.Builder().apply {
                setGeneralType(GeneralDialogType.ContentConfirm)
                setEventType_2("PregnantTip")
                setContent(getString(R.string.key_maternity_mode_tips))
                setConfirm(getString(R.string.key_confirm))
            }.build())
    }

    /**
     * Guests only get a toast. Lf Wi-Fi scales open the TFT Wi-Fi screen, but only when
     * getTftWifiBundle returns non-null. Other devices open SetWifiActivity with IS_BINDING true
     * and the mac passed under "device_info".
     */
    private fun goToWifiDistributionNetwork(isTourists: Boolean, deviceType: String, mac: String) {
        if (isTourists) {
            ToastUtil.showCenterMsg(R.string.key_wifi_guest)
        } else {
            if (DeviceConstant.isLfWifiScale(deviceType)) {
                getTftWifiBundle(mac)?.let {
                    ARouter.getInstance().build("/devicemanager/wifi/TFTWifiActivity").with(it).navigation()
                }
            } else {
                ARouter.getInstance()
                    .build("/app/wifi/SetWifiActivity")
                    .withBoolean("IS_BINDING", true)
                    .withString("device_info", mac)
                    .navigation()
            }
        }
    }

    private fun gotoTftDisplay(isTourists: Boolean, mac: String) {
        // The red dot is marked as seen before the guest and activity checks, so it is cleared
        // even when no page opens.
        ScaleDeviceBarManager.setCustomizeScreenSettingRedDotsStateAlreadyShow(mac)
        activity?.let {
            if (isTourists) {
                ToastUtil.showCenterMsg(R.string.key_wifi_guest)
            } else {
                startDeviceCarrier(it, 35)
            }
        }
    }

    private fun gotoBuzzer() {
        activity?.let {
            BodyFat.startBodyFatCarrier(it, 88)
        }
    }

    /**
     * The scan subscription made here is removed in onConnected, in the cancel branch of onClick
     * and in onDestroyView.
     */
    private fun showDeviceNotConnectTipDialog() {
        DeviceNotConnectTipDialog().showDialog(childFragmentManager)
        BleScanCenter.subscrible(scanListener)
    }

    /**
     * Only receives scale category devices; each result is handed to the view model as
     * HandlerBleDevice.
     */
    private val scanListener = object : OnBleScanListener(*arrayOf(FunctionCategory.SCALE)) {
        override fun onBleScanCallBack(device: TormenixBleDevice) {

            LogUtils.v("device:$device")
            device ?: return

            stateViewModel?.disposeIntent(DeviceSettingsAction.HandlerBleDevice(device))
        }

        override fun onScanFailed(errorCode: Int) {

            LogUtils.v("onScanFailed:$errorCode")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the upgrade row is rechecked after returning from another page
        // such as the upgrade flow.
        stateViewModel?.disposeIntent(DeviceSettingsAction.CheckFirmwareUpgrade)

        stateViewModel?.device?.apply {
            DeviceConstant.getDeviceCategory(DeviceConstant.substringPid(deviceType))?.let {
                // For rings, the firmware update flag is cleared; if no ring device is current,
                // NoConnect is broadcast.
                if (it == DeviceConstant.DeviceCategoryEnum.Ring) {
                    RingBleManager.isFirmwareUpdateState = false
                    if (RingBleManager.getCurrentBleDevice() == null) {
                        RingBusStatus.notifyRingConnectStatus(RingConnectStatus.NoConnect)
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scaleConnectStateFunction.detachObserver()
        stateViewModel?.device?.apply {
            // Every non-ring device disconnects all BLE connections when the view goes away, while
            // ring connections are left open.
            if (DeviceConstant.getDeviceCategory(DeviceConstant.substringPid(deviceType)) != DeviceConstant.DeviceCategoryEnum.Ring) {
                BleManager.disConnectAll()
            }
        }
        // Removed here too, so a scan started for the tip dialog does not outlive the view.
        BleScanCenter.unSubscrible(scanListener)
        activity?.window?.let {
            // Undoes the soft input listener registered in initObserve on the same window.
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.OtherEvent -> {

            }

            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    "DeleteDevice" -> stateViewModel?.disposeIntent(DeviceSettingsAction.DeleteDevice)
                }
            }

            is DialogEventType.CancelEvent -> {
                when (dialogEventType.type) {
                    // The tip dialog reports its cancel with its class simple name as the type;
                    // cancelling it stops the scan subscription.
                    DeviceNotConnectTipDialog::class.simpleName -> BleScanCenter.unSubscrible(scanListener)
                }
            }
        }
    }

    /**
     * An inner class so that it can call the fragment's getString and popBackStack; a new instance
     * is created each time getDataBindingConfig runs.
     */
    inner class DeviceSettingsConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_device_settings),
            backListener = View.OnClickListener { popBackStack() }
        )
    }
}
