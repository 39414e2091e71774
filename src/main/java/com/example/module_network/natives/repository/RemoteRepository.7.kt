package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.DetectErrorInfo
import com.tormenix.database.bean.ResUploadMorePicBean
import com.tormenix.database.bean.SecondComment
import com.tormenix.database.bean.VAUserBean
import com.tormenix.database.daoEntity.PanelEntity
import com.tormenix.database.daoEntity.User
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body

class RemoteRepository {

    companion object {
        /**
         * post请求的body创建方法（json格式）
         */
        fun getRequestBody(params: Any): RequestBody {
            val json = GsonUtils.toJson(params)
            // The media type is a fixed, valid string, so toMediaTypeOrNull returns a JSON type
            // that declares UTF-8.
            return json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }
    }

    /**
     * 修改邮箱
     */
    suspend fun changeEmail(newEmail: String, oldEmail: String, code: String): BaseResponse<Any> {
        // The new address goes under "email" and the current one under "originEmail". Swapping the
        // two arguments would send them reversed.
        return preprocessedData(
            getNetService().changeEmail(
                getRequestBody(
                    mapOf(
                        "email" to newEmail,
                        "originEmail" to oldEmail,
                        "code" to code
                    )
                )
            )
        )
    }

    /**
     * 设置备用邮箱
     */
    suspend fun setBackUpEmail(email: String, code: String): BaseResponse<Any> {
        return preprocessedData(
            getNetService().setBackUpEmail(
                getRequestBody(
                    mapOf(
                        "email" to email,
                        "code" to code,
                    )
                )
            )
        )
    }

    /**
     * 注册用户
     */
    suspend fun registerUser(pames: Map<String, @JvmSuppressWildcards Any>): BaseResponse<User> {
        // The map goes to the service as it is, not wrapped as a JSON body, so the service method
        // decides its encoding.
        return preprocessedData(
            getNetService()
                .registerUser(pames)
        )
    }

    suspend fun setRevise(@Body params: Map<String, Any?>): BaseResponse<Any> {
        return preprocessedData(
            getNetService()
                .setRevise(params)
        )
    }
    /**
     * 上传错误码
     */
    suspend fun uploadBlueErrorCode(errorCode: String?): BaseResponse<Any> {
        // errorCode may be null. Whether a null value appears in the JSON depends on how GsonUtils
        // handles nulls.
        return preprocessedData(
            getNetService().uploadErrorCode(
                getRequestBody(
                    mapOf(
                        "errorCode" to errorCode,
                    )
                )

            )
        )
    }
    /**
     * 获取detect error消息
     */
    suspend fun getDetectErrorMsg(body: RequestBody?): BaseResponse<DetectErrorInfo> {
        // body may be null and is passed on unchanged.
        return preprocessedData(
            getNetService().getDetectErrorMsg(
               body
            )
        )
    }

    suspend fun uploadMorePic(
        type: String,
        headers: Map<String, String>,
        files: List<MultipartBody.Part>
    ):
            BaseResponse<List<ResUploadMorePicBean>> {
        return preprocessedData(
            getNetService().uploadMorePic(
                type, headers,
                files
            )
        )
    }


    /****   社交 *****/
    /**
     * 发帖
     */
    suspend fun posting(params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any> {
        // @JvmSuppressWildcards keeps this parameter's JVM type as Map<String, Object>, with no
        // wildcard.
        return preprocessedData(getNetService().posting(params))
    }

    suspend fun postSecondComment(params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<SecondComment> {
        return preprocessedData(getNetService().postSecondComment(params))
    }



    /**
     * 获取rn版本信息
     */
    suspend fun getAllPanelInfo(params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<PanelEntity>> {
        return preprocessedData(getNetService().getRnVersionInfo(params))
    }
    /**
     * 获取rn版本信息 游客模式
     */
    suspend fun getAllPanelInfoInTouristMode(params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<PanelEntity>> {
        // Same request as getAllPanelInfo, but through the tourist-mode service call.
        return preprocessedData(getNetService().getRnVersionInfoInTouristMode(params))
    }

    /***
     * 获取配置切换模式信息
     */
    suspend fun getDualModeUser(params: Map<String, Any?>): BaseResponse<VAUserBean> {
        return preprocessedData(getNetService().getDualModeUser(params))
    }


}
