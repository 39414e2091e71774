/*
 * Drives a device firmware-upgrade screen. Each incoming action goes through setIntentCase and
 * either updates LiveData the UI observes or starts a coroutine job. The upgrade runs in order:
 * VersionAction starts the OTA through the BLE scale manager, WifiUpProAction reports progress,
 * and RefreshStateAction sets the final state, button text, error title and a solution event.
 * Other actions look up Wi-Fi pairing, reset it on the server, or pick a feedback route for the
 * current user. The battery level is shared state: ElectricityAction writes it and
 * goPairParamBundle reads it back.
 */
package com.tormenix.common.ui.fragments.device.tft

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.R
import com.tormenix.common.functions.getOtaSolution
import com.tormenix.common.functions.getReason
import com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.entity.WifiLogInfo
import com.tormenix.module.entity.WifiOrOtaLog
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.manager.LfScaleBleManager

class TftUpdateViewModel(application: Application) :
    BaseIntentViewModel<TftUpdateAction, TftUpdateEvent>(application) {

    /**
     * Battery level starts at 0 until an ElectricityAction arrives. goPairParamBundle copies its
     * current value.
     */
    private val _electricityNum = MutableLiveData(0)
    val electricityNum = _electricityNum.asLiveData()

    /**
     * 是否配对wifi
     */
    private val _isPairWifi = MutableLiveData(false)
    val isPairWifi = _isPairWifi.asLiveData()

    private val _upDateProgress = MutableLiveData(0)
    val upDateProgress = _upDateProgress.asLiveData()

    /**
     * Lottie-style asset path, exposed as a mutable value so the screen can swap animations.
     */
    val upAnimPath = MutableLiveData("ota_upgrade.json")

    private val _updateMsg = MutableLiveData<String>()
    val updateMsg = _updateMsg.asLiveData()

    /**
     * 0 means in progress or idle, 1 means success and 2 means failure, as set by otaResult.
     */
    private val _updateState  = MutableLiveData(0)
    val updateState = _updateState.asLiveData()

    private val _btnText = MutableLiveData<String>()
    val btnText = _btnText.asLiveData()

    private val _errorTitle = MutableLiveData<String>()
    val errorTitle = _errorTitle.asLiveData()


    private val remoteRepository by lazy { RemoteRepository() }


    /**
     * Every branch posts through postValue or launches a job, so callers need not be on the main
     * thread.
     */
    override suspend fun setIntentCase(action: TftUpdateAction) {
        when (action) {
            is TftUpdateAction.GetWifiStateAction -> {
                getPairState(action.deviceNumber)
            }

            is TftUpdateAction.ElectricityAction -> {
                _electricityNum.postValue(action.electricity)
                _isPairWifi.postValue(action.pairState)
            }


            is TftUpdateAction.VersionAction ->{
                startOtaUpgrade(action.version)
            }

            is TftUpdateAction.WifiUpProAction -> {
               _upDateProgress.postValue(action.Progress)
                // For Progress 42 the message becomes the localized updating text followed by "
                // 42%...".
                _updateMsg.postValue("${getString(R.string.key_firmware_updating)} ${action.Progress}%...")
            }

            is TftUpdateAction.RefreshStateAction -> {
                otaResult(action.errorLog)
            }

            is TftUpdateAction.RouteFeedBackAction -> {
                routeToFeedBack()
            }

            is TftUpdateAction.WifiStateAction -> {
                updateWifiState()
            }
        }
    }

    //重置当前设备的wifi配网信息
    private fun updateWifiState() =
        launchJob({
            //将当前设备的wifi配网信息重置
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // A missing user, a tourist user or no connected device number each ends the job
            // without a server call.
            user ?: return@launchJob
            if (user.isTourists()) return@launchJob
            val mDevice =   BleManager.mDevice
            val deviceNumber = mDevice?.deviceNumber
            deviceNumber ?: return@launchJob
            // The response is not read. Any thrown error reaches the second lambda, which only
            // prints the stack trace.
            RetrofitUtils.service.resetTftWifiPair(
                mapOf("deviceNumber" to deviceNumber)
            )

        },{
            it.printStackTrace()
        })

    //ota升级结果
    private fun otaResult(errorLog: WifiOrOtaLog) {
        // status is compared with == true, so a null status is treated as a failure.
        if (errorLog.status == true) { //成功
            // Progress and message are pinned to 100% so the screen ends full whatever the last
            // progress report was.
            _upDateProgress.postValue(100)
            _updateMsg.postValue("${getString(R.string.key_firmware_updating)} 100%...")
            _updateState.postValue(1)
            _btnText.postValue(getString(R.string.key_update_done))

        } else { //失败
            _updateState.postValue(2)
            _btnText.postValue(getString(R.string.key_ok))
        }
        // Title and solution are computed for both outcomes. Null codes are passed as empty
        // strings.
        _errorTitle.postValue(
            getReason(2, errorLog.errorEncoding.orEmpty(), errorLog.errorCode.orEmpty())
        )
        val otaSolution = getOtaSolution(errorLog.errorEncoding.orEmpty(), errorLog.errorCode.orEmpty())
        emitEvent(TftUpdateEvent.OtaLogEvent(otaSolution))
    }

    /**
     * 获取wifi配对状态
     */
    private fun getPairState(deviceNumber:String) = launchJob({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // A missing user stops quietly. A user with isNormalMode == 1 gets a TouristEvent instead
        // of a server lookup.
        if (user  == null || user.isNormalMode == 1) {
            if (user != null && user.isNormalMode == 1) {
                emitEvent(TftUpdateEvent.TouristEvent)
            }
            return@launchJob
        }
        val resp = RetrofitUtils.service.getWifiPairInfo(
            mapOf("deviceNumber" to deviceNumber)
        )
        val wifiSSid = (resp.data as WifiLogInfo).wifiSSid
        // A null or blank SSID counts as not paired.
        _isPairWifi.postValue(!wifiSSid.isNullOrBlank())
    })


    /**ota升级**/
    private fun startOtaUpgrade(lastFirmware: Int) {
        // The 0% message is shown before the BLE call. If getInstance() returns null, the upgrade
        // is skipped but the message stays.
        _updateMsg.postValue("${getString(R.string.key_firmware_updating)} 0%...")
        // The firmware version is narrowed to a byte by ByteUtils.intToByte before being sent,
        // with 0 as the first argument.
        LfScaleBleManager.getInstance()?.startWifiOta(0, ByteUtils.intToByte(lastFirmware))
    }

    //路有反馈页面
    private fun routeToFeedBack() {
        launchJob({
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            user ?: return@launchJob
            // Tourists go straight home. Other users fetch a feedback device to open its detail
            // page.
            if (user.isTourists()) {
                emitEvent(TftUpdateEvent.RouteHomeEvent)
            } else {
                getFeedBackId()
            }
        })
    }

    private fun getFeedBackId() {
        launchJob({
            val map = hashMapOf("categoryId" to "1")
            val resp = remoteRepository.getFeedBackId(map)
            // Only code 101 with non-null data routes to the detail page. Any other code, null
            // data or a thrown error emits RouteHomeEvent, so every path here produces one route
            // event.
            if (resp.code == 101) {
                val data = resp.data as FeedbackDevice?
                data?.let {
                    emitEvent(TftUpdateEvent.RouteDetailEvent(data.deviceId, data.deviceName))
                } ?: emitEvent(TftUpdateEvent.RouteHomeEvent)
            } else {
                emitEvent(TftUpdateEvent.RouteHomeEvent)
            }
        }, {
            emitEvent(TftUpdateEvent.RouteHomeEvent)
        })
    }


    /*路有到配网界面*/
    fun goPairParamBundle(upgradeDeviceInfoCarrier: UpgradeDeviceInfoCarrier): Bundle {
        // Builds navigation arguments from the carrier's device. The battery value falls back to 0
        // when the LiveData holds null.
        return Bundle().apply {
            putString(Constant.DEVICE_MAC, upgradeDeviceInfoCarrier.device.mac)
            putString("deviceNumber", upgradeDeviceInfoCarrier.device.deviceNumber)
            putString("deviceType", upgradeDeviceInfoCarrier.device.deviceType)
            putInt("device_electricity", electricityNum.value ?: 0)
        }
    }


}
