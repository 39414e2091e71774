/*
 * Collects BLE scan results and splits them into devices the selected user has already bound and
 * new devices, publishing each group as LiveData. It also routes the help and feedback flow.
 * refreshDeviceData loads the user's stored devices into deviceInfoDeviceMap and deviceInfoList.
 * The listener that startScan subscribes sends each result through parseDevice, which filters by
 * bindDeviceConfig's function type, and then to handlerDevice, which uses those stored devices to
 * choose between myDatas and datas. Until refreshDeviceData has run, the map lookup finds nothing,
 * and only the weight-scale query by MAC can still mark a device as bound. routeToFeedBack emits
 * navigation events on viewEvents, sometimes after asking the remote repository for a feedback id.
 */
package com.tormenix.dev_manager.bind

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.database.daoEntity.Device
import com.tormenix.dev_manager.entity.BindDeviceConfig
import com.tormenix.dev_manager.entity.ConnectState
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BindViewModel(application: Application) : BaseViewModel(application) {

    internal val remoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * Both lists receive copies made with toList, so observers never hold the ArrayLists that
     * later scan results keep changing.
     */
    val liveDataMyDevices = MutableLiveData<List<TormenixBleDevice>>()
    val liveDataDevices = MutableLiveData<List<TormenixBleDevice>>()
    val isSearchingTapeDevices = MutableLiveData<Boolean>()
    /**
     * Backing lists for the two LiveData fields, deduplicated by MAC and cleared at the start of
     * each startScan.
     */
    private val myDatas = ArrayList<TormenixBleDevice>()
    internal val datas = ArrayList<TormenixBleDevice>()

    val showRippleSpread = MutableLiveData<Boolean>()

    /**
     * Read once when the view model is built; if it is null, refreshDeviceData loads nothing and
     * the weight-scale MAC lookup is skipped.
     */
    val user = let {
        AppDataBase.getInstance(application).userInfoDao().findSelectedUserMayNull()
    }
    /**
     * Keyed by deviceNumber, so a later row with the same number replaces the earlier one, while
     * deviceInfoList keeps every row for MAC searches.
     */
    internal val deviceInfoDeviceMap = LinkedHashMap<String, Device>()
    private val deviceInfoList = mutableListOf<Device>()

    fun refreshDeviceData() {
        user?.let {
            val deviceList = AppDataBase.getInstance().deviceDao().findDeviceList(it.id)
            // Both collections are cleared before refilling so devices removed from the database
            // do not linger; a null result leaves them empty.
            deviceInfoDeviceMap.clear()
            deviceList?.forEach { device ->
                deviceInfoDeviceMap[device.deviceNumber] = device
            }
            deviceInfoList.clear()
             deviceList?.let { deviceInfoList.addAll(it) }
        }
    }


    var bindDeviceConfig = BindDeviceConfig()

    /**
     * No replay and no extra buffer: emit waits for active collectors, and an event emitted while
     * nothing collects is lost.
     */
    internal val _viewEvents = MutableSharedFlow<BindEvent>()
    val viewEvents: SharedFlow<BindEvent> = _viewEvents.asSharedFlow()

    /**
     * Every listener subscribed by startScan is kept here so that stopAllScan can unsubscribe all
     * of them.
     */
    val scanCallList = mutableListOf<OnBleScanListener>()
    private val _connectState = MutableLiveData<ConnectState?>()
    val connectState = _connectState.asLiveData()

    fun changeConnectState(connectState: ConnectState) {
        // Persists whether the state equals 0, for example state 0 stores true and any other value
        // stores false, then posts so callers on any thread can use it.
        MMKVUtils.putBoolean(
            "BindDeviceResult", connectState.state == 0
        )
        _connectState.postValue(connectState)
    }

    /**
     * Checks run in a fixed order: mode filter, bound by deviceNumber, bound weight scale by MAC,
     * pid filter, then MAC deduplication into datas.
     */
    fun handlerDevice(device: TormenixBleDevice) {
        launchJob {
            LogUtils.dTag("fy", "device: ${device.deviceType}")
            // Scales matching isRmsb04Scale are dropped entirely while the selected user's
            // isNormalMode is 1.
            if (DeviceConstant.DeviceType.isRmsb04Scale(device.deviceType)) {
                user?.apply {
                    if (this.isNormalMode == 1) {
                       return@launchJob
                    }
                }
            }
            //设备已绑定
            if (deviceInfoDeviceMap.containsKey(device.deviceNumber) || device.bleName == "DFUR01") { //该设备已绑定
                // For a "DFUR01" device that is not in the map, dbDevice is null, so nickName
                // becomes null.
                val dbDevice = deviceInfoDeviceMap[device.deviceNumber]
                device.nickName = dbDevice?.deviceNickName
                addToMyDevice(device)
                return@launchJob
            }

            // Weight scales not found by deviceNumber get a second database lookup by MAC and the
            // user's id before they count as unbound.
            if (DeviceConstant.allWeightScales.any {
                    it.tag == device.deviceType }) { //体重秤
                val user = user
                user?.let {
                    val dbdvide = AppDataBase.getInstance().deviceDao().queryDeviceByMac(device.mac,
                        user.id)
                    if (dbdvide != null) {
                        device.nickName = dbdvide.deviceNickName
                        addToMyDevice(device)
                        return@launchJob
                    }

                }
            }

            /**
             * 未匹配到绑定记录的设备处理逻辑,最终效果在liveDataDevices中。
             */
            //能搜索的设备
            if (DeviceConstant.substringPid(device.deviceType) == 0) {
                return@launchJob
            }

            // The containsKey case already returned above, so at this point this is false.
            device.isBind = deviceInfoDeviceMap.containsKey(device.deviceNumber)
            // The first sighting of a MAC wins; later results with the same MAC are ignored even
            // if their other fields differ.
            val macs = datas.map {
                it.mac
            }

            //设备之前已搜索到则忽略
            if (macs.contains(device.mac)) {
                return@launchJob
            } else {
                datas.add(device)
                liveDataDevices.postValue(datas.toList())
            }
        }

    }

    /**
     * isBind is set before the duplicate check, so a repeated device is still marked even though
     * it is not added again.
     */
    private fun addToMyDevice(device: TormenixBleDevice) {
        device.isBind = true
        if (myDatas.any {
                it.mac == device.mac
            }) {
            return
        }
        myDatas.add(device)
        liveDataMyDevices.postValue(myDatas.toList())
    }


    /**
     * Picks the first FunctionCategory whose category, as text, equals functionType. If none
     * matches, it returns without clearing the lists or scanning. Each call adds another listener;
     * earlier ones stay subscribed until stopAllScan.
     */
    fun startScan(functionType: String) = launch(block = {

        val subscribeFunctions =
            FunctionCategory.values().filter { functionCategory ->
                "${functionCategory.category}" == functionType
            }

        if (subscribeFunctions.isEmpty()) return@launch
        val scanListener = object : OnBleScanListener(subscribeFunctions[0]) {
            override fun onBleScanCallBack(device: TormenixBleDevice) {
                device?.let {
                    parseDevice(it)
                }
            }

            override fun onScanPeriodFinish() {
                super.onScanPeriodFinish()
            }

            override fun onScanFailed(errorCode: Int) {

            }
        }
        datas.clear()
        myDatas.clear()
        BleScanCenter.subscribeWithTimeOut(15000, scanListener)
        scanCallList.add(scanListener)
    })

    fun stopAllScan() {
        scanCallList.forEach {
            BleScanCenter.unSubscrible(it)
        }
        scanCallList.clear()
    }

    /**
     * Maps a function-type code to the device-type tags it accepts. An unknown code returns an
     * empty list, and a null tag in the mapped groups throws on the !! operator.
     */
    fun getDeviceTypeByFunctionType(functionType: String): List<String> {
        val deviceTypes = mutableListOf<String>()
        when (functionType) {
            "1" -> {//体重秤
                val entities = DeviceConstant.allScales
                deviceTypes.addAll(entities.map {
                    it.tag!!
                })
            }
            "4" -> {//跑步机
                deviceTypes.add(DeviceConstant.DeviceType.DeviceTypeTreadmill.tag)
            }
            "5" -> { //卷尺
                deviceTypes.addAll(DeviceConstant.allTapes.map {
                    it.tag!!
                })
            }
            "6" -> { //跳绳
                deviceTypes.addAll(DeviceConstant.allRopes.map {
                    it.tag!!
                })
            }
            "7" -> {//厨房秤
                deviceTypes.addAll(DeviceConstant.allFoodScales.map {
                    it.tag!!
                })
            }
            "8" -> {//血压计
                deviceTypes.add(DeviceConstant.DeviceType.DeviceTypeBloodPressure.tag)
            }
            "10" -> {//腿部按摩器
                deviceTypes.add(DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag)
                deviceTypes.add(DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag)
            }
            "15" -> {//筋膜枪
                deviceTypes.add(DeviceConstant.DeviceType.DeviceTypeFasciaGun.tag)
            }
            "18" -> {//热敷眼罩
                deviceTypes.add(DeviceConstant.DeviceType.DeviceTypeHotEyeMassager.tag)
            }
            "19" -> {//按摩枪
                deviceTypes.add(DeviceConstant.DeviceType.DeviceTypeMassageGun.tag)
            }
            "23" -> { //戒指
                deviceTypes.add(DeviceConstant.DeviceType.DeviceTypeRing.tag)
            }
            "24" -> { //人体成分秤
                // allCompositionScales is added directly, with no tag mapping.
                deviceTypes.addAll(DeviceConstant.allCompositionScales)
            }

        }
        return deviceTypes
    }

     fun parseDevice(device: TormenixBleDevice) {
        // With no config or function type, or an empty tag list, every device is passed on.
        // Otherwise only listed types are, e.g. "4" lets only the treadmill tag through.
        if (bindDeviceConfig.deviceConfig != null && bindDeviceConfig.deviceConfig!!.functionType != null) {
            val deviceTypes = getDeviceTypeByFunctionType(bindDeviceConfig.deviceConfig!!.functionType!!)
            if (deviceTypes.isNotEmpty()) {
                if (deviceTypes.contains(device.deviceType)) {
                    handlerDevice(device)
                }
            } else {
                handlerDevice(device)
            }
        } else {
            handlerDevice(device)
        }
    }

    /**
     * Loads the user again from the database and logs the analytics event first. With no user
     * nothing is emitted, and tourists always go to the feedback home.
     */
    fun routeToFeedBack() {
        launchJob {
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            analyisEvent("select_scale_help_found")
            user?.let {
                if(it.isTourists) { //游客
                    _viewEvents.emit(BindEvent.RouteToFeedBackHome)
                } else {
                    // A device set by assignmentDevice takes priority; its function type is
                    // derived from its pid rather than from deviceConfig.
                    if (bindDeviceConfig.device == null) {
                        if (bindDeviceConfig.deviceConfig == null) {
                            _viewEvents.emit(BindEvent.RouteToFeedBackHome)
                        } else {
                            val functionType = bindDeviceConfig.deviceConfig!!.functionType
                            if (functionType != null) {
                                getFeedBackId(functionType)
                            } else {
                                _viewEvents.emit(BindEvent.RouteToFeedBackHome)
                            }
                        }
                    } else {
                        val functionType = DeviceConstant.getFunctionTypeByPid(DeviceConstant.substringPid(bindDeviceConfig.device!!.deviceType))
                        getFeedBackId("$functionType")
                    }
                }
            }
        }
    }

    /**
     * Only response code 101 with non-null data leads to the detail page; any other code or null
     * data routes to the feedback home.
     */
    private fun getFeedBackId(functionType: String) {
        launchJob({
            val params = HashMap<String, Any>()
            params["categoryId"] = functionType
            val responseBean = remoteRepository.getFeedBackId(params)
            if (responseBean.code == 101) {
               val feedbackDevice = responseBean.data as FeedbackDevice?
                if (null != feedbackDevice) {
                    _viewEvents.emit(
                        BindEvent.RouteToFeedBackDetailPage(
                            feedbackDevice.deviceId,
                            feedbackDevice.deviceName
                        )
                    )
                } else {
                    _viewEvents.emit(BindEvent.RouteToFeedBackHome)
                }
            } else {
                _viewEvents.emit(BindEvent.RouteToFeedBackHome)
            }
        }, {
            LogUtils.d(it.cause)
            //忽略鉴权失败与取消异常。
            if (it is RequestException && (it.errorCode == 403 || it.errorCode == 401)) {
                return@launchJob
            }
            if (it is IOException) {
                LogUtils.d(it.message)
                it.message?.let { message ->
                    if (message.lowercase(Locale.ROOT).contains("canceled")) {
                        return@launchJob
                    }
                }
            }
            launchJob {
                _viewEvents.emit(BindEvent.RouteToFeedBackHome)
            }
        })
    }

    fun analyisEvent(event: String) {
        // Logs only for function type "1", always with the same page_id.
        if (bindDeviceConfig.deviceConfig?.functionType == "1") {
            val params: HashMap<String, Any> = hashMapOf()
            params["page_id"] = "P-scale-nofound"
            logCustomerEvent(
                event,
                params
            )
        }
    }

    fun assignmentDevice(device: TormenixBleDevice) {
        bindDeviceConfig.device = device
    }

    /**
     * Posting null lets observers tell a cleared state apart from any real ConnectState.
     */
    fun resetConnectState() {
        _connectState.postValue(null)
    }

    /**
     * Mirrors handlerDevice's two lookups but searches the cached deviceInfoList instead of
     * querying the database. The first row with a matching MAC wins, and the result is null when
     * neither lookup matches.
     */
    fun bleDeviceToDbDevice(bleDevice: TormenixBleDevice): Device? {
        var dbDevice: Device? = deviceInfoDeviceMap[bleDevice.deviceNumber]
        if (dbDevice == null && DeviceConstant.allWeightScales.any {
                it.tag == bleDevice.deviceType }) {
            deviceInfoList.filter {
                it.mac == bleDevice.mac
            }.also {
                if (it.isNotEmpty()) {
                    dbDevice = it[0]
                }
            }
        }
        return dbDevice
    }

}
