/*
 * Wraps a Retrofit `Api` service that downloads and uploads ring health records: steps, sleep,
 * HRV, blood oxygen, heart rate, goals, sport, symptoms and menstruation. Each public suspend
 * method calls the lazily obtained service and passes the reply through `preprocessedData`.
 * Callers therefore get either the accepted `BaseResponse` itself or a `RequestException`. Methods
 * taking lists or maps turn them into a JSON body with `getRequestBody`, while those taking a
 * `RequestBody` expect the caller to have built it already.
 */
package com.tormenix.module_ring.repository

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.example.module_network.api.MenstruationResBean
import com.example.module_network.api.MenstruationResponseBean
import com.example.module_network.api.MenstruationUploadBean
import com.example.module_network.api.ResUploadResult
import com.example.module_network.api.RingAlgorithmFactor
import com.example.module_network.api.RingBloodOxygenBean
import com.example.module_network.api.RingGoalBean
import com.example.module_network.api.RingHeartRateBean
import com.example.module_network.api.RingHrvDataBean
import com.example.module_network.api.RingIndexDataNumber
import com.example.module_network.api.RingSleepDataBean
import com.example.module_network.api.RingSportDataResBean
import com.example.module_network.api.RingSportDataResponseBean
import com.example.module_network.api.RingStepDataBean
import com.example.module_network.api.SportUploadBean
import com.example.module_network.api.SymptomDataResBean
import com.example.module_network.api.SymptomsResponseBean
import com.example.module_network.api.SymptomsUploadBean
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.module.base.RequestException

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.http.Body

/**
 * Injectable with a no-argument constructor, and holds no state besides the lazily resolved
 * service.
 */
class RingRemoteRepository @Inject constructor() {

    /**
     * `RetrofitUtils.service` is read on first access only, and this instance reuses that same
     * object for every later call.
     */
    val netService: Api by lazy {
        RetrofitUtils.service
    }

    // Only codes 101 and 502 count as success; anything else becomes a RequestException.
    private fun <T : BaseResponse<*>> preprocessedData(
        baseBean: T?,
        requestTag: String? = null
    ): T {
        // A null reply gets the fixed code 1001, since there is no server code to report.
        if (baseBean == null) {
            throw RequestException(1001, "response为空$requestTag")
        } else if (baseBean.code != 101 && baseBean.code != 502) {
            // The server's own code is carried into the exception so callers can branch on it.
            throw RequestException(baseBean.code, requestTag + baseBean.msg)
        }
        // Returns the same object unchanged, so the caller keeps the full generic type, e.g.
        // `BaseResponse<List<RingStepDataBean>>`.
        return baseBean
    }

