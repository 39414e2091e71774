/*
 * Keeps a list of notice bars for the connected scale on the home screen and tells a listener
 * which one is on top. Connection events and device state reports add or replace entries through
 * updateState; refreshState then posts a copy of the list to the ObservableField on the UI thread.
 * The field's callback sorts that copy by level and reports the last entry. Two coroutines on the
 * ViewModel's IO scope check for firmware upgrades and network pairing, and feed their results
 * back through updateState. The remove methods record a notice as already shown in
 * ScaleDeviceBarManager, then drop it and publish again.
 */
package com.tormenix.bodyscale.refactor.function

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.bodyscale.bean.DeviceBarBean
import com.tormenix.bodyscale.refactor.manager.ScaleDeviceBarManager
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState
import com.tormenix.common.functions.getUpdateKey
import com.tormenix.common.refactor.bean.ConnectState
import com.tormenix.common.refactor.bean.ScaleDeviceBarCommonBean
import com.tormenix.common.refactor.function.CommonFunction
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.ObtainGuestUpgradeDeviceListParams
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.TftOtaStatus
import com.tormenix.module.enums.TftWifiStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.bean.DeviceState
import com.tormenix.module_ble.refactor.bean.LfColorScaleDeviceState
import com.tormenix.module_ble.refactor.bean.LfColorWifiDeviceState
import com.tormenix.module_ble.refactor.bean.LfScaleDeviceState
import com.tormenix.module_ble.refactor.bean.LfTftScaleDeviceState
import com.tormenix.module_ble.refactor.bean.RmsbScaleDeviceState
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import java.math.BigDecimal
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

class ScaleDeviceBarFunction(private val viewModel: AndroidViewModel, private val listener: DeviceBarStateChangeListener) {

    /**
     * Working list changed by updateState and removeState; it holds at most one entry per
     * DeviceBarState name, and observers only ever receive copies of it.
     */
    private val stateList = ArrayList<DeviceBarBean>()
    /**
     * Starts out holding stateList itself; later each refreshState sets a new ArrayList instance,
     * so the reference differs every time and ObservableField notifies the callback.
     */
    private val state = ObservableField(stateList)
    /**
     * Last battery value reported for each mac, so deviceIsConnected can show a value before a
     * fresh report arrives.
     */
    private val batteryMap = HashMap<String, Int>()

    private var appUpGradeJob: Job? = null

    private var distributionNetworkJob: Job? = null

    private val remoteRepository by lazy { RemoteRepository() }

    /**
     * Set to true by each deviceIsConnected and cleared by the first report with a non-zero
     * battery, so the upgrade check starts at most once per connection.
     */
    private var firstCallPushAppUpGradeLastInfo = true

    /**
     * Result of the latest upgrade check; deviceIsNoConnect clears it.
     */
    private var _deviceFirmwareData: DeviceFirmwareData? = null

    private var masterUser: User? = null

