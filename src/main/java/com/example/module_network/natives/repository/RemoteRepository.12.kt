package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.example.module_network.bean.StaticGoal
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.DeviceProbing
import com.tormenix.database.daoEntity.CompositionScaleGoalUploadBean
import com.tormenix.module.entity.GoalConfigResponse
import com.tormenix.module.entity.GoalResponseBean
import com.tormenix.module.entity.GoalSetIds
import com.tormenix.module.entity.GoalsUpload
import com.tormenix.module.entity.ScaleMigrationBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body

class RemoteRepository {

    /**
     * The caller builds the body, for example with getRequestBody.
     */
    suspend fun setStepGoal(body: RequestBody): BaseResponse<Any> {
        return preprocessedData(netService.setStepGoal(body))
    }

    /**
     * 上传目标记录
     */
    suspend fun goalCompRecordUpload(
        paramsMap: List<CompositionScaleGoalUploadBean>
    ): BaseResponse<List<GoalResponseBean>> {
        // The whole list goes out as one JSON array in a single request, not one request per
        // record.
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.goalRecordUpload(body))
    }

    suspend fun ringPeriodFirebasePush(
        firebaseToken: String,
        paramsMap: Map<String, Any>
    ): BaseResponse<Any> {
        val body = getRequestBody(paramsMap)
        // The token travels as its own argument to the service call, apart from the JSON body.
        return preprocessedData(netService.ringPeriodFirebasePush(firebaseToken, body))
    }

    /**
     * 接口: Component Study Record，描述: 上传用户选择目标记录数据
     */
    suspend fun uploadGuidePageRecord(paramsMap: Map<String, Any>): BaseResponse<Any> {
        // The map is handed over as is, not through getRequestBody. The netService signature
        // decides how it is encoded.
        return preprocessedData(netService.uploadGuidePageRecord(paramsMap))
    }

    /**
     * 接口: Component Scale Probing，描述: 上传当前设备信息
     */
    suspend fun getDeviceProbing(@Body params: Map<String, Any>): BaseResponse<DeviceProbing> {
        return preprocessedData(netService.getDeviceProbingNew(params))
    }

    /**
     * 接口: 检测邮箱是否存在
     */
    suspend fun checkEmailFull(paramsMap: Map<String, Any>): BaseResponse<Any> {
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.checkEmailFull(body))
    }

    /**
     * 接口: Goal Scale ChooseVersionLog，描述: 上报目标切换
     */
    suspend fun chooseVersionLog(paramsMap: List<Any>): BaseResponse<Any> {
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.chooseVersionLog(body))
    }

    /**
     * 接口: Get StaticGoal Records，描述: 静态目标记录查询体脂秤和体重秤
     */
    suspend fun queryStaticGoalRecords(
        paramsMap: Map<String, Any>
    ): BaseResponse<List<StaticGoal>> {
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.queryStaticGoalRecords(body))
    }

    /**
     * 接口: 目标下云端
     */
    suspend fun setGoal(data: GoalConfigResponse): BaseResponse<GoalSetIds> {
        val body = getRequestBody(data)
        return preprocessedData(netService.setGoal(body))
    }

    /**
     * 接口: 目标上云端
     */
    suspend fun uploadGoal(data: GoalsUpload): BaseResponse<GoalSetIds> {
        val body = getRequestBody(data)
        return preprocessedData(netService.uploadGoal(body))
    }

    suspend fun scaleMigration(paramsMap: Map<String, Any>): BaseResponse<ScaleMigrationBean> {
        val body = getRequestBody(paramsMap)
        return preprocessedData(netService.scaleMigration(body))
    }

    companion object {
        /**
         * Serializes any object, list or map to a Gson JSON string and sends it as a UTF-8 JSON
         * body. For example, an empty list becomes "[]" and an empty map becomes "{}".
         */
        fun getRequestBody(params: Any): RequestBody {
            val bodyJson = GsonUtils.toJson(params)
            return bodyJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }
    }
}
