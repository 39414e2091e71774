/*
 * Looks up and uploads a device detection error code. getDetectErrorMsg stores the code, posts app
 * and device details as JSON, and publishes the returned info through errorInfo.
 * uploadBlueErrorCode later reads that stored code, so it does nothing until a lookup has set it.
 * Both methods check connectivity first and emit a toast event instead of calling the network when
 * offline. Actions come in through setIntentCase, and results reach the UI as
 * DeviceStateUnusualEvent emissions.
 */
package com.tormenix.module_detect.ui.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.api.bean.DetectErrorInfo
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_detect.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DeviceStateUnusualViewModel(application: Application) :
    BaseIntentViewModel<DeviceStateUnusualAction, DeviceStateUnusualEvent>(application) {

    /**
     * Created on first use, so no repository exists until a network action runs.
     */
    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * The last code passed to a lookup that got past the connectivity check; uploadBlueErrorCode
     * reads it.
     */
    private val _errorCode = MutableLiveData<Int>()
    val errorCode: LiveData<Int> = _errorCode

    /**
     * The data field of the lookup response, set only when the request returns without throwing.
     */
    private val _errorInfo = MutableLiveData<DetectErrorInfo>()
    val errorInfo: LiveData<DetectErrorInfo> = _errorInfo

    /**
     * Each action runs in its own job started by launchJob.
     */
    override suspend fun setIntentCase(action: DeviceStateUnusualAction) {
        when (action) {
            is DeviceStateUnusualAction.UploadBlueErrorCode -> uploadBlueErrorCode()
            is DeviceStateUnusualAction.GetDetectErrorMsg -> getDetectErrorMsg(action.code)
        }
    }

    /**
     * The code is stored before the request is sent, so it stays available for upload even if the
     * lookup then throws.
     */
    private fun getDetectErrorMsg(code: Int) = launchJob(
        block = {
            if (!NetworkUtils.isConnected()) {
                emitEvent(DeviceStateUnusualEvent.HandleOutUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))))
                // When offline, the method returns before the code is stored, so an earlier code,
                // if any, is kept.
                return@launchJob
            }
            _errorCode.value = code
            val map = mutableMapOf<String,Any>()
            map["code"] = code
            map["appVersion"] = AppUtils.getAppVersionName()
            map["platform"] = "android"
            map["systemVersion"] = DeviceUtils.getSDKVersionName()
            map["phone"] = DeviceUtils.getManufacturer() + DeviceUtils.getModel()
            map["languageCode"] = getLanguage()
            LogUtils.v(GsonUtils.toJson(map))
            val json =  GsonUtils.toJson(map)
            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val info = remoteRepository.getDetectErrorMsg(body)
            _errorInfo.value = info.data
        })

    /**
     * Uploads the current error code; any failure in the block shows the
     * upload-failed toast.
     */
    private fun uploadBlueErrorCode() = launchJob(
        block = {
            val code = _errorCode.value?.toString() ?: return@launchJob
            if (!NetworkUtils.isConnected()) {
                emitEvent(DeviceStateUnusualEvent.HandleOutUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))))
                // When offline, the method returns before the loading event, so no HideLoading is
                // needed.
                return@launchJob
            }
            emitEvent(DeviceStateUnusualEvent.HandleOutUiIntent(UiIntent.ShowLoading()))
            val startTime = TimeUtils.getNowMills()
            remoteRepository.uploadBlueErrorCode(code)
            val endTime = TimeUtils.getNowMills()
            val timeDiff = endTime - startTime
            // keep the loading indicator visible for at least 700 ms
            if (timeDiff < 700) {
                val delayTime = 700 - timeDiff
                // For example, a 250 ms upload waits 450 ms more; an upload taking 700 ms or
                // longer adds no wait.
                delay(delayTime)
            }
            emitEvent(DeviceStateUnusualEvent.HandleOutUiIntent(UiIntent.HideLoading),DeviceStateUnusualEvent.RouteDetectTip,
                DeviceStateUnusualEvent.HandleOutUiIntent(UiIntent.ShowToast(getString(R.string.key_upload_succeeded))) ,
                delayTime = 100)
        },
        onError = {
            emitEvent(DeviceStateUnusualEvent.HandleOutUiIntent(UiIntent.HideLoading))
            emitEvent(DeviceStateUnusualEvent.HandleOutUiIntent(UiIntent.ShowToast(getString(R.string.key_upload_failed))))
        })

}
