package com.tormenix.health.repository

import android.content.Context
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.dao.UserInfoDao
import okhttp3.RequestBody

/**
 * The app's account calls: plain pass-through to the Retrofit services and the local user table.
 */
class AppRepository(val context: Context) {

    suspend fun getUserInfoDao(): UserInfoDao = AppDataBase.getInstance(context).userInfoDao()

    suspend fun deleteAccount(body: RequestBody): BaseResponse<Any> =
        RetrofitUtils.service.deleteAccount(body)

    suspend fun exitApp(headmap: Map<String, String>): BaseResponse<Any> =
        RetrofitUtils.service.quitApp(headmap)

    /** Sets the password of an account that signed in without one. */
    suspend fun setPassword(headmap: Map<String, String>, body: RequestBody): BaseResponse<Any> =
        RetrofitUtils.service.setPassword(headmap, body)

    /** Changes the password given the old one (passwordOld, passwordNew); code 116: old one wrong. */
    suspend fun changePsd(headmap: Map<String, String>, body: RequestBody): BaseResponse<Any> =
        RetrofitUtils.service.updateUsePwd(headmap, body)

    suspend fun deleteBodyScalesBabyData(headmap: Map<String, String>, body: RequestBody): BaseResponse<Any> =
        RetrofitUtils.tapeService.deleteBodyScalesBabyData(headmap, body)
}
