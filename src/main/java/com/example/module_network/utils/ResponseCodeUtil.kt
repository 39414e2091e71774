/*
 * Defines the result codes and serializes a code plus an optional payload as BaseData JSON for the
 * module's callers.
 */
package com.example.module_network.utils

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.bean.BaseData

object ResponseCodeUtil {

    enum class Type(var code: Int){
        //success
        Success(200),

        //api error
        URLErrorUnknown(-998),
        URLErrorTimedOut(-1001),
        URLErrorCannotConnectToHost(-1004),
        URLErrorNotConnectedToInternet(-1009),

        //code error
        DeviceIdNotFound(10500),
        RequestUrlNotFound(10501),
        DownloadUrlNotFound(10502),
        DownloadVidNotFound(10503),
        SignedUrlAreNotAllowedToContainDomainNames(10504)
    }

    @JvmOverloads
    fun sendRNModuleResponseResult(type: Type,any: Any? = null): String{
        return GsonUtils.toJson(BaseData(type.code,any))
    }

    @JvmOverloads
    fun sendRNModuleResponseSuccessResult(any: Any? = null): String{
        return GsonUtils.toJson(BaseData(Type.Success.code,any))
    }

}
