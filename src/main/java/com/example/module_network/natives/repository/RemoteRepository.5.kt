package com.example.module_network.natives.repository

import com.example.module_network.bean.UserSubscription
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ResCheckBeanCode
import com.tormenix.database.bean.AllPromotionInfoBean
import com.tormenix.module.entity.MaskBean
import okhttp3.RequestBody
import retrofit2.http.Body

class RemoteRepository {

    suspend fun getUserSubscription(): BaseResponse<UserSubscription> {
        // The request still carries a body, built from an empty map, rather than none at all. The
        // same pattern is used by isHidden and sync.
        val results = netService.getUserSubscription(
            getRequestBody(
                emptyMap()
            )
        )
        return preprocessedData(results)
    }

    suspend fun getIsFirst(): BaseResponse<Boolean> {
        // Unlike getUserSubscription, this call builds no request body.
        val results = netService.getIsFirstLogin()
        return preprocessedData(results)
    }

    suspend fun getIsShowGuide(@Body body: RequestBody): BaseResponse<MaskBean> {
        val results = netService.getIsFirstRemind(body)
        return preprocessedData(results)
    }
    suspend fun isHidden(): BaseResponse<Boolean> {
        val results = netService.isHidden(
                getRequestBody(
                        emptyMap()
                )
        )
        return preprocessedData(results)
    }

    // Returned as is, without preprocessing
    suspend fun sync(): BaseResponse<String> {
        return netService.sync(
            getRequestBody(
                emptyMap()
            )
        )
    }

    suspend fun getActivityList(body: RequestBody): BaseResponse<List<AllPromotionInfoBean>> {
        // The caller builds the request body and it is passed on unchanged. getIsShowGuide and
        // commitPromotion work the same way.
        val results = netService.requestPromotion(body)
        return preprocessedData(results)
    }

    suspend fun commitPromotion(json: RequestBody): BaseResponse<Any> {
        val result = netService.commitPromotion(json)
        return preprocessedData(result)
    }

    /**
     * 通过邮箱发送复制验证码
     */
    suspend fun sendCode(params: Map<String, Any>): BaseResponse<Any> {
        val results = netService.sendCode(params)
        return preprocessedData(results)
    }

    /**
     * 通过邮箱发送复制验证码
     */
    suspend fun sendCode(email: String, langTag: String, retrieve: Boolean): BaseResponse<Any> {
        // LinkedHashMap keeps insertion order, so the fields iterate as email, langTag, retrieve.
        // The map is typed Map<String, Any> so that retrieve can stay a Boolean instead of
        // becoming a string.
        val params = LinkedHashMap<String, Any>().apply {
            this["email"] = email
            this["langTag"] = langTag
            this["retrieve"] = retrieve
        }
        val results = netService.sendCode(params)
        return preprocessedData(results)
    }

    /**
     * 验证码校验--邮箱有效性验证
     */
    suspend fun checkCode(params: Map<String, String>): BaseResponse<ResCheckBeanCode> {
        val results = netService.checkCode(params)
        return preprocessedData(results)
    }

    /**
     * 重置用户密码
     */
    suspend fun modifyPass(params: Map<String, String>): BaseResponse<Any> {
        val results = netService.modifyPass(params)
        return preprocessedData(results)
    }

    //查询开通状态
    suspend fun queryFitnessState(): BaseResponse<Boolean> {
        val results = netService.queryFitnessState()
        return preprocessedData(results)
    }

    //关闭特定功能同步
    suspend fun cancelFitnessSync(): BaseResponse<Any> {
        val result = netService.cancelFitnessSync()
        return preprocessedData(result)
    }
}
