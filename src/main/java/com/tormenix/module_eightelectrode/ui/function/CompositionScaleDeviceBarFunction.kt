/*
 * Keeps the list of status entries for a composition scale's device bar and tells a listener which
 * one to show. Connect, disconnect, device state reports and upgrade bar removal all go through
 * updateState, which keeps one entry per state name and posts a copy of the list to the UI thread
 * through the ObservableField. That field's callback sorts the copy by level and passes the last
 * entry to the listener. Device state reports cache battery values per MAC, and the first idle
 * report after a reset starts a background firmware check. Access to the shared stateList is
 * synchronized on this instance.
 */
package com.tormenix.module_eightelectrode.ui.function

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.functions.getUpdateKey
import com.tormenix.common.refactor.bean.ConnectState
import com.tormenix.common.refactor.bean.ScaleDeviceBarCommonBean
import com.tormenix.common.refactor.function.CommonFunction
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.bean.DeviceState
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState
import com.tormenix.module_eightelectrode.entity.CompositionDeviceBarBean
import com.tormenix.module_eightelectrode.ui.manager.ScaleStateManager
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView
import kotlinx.coroutines.Job

class CompositionScaleDeviceBarFunction(
    private val viewModel: AndroidViewModel,
    private val listener: DeviceBarStateChangeListener
) {
    /**
     * Working list that only this class changes, under the instance lock; state only ever receives
     * copies of it.
     */
    private val stateList = ArrayList<CompositionDeviceBarBean>()
    private val state = ObservableField<ArrayList<CompositionDeviceBarBean>>(stateList)

    /**
     * Stays null until the first idle report starts the firmware check, and deviceIsNoConnect
     * resets it, so the check runs once per connection.
     */
    private var connectState: String? = null
    private var _deviceFirmwareData: DeviceFirmwareData? = null
    private var appUpGradeJob: Job? = null
    private var distributionNetworkJob: Job? = null
    /**
     * Last battery value per MAC: -1 means unknown and 0 means low.
     */
    private val batteryMap = HashMap<String, Int>()

    private val remoteRepository by lazy { RemoteRepository() }

    private var masterUser: User? = null

    init {
        // Read once at construction and may be null; pushAppUpGradeLastInfo queries the DAO again
        // in that case.
        masterUser = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // 1. 当数据为空，则显示默认的
                if (state.get().isNullOrEmpty()) {
                    listener.stateChange(null, null)
                    return
                }
                // 2. 按状态等级排序
                state.get()?.apply {
                    // sortBy is stable and ascending, so the last item has the highest level;
                    // among equal levels, the entry updated most recently sits last, because
                    // updateState re-adds it at the end.
                    if (size > 1) sortBy { it.state.level }
                }

                // 3. 显示排序后列表中的最后一条数据
                state.get()?.last().apply {
                    listener.stateChange(this?.state, this?.data)
                }
            }

        })
    }


    /**
     * 首次进入秤首页面
     */
    fun firstEnterScaleHome() {
        LogManager.getInstance()?.infoAndPrint("ScaleDeviceBarFunction", "firstEnterScaleHome")
        // Uses the connect manager's current status, so entering the page shows the right bar
        // without waiting for a new event.
        if (CompositionScaleConnectStateManager.connectState.get()?.connectStatus == ConnectStatus.Connected) {
            deviceIsConnected()
        } else deviceIsNoConnect()
    }


    /**
     * 设备未连接
     */
    fun deviceIsNoConnect() {
        LogManager.getInstance()?.infoAndPrint("v logger tag", "ScaleDeviceBarFunction deviceIsNoConnect")

        connectState = null
        _deviceFirmwareData = null
        appUpGradeJob?.cancel()
        distributionNetworkJob?.cancel()

        // Clearing first leaves NoConnectDevice as the only entry and drops any ConnectedDevice or
        // NewFirmwareWarn entry.
        synchronized(this) { stateList.clear() }
        updateState(CompositionDeviceBarBean(CompositionScaleDeviceBarView.DeviceBarState.NoConnectDevice))
    }

    /**
     * 设备已连接
     */
    fun deviceIsConnected() {
        // Does nothing when no device is connected; battery comes from the cache, for example -1
        // if this MAC has not reported yet.
        val connectDevice = CompositionScaleConnectStateManager.connectDevice
        connectDevice?.let {
            updateState(
                CompositionDeviceBarBean(
                    CompositionScaleDeviceBarView.DeviceBarState.ConnectedDevice,
                    ConnectState(
                        getBatteryValueByMap(it.mac),
                        CommonFunction.getPregnantInfo(masterUser),
                        it.mac,
                        false
                    )
                )
            )

        }
    }


    /**
     *     描述：获取固件升级信息
     */
    private fun firmwareUpGrade() {
        val isSupportOtaModel = CompositionScaleConnectStateManager.isSupportOtaByConnectDevice()
        // first tells whether the connected device supports OTA, and second is the device to
        // query.
        if (isSupportOtaModel.first) {
            isSupportOtaModel.second?.let {
                appUpGradeJob = it.pushAppUpGradeLastInfo()
            }
        }
    }

    /**
     * 设备状态上报
     */
    fun scaleDeviceStateReport(deviceState: DeviceState) {
        CompositionScaleConnectStateManager.connectDevice?.let { connectDevice ->
            val mac = connectDevice.mac ?: return
            val actualState = ConnectState(0, CommonFunction.getPregnantInfo(masterUser), mac)
            var batteryValue = -1
            // Battery mapping for a CompositionScaleDeviceState: batteryState 1 gives 0; otherwise
            // showBatteryPercent with percentage 80 gives 80; otherwise -1. For other states, any
            // non-zero batteryState gives 0, else -1.
            when (deviceState) {
                is CompositionScaleDeviceState -> {
                    // 1 为低电量
                    if (deviceState.batteryState == 1) {
                        batteryValue = 0
                    } else if (deviceState.showBatteryPercent) {
                        batteryValue = deviceState.batteryPercentage
                    }
                }

                else -> {
                    if (deviceState.batteryState != 0) batteryValue = 0
                }
            }
            actualState.batteryValue = batteryValue
            // 缓存电量
            batteryMap[mac] = actualState.batteryValue

            // 更新状态栏
            val deviceBar = synchronized(this) { stateList.firstOrNull { it.state.name == "ConnectedDevice" } }
            deviceBar?.let {
                // Changes the existing bean in place, then updateState moves it to the end of the
                // list.
                it.data = actualState
                updateState(it)
            } ?: kotlin.run {
                updateState(CompositionDeviceBarBean(CompositionScaleDeviceBarView.DeviceBarState.ConnectedDevice))
            }

            if (deviceState is CompositionScaleDeviceState) {
                // Example: the first report with screenState 0 and batteryState 0 sets
                // connectState; later reports skip this until a disconnect clears it.
                if (null == connectState && 0 == deviceState.screenState && 0 == deviceState.batteryState) {
                    //测量状态变为静止，获取固件升级信息
                    connectState = "connected"
                    firmwareUpGrade()
                }
            }
        }
    }

    /**
     * Runs in the view model's IO scope; the returned Job goes into appUpGradeJob, so
     * deviceIsNoConnect can cancel it.
     */
    private fun TormenixBleDevice.pushAppUpGradeLastInfo() = viewModel.launchIO {
        val _masterUser = masterUser
        val user = _masterUser ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user != null && !user.isTourists) {
            val response = remoteRepository.pushAppUpGradeLastInfo(
                deviceNumber,
                if (DeviceConstant.isLfWifiScale(deviceType)) {
                    1
                } else {
                    0
                }
            )
            // 版本相同没有升级
            val response1 = response.data
            // When current and latest versions are equal it returns early, leaving
            // _deviceFirmwareData as it was.
            if (response1.currentOtaInfo.firmwareVersion == response1.lastOtaInfo.firmwareVersion) return@launchIO
            _deviceFirmwareData = response1

            _deviceFirmwareData?.let {
                _deviceFirmwareData?.deviceType = deviceType
                // 处于显示升级提示的状态下
                if (ScaleStateManager.isShowUpGrade(deviceType, mac, it.lastOtaInfo.firmwareVersion)) {
                    updateState(CompositionDeviceBarBean(
                        CompositionScaleDeviceBarView.DeviceBarState.NewFirmwareWarn,
                        ScaleDeviceBarCommonBean(
                            deviceType,
                            mac,
                            true,
                            it.lastOtaInfo.firmwareVersion
                        )
                    ))
                }

                if (it.lastPopup) {
                    // 是否忽略该版本
                    val ignoreVersionKey = getUpdateKey(deviceType) + it.lastOtaInfo.firmwareVersion
                    // The default is true, so a version with no stored flag under the type's
                    // update key plus the version still opens the dialog.
                    val isIgnore = MMKVUtils.getBoolean(ignoreVersionKey, true)
                    if (isIgnore) {
                        listener.showFirmwareUpdateDialog(it)
                    }
                }
            }

        }
    }


    /**
     * 移除固件升级提示栏并刷新界面
     */
    fun removeUpGradeBar(deviceType: String, mac: String, firmwareVersion: String) {
        // The bean only needs the state, because removeState matches by name.
        ScaleStateManager.setUpGradeAlreadyShow(deviceType, mac, firmwareVersion)
        removeState(CompositionDeviceBarBean(CompositionScaleDeviceBarView.DeviceBarState.NewFirmwareWarn))
        refreshState()
    }

    @Synchronized
    private fun updateState(compositionDeviceBarBean: CompositionDeviceBarBean) {
        // Remove-then-add keeps at most one entry per state name and moves it to the end of the
        // list.
        removeState(compositionDeviceBarBean)
        stateList.add(compositionDeviceBarBean)
        refreshState()

    }

    @Synchronized
    private fun removeState(compositionDeviceBarBean: CompositionDeviceBarBean) {
        // @Synchronized locks on the same instance as the synchronized blocks, and the lock is
        // reentrant, so the call from updateState does not block.
        stateList.removeIf { it.state.name == compositionDeviceBarBean.state.name }
    }


    @Synchronized
    private fun refreshState() {
        // A snapshot lets the UI thread callback sort and read the list while other threads keep
        // changing stateList.
        val copyList: ArrayList<CompositionDeviceBarBean> = arrayListOf()
        copyList.addAll(stateList)
        ThreadUtils.runOnUiThread {
            state.set(copyList)
        }
    }


    private fun getBatteryValueByMap(mac: String): Int {
        // Falls back to -1, the same value used for unknown battery.
        return batteryMap[mac] ?: -1
    }

    interface DeviceBarStateChangeListener {

        /**
         * Called with null state and data when the list is empty, so the view shows its default.
         */
        fun stateChange(state: CompositionScaleDeviceBarView.DeviceBarState?, data: Any? = null)

        fun showFirmwareUpdateDialog(deviceFirmwareData: DeviceFirmwareData)

    }

}
