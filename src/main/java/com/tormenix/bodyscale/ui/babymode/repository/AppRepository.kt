/*
 * Gives callers one place to reach both local storage and the tape web service. The DAO getters
 * return DAOs from the AppDataBase instance for the held context. Every network method fetches the
 * tape service from RetrofitUtils, forwards its header map and body unchanged, and returns
 * whatever that service call returns.
 */
package com.tormenix.bodyscale.ui.babymode.repository

import android.content.Context

import com.tormenix.database.AppDataBase
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.database.dao.BodyScaleDao
import com.tormenix.database.dao.TapeUserDao
import com.tormenix.database.dao.UserInfoDao

import okhttp3.MultipartBody
import okhttp3.RequestBody

class AppRepository(val context: Context) {

    /**
     * Marked suspend though nothing here suspends; the database instance is looked up again on
     * each call.
     */
    suspend fun getUserInfoDao(): UserInfoDao = AppDataBase.getInstance(context).userInfoDao()

    suspend fun getUserTapeDao(): TapeUserDao = AppDataBase.getInstance(context).tapeUserDao()

    suspend fun getUserBodyScaleDao(): BodyScaleDao = AppDataBase.getInstance(context).bodyScaleDao()


    suspend fun tapeDeleteUser(headmap: Map<String, String>, body: RequestBody) = RetrofitUtils.getTapeService(context).tapeDeleteUser(headmap, body)

    /**
     * The only call that takes a name and a list of multipart parts instead of a single request
     * body.
     */
    suspend fun uploadPic(name: String, headmap: Map<String, String>, partList: MutableList<MultipartBody.Part>) = RetrofitUtils.getTapeService(context).uploadPic(name, headmap, partList)

    suspend fun addBabyMember(headmap: Map<String, String>, body: RequestBody) = RetrofitUtils.getTapeService(context).addBabyMember(headmap, body)

    suspend fun updateBabyInfo(headmap: Map<String, String>, body: RequestBody) = RetrofitUtils.getTapeService(context).updateMemberInfo(headmap, body)

    suspend fun uploadBabyMeasureData(headmap: Map<String, String>, body: RequestBody) = RetrofitUtils.getTapeService(context).uploadBabyMeasureData(headmap, body)

    suspend fun  deleteBodyScalesBabyData(headmap: Map<String, String>, body: RequestBody) = RetrofitUtils.getTapeService(context).deleteBodyScalesBabyData(headmap, body)

}
