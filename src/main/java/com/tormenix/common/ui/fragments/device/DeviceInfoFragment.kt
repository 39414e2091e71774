/*
 * Shows a device's details as a list with one header row, and turns the user's taps on it into
 * intents for DeviceInfoViewModel. Device data comes from the activity-scoped
 * DeviceCarrierViewModel's upgradeDeviceInfoCarrier. Each value is wrapped in a
 * ReceiveUpgradeDeviceInfo intent, and the resulting viewEvents are collected to rebuild the
 * adapter's header and rows. Every resume also requests a firmware version refresh, which comes
 * back as a RefreshFirmwareVersion event. Navigation from the adapter callbacks only happens while
 * this fragment is the current destination.
 */
package com.tormenix.common.ui.fragments.device

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.BR
import com.tormenix.common.CommonApp
import com.tormenix.common.R
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.CommonDoubleTipDialog
import com.tormenix.common.event.UpdateDeviceEvent
import com.tormenix.common.ui.activity.DeviceCarrierViewModel
import com.tormenix.common.ui.adaper.DeviceInfoAdapter
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.DeviceConstant.DeviceType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class DeviceInfoFragment : BaseViewDataFragment<DeviceInfoViewModel>() {

    /**
     * Starts as the colorful scale tag and is replaced only by a non-blank carrier deviceType;
     * onClick uses it to pick the upgrade guide.
     */
    private var deviceType = DeviceType.DeviceTypeColorfulScale.tag


    /**
     * Shared with the hosting activity and set in initViewModel. While it is null, the safe calls
     * in initObserve leave the carrier unobserved.
     */
    private var deviceCarrierViewModel: DeviceCarrierViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        deviceCarrierViewModel = fragmentGetActivityScopeViewModel(DeviceCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed
        // rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is DeviceInfoEvent.SetDeviceInfoData -> {
                        it.run {
                            // The header may be null. When it is not, removing all headers first
                            // keeps exactly one header after repeated SetDeviceInfoData events.
                            deviceInfoAdapter.getDeviceInfo(imgRes, pregnantMode, deviceType, id, isTourists) {
                                stateViewModel?.disposeIntent(DeviceInfoAction.ChangePregnantState(it, false))
                            }?.also {
                                deviceInfoAdapter.apply {
                                    removeAllHeaderView()
                                    addHeaderView(it)
                                }
                            }
                            deviceInfoAdapter.setList(data)
                        }
                    }

                    is DeviceInfoEvent.ShowPregnantConfirm ->{
                        // The dialog is built lazily on the first confirm request and reused
                        // afterwards.
                        commonDoubleTipDialog.show()
                    }
                    is DeviceInfoEvent.RefreshFirmwareVersion ->{
                        it.run {
                            deviceInfoAdapter.refreshVersion(  type,
                                version,
                                needUpgrade )
                        }
                    }
                }
            }
        }
        deviceCarrierViewModel?.upgradeDeviceInfoCarrier?.observe(viewLifecycleOwner) {
            // A null or blank deviceType keeps the previous value, which may still be the default
            // tag.
            if (!it!!.device.deviceType.isNullOrBlank()) {
                deviceType = it.device.deviceType
            }
            // The context falls back to CommonApp.mContext when the fragment is detached.
            stateViewModel?.disposeIntent(
                DeviceInfoAction.ReceiveUpgradeDeviceInfo(
                    context = this.context ?: CommonApp.mContext,
                    upgradeDeviceInfoCarrier = it
                )
            )

        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs when returning from the upgrade guide screens, so the version shown is
        // re-read after an upgrade flow.
        stateViewModel?.disposeIntent(DeviceInfoAction.RefreshFirmwareVersion)
        LogUtils.v("Density", "Density value: ${resources.displayMetrics.density}")
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The adapter is lazy, so this first access to deviceInfoAdapter is what creates it.
        return DataBindingConfig(R.layout.fragment_device_info, BR.state, stateViewModel)
            .addBindingParam(BR.config, DeviceInfoConfig())
            .addBindingParam(BR.adapter, deviceInfoAdapter)
    }

    private val deviceInfoAdapter: DeviceInfoAdapter by lazy {
        DeviceInfoAdapter().apply {
            this.onUpgradeClickListener = (object : DeviceInfoAdapter.OnUpgradeClickListener {
                override fun changeName(newName: String) {
                    // Names that are empty or whitespace only show a toast and are never sent to
                    // the view model.
                    if (newName.trim().isBlank()) {
                        ToastUtil.showCenterMsg("输入名字不能为空！！！")
                    } else {
                        stateViewModel?.disposeIntent(DeviceInfoAction.ChangeNameAction(newName))
                    }

                }

                override fun onClick() {
                    navController.currentDestination?.let {
                        // This check skips repeated taps that arrive after navigation has already
                        // left this destination, since the action ids are defined from
                        // deviceInfoFragment.
                        if (it.id == R.id.deviceInfoFragment) {

                            // Device types whose tag is in lfWifiScales go to the Wi-Fi update
                            // guide; all others go to the firmware update guide.
                            if (DeviceConstant.lfWifiScales.map { it.tag }.contains(deviceType)) {
                                navController.navigate(R.id.action_deviceInfoFragment_to_wifiUpdateGuideFragment)
                            } else {
                                navController.navigate(R.id.action_deviceInfoFragment_to_firmwareUpdateGuideFragment)
                            }

                        }
                    }

                }
            })
            onClickDisplay = (object : DeviceInfoAdapter.OnClickDisplay {
                override fun setDisplay(isTourists: Boolean) {
                    if (isTourists) {
                        ToastUtil.showCenterMsg(R.string.key_wifi_guest)
                    } else {
                        navController.currentDestination?.let {
                            if (it.id == R.id.deviceInfoFragment) {
                                // The event is posted sticky before navigating, so the display
                                // screen can still receive it if it subscribes after the post.
                                EventBus.getDefault().postSticky(UpdateDeviceEvent())
                                navController.navigate(R.id.action_deviceInfoFragment_to_tftDisplayFragment)
                            }
                        }
                    }
                }
            })
        }
    }

    private val commonDoubleTipDialog :CommonDoubleTipDialog by lazy {
        CommonDoubleTipDialog(requireActivity(), 0.9, getString(R.string.key_pregnancy_modeTips1),  getString(R.string.key_pregnancy_modeTips2),  resources.getString(R.string.key_cancel)
            , resources.getString(R.string.key_confirm),{
                // A value of 1 confirms pregnancy mode through the view model. A value of 0 resets
                // the adapter's toggle to off, and any other value does nothing.
                when(it){
                    1->{
                        stateViewModel?.disposeIntent(DeviceInfoAction.ChangePregnantState(true,true))
                    }

                    0->{
                        deviceInfoAdapter.setPregnantState(false)
                    }
                }

            }).apply {
                setForbidKeycodeBack(true)


        }
    }

    inner class DeviceInfoConfig {
        /**
         * The title's click handler pops the back stack with an empty callback.
         */
        val titleEntity = TitleEntity(getString(R.string.key_dev_info)) { v ->
            popBackStack {}
        }


    }


}
