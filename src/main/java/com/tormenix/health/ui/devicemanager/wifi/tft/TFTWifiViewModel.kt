/*
 * Runs the Wi-Fi pairing screens for a BLE scale: UI actions arrive through setIntentCase, and
 * results go back as LiveData fields and emitted TFTWifiEvent values. Pairing is a handshake.
 * packCommendList builds the queued commands, and each PostPairCommend event sends one of them.
 * receiverPairStatus reads the scale's stage replies and emits the next event, until success or
 * failure. During pairing, startTimer moves the fake percentage forward, capped by timerMax, which
 * each stage raises. Failures and error codes are stored as local LogEntity rows, which
 * setWifiLogToNet uploads and deletes when the BLE link drops.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.functions.isTFTScale
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.LogEntity
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.PairWIfiDataStatus
import com.tormenix.module.entity.WifiPairCommend
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.LfScaleBleManager
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds all pairing state for one screen flow, so the list cursor, the progress cap and the device
 * identity persist between actions until the ViewModel is cleared.
 */
class TFTWifiViewModel(application: Application) :
    BaseIntentViewModel<TFTWifiAction, TFTWifiEvent>(application) {
    private val _wifiState = MutableLiveData<Boolean>()
    /**
     * Becomes true only when a scale status reports wifiStatus 1 or the server returns a non-blank
     * SSID; a failure or any other status sets it false.
     */
    val wifiState = _wifiState.asLiveData()//wifi状态

    private val _bleConnectState = MutableLiveData(false)
    val bleConnectState = _bleConnectState.asLiveData()

    private val _electricityNum = MutableLiveData<Int>()
    val electricityNum = _electricityNum.asLiveData()//电量

    /**
     * Recomputed on every connection, device-info or status update: true only when BLE is
     * connected and the battery value is above 1, so a reading of 1 or 0 keeps the button
     * disabled.
     */
    val btnIsClickable = MutableLiveData(false)//是否可点击

    private val _wifiSsid = MutableLiveData<String>()
    val wifiSsid = _wifiSsid.asLiveData()//当前连接的wifi名称

    /**
     * Compares the new connected flag with the previous wifiState value; a null previous value
     * counts as a change, so the first status always reports true here.
     */
    val wifiStatChange = MutableLiveData(false)//wifi状态是否改变

    private val _wifiIsException = MutableLiveData(false)
    val wifiIsException = _wifiIsException.asLiveData()//WiFi异常

    var deviceMac: String? = null
    var deviceNumber: String? = null
    var deviceType: String? = null

    val tftDevice = MutableLiveData<TormenixBleDevice>()

    private val _tftScaleStatus = MutableLiveData<BimobScaleStatusData>()
    val tftScaleStatus = _tftScaleStatus.asLiveData()//称状态

    private val _currentPage = MutableLiveData(CurrentFragment.TFTWifi)
    val currentPage = _currentPage.asLiveData()//当前页

    val deviceImgId = MutableLiveData(R.mipmap.iv_scale)

    /**
     * Commands queued for the scale and the index of the next one to send; packCommendList resets
     * both, and postNextComment advances the index.
     */
    private var commendList = mutableListOf<WifiPairCommend>()
    private var currentPos = 0

    /**
     * progressInt holds the numeric percentage that startTimer compares against; progress is the
     * same value as display text.
     */
    var progressInt = MutableLiveData(0)
    var progress = MutableLiveData("0%")
    var stage = MutableLiveData(getString(R.string.key_wifi_connecting_transferring))

    /**
     * Upper bound for the timer-driven percentage: 15 at the start, then 30, 60 and 75 as stages
     * 2, 4 and 5 succeed.
     */
    var timerMax = 15

    override suspend fun setIntentCase(action: TFTWifiAction) {
        when (action) {
            is TFTWifiAction.LfDeviceAction -> {
                connectScale(action.bleDevice, action.bleDevice.deviceNumber)
            }
            is TFTWifiAction.BleConnectAction -> {
                // With no page recorded yet, the flow is treated as being on the first Wi-Fi page.
                val pageId = _currentPage.value ?: CurrentFragment.TFTWifi
                //连接失败
                if (!action.isConnect && (pageId == CurrentFragment.WifiList || pageId == CurrentFragment.WifiPwd || pageId == CurrentFragment.WifiStartPair)) {
                    emitEvent(TFTWifiEvent.BleDisConnect)
                }
                //蓝牙断开，上传日志
                if (!action.isConnect) {
                    // Every disconnect triggers an upload of stored logs and zeroes the battery,
                    // whatever page is showing.
                    setWifiLogToNet()
                    _electricityNum.postValue(0)
                }

                _bleConnectState.postValue(action.isConnect)
                // Uses the last known battery value; on a disconnect isConnect is false, so the
                // button is disabled whatever the battery reads.
                btnIsClickable.postValue(action.isConnect && (_electricityNum.value ?: 0) > 1)
            }
            is TFTWifiAction.ScaleStateAction -> {
                deviceState(action.bimobScaleStatusData)
            }
            is TFTWifiAction.ErrorCodeAction -> {
                // The scale is answered first, then the log is stored; saveWifiLog drops it if no
                // deviceNumber is known yet.
                LfScaleBleManager.getInstance()?.replyWifiError()
                saveWifiLog(action.wifiOrOtaLog)
            }
            is TFTWifiAction.IssuedPairAction -> {
                LfScaleBleManager.getInstance()?.interPairMode()
            }
            is TFTWifiAction.PackCommendList -> {
                // The progress timer starts before the commands are built, at the current timerMax
                // cap.
                startTimer()
                packCommendList(action.wifiSSID, action.password)
            }
            is TFTWifiAction.PostNextCommend -> {
                postNextComment()
            }
            is TFTWifiAction.ReceiverPairStatus -> {
                receiverPairStatus(action.ssid, action.pairStatus)
            }
            is TFTWifiAction.CurrentViewAction -> {
                _currentPage.value = action.currentFragment
            }
            is TFTWifiAction.DeviceInfoAction -> {
                // Only fields present in the action overwrite stored values, so a partial update
                // keeps earlier mac, number and type.
                action.mac?.let {
                    deviceMac = it
                }
                action.deviceNumber?.let {
                    deviceNumber = it
                }
                action.deviceType?.let {
                    deviceType = it
                    if (DeviceConstant.DeviceType.isTftScale(it)) {
                        deviceImgId.postValue(R.mipmap.iv_scale_color)
                    }
                }
                action.isConnect?.let {
                    _bleConnectState.postValue(it)
                }
                action.electricity?.let {
                    _electricityNum.postValue(it)
                }
                // Uses the action's own fields, not stored ones: an action without isConnect or
                // electricity makes the button unclickable even if earlier values allowed it.
                btnIsClickable.postValue(action.isConnect == true && (action.electricity ?: 0) > 1)
            }
            is TFTWifiAction.TryAgainAction -> {
                emitEvent(TFTWifiEvent.TryAgainEvent)
            }
            is TFTWifiAction.RouteFeedBackAction -> {
                routeToFeedBack()
            }
            is TFTWifiAction.PairWifiStateAction -> {//配网成功后 查询wifi 连接的名字
                getWifiInfoFromNet()
            }
            is TFTWifiAction.CancelWifiPairAction -> {
                LfScaleBleManager.getInstance()?.cancelPairMode()
            }
        }
    }

    /**
     * Applies one scale status report. If OTA is pending it routes to the OTA page and skips the
     * battery, status and Wi-Fi updates. Otherwise it publishes them, and wifiStatChange is
     * derived from wifiState read before the new post.
     */
    private fun deviceState(tftScaleStatusData: BimobScaleStatusData) =
        launchJob(block = {
            tftScaleStatusData.wifiStatus?.let {
                // wifiStatus 0 asks the server to reset the pairing record for the known device; a
                // null status skips this.
                if (it == 0) {
                    //是否属于wifi配对 已绑定 未连接的状态
                    //如果没有连接
                    deviceNumber?.let {
                        updateWifiState(it)
                    }
                }
            }

            if (tftScaleStatusData.otaStatus == 1) {
                emitEvent(TFTWifiEvent.RouteOtaPageEvent)
                return@launchJob
            }

            _electricityNum.postValue(
                tftScaleStatusData.electricQuantity ?: 0
            )
            btnIsClickable.postValue(_bleConnectState.value == true && (tftScaleStatusData.electricQuantity ?: 0) > 1)
            _tftScaleStatus.postValue(tftScaleStatusData)

            val oldValue = _wifiState.value
            tftScaleStatusData.wifiStatus?.let {
                // A connected scale is also asked for its pairing state; a null or any other
                // status counts as not connected.
                if (it == 1) {
                    _wifiState.postValue(true)
                    LfScaleBleManager.getInstance()?.getWifiPairState()
                } else {
                    _wifiState.postValue(false)
                }
            } ?: _wifiState.postValue(false)
            wifiStatChange.postValue((tftScaleStatusData.wifiStatus == 1) != oldValue)

        }, {
            it.printStackTrace()
        })

    //修改云端wifi连接状态
    private fun updateWifiState(deviceStr: String) = launchJob(block = {
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob
        if (userInfo.isTourists) {
            // No server reset is sent without a stored user or for a tourist account; otherwise
            // the device number goes to resetTftWifiPair.
            return@launchJob
        }
        val params = mutableMapOf<String, Any>()
        params["deviceNumber"] = deviceStr
        RetrofitUtils.service.resetTftWifiPair(params)
    }, {
        it.printStackTrace()
    })

    /**
     * Resumes with true right after starting the connection, so the result does not report whether
     * the link came up; connection changes arrive later as BleConnectAction.
     */
    private suspend fun connectScale(bleRssiDevice: TormenixBleDevice, deviceNumber: String) =
        suspendCancellableCoroutine<Boolean> {
            BleManager.connectLfWifiPair(bleRssiDevice, deviceNumber)
            it.resume(true)
        }

    //服务器地址、SSID、密码分别打包为指令，末尾补0
    fun packCommendList(wifiSsid: String?, wifiPassWord: String?) {
        // Repacking resets the cursor, so a retry starts again from the first command.
        currentPos = 0
        commendList.clear()
        // The server address always goes first as type 2, ended with a zero byte.
        val bytes = ByteUtils.byteMergerAll(RetrofitUtils.BASE_DUAL_LF_URL.toByteArray(), byteArrayOf(0))
        val wifiPairCommend1 = WifiPairCommend(2, bytes)
        commendList.add(wifiPairCommend1)

        wifiSsid?.toByteArray()?.let {
            // SSID bytes of length 32 or more are shortened with ByteUtils.copyFrom before the
            // zero terminator is appended; a null SSID adds no type 0 command, leaving only two
            // entries.
            val ssidBytes = if (it.size >= 32) ByteUtils.copyFrom(it, 0, 31) else it
            val wifiPairCommend = WifiPairCommend(0, ByteUtils.byteMergerAll(ssidBytes, byteArrayOf(0)))
            commendList.add(wifiPairCommend)
        }
        // The password becomes type 1; a null or empty password is sent as a single zero byte, so
        // a type 1 command is always present.
        if (!wifiPassWord.isNullOrEmpty()) {
            var bytes1 = wifiPassWord.toByteArray()
            if (bytes1.size >= 64) {
                bytes1 = ByteUtils.copyFrom(bytes1, 0, 63)
            }
            val wifiPairCommend = WifiPairCommend(1, ByteUtils.byteMergerAll(bytes1, byteArrayOf(0)))
            commendList.add(wifiPairCommend)
        } else {
            val wifiPairCommend = WifiPairCommend(1, byteArrayOf(0))
            commendList.add(wifiPairCommend)
        }
        // The UI reacts to this event by starting the send loop through PostNextCommend.
        emitEvent(TFTWifiEvent.PackCommendFinish)
    }

    /**
     * Handles the scale's stage replies: status 0 moves to the next step and raises the progress
     * cap, any other status goes to pairWifiFailed. Unlisted dataType values are ignored.
     */
    private fun receiverPairStatus(
        ssid: String?,
        pairStatus: PairWIfiDataStatus,
    ) {
        LogUtils.d(GsonUtils.toJson(pairStatus))
        when (pairStatus.dataType) {
            // Stage 2 accepted: the UI then starts sending the Wi-Fi information.
            2 ->
                if (pairStatus.status == 0) {
                    timerMax=30
                    emitEvent(TFTWifiEvent.SendWifiInfo)
                } else {
                    pairWifiFailed(pairStatus)
                }
            4 ->
                if (pairStatus.status == 0) {
                    timerMax=60
                    // Stage 4 acknowledges one command. When the cursor has passed every queued
                    // command (3 with an SSID, 2 without), the finish step follows; otherwise the
                    // next command is sent.
                    if (currentPos == commendList.size)
                        emitEvent(TFTWifiEvent.SendPairCommendFinish)
                    else
                        postNextComment()

                } else {
                    pairWifiFailed(pairStatus)
                }
            5 ->
                if (pairStatus.status == 0) {
                    timerMax=75
                    emitEvent(TFTWifiEvent.RegisterToService)
                } else {
                    pairWifiFailed(pairStatus)
                }
            6 ->
                if (pairStatus.status == 0) {
                    // On success the numeric value is zeroed while the text shows 100%, so
                    // startTimer's comparison restarts from 0.
                    progressInt.postValue(0)
                    progress.postValue("100%")
                    emitEvent(TFTWifiEvent.PairWifiSuccess(ssid ?: ""))
                } else {
                    pairWifiFailed(pairStatus)
                }
        }
    }

    /**
     * Records the failure, resets the server pairing state, then returns progress, stage text and
     * wifiState to their initial values and reports the failure to the UI.
     */
    private fun pairWifiFailed(pairStatus: PairWIfiDataStatus) =
        launchJob(block = {
            if (!deviceNumber.isNullOrBlank()) {

                    // The log is typed as a Wi-Fi log here, but saveWifiLog may replace the type
                    // based on the current page.
                    saveWifiLog(
                        LogEntity(
                            LogType.WifiLog.type,
                            pairStatus.errorMiscode ?: "",
                            pairStatus.errorCode ?: "",
                            deviceNumber ?: "", System.currentTimeMillis()
                        )
                    )

                updateWifiState(deviceNumber!!)
            }

            progressInt.postValue(0)
            emitEvent(TFTWifiEvent.PairWifiFailed(pairStatus))
            progress.postValue("0%")
            stage.postValue(getString( R.string.key_wifi_connecting_transferring))
            _wifiState.postValue(false)
        }, {
            it.printStackTrace()
        })

    /**
     * Sends the command at the cursor and advances it. Example: with 3 commands the sends use
     * indexes 0, 1 and 2, leaving currentPos at 3, which stage 4 then treats as done.
     */
    private fun postNextComment() {
        val pos = currentPos++
        if (pos < commendList.size) {
            // Logs a 0 to 50 share of the queue already sent; index 1 of 3 logs about 16.7.
            LogUtils.d((pos.toFloat() / commendList.size) * 50)
            emitEvent(TFTWifiEvent.PostPairCommend(commendList[pos]))
        }
    }

    /**
     * Frames a payload as byte 4, the data type, the payload length as a byte, then the payload
     * itself.
     */
    fun pairWifi(dataType: Int, data: ByteArray) {
        val commend = ByteUtils.byteMergerAll(
            byteArrayOf(4, ByteUtils.intToByte(dataType), ByteUtils.intToByte(data.size)),
            data
        )
        LfScaleBleManager.getInstance()?.sendPairWifi(commend)
    }

    fun sendPairCommendFinish() {
        val commend = ByteUtils.byteMergerAll()
        LfScaleBleManager.getInstance()?.sendPairWifi(commend)
    }

    fun registerToService() {
        val commend = ByteUtils.byteMergerAll()
        LfScaleBleManager.getInstance()?.sendPairWifi(commend)
    }

    /**
     * Waits 300 ms, then asks the server which network the device joined; exceptions are printed
     * and leave state unchanged.
     */
    private suspend fun getWifiInfoFromNet() = launchJob(block = {
        delay(300)
        if (deviceNumber == null) return@launchJob
        val params = mutableMapOf<String, Any>()
        deviceNumber?.let {
            params["deviceNumber"] = it
        }
        val response = RetrofitUtils.service.getWifiPairInfo(params).data
        if (response.wifiSSid.isNullOrBlank()) {
            // A blank SSID from the server means the scale is not on Wi-Fi.
            _wifiState.postValue(false)
        } else {
            _wifiSsid.postValue(response.wifiSSid)
            _wifiState.postValue(true)

            // The exception check runs only when the server also gives a registration timestamp.
            response.registerTimestamp?.let {
                judgeLogShow(it)//只有在配网成功之后查询接口，并且有异常日志时 需要弹框
            }
        }
    }, {
        it.printStackTrace()
    })

    /**
     * Flags a Wi-Fi problem when an offline-synced TFT weighing for the normal-mode users is newer
     * than the server registration time.
     */
    private fun judgeLogShow(pairTimestamp: String) {
        val userInfoList =
            AppDataBase.getInstance().userInfoDao()
                .findUserByNormalMode(0)
        // Without normal-mode users there is nothing to compare, and wifiIsException keeps its
        // value.
        if (userInfoList.isNullOrEmpty())
            return

        val bodyScaleDao = AppDataBase
            .getInstance().bodyScaleDao()
        val sourceTypes: MutableList<Int> = ArrayList()
        sourceTypes.add(ScaleDataSourceType.BluetoothOfflineAutoAllocation.type)
        sourceTypes.add(ScaleDataSourceType.BluetoothOfflineManualAllocation.type)
        val allTftScales = DeviceConstant.allTftScales
        val ids = userInfoList.map { it.id }
        val bodyScale: BodyScale =
            bodyScaleDao.queryBodyScaleByType(sourceTypes, allTftScales, ids) ?: return
        if (bodyScale.weight > 0) {
            try {
                // Example: a record at 1700 against a pair timestamp of 1600 sets true; a
                // non-numeric timestamp throws, is printed, and the flag stays as it was.
                _wifiIsException.postValue(bodyScale.timeStamp > pairTimestamp.toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Logs are dropped when the device number is unknown, since upload and lookup are keyed by it.
     */
    private fun saveWifiLog(wifiLog: LogEntity) {
        val deviceNumber = deviceNumber ?: return
        wifiLog.deviceNumber = deviceNumber

        // The page decides the stored type: the main page files it as a data log, the pairing and
        // failure pages as a Wi-Fi log, other pages keep the caller's type.
        when (_currentPage.value) {
            CurrentFragment.TFTWifi -> wifiLog.logType = LogType.DataLog.type
            CurrentFragment.WifiStartPair,CurrentFragment.WifiPairFail -> wifiLog.logType = LogType.WifiLog.type
            else -> {}
        }
        AppDataBase.getInstance().logDao().addLogs(wifiLog)
    }

    /**
     * Uploads stored Wi-Fi, OTA and data logs for the current device, one request per type; only
     * types that have rows are sent, and tourists or a missing user upload nothing.
     */
    private suspend fun setWifiLogToNet() = launchJob(block = {
        if (deviceNumber == null) return@launchJob

        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob
        if (userInfo.isTourists) {
            return@launchJob
        }

        val logMap = mutableMapOf<LogType, List<LogEntity>?>()
        val logList = mutableListOf(LogType.WifiLog, LogType.OTALog, LogType.DataLog)
        logList.forEach {
            val list = AppDataBase.getInstance().logDao().queryByDeviceType(deviceNumber!!, it.type)
            if (!list.isNullOrEmpty()) {
                logMap[it] = list
            }
        }

        if (logMap.isEmpty()) {
            return@launchJob
        }

        logMap.keys.forEach {
            val list = logMap[it] ?: return@forEach
            // Waits one second before each request, so three types take at least three seconds.
            delay(1000)
            val params = mutableMapOf<String, Any>()
            deviceNumber?.let {
                params["deviceNumber"] = it
            }
            params["pairWifiLogJson"] = list
            params["logType"] = it.type

            val response = RetrofitUtils.service.setWifiPairLog(params)
            // Rows are deleted only on code 101; other responses keep them for the next
            // disconnect.
            if (response.code == 101) {
                AppDataBase.getInstance().logDao().deleteByIds(list.map {
                    it.id
                })
            }
        }
    }, {
        it.stackTrace
    })

    /**
     * Created on first use, which happens only in getFeedBackId.
     */
    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * Starts a timer that ticks every 100 ms, so progress rises about 10% per second until it
     * reaches timerMax.
     */
    private fun startTimer() {
        var timer = 0
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // The counter is local and never reset; a raised timerMax moves progress again
                // only while the counter is still at or below the new cap.
                timer++
                if (timer > progressInt.value!! && timer<=timerMax) {
                    progressInt.postValue(timer)
                    progress.postValue("$timer%")
                }
            }
        }, 100, 100)
    }

    /**
     * A missing user does nothing; a tourist goes home; other users get a feedback category lookup
     * first.
     */
    private fun routeToFeedBack() {
        launchJob(block = {
            val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (userInfo != null){
                if (userInfo.isTourists) {
                    emitEvent(TFTWifiEvent.RouteHomeEvent)
                } else {
                    getFeedBackId()
                }
            }
        })
    }

    /**
     * Asks the server for the feedback device in category 1, then opens its detail page on code
     * 101 with data, or the home page otherwise.
     */
    private fun getFeedBackId() {
        launchJob(block = {
            val params = mutableMapOf<String, Any>()
            params["categoryId"] = "1"
            val feedBackId = remoteRepository.getFeedBackId(params)
            if (feedBackId.code == 101) {
                val response: FeedbackDevice? = feedBackId.data
                if (response != null)
                    emitEvent(TFTWifiEvent.RouteDetailEvent(response.deviceId, response.deviceName))
                else
                    emitEvent(TFTWifiEvent.RouteHomeEvent)
            }else{
                emitEvent(TFTWifiEvent.RouteHomeEvent)
            }
        }, {
            // Any request exception also falls back to the home page, so the user is always moved
            // on.
            emitEvent(TFTWifiEvent.RouteHomeEvent)
        })
    }

}
