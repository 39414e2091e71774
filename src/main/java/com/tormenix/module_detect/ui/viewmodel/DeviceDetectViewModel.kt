/*
 * Backs the device check screen. On creation it loads the user and builds a one-entry device list
 * for the body fat scale. That entry's BodyFatDetect reports states into detectState, and its
 * bound devices are looked up for that user. The view chooses an entry, calls startDetect, and
 * feeds incoming data through receiveData. setIntentCase relays intents, sets states, or stops and
 * disconnects.
 */
package com.tormenix.module_detect.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_detect.R
import com.tormenix.module_detect.data.entity.DeviceDetectInfo
import com.tormenix.module_detect.strategy.BodyFatDetect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeviceDetectViewModel(application: Application) : BaseIntentViewModel<DeviceDetectAction, DeviceDetectEvent>(application) {
    /**
     * Filled asynchronously by getUser, so it may still be null when the device list is built.
     */
    private var user: User? = null
    private val _deviceTypeList: MutableLiveData<List<DeviceDetectInfo>> = MutableLiveData()
    val deviceTypeList: LiveData<List<DeviceDetectInfo>> = _deviceTypeList

    private val _chosenDevice: MutableLiveData<DeviceDetectInfo> = MutableLiveData()
    val chosenDevice: LiveData<DeviceDetectInfo> = _chosenDevice

    /**
     * Null means no result yet; Stop blocks further detector updates until startDetect resets it.
     */
    private val _detectState: MutableLiveData<DetectState> = MutableLiveData()
    val detectState: LiveData<DetectState> = _detectState

    init {
        getUser()
        loadDeviceTypeList()
    }

    private fun getUser() = this.launchJob {
        user = AppDataBase.getInstance().userInfoDao().findUser()
    }

    fun chooseDeviceType(device: DeviceDetectInfo) {
        this._chosenDevice.value = device
    }

    private fun loadDeviceTypeList() = this.launchJob(onError = {
        LogUtils.v(it)
    }) {
        // The query below falls back to reading the user itself if getUser has not set it yet.
        delay(100)
        // The list is built and queried on Dispatchers.IO through flowOn, then collected in the
        // launching coroutine's context to set the LiveData.
        flow {
            val list = mutableListOf<DeviceDetectInfo>()
            list.add(
                DeviceDetectInfo(
                    iconSrc = R.mipmap.iv_scale,
                    deviceName = list.getString(R.string.key_bodyfatscale),
                    detectMsg = list.getString(R.string.key_abnormalcheck_tips),
                    actionTip = list.getString(R.string.key_standing_scale),
                    guideUrl = ScaleGuideUrl,
                    functionType = "1",
                    deviceTypes = ArrayList<String>().apply {
                        // Accepts every tag in DeviceConstant.allScales, so bound devices of any
                        // of those scale types match this entry.
                        this.addAll(DeviceConstant.allScales.map { it.tag })
                    },
                    deviceDetect = object : BodyFatDetect(this@DeviceDetectViewModel) {
                        override fun detectStateChange(detectState: DetectState) {
                            LogUtils.v(_detectState.value, detectState)
                            // Once stopped, late state updates from the detector are ignored
                            if (_detectState.value != DetectState.Stop) {
                                // postValue can be called from any thread, and the value reaches
                                // observers later on the main thread.
                                _detectState.postValue(detectState)
                            }
                        }
                    }).apply {
                    // Cleared before filling so that only devices returned by the query below
                    // remain in the map.
                    getBindDevices().clear()
                    val currentUser = user ?: AppDataBase.getInstance().userInfoDao().findUser()
                    // Without a user, devices is null and the map stays empty; a duplicate MAC
                    // keeps the last device stored under it.
                    val devices = currentUser?.let { AppDataBase.getInstance().deviceDao().queryTypeDevices(this.deviceTypes, it.id) }
                    if (!devices.isNullOrEmpty()) {
                        devices.forEach { device ->
                            this.getBindDevices()[device.mac] = device
                        }
                    }
                })
            emit(list)
        }.flowOn(Dispatchers.IO).collect { deviceTypeList ->
            _deviceTypeList.value = deviceTypeList
        }
    }

    fun receiveData(data: Any) {
        chosenDevice.value?.deviceDetect?.receiveData(data)
    }

    fun startDetect() = this.launchJob {
        // Resetting from Stop to null lets detectStateChange accept the new run's updates again.
        _detectState.value = null
        chosenDevice.value?.run {
            this.deviceDetect.startDetect(this.getBindDevices())
        }
    }

    /**
     * Unlike the StopDetect action, this leaves detectState unchanged and does not disconnect.
     */
    fun stopDectect() {
        chosenDevice.value?.deviceDetect?.stopDetect()
    }

    override suspend fun setIntentCase(action: DeviceDetectAction) {
        when (action) {
            is DeviceDetectAction.ReceiveIntent -> {
                // Passes the received UI intent on unchanged as an event for the view to handle.
                emitEvent(DeviceDetectEvent.HandleIntent(action.uiIntent))
            }
            is DeviceDetectAction.DetectStateChange -> {
                _detectState.value = action.value
            }
            DeviceDetectAction.StopDetect -> {
                LogUtils.v(_detectState.value)
                // Set to Stop before stopping, so any state callback the detector fires during
                // shutdown is dropped.
                _detectState.value = DetectState.Stop
                chosenDevice.value?.deviceDetect?.run {
                    stopDetect()
                    disConnect()
                }
            }
        }
    }
}
