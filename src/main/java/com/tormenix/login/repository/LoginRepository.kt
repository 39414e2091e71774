/*
 * Gives the login module one place to reach both its remote calls and its local database, built
 * from a Context. Each network method passes its header map and body, unchanged, to one of two
 * Retrofit services on RetrofitUtils: account calls go to service and tape data calls go to
 * tapeService. The decoded BaseResponse comes back to the caller as it is. Each DAO getter calls
 * AppDataBase.getInstance(context) and returns one DAO, so callers pair a fetched response with a
 * DAO write themselves. No state is kept besides the context, and calls need no set order.
 */
package com.tormenix.login.repository

import android.content.Context

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ThirdLoginStatue
import com.tormenix.database.api.bean.UserDeviceBean
import com.tormenix.database.api.bean.feedbackandtapebean.CustomBodyBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.api.bean.feedbackandtapebean.TapeCustomBodyBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeGoalsBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeUnit
import com.tormenix.database.dao.TapeCustomBodyDao
import com.tormenix.database.dao.TapeGoalsDao
import com.tormenix.database.dao.TapeUnDeleteBodyDao
import com.tormenix.database.dao.TapeUserDao
import com.tormenix.database.dao.UserInfoDao
import com.tormenix.database.daoEntity.User

import okhttp3.RequestBody

import retrofit2.Call

/**
 * The context is used only to reach the database; the network methods never use it.
 */
class LoginRepository(val context: Context) {
    suspend fun getUserInfoDao(): UserInfoDao {
        return AppDataBase.getInstance(context).userInfoDao()
    }

    suspend fun login(
        headMap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<User> {
        // No try/catch here, so a failed request throws straight to the caller.
        return RetrofitUtils.service.login(headMap, body)
    }

    /**
     * Same arguments as login, but the response is decoded as UserDeviceBean instead of User.
     */
    suspend fun login1(
        headMap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<UserDeviceBean> {
        return RetrofitUtils.service.login1(headMap, body)
    }



    suspend fun syncMember(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<List<User>> {
        // Syncs by fetching the member list from queryMemberList, one User per member.
        return RetrofitUtils.service.queryMemberList(headmap, body)
    }

    /**
     * Not suspend: it returns a Retrofit Call that sends nothing until the caller executes or
     * enqueues it. A Call can run only once.
     */
    fun getAllUserTapeData(
        headmap: Map<String, String>,
        body: RequestBody
    ): Call<BaseResponse<List<Tape>>> {
        return RetrofitUtils.tapeService.getAllUserTapeData(headmap, body)
    }


    suspend fun getAllUserTapeCount(
        headmap: Map<String, String>
    ): BaseResponse<List<Int>> {
        // Sends headers only, with no request body.
        return RetrofitUtils.tapeService.getAllUserTapeCount(headmap)
    }

    suspend fun getTapeGoals(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<List<TapeGoalsBean>> {
        return RetrofitUtils.tapeService.getTapeGoals(headmap, body)
    }

    suspend fun getCustomBody(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<List<CustomBodyBean>> {
        return RetrofitUtils.tapeService.getCustomBody(headmap, body)
    }

    suspend fun getTapeCustomBodyV1(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<List<TapeCustomBodyBean>> {
        return RetrofitUtils.tapeService.getTapeCustomBodyV1(headmap, body)
    }

    suspend fun getTapeUnit(
        headmap: Map<String, String>,
        body: RequestBody
    ): BaseResponse<List<TapeUnit>> {
        return RetrofitUtils.tapeService.getTapeUnit(headmap, body)
    }

    suspend fun getTapeGoalsDao(): TapeGoalsDao {
        return AppDataBase.getInstance(context).tapeGoalsDao()
    }

    suspend fun getTapeUndeleteDao(): TapeUnDeleteBodyDao {
        return AppDataBase.getInstance(context).tapeUndeleteDao()
    }

    /**
     * Unlike the other DAO getters this is not suspend, so it can be called outside a coroutine.
     */
    fun getUserTapeDao(): TapeUserDao {
        return AppDataBase.getInstance(context).tapeUserDao()
    }

    suspend fun getTapeCustomBodyDao(): TapeCustomBodyDao {
        return AppDataBase.getInstance(context).tapeCustomBodyDao()
    }

    suspend fun getTapeCollect(headmap: Map<String, String>): BaseResponse<ArrayList<Any?>> {
        // Items are typed Any?, so callers must cast each element themselves.
        return RetrofitUtils.tapeService.getTapeCollect(headmap)
    }

    suspend fun loginThird(headMap: MutableMap<String, String>, body: RequestBody): BaseResponse<UserDeviceBean> {
        return RetrofitUtils.service.loginThird(headMap, body)
    }
    /**
     * Sends a parameter map with values of any type instead of a RequestBody.
     */
    suspend fun thirdLoginCheck(params: MutableMap<String, Any>): BaseResponse<ThirdLoginStatue> {
        return RetrofitUtils.service.thirdLoginCheck(params)
    }

}
