/*
 * Pushes a body-scale reading (weight, optional body fat, epoch-second timestamp) to Google Fit,
 * Fitbit and the Samsung Health handler. syncBodyScaleToThirdParty fans out to each target, and
 * each target checks its own connection state before it sends anything. Fitbit uploads and token
 * refreshes run on the network executor and use the token held by AuthenticationManager. After a
 * Fitbit upload returns, refreshDataBase reads the date and time from the reply and marks the
 * matching local record as synced.
 */
package com.tormenix.common.third

import android.content.Context
import android.util.Base64
import com.tormenix.common.CommonApp
import com.tormenix.common.functions.GoogleFitFunction
import com.tormenix.common.third.fitbit.authentication.AccessToken
import com.tormenix.common.third.fitbit.authentication.AuthenticationManager
import com.tormenix.common.third.fitbit.authentication.AuthorizationController
import com.tormenix.common.third.fitbit.network.BasicHttpRequestBuilder
import com.tormenix.common.third.fitbit.network.BasicHttpResponse
import com.tormenix.database.AppDataBase
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.TimeUtils
import org.json.JSONObject
import java.util.Date

class ThirdPartyDataSyncFunction {

    companion object {
        private var instance: ThirdPartyDataSyncFunction? = null

        /**
         * Lazily creates the shared instance under a class-level lock; callers use the result with
         * a null-safe call.
         */
        fun getInstance(): ThirdPartyDataSyncFunction? {
            if (instance == null) {
                synchronized(ThirdPartyDataSyncFunction::class) {
                    instance = ThirdPartyDataSyncFunction()
                }
            }
            return instance
        }
    }

    /**
     * Every time value passed on is in epoch seconds. A null timeStamp means "now" for Fitbit and
     * Samsung, but Google Fit receives the null as is.
     */
    fun syncBodyScaleToThirdParty(weight: Float, bodyFat: Float?, timeStamp: Long?) {
        syncWeightToGoogleFit(CommonApp.mContext, weight, bodyFat, timeStamp)
        syncWeightToFitBit(weight, timeStamp ?: System.currentTimeMillis() / 1000)
        // Fitbit body fat is sent only when it is non-null; a zero value is filtered out later in
        // syncBodyFatToFitBit.
        if (bodyFat != null) syncBodyFatToFitBit(
            bodyFat,
            timeStamp ?: System.currentTimeMillis() / 1000
        )
        syncBodyScaleToSamsung(
            weight,
            bodyFat,
            timeStamp ?: System.currentTimeMillis() / 1000
        )
    }

    private fun syncWeightToGoogleFit(context: Context, weightLbs: Float, bodyFat: Float?, timestamp: Long? = null) {
        if (GoogleFitFunction.googleFitState) {
            GoogleFitUpLoad.updateGoogleFit(context, weightLbs, timestamp)
            // A zero body fat is treated as "not measured" and is not uploaded.
            if (bodyFat != null && bodyFat != 0f) {
                GoogleFitUpLoad.updateBodyFatToGoogleFit(context, bodyFat, timestamp)
            }
        }
    }

    private fun syncWeightToFitBit(weightLbs: Float, timeStamp: Long) {
        // The seconds are multiplied by 1000 because Date expects milliseconds; for example
        // 1700000000 becomes 1700000000000. The same instant is then formatted into separate date
        // and time strings for the Fitbit query.
        syncWeight(
            weightLbs.toString(),
            TimeUtils.getTime(Date(timeStamp * 1000)),
            TimeUtils.getDetailTime(Date(timeStamp * 1000))
        )
    }

    private fun syncBodyFatToFitBit(bodyFat: Float, timeStamp: Long) {
        if (bodyFat != 0f) {
            syncBodyFat(
                bodyFat.toString(),
                TimeUtils.getTime(Date(timeStamp * 1000)),
                TimeUtils.getDetailTime(Date(timeStamp * 1000))
            )
        }
    }

    /**
     * Finds the Samsung Health handler through the manager by its source type; if the result is
     * not a ThirdPartyFunction, nothing is sent. A null body fat is sent as 0f.
     */
    private fun syncBodyScaleToSamsung(weightLbs: Float, bodyFat: Float?, timestamp: Long) {
        (ThirdPartyFunctionManager.getInstance().getThirdPartDataFunction(ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type) as? ThirdPartyFunction)
            ?.syncWeightFatToThirdParty(WeightSyncData(weightLbs, bodyFat ?: 0f, timestamp))
    }

    /**
     * 测量到的体重数据同步到fitbit上
     */
    fun syncWeight(weight: String, date: String, time: String) {
        // Starts a token refresh only when the user is not logged in. The refresh runs on the
        // network executor, so this method does not wait for it.
        if (!AuthenticationManager.isLoggedIn()) {
            refreshToken()
        }
        val executor = ThreadUtils.getNetWorkThread()
        executor.execute {
            try {
                // Checked again inside the task, so the upload uses whatever login state exists
                // when the task actually runs and is skipped without a log entry if there is none.
                if (!AuthenticationManager.isLoggedIn()) {
                    return@execute
                }
                // The weight, date and time go as query parameters on a signed POST request to the
                // weight log endpoint.
                val request = AuthenticationManager.createSignedRequest().setContentType("Application/json").setMethod("POST")
                    .addQueryParam("weight", weight).addQueryParam("date", date).addQueryParam("time", time).setUrl("https://api.fitbit.com/1/user/-/body/log/weight.json").build()
                val response: BasicHttpResponse = request.execute()
                val data = response.bodyAsString
                LogManager.getInstance()?.info(null, "体重数据同步fitbit成功:$data", null)
                // Type 0 tells refreshDataBase to read the "weightLog" object from the reply.
                refreshDataBase(data, 0)
            } catch (e: java.lang.Exception) {
                LogManager.getInstance()?.info(null, "体重数据同步fitbit失败:" + e.message, null)
                e.printStackTrace()
            }
        }
    }

