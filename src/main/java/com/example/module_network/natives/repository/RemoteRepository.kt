package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.example.module_network.api.TapeService
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ResponseRopeData
import com.tormenix.database.api.bean.UserDeviceBean
import com.tormenix.database.api.bean.WeeklyGoalList
import com.tormenix.database.daoEntity.BackgroundMusicInfo
import com.tormenix.database.daoEntity.WeeklyState
import com.tormenix.module.base.RequestException
import com.tormenix.module.entity.IdListBean
import com.tormenix.module.entity.PanelBean
import com.tormenix.module.entity.WordCommandBean
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Wraps the remote API calls and checks their responses.
class RemoteRepository @Inject constructor() {

    companion object {
        fun getRequestBody(params: Any): RequestBody {
            // Any object is serialized with Gson and sent as a UTF-8 JSON body.
            return GsonUtils.toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }
    }

    /**
     * Lazy delegates build each service on first access, synchronized by default, so constructing
     * the repository does no Retrofit work.
     */
    val netService: Api by lazy { RetrofitUtils.getService() }
    val tapeNetService: TapeService by lazy { RetrofitUtils.getTapeService() }

    // Accepts only the success codes 101 and 502, otherwise throws a RequestException
    private fun <T : BaseResponse<*>> preprocessedData(baseBean: T?, info: String? = null): T {
        // A null response becomes error code 1001. When info is omitted, Kotlin string
        // concatenation appends the text "null" to the message.
        if (baseBean == null) {
            throw RequestException(1001, "response为空" + info)
        }
        if (baseBean.code != 101 && baseBean.code != 502) {
            // The server's own code is passed through, and the message is info followed by msg.
            // Calls without a tag therefore get messages starting with "null".
            throw RequestException(baseBean.code, info + baseBean.msg)
        }
        return baseBean
    }

    // 从用户所有运动数据的总和
    suspend fun getRopeMotionStaticsSum(): BaseResponse<Any> {
        return preprocessedData(netService.getRopeMotionStaticsSum())
    }

    suspend fun getPanelInfo(params: Map<String, Any>): BaseResponse<PanelBean> {
        return preprocessedData(netService.getPanelInfo(params))
    }

    suspend fun getRopeDataSize(): BaseResponse<Int> {
        // The tag names the call in thrown errors, so failures from this call can be told apart.
        return preprocessedData(netService.getRopeDataSize(), "getRopeDataSize")
    }

    suspend fun getRopeData(body: RequestBody): BaseResponse<List<ResponseRopeData>> {
        return preprocessedData(netService.getRopeData(body), "getRopeData")
    }

    suspend fun deleteRopeDataBatch(body: RequestBody): BaseResponse<String> {
        return preprocessedData(netService.deleteRopeDataBatch(body))
    }

    suspend fun uploadRopeData(body: RequestBody): BaseResponse<IdListBean> {
        return preprocessedData(netService.uploadRopeData(body))
    }

    //周目标
    suspend fun checkIsSetSportGoal(body: RequestBody): BaseResponse<WeeklyState> {
        return preprocessedData(netService.checkIsSetSportGoal(body))

    }

    suspend fun getWeeklyGoalList(body: RequestBody): BaseResponse<WeeklyGoalList> {
        return preprocessedData(netService.getWeeklyGoalList(body))

    }

    //音乐下载
    suspend fun getDeviceBackgroundMusic(body: RequestBody): BaseResponse<List<BackgroundMusicInfo>> {
        return preprocessedData(netService.getDeviceBackgroundMusic(body))
    }


    suspend fun authCodeCheck(params: Any): BaseResponse<UserDeviceBean> {
        // Unlike the calls that take a RequestBody, this one serializes params into JSON here.
        return preprocessedData(netService.authCodeCheck1(getRequestBody(params)))
    }

    suspend fun loginByWordCommand(params: Any): BaseResponse<WordCommandBean> {
        return preprocessedData(netService.loginByWordCommand(getRequestBody(params)))
    }

}