    /**
     * Serializes any object with Gson and labels it as UTF-8 JSON, so a `List` becomes a JSON
     * array and a `Map` becomes a JSON object.
     */
    fun getRequestBody(params: Any): RequestBody {
        val json = GsonUtils.toJson(params)
        return json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    /**
     * Takes no parameters, and the reply holds a single `RingIndexDataNumber` rather than a list.
     */
    suspend fun gotRingDataCount(): BaseResponse<RingIndexDataNumber> {
        return preprocessedData(netService.gotRingDataCount())
    }

    /**
     * The map is handed to `Api` as is rather than turned into JSON here, unlike the sport,
     * factor, symptom and menstruation queries further down.
     */
    suspend fun gotRingStepData(params: Map<String, Any>): BaseResponse<List<RingStepDataBean>> {
        return preprocessedData(netService.gotRingStepData(params))
    }

    suspend fun gotRingSleepData(params: Map<String, Any>): BaseResponse<List<RingSleepDataBean>> {
        return preprocessedData(netService.gotRingSleepData(params))
    }

    suspend fun gotRingHrvData(params: Map<String, Any>): BaseResponse<List<RingHrvDataBean>> {
        return preprocessedData(netService.gotRingHrvData(params))
    }

    suspend fun gotRingBloodOxygenData(params: Map<String, Any>): BaseResponse<List<RingBloodOxygenBean>> {
        return preprocessedData(netService.gotRingBloodOxygenData(params))
    }

    suspend fun gotRingHeartRateData(params: Map<String, Any>): BaseResponse<List<RingHeartRateBean>> {
        return preprocessedData(netService.gotRingHeartRateData(params))
    }

    suspend fun gotRingGoalData(params: Map<String, Any>): BaseResponse<List<RingGoalBean>> {
        return preprocessedData(netService.gotRingGoalData(params))
    }

    /**
     * The body must be prepared by the caller, for example with `getRequestBody(list)`. The other
     * RequestBody uploads below follow the same contract.
     */
    suspend fun upLoadStepData(@Body params: RequestBody): BaseResponse<List<ResUploadResult>> {
        return preprocessedData(netService.upLoadStepData(params))
    }

    suspend fun uploadHeartRateData(@Body params: RequestBody): BaseResponse<List<ResUploadResult>> {
        return preprocessedData(netService.uploadHeartRateData(params))
    }

    suspend fun uploadRingGoal(@Body params: RequestBody): BaseResponse<List<ResUploadResult>> {
        return preprocessedData(netService.uploadRingGoal(params))
    }

    suspend fun uploadSleepData(@Body params: RequestBody): BaseResponse<List<ResUploadResult>> {
        return preprocessedData(netService.uploadSleepData(params))
    }

    suspend fun uploadBloodOxygenData(@Body params: RequestBody): BaseResponse<List<ResUploadResult>> {
        return preprocessedData(netService.uploadBloodOxygenData(params))
    }

    suspend fun uploadHrvData(@Body params: RequestBody): BaseResponse<List<ResUploadResult>> {
        return preprocessedData(netService.uploadHrvData(params))
    }

    /**
     * The list is serialized to a JSON array, so two `SportUploadBean` items produce a two-element
     * array in the body.
     */
    suspend fun uploadRingSportData(paramsMap: List<SportUploadBean>): BaseResponse<List<RingSportDataResponseBean>> {
        return preprocessedData(netService.uploadRingSportData(getRequestBody(paramsMap)))
    }

    /**
     * The map becomes a JSON object, e.g. `mapOf("id" to 5)` is sent as `{"id":5}`.
     */
    suspend fun deleteRingSportData(paramsMap: Map<String, Any>): BaseResponse<Any> {
        return preprocessedData(netService.deleteRingSportData(getRequestBody(paramsMap)))
    }

    /**
     * The result list is declared nullable, so a reply with an accepted code may still carry no
     * data.
     */
    suspend fun getRingSportData(paramsMap: Map<String, Any>): BaseResponse<List<RingSportDataResBean>?> {
        return preprocessedData(netService.getRingSportData(getRequestBody(paramsMap)))
    }

    /**
     * Returns one `RingAlgorithmFactor` object, not a list.
     */
    suspend fun getRingFactor(paramsMap: Map<String, Any>): BaseResponse<RingAlgorithmFactor> {
        return preprocessedData(netService.getRingFactor(getRequestBody(paramsMap)))
    }

    suspend fun uploadSymptomsData(paramsMap: List<SymptomsUploadBean>): BaseResponse<List<SymptomsResponseBean>> {
        return preprocessedData(netService.uploadSymptomsData(getRequestBody(paramsMap)))
    }

    suspend fun uploadMenstruationData(
        firebaseToken: String,
        paramsMap: List<MenstruationUploadBean>
    ): BaseResponse<List<MenstruationResponseBean>> {

        // The token travels as its own argument to `Api`, separate from the JSON body built from
        // the list.
        return preprocessedData(
            netService.uploadMenstruationData(
                firebaseToken,
                getRequestBody(paramsMap)
            )
        )
    }

    suspend fun getSymptomData(paramsMap: Map<String, Any>): BaseResponse<List<SymptomDataResBean>> {
        return preprocessedData(netService.getSymptomData(getRequestBody(paramsMap)))
    }

    /**
     * Same JSON-map query pattern as `getSymptomData`, returning menstruation records instead.
     */
    suspend fun getMenstruationData(paramsMap: Map<String, Any>): BaseResponse<List<MenstruationResBean>> {
        return preprocessedData(netService.getMenstruationData(getRequestBody(paramsMap)))
    }
}