    init {
        // Read once at construction; it supplies the pregnancy info and is the first choice of
        // user for the upgrade check.
        masterUser = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // An empty published list reports null state and null data to the listener.
                if (state.get().isNullOrEmpty()) {
                    listener.stateChange(null, null)
                    return
                }
                state.get()?.apply {
                    // Ascending by level, so the last entry has the highest level; this sorts the
                    // published copy in place, not stateList.
                    if (this.size > 1) {
                        this.sortBy { it.state.level }
                    }
                }
                var deviceBarBean: DeviceBarBean? = state.get()?.last()
                LogUtils.d("OnPropertyChangedCallback", deviceBarBean?.state?.name)
                // When the firmware notice is on top but the connected entry shows battery 0 (a
                // non-zero batteryState in getBatteryValue), the entry just below it is shown
                // instead. Example: sorted [ConnectedDevice(0), NewFirmwareWarn] shows
                // ConnectedDevice.
                if (deviceBarBean?.state?.name == DeviceBarState.NewFirmwareWarn.name) {
                    state.get()?.firstOrNull { bean -> bean.state.name == DeviceBarState.ConnectedDevice.name }?.apply {
                        LogUtils.d("OnPropertyChangedCallback, value: ${(this.data as? ConnectState)?.batteryValue.toString()}",
                            "state.get()?.size: ${this@ScaleDeviceBarFunction.state.get()?.size.toString()}")
                        (this.data as? ConnectState)?.apply {
                            if (this.batteryValue == 0) {
                                val size = this@ScaleDeviceBarFunction.state.get()?.size ?: 0
                                if (size >= 2) {
                                    deviceBarBean = this@ScaleDeviceBarFunction.state.get()?.get(size - 2)
                                }
                            }
                        }
                    }
                }
                val data = deviceBarBean?.data
                // The red dot flag is recomputed at dispatch time from the device that is
                // connected now, and only when one is connected.
                ScaleConnectStateManager.getConnectDevice()?.apply {
                    if (data is ConnectState) {
                        data.isShowRedDots = ScaleDeviceBarManager.getRedDotsShowState(this.mac, this.deviceType)
                    }
                    if (data is ScaleDeviceBarCommonBean) {
                        data.isShowRedDots = ScaleDeviceBarManager.getRedDotsShowState(this.mac, this.deviceType)
                    }
                }
                listener.stateChange(deviceBarBean?.state, data)
            }
        })
    }

    /**
     * Picks the starting path from the current connection status; any status other than Connected
     * is treated as not connected.
     */
    fun firstEnterScaleHome() {
        LogManager.instance?.infoAndPrint("ScaleDeviceBarFunction", "firstEnterScaleHome")
        val value = ScaleConnectStateManager.connectState.get()
        if (value?.connectStatus == ConnectStatus.Connected) {
            deviceIsConnected()
        } else {
            deviceIsNoConnect()
        }
    }

    /**
     *  设备未连接
     */
    fun deviceIsNoConnect() {
        LogManager.instance?.infoAndPrint("v logger tag", "ScaleDeviceBarFunction deviceIsNoConnect")
        // Cancelling appUpGradeJob here stops its pending UI post from adding a firmware notice
        // after the disconnect.
        _deviceFirmwareData = null
        appUpGradeJob?.cancel()
        distributionNetworkJob?.cancel()
        stateList.clear()
        // Without a scale for the master user the list stays empty, so the listener receives
        // nulls.
        if (ScaleDeviceBarManager.isExitsScale(masterUser).not()) {
            refreshState()
            return
        }
        updateState(DeviceBarBean(DeviceBarState.NoConnectDevice))
    }

    /**
     *  设备已连接
     */
    fun deviceIsConnected() {
        // Re-arms the one-time upgrade check for the next battery report.
        firstCallPushAppUpGradeLastInfo = true
        LogManager.instance?.infoAndPrint("v logger tag", "ScaleDeviceBarFunction deviceIsConnected: ${ScaleConnectStateManager.getConnectDevice()}"
                + "  ${ScaleConnectStateManager.connectState.get()}")
        ScaleConnectStateManager.getConnectDevice()?.apply {
            // The battery value is -1 until a report has been stored for this mac.
            updateState(DeviceBarBean(DeviceBarState.ConnectedDevice, ConnectState(getBatteryValueByMap(this.mac),
                CommonFunction.getPregnantInfo(masterUser), this.mac, ScaleDeviceBarManager.getRedDotsShowState(this.mac, this.deviceType))))
        }
        // The double-mode network check runs on IO and adds its bar later, if at all.
        if (ScaleDeviceBarManager.isShowDoubleModelDistributionNetwork()) {
            distributionNetworkJob = checkDistributionNetworkState()
        }
        // The selected user, not masterUser, decides whether the customize screen bar may show.
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        // The pair holds a show flag and a device; the bar needs the flag set and a non-null
        // device.
        ScaleDeviceBarManager.isShowColorfulSetting().apply {
            if (this.first) {
                this.second?.apply {
                    updateState(DeviceBarBean(DeviceBarState.ColorfulSettingWarn,
                        ScaleDeviceBarCommonBean(this.deviceType, this.mac, isShowRedDots = ScaleDeviceBarManager.getRedDotsShowState(this.mac, this.deviceType))))
                }
            }
        }
        //展示定制屏显设置提示
        ScaleDeviceBarManager.isShowCustomizeScreenDisplaySetting().apply {
            if (this.first) {
                if (user != null && user.isRegisterUser()) {
                    this.second?.apply {
                        updateState(DeviceBarBean(DeviceBarState.CustomizeScreenDisplay,
                            ScaleDeviceBarCommonBean(this.deviceType, this.mac, isShowRedDots = ScaleDeviceBarManager.getRedDotsShowState(this.mac, this.deviceType))))
                    }
                }
            }
        }
        ScaleDeviceBarManager.isShowMsb01Buzzer().apply {
            if (this.first) {
                this.second?.apply {
                    // The type for the buzzer bar comes from DeviceConstant, worked out from the
                    // device object.
                    val deviceType = DeviceConstant.getDeviceTypeByQNBleDevice(this)
                    updateState(DeviceBarBean(DeviceBarState.Buzzer,
                        ScaleDeviceBarCommonBean(deviceType, this.mac, isShowRedDots = ScaleDeviceBarManager.getRedDotsShowState(this.mac, deviceType))))
                }
            }
        }
    }

    /**
     *  设备状态上报
     */
    fun scaleDeviceStateReport(deviceState: DeviceState) {
        LogManager.instance?.infoAndPrint("ScaleDeviceBarFunction", "设备状态上报:$deviceState")
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        // Reports are ignored while no device is connected.
        ScaleConnectStateManager.getConnectDevice()?.mac?.let { mac ->
            ConnectState(0, null, mac).apply connectState@{
                this.batteryValue = getBatteryValue(deviceState)
                batteryMap[mac] = this.batteryValue
                // The upgrade check waits for the first report whose battery is not 0. An LfScale
                // reporting batteryState 0 gives -1, which counts as non-zero.
                if (this.batteryValue != 0  && firstCallPushAppUpGradeLastInfo) {
                    firstCallPushAppUpGradeLastInfo = false
                    ScaleConnectStateManager.isSupportOtaByConnectDevice().apply {
                        // OTA support alone is not enough; the device must also report a firmware
                        // version.
                        if (this.first && this.second?.firmwareVersion != null) {
                            appUpGradeJob = pushAppUpGradeLastInfo(this.second!!.firmwareVersion, this.second!!)
                        }
                    }
                }
                if (ScaleDeviceBarManager.isShowTftScaleDistributionNetwork()) {
                    (deviceState as? LfTftScaleDeviceState)?.run {
                        // The pairing bar needs an unregistered wifi status and a selected
                        // registered user.
                        val isNeedShow = this.wifiStatus == TftWifiStatus.NotRegistered.type && user != null && user.isRegisterUser()

                        if (isNeedShow) {
                            ScaleConnectStateManager.getConnectDevice()?.run {
                                updateState(DeviceBarBean(DeviceBarState.WifiPairWarn,
                                    ScaleDeviceBarCommonBean(this.deviceType, mac, isShowRedDots = ScaleDeviceBarManager.getRedDotsShowState(mac, this.deviceType))))
                            }
                        }

                        // The upgrade bar follows otaStatus on every report.
                        if (this.otaStatus == TftOtaStatus.Upgrading.type) {
                            updateState(DeviceBarBean(DeviceBarState.DeviceIsDuringUpgrade))
                        }
                        else {
                            // No refresh here; the change is published by the ConnectedDevice
                            // update at the end of this method.
                            removeState(DeviceBarBean(DeviceBarState.DeviceIsDuringUpgrade))
                        }
                    }
                }

                if (ScaleDeviceBarManager.isShowColorWifiScaleDistributionNetwork()) {
                    (deviceState as? LfColorWifiDeviceState)?.run {
                        // Same rules as the TFT branch, applied to color wifi state.
                        val isNeedShow = this.wifiStatus == TftWifiStatus.NotRegistered.type && user != null && user.isRegisterUser()

                        if (isNeedShow) {
                            ScaleConnectStateManager.getConnectDevice()?.run {
                                updateState(DeviceBarBean(DeviceBarState.WifiPairWarn,
                                    ScaleDeviceBarCommonBean(this.deviceType, mac, isShowRedDots = ScaleDeviceBarManager.getRedDotsShowState(mac, this.deviceType))))
                            }
                        }

                        if (this.otaStatus == TftOtaStatus.Upgrading.type) {
                            updateState(DeviceBarBean(DeviceBarState.DeviceIsDuringUpgrade))
                        }
                        else {
                            removeState(DeviceBarBean(DeviceBarState.DeviceIsDuringUpgrade))
                        }
                    }
                }

                val pregnantInfo = CommonFunction.getPregnantInfo(masterUser)
                // An existing ConnectedDevice entry gets the new state as its data; otherwise a
                // new entry is added. Either way updateState publishes the list.
                stateList.firstOrNull { bean -> bean.state.name == DeviceBarState.ConnectedDevice.name }?.apply {
                    this@apply.data = this@connectState.apply {
                        this.pair = pregnantInfo
                    }
                    updateState(this@apply)
                } ?: run {
                    updateState(DeviceBarBean(DeviceBarState.ConnectedDevice, this.apply {
                        this.pair = pregnantInfo
                    }))
                }
            }
        }
    }


    /**
     * This runs on the IO dispatcher. The bar and dialog updates are posted to the UI thread and
     * skipped if the job was cancelled.
     */
    private fun pushAppUpGradeLastInfo(version: String, device: TormenixBleDevice) = viewModel.launchIO {
        val deviceNumber = device.deviceNumber
        // No user from either source means no check.
        val user = masterUser ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        // Registered users get both versions from the server; if they are equal there is nothing
        // to offer.
        if (user.isTourists().not()) {
            val data = remoteRepository.pushAppUpGradeLastInfo(deviceNumber,
                if (DeviceConstant.isLfWifiScale(device.deviceType)) 1 else 0).data
            if (data.currentOtaInfo.firmwareVersion == data.lastOtaInfo.firmwareVersion) {
                return@launchIO
            }
            _deviceFirmwareData = data
        }
        else {
            val lastOtaInfo: ArrayList<ObtainGuestUpgradeDeviceListParams> = arrayListOf()
            // Guests send the local version as a five-digit, zero-padded integer. Example: "12"
            // becomes "00012".
            val deviceVersion = String.format("%05d", BigDecimal(version).toInt())
            lastOtaInfo.add(ObtainGuestUpgradeDeviceListParams(deviceNumber, deviceVersion))
            // Only the first upgrade device of the first result is used; TFT scales use a
            // different conversion.
            remoteRepository.obtainGuestUpgradeDeviceList(lastOtaInfo).data.firstOrNull()?.upgradeDevices?.firstOrNull()?.apply {
                val deviceFirmwareData =
                    if (DeviceConstant.DeviceType.isTftScale(device.deviceType)) this.toTftDeviceFirmwareData()
                    else this.toDeviceFirmwareData()
                _deviceFirmwareData = deviceFirmwareData
            }
        }
        // The Job is captured inside the coroutine so the UI block can tell whether a disconnect
        // cancelled it.
        val job = coroutineContext[Job]
        ThreadUtils.runOnUiThread {
            if (job?.isCancelled == true) return@runOnUiThread
            _deviceFirmwareData?.apply {
                this.deviceType = device.deviceType
                // The bar carries the upgrade version so removeUpGradeBar can record that exact
                // version as shown.
                if (ScaleDeviceBarManager.isShowUpGrade(device.deviceType, device.mac, this.lastOtaInfo.firmwareVersion)) {
                    updateState(DeviceBarBean(DeviceBarState.NewFirmwareWarn, ScaleDeviceBarCommonBean(device.deviceType, device.mac, isShowRedDots = ScaleDeviceBarManager.getRedDotsShowState(device.mac, device.deviceType), upGradeVersion = this.lastOtaInfo.firmwareVersion)))
                }
                // The dialog appears only when the server asks for a popup and the stored flag for
                // this type and version is unset or true.
                if (this.lastPopup) {
                    var key = getUpdateKey(device.getDeviceType())
                    key += this.lastOtaInfo.firmwareVersion
                    if (MMKVUtils.getBoolean(key, true)) {
                        listener.showFirmwareUpdateDialog(this)
                    }
                }
            }
        }
    }



    private fun checkDistributionNetworkState() = viewModel.launchIO {
        // There is no check without a selected user, or for tourists.
        val user = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUser() ?: return@launchIO
        if (user.isTourists()) {
            return@launchIO
        }
        val device = ScaleConnectStateManager.getConnectDevice() ?: return@launchIO
        // The pairing bar is added when the server reports that the scale is not networked;
        // updateState runs from this IO coroutine.
        if (CommonFunction.doubleScaleIsNet(remoteRepository, device.mac).not()) {
            updateState(DeviceBarBean(DeviceBarState.WifiPairWarn,
                ScaleDeviceBarCommonBean(device.deviceType, device.mac, isShowRedDots = ScaleDeviceBarManager.getRedDotsShowState(device.mac, device.deviceType))))
        }
    }


    /**
     *  移除彩屏设置引导提示
     */
    fun removeColorfulSettingBar(deviceType: String, mac: String) {
        // Records the notice as shown before removing it, so later connections can consult that
        // record.
        ScaleDeviceBarManager.setColorfulSettingAlreadyShow(deviceType, mac)
        removeState(DeviceBarBean(DeviceBarState.ColorfulSettingWarn))
        refreshState()
    }

    /**
     *  移除定制屏显设置引导提示
     */
    fun removeCustomizeScreenDisplaySettingBar() {
        ScaleDeviceBarManager.setCustomizeScreenDisplaySettingAlreadyShow()
        removeState(DeviceBarBean(DeviceBarState.CustomizeScreenDisplay))
        refreshState()
    }


    /**
     *  移除配网提示
     */
    fun removeDistributionNetworkBar(deviceType: String?) {
        // The three type checks are independent; a type that matches none still has its bar
        // removed.
        if (DeviceConstant.DeviceType.isDoubleModelScale(deviceType)) {
            ScaleDeviceBarManager.setDistributionNetworkAlreadyShow(DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel.tag)
        }
        if (DeviceConstant.DeviceType.isTftScale(deviceType)) {
            ScaleDeviceBarManager.setDistributionNetworkAlreadyShow(DeviceConstant.DeviceType.DeviceTypeTFTScale.tag)
        }
        if (DeviceConstant.DeviceType.isColorWifiScale(deviceType)) {
            ScaleDeviceBarManager.setDistributionNetworkAlreadyShow(DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag)
        }
        removeState(DeviceBarBean(DeviceBarState.WifiPairWarn))
        refreshState()
    }


    /**
     *  移除固件升级提示
     */
    fun removeUpGradeBar(deviceType: String, mac: String, firmwareVersion: String) {
        ScaleDeviceBarManager.setUpGradeAlreadyShow(deviceType, mac, firmwareVersion)
        removeState(DeviceBarBean(DeviceBarState.NewFirmwareWarn))
        refreshState()
    }

    /**
     * Records the buzzer notice as shown, then removes it and publishes the list.
     */
    fun removeBuzzerBar() {
        ScaleDeviceBarManager.setBuzzerBarAlreadyShow()
        removeState(DeviceBarBean(DeviceBarState.Buzzer))
        refreshState()
    }


    /**
     * Replaces by name, then appends, so an updated entry moves to the end until the callback
     * sorts the list by level.
     */
    private fun updateState(deviceBarBean: DeviceBarBean) {
        removeState(deviceBarBean)
        stateList.add(deviceBarBean)
        refreshState()
    }

    /**
     *  移除通知
     */
    private fun removeState(deviceBarBean: DeviceBarBean) {
        // Matches on the state name only and ignores data, so callers can pass a bean that holds
        // just the state.
        stateList.removeIf { it.state.name == deviceBarBean.state.name }
    }

    /**
     *  发送通知
     */
    private fun refreshState() {
        // The copy is taken right away, before the post, so later changes to stateList do not
        // alter the list that gets posted.
        ArrayList<DeviceBarBean>().apply {
            this.addAll(stateList)
            ThreadUtils.runOnUiThread {
                state.set(this)
            }
        }
    }


    private fun getBatteryValueByMap(mac: String): Int {
        // -1 means no report has been stored for this mac.
        return batteryMap[mac] ?: -1
    }


    private fun getBatteryValueNullableByMap(mac: String): Int? {
        return batteryMap[mac]
    }


    private fun getBatteryValue(deviceState: DeviceState): Int {
        // A non-zero batteryState gives 0. Otherwise the result is the percentage, or -1 for
        // LfScale, for color scales that hide the percent, and for other types. Example: Rmsb with
        // batteryState 0 and 80% gives 80, with batteryState 1 gives 0.
        var value = -1
        when (deviceState) {
            is LfScaleDeviceState -> {
                value = if (deviceState.batteryState == 0) value else 0
            }
            is RmsbScaleDeviceState -> {
                value = if (deviceState.batteryState == 0) deviceState.batteryPercentage else 0
            }
            is LfColorScaleDeviceState -> {
                value = if (deviceState.batteryState == 0) {
                    if (deviceState.showBatteryPercent) deviceState.batteryPercentage else value
                } else {
                    0
                }
            }
            is LfTftScaleDeviceState  -> {
                value = if (deviceState.batteryState == 0) deviceState.batteryPercentage else 0
            }
            is LfColorWifiDeviceState -> {
                value = if (deviceState.batteryState == 0) deviceState.batteryPercentage else 0
            }
        }
        return value
    }

    /**
     * stateChange receives the top entry's state and data, or nulls for an empty list.
     * showFirmwareUpdateDialog is called from the UI thread.
     */
    interface DeviceBarStateChangeListener {
        fun stateChange(state: DeviceBarState?, data: Any? = null)

        fun showFirmwareUpdateDialog(deviceFirmwareData: DeviceFirmwareData)
    }
}