    /**
     * 测量到脂肪率数据同步到fitbit上
     */
    fun syncBodyFat(fat: String, date: String, time: String) {
        val executor = ThreadUtils.getNetWorkThread()
        executor.execute {
            try {
                if (!AuthenticationManager.isLoggedIn()) {
                    return@execute
                }
                val request = AuthenticationManager.createSignedRequest().setContentType("Application/json").setMethod("POST")
                    .addQueryParam("fat", fat).addQueryParam("date", date).addQueryParam("time", time).setUrl("https://api.fitbit.com/1/user/-/body/log/fat.json").build()
                val response: BasicHttpResponse = request.execute()
                val data = response.bodyAsString
                LogManager.getInstance()?.info(null, "脂肪率数据同步fitbit成功:$data", null)
                refreshDataBase(data, 1)
            } catch (e: java.lang.Exception) {
                LogManager.getInstance()?.info(null, "脂肪率数据同步fitbit失败:" + e.message, null)
                e.printStackTrace()
            }
        }
    }

    /**
     * 刷新access token
     */
    fun refreshToken() {
        // Without a stored refresh token nothing can be exchanged, so the method returns without
        // scheduling any work.
        if (AuthenticationManager.getRefreshToken() == null) return
        // 30 days, in seconds
        val expires = 60 * 60 * 24 * 30.toLong()
        ThreadUtils.getNetWorkThread().execute {
            try {
                // The client id and secret are joined as "id:secret" and Base64-encoded to form
                // the HTTP Basic credentials for the token endpoint.
                val clientToken = String.format(
                    "%s:%s",
                    AuthenticationManager.getAuthenticationConfiguration().clientCredentials.clientId,
                    AuthenticationManager.getAuthenticationConfiguration().clientCredentials.clientSecret
                ).trim()
                val request = BasicHttpRequestBuilder.create().setContentType("application/x-www-form-urlencoded").setAuthorization(
                    String.format(
                        "Basic %s", Base64.encodeToString(
                            clientToken.encodeToByteArray(), Base64.DEFAULT
                        )
                    ).trim()
                ).setMethod("POST").setUrl(
                    String.format(
                        "https://api.fitbit.com/oauth2/token?grant_type=refresh_token&refresh_token=%s&expires_in=%d",
                        AuthenticationManager.getRefreshToken(), expires
                    )
                ).build()
                val response = request.execute()
                val data = response.bodyAsString
                val obj = JSONObject(data)
                val accessToken = obj.getString("access_token")
                // The relative lifetime in the reply is turned into an absolute epoch-second
                // expiry; for example, expires_in 28800 at now=1000 gives 29800.
                val expiresAt = obj.getLong("expires_in") + System.currentTimeMillis() / 1000
                val scopes = obj.getString("scope")
                val refreshToken = obj.getString("refresh_token")
                // The scope string is converted to a scope list. The new token replaces the
                // current one, so later signed requests use it.
                val newAccessToken = AccessToken(accessToken, expiresAt, AuthorizationController.convertListToScopeList(scopes), refreshToken)
                LogManager.getInstance()?.info(null, "刷新fitbit token成功", null)
                AuthenticationManager.setCurrentAccessToken(newAccessToken)
            } catch (e: java.lang.Exception) {
                LogManager.getInstance()?.info(null, "刷新fitbit token失败，data:" + e.message, null)
                e.printStackTrace()
            }
        }
    }

    /**
     * Parses a Fitbit log reply and flags the local record with the same timestamp as synced. If
     * the JSON is malformed, a key is missing, or the object has the wrong type, the exception is
     * caught and nothing is updated.
     */
    fun refreshDataBase(json: String, type: Int) {
        // Type 0 reads "weightLog"; any other type reads "fatLog".
        val jsonText = if (type == 0) "weightLog" else "fatLog"
        try {
            val body = JSONObject(json).get(jsonText) as JSONObject
            // The date and time fields are joined as "yyyy-MM-dd HH:mm:ss" before parsing. A
            // result of zero or less skips the update.
            val timeStamp = TimeUtils.date2TimeStamp2(body.get("date").toString() + " " + body.get("time"), "yyyy-MM-dd HH:mm:ss")
            if (timeStamp > 0) {
                when(type){
                    0 -> {
                        // The parsed value is divided by 1000 before it reaches the DAO, matching
                        // the second-based timestamps used elsewhere in this class.
                        AppDataBase.getInstance().bodyScaleDao().updateWeightSyncToFit(timeStamp / 1000)
                    }
                    1 -> {
                        // Type 1 marks the body-fat sync flag; a type other than 0 or 1 updates
                        // nothing.
                        AppDataBase.getInstance().bodyScaleDao().updateFatSyncToFit(timeStamp / 1000)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
