package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.tormenix.database.api.bean.BannerData
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.MainTabData
import com.tormenix.database.api.bean.MainTabStyle
import com.tormenix.database.api.bean.ObtainGuestUpgradeDeviceListParams
import com.tormenix.database.api.bean.UpgradeDeviceData
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.module.entity.NetworkState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// This file shows part of the RemoteRepository class: its suspending calls to the network
// service for banners, upgrade devices, firmware pushes, OTA callbacks and feedback.
// Members used here but declared elsewhere in the class:
// fun <T> preprocessedData(response: BaseResponse<T>, tag: String? = null): BaseResponse<T>
// fun getNetService(): Api
class RemoteRepository {

    /**
     * The body is passed through unchanged, including null.
     */
    suspend fun scaleIsNet(body: RequestBody?): BaseResponse<NetworkState> =
        preprocessedData(getNetService().scaleIsNet(body))

    suspend fun getHomeTab(): BaseResponse<List<MainTabData>> =
        preprocessedData(getNetService().getHomeTab())

    suspend fun getHomeTabV2(): BaseResponse<List<MainTabStyle>> =
        preprocessedData(getNetService().getHomeTabV2())

    suspend fun findBannerByUserId(module: Int): BaseResponse<List<BannerData>> =
        preprocessedData(
            response = getNetService().findBannerByUserId(
                getRequestBody(
                    params = mapOf("module" to module)
                )
            )
        )

    suspend fun enableBannerByUserId(bannerId: String?, enable: Boolean): BaseResponse<Any> =
        preprocessedData(
            response = getNetService().enableBannerByUserId(
                getRequestBody(
                    params = mapOf("bannerId" to bannerId, "enable" to enable)
                )
            )
        )

    /**
     * firmwareType and appId are fixed; only deviceNumber varies per call.
     */
    suspend fun pushAppUpGradeLastInfo(deviceNumber: String?): BaseResponse<DeviceFirmwareData> =
        preprocessedData(
            response = getNetService().pushAppUpGradeLastInfo(
                getRequestBody(
                    params = mapOf(
                        "deviceNumber" to deviceNumber,
                        "firmwareType" to 0,
                        "appId" to 1
                    )
                )
            )
        )

    /**
     * Uses the same fixed appId as the firmware push.
     */
    suspend fun obtainUpgradeDeviceListByUserId(deviceTypes: List<String>?): BaseResponse<List<UpgradeDeviceData>> =
        preprocessedData(
            response = getNetService().obtainUpgradeDeviceListByUserId(
                getRequestBody(
                    params = mapOf("appId" to 1, "deviceTypes" to deviceTypes)
                )
            )
        )

    /**
     * The list itself is the body, sent as a JSON array with no wrapping object.
     */
    suspend fun obtainGuestUpgradeDeviceList(deviceTypes: List<ObtainGuestUpgradeDeviceListParams>): BaseResponse<List<UpgradeDeviceData>> =
        preprocessedData(
            response = getNetService().obtainGuestUpgradeDeviceList(
                getRequestBody(
                    params = deviceTypes
                )
            )
        )

    suspend fun otaUpgradeCallback(
        firmwareVersion: String?,
        deviceNumber: String?,
        deviceName: String?,
        internalModel: String? = null
    ): BaseResponse<Any> {
        // Mutable with nullable values so the optional key can be added after the fixed ones.
        val param = mutableMapOf<String, Any?>(
            "firmwareType" to 0,
            "firmwareVersion" to firmwareVersion,
            "deviceNumber" to deviceNumber,
            "deviceName" to deviceName
        )
        // A null or blank internalModel leaves the key out of the body entirely rather than
        // sending an empty value.
        if (!internalModel.isNullOrBlank()) {
            param["internalModel"] = internalModel
        }
        return preprocessedData(
            response = getNetService().otaUpgradeCallback(
                getRequestBody(
                    params = param
                )
            )
        )
    }

    /**
     * The map goes to the service as given, without being turned into a JSON body here.
     */
    suspend fun getFeedBackId(params: Map<String, Any>?): BaseResponse<FeedbackDevice> =
        preprocessedData(
            response = getNetService().getFeedBackId(params)
        )

    companion object {
        // Serializes any value with Gson into a UTF-8 JSON body, so a map becomes an object and a
        // list a top-level array; mapOf("module" to 2) gives {"module":2}.
        fun getRequestBody(params: Any): RequestBody =
            GsonUtils.toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }
}
