/*
 * Logs a weight entry to Fitbit when a user is logged in, then writes the response body to the
 * sync log and passes it, with the optional dataSource, to FitbitFunction.refreshDataBase.
 */
package com.tormenix.common.third

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.third.fitbit.authentication.AuthenticationManager

internal suspend fun syncWeightToFitBit(weight: Float, date: String,time:String,fitbitFunction: FitbitFunction, dataSource: Int? =null){

    if (AuthenticationManager.isLoggedIn()) {
        val currentUserId = AuthenticationManager.getCurrentUserId()
        LogUtils.d("fitbit user id:$currentUserId")
        // The template holds a single hyphen, so a user id of ABC123 gives
        // .../1/user/ABC123/body/log/weight.json; a null or empty id keeps the hyphen.
        val url=if(!currentUserId.isNullOrEmpty())"https://api.fitbit.com/1/user/-/body/log/weight.json".replace("-",currentUserId) else "https://api.fitbit.com/1/user/-/body/log/weight.json"
        val signedRequest = AuthenticationManager.createSignedRequest()
            .setContentType("Application/json")
            .setMethod("POST")
            .addQueryParam("weight", weight.toString())
            .addQueryParam("date", date)
            .addQueryParam("time",time)
            .setUrl(url)
            .build()
        val response = signedRequest.execute()
        // The body is used whatever the status, so error responses also reach the log and
        // refreshDataBase.
        val body: String = response.bodyAsString
        LogUtils.d("sync fitbit data:" + body)
        ThirdPartyFunctionManager.getInstance().syncDataToLog("syncWeightToFitBitSuccess,info:" + body)
        // type is always 0 here (a weight log), whatever the response status.
        fitbitFunction.refreshDataBase(
            result = body,
            type = 0,
            dataSource = dataSource
        )
    }
}
