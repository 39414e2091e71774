/*
 * Makes sure a tourist vUserId exists in MMKV before the caller goes on. The server is asked for
 * an id only when none is stored. In every branch the optional callback is invoked once, when the
 * check is done.
 */
package com.tormenix.login.utils

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.GetvUserIdInfo
import com.tormenix.module.utils.MMKVUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 游客模式下，网络请求成功时，才代表生成了 vUserId
 */
object TouristUtils {

    /**
     * When a stored id exists, the callback runs at once on the calling thread. Otherwise it runs
     * from the Retrofit callback.
     */
    fun checkVUserIdUnique(callback: onGetVUserIdCallback? = null) {

        val vUserId = MMKVUtils.getString("vUserId", "")

        if (vUserId.isNullOrEmpty()) {
            RetrofitUtils.getService().getVUserId(
                mapOf("vUserId" to vUserId)
            ).enqueue(object : Callback<BaseResponse<GetvUserIdInfo?>>{
                override fun onResponse(call: Call<BaseResponse<GetvUserIdInfo?>>, response: Response<BaseResponse<GetvUserIdInfo?>>) {
                    // A body, data or id that is null stores nothing, but the callback still runs.
                    // A non-2xx reply takes this path too.
                    response.body()?.data?.id?.let {
                        LogUtils.i("vUserId is $it")
                        MMKVUtils.putString("vUserId", it)
                    }
                    callback?.onCallBack()
                }

                override fun onFailure(call: Call<BaseResponse<GetvUserIdInfo?>>, t: Throwable) {
                    callback?.onCallBack()
                }
            })
        } else {
            callback?.onCallBack()
        }
    }

    interface onGetVUserIdCallback{
        fun onCallBack()
    }


}
