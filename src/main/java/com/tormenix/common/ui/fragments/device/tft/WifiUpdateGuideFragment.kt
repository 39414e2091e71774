/*
 * Runs a guide screen shown before a Wi-Fi firmware update of a scale. It gathers connection
 * state, battery level and Wi-Fi pairing state from an activity-scoped DeviceCarrierViewModel, a
 * fragment-scoped TftUpdateViewModel and sticky EventBus status events, and shows them as a
 * two-row checklist. onResume registers the EventBus subscriber and the connection listener, then
 * either rechecks the open permission dialog or starts a delayed Bluetooth check. onPause undoes
 * that registration and sends ReleaseBleDevice with needRelease. The bound WifiUpdateConfig reads
 * the shared flags to gate the pairing and update buttons.
 */
package com.tormenix.common.ui.fragments.device.tft

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.functions.ScaleConnectStateFunction
import com.tormenix.common.ui.activity.DeviceCarrierEvent
import com.tormenix.common.ui.activity.DeviceCarrierViewModel
import com.tormenix.common.ui.adaper.TftUpNotedAdapter
import com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideAction
import com.tormenix.common.ui.fragments.device.FirmwareUpdateGuideViewModel
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.ConnectDeviceType
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorWifiScaleStatusData
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.blankj.utilcode.util.ThreadUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiUpdateGuideFragment : BaseViewDataFragment<FirmwareUpdateGuideViewModel>() {

    /**
     * Filled by the upgrade-info observer; until then onResume has no device to refresh Wi-Fi
     * state for.
     */
    private var deviceNumber: String? = null
    /**
     * Written by carrier events, tftConnectState and the connect listener, cleared in onPause when
     * needRelease is true, and passed to the pairing screen as "is_connect".
     */
    private var isConnect = false
    /**
     * Once true it stays true, so checkBlueToothState runs at most once for this fragment
     * instance.
     */
    private var hasOpenBlueTooth = false
    var permissionDialog: PermissionDialog? = null
    var deviceCarrierViewModel: DeviceCarrierViewModel? = null
    var tftUpdateViewModel: TftUpdateViewModel? = null
    /**
     * Reset to true on every resume; toSettingPair and startUpdate set it false just before
     * leaving, so that pause keeps isConnect and sends ReleaseBleDevice(false).
     */
    private var needRelease = true
    /**
     * The adapter holds this same list, so upDateNotedList changes it in place and only needs a
     * notify.
     */
    private val notedList = mutableListOf<NotedBean>()
    private var isTourist = false
    /**
     * The first resume skips the Wi-Fi state request; later resumes, such as returning from the
     * pairing activity, send it again for deviceNumber.
     */
    private var isFirst = true
    private var bleCheckJob: Job? = null

    override fun initViewModel() {
        super.initViewModel()
        // Activity scope shares this view model's state with other screens of the activity, while
        // TftUpdateViewModel lives only as long as this fragment.
        deviceCarrierViewModel = fragmentGetActivityScopeViewModel(DeviceCarrierViewModel::class.java)
        tftUpdateViewModel = getFragmentScopeViewModel(TftUpdateViewModel::class.java)
    }

    override fun initObserve() {
        // isTourist is only ever set to true here and never reset; toSettingPair reads it.
        viewLifecycleOwner.lifecycleScope.launch {
            tftUpdateViewModel?.viewEvents?.collect {
                if (it == TftUpdateEvent.TouristEvent) {
                    isTourist = true
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            deviceCarrierViewModel?.viewEvents?.collect {
                when (it) {
                    is DeviceCarrierEvent.DeviceStateEvent -> {
                        isConnect = it.tftDeviceInfo.connectState
                    }
                }
            }
        }
        // The !! assumes the carrier never posts null; each new value updates the guide state,
        // records the device number and requests that device's Wi-Fi state.
        deviceCarrierViewModel?.upgradeDeviceInfoCarrier?.observe(viewLifecycleOwner) {
            //更新状态
            stateViewModel?.disposeIntent(
                FirmwareUpdateGuideAction.ReceiveUpgradeDeviceInfo(
                    it!!
                )
            )
            deviceNumber = it!!.device.deviceNumber
            tftUpdateViewModel?.disposeIntent(TftUpdateAction.GetWifiStateAction(it.device.deviceNumber))
        }
        // Forwards battery level and pairing flag to tftUpdateViewModel, then pushes the
        // connection flag to the guide state.
        deviceCarrierViewModel?.tftConnectState?.observe(viewLifecycleOwner) {
            //电量
            tftUpdateViewModel?.disposeIntent(
                TftUpdateAction.ElectricityAction(
                    it!!.electric, it.wifiPairState
                )
            )
            isConnect = it!!.connectState
            stateViewModel?.disposeIntent(FirmwareUpdateGuideAction.ConnectStateAction(isConnect))
        }
        // Each of these two observers rebuilds both rows from the latest battery and pairing
        // values, using the same 20 threshold as startUpdate; e.g. battery 19 with pairing true
        // gives rows (false, true).
        tftUpdateViewModel?.electricityNum?.observe(viewLifecycleOwner) {
            val isElectricity = it >= 20
            val isPairWifi = tftUpdateViewModel?.isPairWifi?.value ?: false
            upDateNotedList(isElectricity, isPairWifi)
        }
        tftUpdateViewModel?.isPairWifi?.observe(viewLifecycleOwner) {
            val electricityNum = tftUpdateViewModel?.electricityNum?.value ?: 0
            val isElectricity = electricityNum >= 20
            upDateNotedList(isElectricity, it)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reading tftUpNotedAdapter here triggers its lazy setup, which fills notedList with two
        // unchecked rows.
        return DataBindingConfig(R.layout.fragment_wifi_update_guide, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, tftUpNotedAdapter)
            .addBindingParam(BR.config, WifiUpdateConfig())
            .addBindingParam(BR.deviceViewModel, deviceCarrierViewModel)
            .addBindingParam(BR.tftUpdateViewModel, tftUpdateViewModel)
    }

    override fun onResume() {
        super.onResume()
        // The listener and EventBus are attached on every resume and detached in onPause;
        // registering makes sticky status events posted while paused arrive now.
        scaleConnectStateFunction.attachObserver()
        needRelease = true
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A visible dialog means the user was sent to grant the permission; if it is now granted
        // the dialog is dropped and Bluetooth is checked once, and if not, nothing more happens on
        // this resume.
        if (permissionDialog?.isVisible == true) {
            val isOpen = Optimization4Function.checkPermissionIsOk(
                requireActivity(),
                Optimization4Function.blueToothPermissionType()
            )
            if (isOpen) {
                permissionDialog?.dismissAllowingStateLoss()
                permissionDialog = null
                if (!hasOpenBlueTooth) {
                    Optimization4Function.checkBlueToothState(requireActivity())
                }
                hasOpenBlueTooth = true
            }
        } else {
            checkBleIsUsable()
        }
        if (!isFirst) {
            deviceNumber?.let {
                tftUpdateViewModel?.disposeIntent(TftUpdateAction.GetWifiStateAction(it))
            }
        }
        isFirst = false
    }

    override fun onPause() {
        super.onPause()
        // Registration here mirrors onResume.
        scaleConnectStateFunction.detachObserver()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unless a navigation cleared needRelease, leaving the screen is treated as disconnected.
        if (needRelease) {
            isConnect = false
        }
        stateViewModel?.disposeIntent(FirmwareUpdateGuideAction.ReleaseBleDevice(needRelease))
    }

    private fun checkBleIsUsable() {
        // Cancelling first stops a second repeatOnLifecycle loop from stacking up when onResume
        // calls this again.
        bleCheckJob?.cancel()
        bleCheckJob = viewLifecycleOwner.lifecycleScope.launch {
            // The block reruns each time the view reaches STARTED, and its coroutine is cancelled
            // when the view drops below STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                //延时400ms后在主线程检查蓝牙权限和蓝牙开关
                delay(400)
                ThreadUtils.runOnUiThread {
                    val permissionType = Optimization4Function.blueToothPermissionType()
                    val isOpen = Optimization4Function.checkPermissionIsOk(
                        requireActivity(),
                        permissionType
                    )
                    // Permission granted with Bluetooth on starts the scan; granted with Bluetooth
                    // off prompts only once.
                    if (isOpen) {
                        if (Ble.getInstance<TormenixBleDevice>().isBleEnable) {
                            stateViewModel?.disposeIntent(FirmwareUpdateGuideAction.StartScanDevice)
                        } else {
                            if (!hasOpenBlueTooth) {
                                Optimization4Function.checkBlueToothState(requireActivity())
                            }
                            hasOpenBlueTooth = true
                        }
                    } else {
                        // Permission types that verifyPermissionType rejects end the check here.
                        if (!Optimization4Function.verifyPermissionType(permissionType)) {
                            return@runOnUiThread
                        }
                        // The dialog is created once and reused, and it is shown only when the
                        // callback reports allGranted true and getPermissionInfo returns non-null.
                        Optimization4Function.verifyPermission(
                            requireActivity(),
                            permissionType
                        ) { isPermanentlyDenied, isDenied, allGranted ->
                            if (allGranted == true) {
                                //设置弹窗权限请求
                                val result =
                                    Optimization4Function.getPermissionInfo(permissionType)
                                result?.let {
                                    if (permissionDialog == null) {
                                        permissionDialog = PermissionDialog(it)
                                    }
                                    permissionDialog?.showDialog(childFragmentManager)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Built on first use in onResume; onConnecting is ignored, and connect or disconnect updates
     * isConnect and the guide state.
     */
    private val scaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object :
            ScaleConnectStateFunction.ScaleConnectStateChangeListener {
            override fun onConnecting(scalesType: ConnectDeviceType) {

            }

            override fun onConnected(scalesType: ConnectDeviceType) {
                isConnect = true
                stateViewModel?.disposeIntent(FirmwareUpdateGuideAction.ConnectStateAction(isConnect))
            }

            override fun onDisconnect(scalesType: ConnectDeviceType?, code: Int?) {
                isConnect = false
                stateViewModel?.disposeIntent(FirmwareUpdateGuideAction.ConnectStateAction(isConnect))
            }

        })
    }

    /**
     * The inner class reads fragment strings and state, so it is built while the fragment is
     * attached, during getDataBindingConfig.
     */
    inner class WifiUpdateConfig {
        val titleEntity: TitleEntity =
            TitleEntity(
                getString(R.string.key_update_tittle),
                backListener = View.OnClickListener {
                    popBackStack { }
                })
        val goSetting: String = getString(R.string.key_ota_wifi_settings_entry)

        /**
         * Tourists only get a toast; otherwise, when upgrade info and a pairing bundle exist,
         * needRelease is cleared and the bundle, with is_connect added, opens the Wi-Fi pairing
         * activity.
         */
        fun toSettingPair() {
            if (isTourist) {
                ToastUtil.showCenterMsg(R.string.key_wifi_guest)
                return
            }
            val deviceInfo = deviceCarrierViewModel?.upgradeDeviceInfoCarrier?.value
            deviceInfo?.let {
                val param = tftUpdateViewModel?.goPairParamBundle(it)
                param?.let {
                    needRelease = false
                    val postcard =
                        ARouter.getInstance().build("/devicemanager/wifi/TFTWifiActivity")
                    it.putBoolean("is_connect", isConnect)
                    postcard.with(it).navigation()
                }
            }
        }

        /**
         * Checks run in order: battery at least 20, Wi-Fi paired, then lastVersion parsed. For
         * example, "12" sends VersionAction(12) and navigates; a null lastVersion becomes "0" and
         * does nothing; "" or "abc" throws NumberFormatException, which is logged and shown as a
         * toast.
         */
        fun startUpdate() {
            val electricity = tftUpdateViewModel?.electricityNum?.value ?: 0
            if (electricity < 20) {
                ToastUtil.showCenterMsg(R.string.key_ota_toast_lowpower)
                return
            }
            val isPairWifi = tftUpdateViewModel?.isPairWifi?.value ?: false
            if (isPairWifi) {
                //开始升级
                try {
                    val version = Integer.parseInt(
                        deviceCarrierViewModel?.upgradeDeviceInfoCarrier?.value?.upgradeDevice?.lastVersion
                            ?: "0"
                    )
                    if (version > 0) {
                        //去升级
                        needRelease = false
                        tftUpdateViewModel?.disposeIntent(
                            TftUpdateAction.VersionAction(version)
                        )
                        navController.navigate(R.id.action_wifiUpdateGuideFragment_to_upAndResultFragment)
                    }
                } catch (e: Exception) {
                    LogManager.getInstance()
                        ?.info(null, "version:${deviceCarrierViewModel?.upgradeDeviceInfoCarrier?.value?.upgradeDevice?.lastVersion} error")
                    ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                }
            } else {
                ToastUtil.showCenterMsg(R.string.key_ota_toast_setwifi)
            }
        }
    }

    /**
     * The event is handled only while visible and then removed, so it is used once; while the
     * screen is hidden it stays sticky and is delivered again at the next registration. wifiStatus
     * 1 means paired; 0 also sends WifiStateAction; null counts as not paired and sends nothing
     * more.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveScaleState(bimobScaleStatusData: BimobScaleStatusData) {
        if (isVisible) {
            EventBus.getDefault().removeStickyEvent(bimobScaleStatusData)
            val pairWifi = bimobScaleStatusData.wifiStatus
            tftUpdateViewModel?.disposeIntent(
                TftUpdateAction.ElectricityAction(
                    bimobScaleStatusData.electricQuantity ?: 0, pairWifi == 1
                )
            )
            if (pairWifi != null && pairWifi == 0) {
                tftUpdateViewModel?.disposeIntent(TftUpdateAction.WifiStateAction)
            }
        }
    }

    /**
     * Same handling as receiveScaleState, applied to the colour Wi-Fi scale status type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveColorWifiScaleState(colorWifiScaleStatusData: ColorWifiScaleStatusData) {
        if (isVisible) {
            EventBus.getDefault().removeStickyEvent(colorWifiScaleStatusData)
            val pairWifi = colorWifiScaleStatusData.wifiStatus
            tftUpdateViewModel?.disposeIntent(
                TftUpdateAction.ElectricityAction(
                    colorWifiScaleStatusData.electricQuantity ?: 0, pairWifi == 1
                )
            )
            if (pairWifi != null && pairWifi == 0) {
                tftUpdateViewModel?.disposeIntent(TftUpdateAction.WifiStateAction)
            }
        }
    }

    /**
     * Both rows start unchecked until an observer calls upDateNotedList.
     */
    private val tftUpNotedAdapter: TftUpNotedAdapter by lazy {
        val mAdapter = TftUpNotedAdapter()
        notedList.add(
            NotedBean(
                false,
                getString(R.string.key_ota_low_power)
            )
        )
        notedList.add(
            NotedBean(
                false,
                getString(R.string.key_ota_wifi_settings)
            )
        )
        mAdapter.setNewInstance(notedList)
        mAdapter
    }

    /**
     * Rows are always rebuilt in the same order, battery first and Wi-Fi second, matching the
     * initial list.
     */
    private fun upDateNotedList(isElectricity: Boolean, isPairWifi: Boolean) {
        notedList.clear()
        notedList.add(NotedBean(isElectricity, getString(R.string.key_ota_low_power)))
        notedList.add(NotedBean(isPairWifi, getString(R.string.key_ota_wifi_settings)))
        tftUpNotedAdapter.notifyDataSetChanged()
    }
}
