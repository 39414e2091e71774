/*
 * Loads the list of apps and devices a user can give feedback on, showing a copy cached in the
 * local database first and then refreshing it from the server. setIntentCase loads the user on
 * first use and runs the action; getUserFeedback chooses between visitor mode, the cached rows, a
 * loading state and the server result. dealFeedbackDeviceData turns the raw list into adapter rows
 * and emits them. The cache row is keyed by user id, API path and the JSON of the request
 * parameters, so lookup, delete, insert and timestamp update must all use the same JSON string.
 * The second block given to launchJob hides loading and switches to net-error mode.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.FeedbackDevice
import com.tormenix.database.daoEntity.RemoteRequestCache
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.getLanguage
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.adapter.FeedbackDevicesItemData
import com.tormenix.modulefeedback.adapter.FeedbackDevicesItemType
import com.tormenix.modulefeedback.viewmodel.FeedbackDevicesEvent.HandoutUiIntent
import com.tormenix.modulefeedback.viewmodel.FeedbackDevicesEvent.SetFeedbackData
import com.tormenix.modulefeedback.viewmodel.FeedbackDevicesEvent.SetFeedbackNetErrorMode
import com.tormenix.modulefeedback.viewmodel.FeedbackDevicesEvent.SetFeedbackVisitorMode

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FeedbackDevicesViewModel(application: Application) : BaseIntentViewModel<FeedbackDevicesAction, FeedbackDevicesEvent>(application) {

    /**
     * Read from the database only while null, so later actions reuse the first lookup; it stays
     * null if no user row exists.
     */
    private val _userInfo = MutableLiveData<User>()
    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }

    override suspend fun setIntentCase(action: FeedbackDevicesAction) {
        if (_userInfo.value == null) _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        when (action) {
            FeedbackDevicesAction.GetUserFeedback -> getUserFeedback()
        }
    }

    /**
     * Shows the cached list at once and keeps it if the server returns the same JSON; rows are
     * re-emitted only when the content changed.
     */
    private fun getUserFeedback() = launchJob(
        {
            // With no stored user, nothing is emitted at all, not even a loading state.
            val user = _userInfo.value ?: return@launchJob
            if (user.isTourists) {
                emitEvent(SetFeedbackVisitorMode)
            } else {
                val api = "TormenixHealth/feedback/device/app/selectDeviceListAndLabels"
                val userIdStr = user.id

                // Language is the only parameter; its JSON serves both as the POST body and as the
                // cache key.
                val headerParams = mutableMapOf<String, String>()
                headerParams["language"] = getLanguage()
                val headerParamsJson = GsonUtils.toJson(headerParams)
                val requestBody = headerParamsJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

                // Show the cached list first, then refresh it from the server and update the cache
                val cacheFeedbackDevices = AppDataBase.getInstance().remoteRequestCacheDao().getCacheByPath(userIdStr, api,headerParamsJson)
                val cacheContent = cacheFeedbackDevices?.content
                // A missing row, blank content, or content that parses to null all fall back to a
                // loading state instead of cached rows.
                if (cacheFeedbackDevices != null && !cacheContent.isNullOrBlank()) {
                    val cacheList = GsonUtils.fromJson<List<FeedbackDevice>>(cacheContent, object : TypeToken<List<FeedbackDevice>>() {}.type)
                    if (cacheList == null) {
                        emitEvent(HandoutUiIntent(UiIntent.ShowLoading()))
                    } else {
                        dealFeedbackDeviceData(cacheList)
                    }
                } else {
                    emitEvent(HandoutUiIntent(UiIntent.ShowLoading()))
                }

                // The request runs after the cached rows are emitted, so the user sees old data
                // while waiting.
                val responseFeedbackDevices = remoteRepository.requestRemoteApi(api,requestBody)
                try {
                    // Re-serializing the response lets it be compared as a string with the cached
                    // JSON; equal strings mean the cached rows on screen are already current.
                    var responseContent = GsonUtils.toJson(responseFeedbackDevices)
                    if (responseContent != cacheContent && responseFeedbackDevices is MutableList<*>) {
                        val responseList = responseFeedbackDevices as List<FeedbackDevice>
                        dealFeedbackDeviceData(responseList)
                        emitEvent(HandoutUiIntent(UiIntent.HideLoading))
                        responseContent = GsonUtils.toJson(responseFeedbackDevices)
                    }

                    // A response that is not a list hides the loading state and leaves the cache
                    // row untouched.
                    if (responseFeedbackDevices !is MutableList<*>) {
                        emitEvent(HandoutUiIntent(UiIntent.HideLoading))
                    } else if (responseContent != cacheContent) {
                        // Delete then insert replaces the row for this user, path and parameters
                        // with the new content and current time.
                        AppDataBase.getInstance().remoteRequestCacheDao().deleteCache(userIdStr, api,headerParamsJson)
                        AppDataBase.getInstance().remoteRequestCacheDao().insertCache(
                            RemoteRequestCache(
                                userId = userIdStr,
                                timeStamp = TimeUtils.getNowMills(),
                                path = api,
                                params = headerParamsJson,
                                content = responseContent
                            )
                        )
                    } else {
                        // Unchanged content only refreshes the row's timestamp.
                        AppDataBase.getInstance().remoteRequestCacheDao().updateTimeStamp(userIdStr, api,headerParamsJson, TimeUtils.getNowMills())
                    }
                } catch (e: Exception) {
                    LogUtils.v(e)
                }
            }
        }, {
            emitEvent(HandoutUiIntent(UiIntent.HideLoading), SetFeedbackNetErrorMode)
            LogUtils.v(it)
        }
    )

    /**
     * Groups entries by feedBackType: type 0 becomes Single rows under the app title, then a
     * device label, then type 1 sorted by deviceSort, then an empty trailing label; other type
     * values are dropped.
     */
    private fun dealFeedbackDeviceData(data: List<FeedbackDevice>) {
        val dataSourceList = mutableListOf<FeedbackDevicesItemData>()
        val feedbackDeviceListGrouped = data.groupBy { it.feedBackType }

        feedbackDeviceListGrouped[0]?.forEach {
            dataSourceList.add(
                FeedbackDevicesItemData(
                    FeedbackDevicesItemType.Single.type,
                    StringUtils.getString(R.string.key_UE_app),
                    it
                )
            )
        }

        // Added even when there are no type-1 devices, so the device header always shows.
        dataSourceList.add(
            FeedbackDevicesItemData(
                FeedbackDevicesItemType.Label.type,
                StringUtils.getString(R.string.key_device),
                null
            )
        )

        // Position decides the row shape: with sort values 2, 1, 3 the rows are Top (1), Normal
        // (2), Bottom (3); with two devices, Top and Bottom.
        feedbackDeviceListGrouped[1]?.sortedBy { it.deviceSort }?.let {
            when {
                it.size > 1 -> {
                    it.forEachIndexed { index, feedBackDevice ->
                        when (index) {
                            0 -> {
                                dataSourceList.add(
                                    FeedbackDevicesItemData(
                                        FeedbackDevicesItemType.Top.type,
                                        feedBackDevice.deviceName,
                                        feedBackDevice
                                    )
                                )
                            }

                            it.size - 1 -> {
                                dataSourceList.add(
                                    FeedbackDevicesItemData(
                                        FeedbackDevicesItemType.Bottom.type,
                                        feedBackDevice.deviceName,
                                        feedBackDevice
                                    )
                                )
                            }

                            else -> {
                                dataSourceList.add(
                                    FeedbackDevicesItemData(
                                        FeedbackDevicesItemType.Normal.type,
                                        feedBackDevice.deviceName,
                                        feedBackDevice
                                    )
                                )
                            }
                        }
                    }
                }
                else -> {
                    // Exactly one device gives a Single row.
                    it.firstOrNull()?.let { device ->
                        dataSourceList.add(
                            FeedbackDevicesItemData(
                                FeedbackDevicesItemType.Single.type,
                                device.deviceName,
                                device
                            )
                        )
                    }
                }
            }
        }

        dataSourceList.add(
            FeedbackDevicesItemData(
                FeedbackDevicesItemType.Label.type,
                "",
                null
            )
        )

        // Emits the full list each time, so the screen replaces its rows rather than appending.
        emitEvent(SetFeedbackData(dataSourceList))
    }
}
