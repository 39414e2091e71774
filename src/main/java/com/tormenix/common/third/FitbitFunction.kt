/*
 * Connects the app to Fitbit by configuring OAuth through AuthenticationManager and reporting
 * which scopes the stored token grants. It pushes weight, body fat, ring activity and nutrition
 * records to the Fitbit web API, and pulls weight and body-fat logs back for a time range.
 * initThirdPartySdk must run first, because configure supplies the client credentials that token
 * refresh, revocation and the signed requests read. Each push first checks
 * getThirdPartyTypeCertificationStatus, then does its network work inside CommonApp.appViewModel's
 * launchIO, whose second lambda logs or records the failure. Successful weight and fat uploads
 * feed refreshDataBase, which marks the matching local row by its timestamp in seconds, while
 * nutrition uploads update the row's fitbit state instead.
 */
package com.tormenix.common.third

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Base64
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.common.CommonApp
import com.tormenix.common.R
import com.tormenix.common.third.fitbit.authentication.AccessToken
import com.tormenix.common.third.fitbit.authentication.AuthenticationConfiguration
import com.tormenix.common.third.fitbit.authentication.AuthenticationConfigurationBuilder
import com.tormenix.common.third.fitbit.authentication.AuthenticationManager
import com.tormenix.common.third.fitbit.authentication.AuthorizationController
import com.tormenix.common.third.fitbit.authentication.ClientCredentials
import com.tormenix.common.third.fitbit.authentication.Scope
import com.tormenix.common.third.fitbit.entity.CreateFoodResult
import com.tormenix.common.third.fitbit.entity.FitBitBodyFatData
import com.tormenix.common.third.fitbit.entity.FitBitWeightData
import com.tormenix.common.third.fitbit.entity.Food
import com.tormenix.common.third.fitbit.entity.SearchFoodResult
import com.tormenix.common.third.fitbit.entity.ServingUnit
import com.tormenix.common.third.fitbit.entity.UploadFoodResult
import com.tormenix.common.third.fitbit.network.BasicHttpRequestBuilder
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.UserNutritionData
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt.getLongDataFormat
import com.tormenix.module.utils.TimeUtilsKt.toDateRange
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One object serves all three interfaces, so every method shares the same lazily built Retrofit
 * API and the token and user id held by AuthenticationManager.
 */
class FitbitFunction : ThirdPartDataFunction(), ThirdPartyFunction, ThirdPartRFunction {
    /**
     * In the user URLs the '-' segment is replaced with the stored Fitbit user id when one exists,
     * otherwise it is sent as is. In the query URLs '[date]' is filled with one day per request.
     */
    companion object {
        private const val FITBIT_CLIENT_ID = "com.fitbit.sampleandroidoauth2.CLIENT_ID"
        private const val FITBIT_CLIENT_SECRET = "YOUR_FITBIT_CLIENT_SECRET"
        private const val FITBIT_REDIRECT_URL="com.fitbit.sampleandroidoauth2.REDIRECT_URL"
        private const val FITBIT_SECURE_KEY="YOUR_FITBIT_ENCRYPTION_KEY"

        private const val FITBIT_UPLOAD_WEIGHT="https://api.fitbit.com/1/user/-/body/log/weight.json"
        private const val FITBIT_UPLOAD_FAT="https://api.fitbit.com/1/user/-/body/log/fat.json"
        private const val FITBIT_UPLOAD_ACTIVITY="https://api.fitbit.com/1/user/-/activities.json"
        private const val FITBIT_QUERY_WEIGHT="https://api.fitbit.com/1/user/-/body/log/weight/date/[date].json"
        private const val FITBIT_QUERY_FAT="https://api.fitbit.com/1/user/-/body/log/fat/date/[date].json"

        private const val FITBIT_UPLOAD_FOOD="https://api.fitbit.com/1/user/-/foods/log.json"
        private const val FITBIT_CREATE_FOOD="https://api.fitbit.com/1/user/-/foods.json"
        private const val FITBIT_SEARCH_FOOD="https://api.fitbit.com/1/foods/search.json"
        private const val FITBIT_GET_UNITS="https://api.fitbit.com/1/foods/units.json"
    }

    /**
     * Built on first use of requestApi, so the client below is created once per FitbitFunction
     * instance. Only refreshToken and revokeAccess go through it, while the uploads and food calls
     * in this class use signed requests from AuthenticationManager.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.fitbit.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(initClient())
            .build()
    }
    /**
     * Uses ten-second connect and read limits, retries on connection failure and speaks HTTP/1.1
     * only. These settings apply to the token and revoke calls made through requestApi.
     */
    private fun initClient() = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
        .build()

    private val requestApi: FitbitRequestApi by lazy { retrofit.create(FitbitRequestApi::class.java) }

    /**
     * Order matters here: configure must store the configuration before refreshFitBitToken runs,
     * because refreshFitBitToken returns early when getAuthenticationConfiguration is null. The
     * NameNotFoundException comes from reading the app's own manifest meta-data.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun initThirdPartySdk(context: Context, mainActivityClass: Class<out Activity>) {
        AuthenticationManager.configure(
            context,generateAuthenticationConfigurationFitbit(context,mainActivityClass)
        )
        refreshFitBitToken()
    }

    override fun releaseThirdPartySdk() {
    }

    /**
     * Returns false when not logged in or when the current token carries no scopes. Body,
     * Nutrition and Activity each need their own scope, All needs both weight and activity, Any
     * needs either one, and every other type yields false. Example: a token holding only the
     * weight scope gives Body true, Any true and All false.
     */
    override fun getThirdPartyTypeCertificationStatus(thirdPartyType: ThirdPartyType): Boolean {
        if (!AuthenticationManager.isLoggedIn()){
            return false
        }
        val verifiedScopes = AuthenticationManager.getCurrentAccessToken()?.getScopes()
        syncDataToLog("permissions status -> verifiedScopes:$verifiedScopes")
        if (verifiedScopes.isNullOrEmpty()){
            return false
        }
        var result = false
        when(thirdPartyType){
            ThirdPartyType.Body-> {
                result = verifiedScopes.contains(Scope.weight)
            }
            ThirdPartyType.Nutrition->{
                result = verifiedScopes.contains(Scope.nutrition)
            }
            ThirdPartyType.Activity->{
                result = verifiedScopes.contains(Scope.activity)
            }
            ThirdPartyType.All->{
                result = verifiedScopes.containsAll(listOf(Scope.weight,Scope.activity))
            }
            ThirdPartyType.Any->{
                result = verifiedScopes.any { (it == Scope.weight|| it ==Scope.activity) }
            }
            else -> result = false
        }
        syncDataToLog("permissions status -> type:$thirdPartyType result:$result")
        return result
    }

    /**
     * Weight is sent whenever Body is granted, but body fat only when it is positive, so a record
     * with bodyFat 0 produces a single weight upload. timeStamp is in seconds, and the two uploads
     * are separate launches with no ordering between them.
     */
    override fun syncWeightFatToThirdParty(weightSyncData: WeightSyncData) {
        if (getThirdPartyTypeCertificationStatus(ThirdPartyType.Body)){
            syncWeightToFitBit(weightSyncData.weight, weightSyncData.timeStamp,weightSyncData.dataSource)
            if (weightSyncData.bodyFat>0){
                syncBodyFatToFitBit(weightSyncData.bodyFat, weightSyncData.timeStamp,weightSyncData.dataSource)
            }
        }
    }

    /**
     * Without the activity scope this returns silently. Failures inside the sync are only logged,
     * with nothing retried.
     */
    override fun syncRingActivityData(ringActivitySyncData: RingActivitySyncData) {
        if (!getThirdPartyTypeCertificationStatus(ThirdPartyType.Activity))return
        CommonApp.appViewModel?.launchIO({
            syncRingActivityToFitbit(ringActivitySyncData,this@FitbitFunction)
        },{
            syncDataToLog("syncActivityData fail, message:${it.message}")
        })
    }



    /**
     * timeStamp is seconds since the epoch, hence the multiplication by 1000 for Date. The date
     * and time-of-day strings are formatted before launching and then passed to the five-argument
     * syncWeightToFitBit overload.
     */
    private fun syncWeightToFitBit(
        weight: Float,
        timeStamp: Long,
        dataSource: Int? = 0
    ) {
        val date = Date(timeStamp * 1000)
        val localDateTime = TimeUtils.getTime(date)
        val time = TimeUtils.getDetailTime(date)
        CommonApp.appViewModel?.launchIO ({
            syncWeightToFitBit(weight,localDateTime,time,this@FitbitFunction,dataSource)
        },{
            ThirdPartyFunctionManager.getInstance().syncDataToLog("syncWeightToFitBitFailed,cause:${it.message}")
        })
    }

    /**
     * Does nothing without a stored token, without a configuration, or when offline. Otherwise it
     * trades the refresh token for a new token pair and stores it, so later signed requests use
     * the fresh access token.
     */
    private fun refreshFitBitToken(){
        if (AuthenticationManager.getCurrentAccessToken()==null||AuthenticationManager.getAuthenticationConfiguration()==null || !NetworkUtils.isConnected())return
        CommonApp.appViewModel?.launchIO(
            {
                val clientId = AuthenticationManager.getAuthenticationConfiguration().clientCredentials.clientId
                val clientSecret = AuthenticationManager.getAuthenticationConfiguration().clientCredentials.clientSecret
                // Basic credentials are the base64 of 'clientId:clientSecret'. Base64.DEFAULT ends
                // its output with a line break, which the trim below removes from the end of the
                // header value.
                val base64 =
                    Base64.encodeToString(
                        "$clientId:$clientSecret".encodeToByteArray(),
                        Base64.DEFAULT
                    )
                val authChar = String.format("Basic %s", base64).trim()
                var refreshToken = AuthenticationManager.getCurrentAccessToken().refreshToken

                // The last argument equals the 3600L * 24 * 30 seconds given to setTokenExpiresIn
                // in the configuration.
                val tokenInfo = requestApi.refreshToken(
                    authChar,
                    "refresh_token",
                    refreshToken,
                    clientId,
                    2592000
                )
                // Expiry is stored as an absolute time in seconds: current millis divided by 1000,
                // plus expires_in. For example, expires_in 28800 issued at second 1000000 gives
                // 1028800. The scope string is converted back into Scope values, which
                // getThirdPartyTypeCertificationStatus reads later.
                val accessToken = AccessToken(
                    tokenInfo.access_token,
                    com.blankj.utilcode.util.TimeUtils.getNowMills() / 1000 + tokenInfo.expires_in,
                    AuthorizationController.convertListToScopeList(
                        tokenInfo.scope
                    ),
                    tokenInfo.refresh_token
                )
                ThirdPartyFunctionManager.getInstance().uploadLog("refreshFitBitTokenSuccess")
                AuthenticationManager.setCurrentAccessToken(accessToken)
                AuthenticationManager.setCurrentUserId(tokenInfo.user_id)
            },
            {
                LogUtils.v(it)
                // Only an HTTP error response clears the token, after which every status check
                // reports false because no scopes remain. Network or parsing errors leave the old
                // token in place.
                if(it is HttpException) {
                    AuthenticationManager.setCurrentAccessToken(null)
                }
                ThirdPartyFunctionManager.getInstance().uploadLog("refreshFitBitTokenFailed,cause:${it.message}")
            }
        )
    }

    /**
     * Returns at once for a fat value of zero, and checks the Body scope again inside the launch.
     * fat, date and time are sent as query parameters on a POST to the user-specific URL. The
     * response body then goes to refreshDataBase with type 1, so the local fat row is marked as
     * synced.
     */
    private fun syncBodyFatToFitBit(fat: Float, timeStamp: Long, dataSource: Int? = 0) {
        if (fat == 0.0f)return
        val date = Date(timeStamp * 1000)
        val localDateTime = TimeUtils.getTime(date)
        val time = TimeUtils.getDetailTime(date)
        CommonApp.appViewModel?.launchIO(
            {
                if (getThirdPartyTypeCertificationStatus(ThirdPartyType.Body)){
                    val userId = AuthenticationManager.getCurrentUserId()
                    val uploadUrl = if (!userId.isNullOrEmpty()){
                        FITBIT_UPLOAD_FAT.replace("-", userId)
                    }else{
                        FITBIT_UPLOAD_FAT
                    }
                    val request = AuthenticationManager.createSignedRequest()
                        .setContentType("Application/json")
                        .setMethod("POST")
                        .addQueryParam("fat", fat.toString())
                        .addQueryParam("date", localDateTime)
                        .addQueryParam("time", time)
                        .setUrl(uploadUrl)
                        .build()
                    val executeRequest = request.execute()
                    val result=executeRequest.bodyAsString
                    ThirdPartyFunctionManager.getInstance().uploadLog("syncBodyFatToFitBitSuccess,info:$result")
                    refreshDataBase(result,1,dataSource)
                }
            },
            {
                ThirdPartyFunctionManager.getInstance().uploadLog("syncBodyFatToFitBitFailed,cause:${it.message}")
            }
        )
    }
    /**
     * type 为 0 时为体重，否则为体脂
     */
    internal fun refreshDataBase(result: String, type: Int, dataSource: Int? = 0) {
        // Reads the 'weightLog' or 'fatLog' object from the upload response and rebuilds a
        // timestamp from its date and time with the pattern yyyy-MM-dd HH:mm:ss. Only a positive
        // result updates a row, and it is divided by 1000 because the DAO update calls here take
        // seconds.
        val va=if(type == 0)"weightLog" else "fatLog"
        try {
            val jsonObject = JSONObject(result)
            val temp = jsonObject.get(va) as JSONObject
            val realDate = temp.get("date")
            val realTime = temp.get("time")
            val date2TimeStamp2 = TimeUtils.date2TimeStamp2("$realDate $realTime", "yyyy-MM-dd HH:mm:ss")
            if (date2TimeStamp2 > 0L){
                // dataSource 1 selects cSMDao, and every other value, including null, selects
                // bodyScaleDao. A type other than 0 or 1 reads 'fatLog' but updates nothing, and
                // any parse error leaves the database unchanged.
                when(type){
                    0 -> {
                        if (dataSource==1){
                            AppDataBase.getInstance().cSMDao().updateWeightSyncToFit(date2TimeStamp2/1000)
                        }else{
                            AppDataBase.getInstance().bodyScaleDao().updateWeightSyncToFit(date2TimeStamp2/1000)
                        }
                        
                    }
                    1 -> {
                        if (dataSource==1){
                            AppDataBase.getInstance().cSMDao().updateFatSyncToFit(date2TimeStamp2/1000)
                        }else{
                            AppDataBase.getInstance().bodyScaleDao().updateFatSyncToFit(date2TimeStamp2/1000)
                        }
                    }
                }
            }
        }catch (e: Exception) {

        }
    }

    override fun applyThirdPartyCertification(activity: Activity) {
        AuthenticationManager.login(activity)
    }

    /**
     * Revokes the current access token using the same Basic header that refreshFitBitToken builds.
     * The local token is cleared only after the revoke call returns. The callback gets true on
     * success and false from the failure lambda, in which case the token stays stored.
     */
    override fun revokeThirdPartyAccess(activity: Activity,result:(Boolean)->Unit) {
        if (AuthenticationManager.getCurrentAccessToken()==null){
            return
        }
        CommonApp.appViewModel?.launchIO(
            {
                val clientId = AuthenticationManager.getAuthenticationConfiguration().clientCredentials.clientId
                val clientSecret = AuthenticationManager.getAuthenticationConfiguration().clientCredentials.clientSecret
                val base64 = Base64.encodeToString(
                    "$clientId:$clientSecret".encodeToByteArray(),
                    Base64.DEFAULT
                )
                val authChar = String.format("Basic %s", base64).trim()
                val accessToken: String = AuthenticationManager.getCurrentAccessToken().accessToken
                requestApi.revokeAccess(authChar, "application/json", accessToken)
                AuthenticationManager.setCurrentAccessToken(null)
                ThirdPartyFunctionManager.getInstance().uploadLog("revokeFitbitAccessSuccess")
                result.invoke(true)
            },
            {
                ThirdPartyFunctionManager.getInstance().uploadLog("revokeFitbitAccessFailed:cause-->${it.message}")
                result.invoke(false)
            }
        )
    }

    /**
     * Searches Fitbit for a matching food, creates one when none matches, and then logs the
     * intake. On success the local row's fitbit state is set to 1. On failure state 0 moves to 2,
     * state 2 moves to 3, and any other value is written back unchanged, so repeated failures go
     * 0, 2, 3 and then stay at 3.
     */
    override fun syncNutritionToThirdParty(foodSyncData: UserNutritionData) {
        if (!getThirdPartyTypeCertificationStatus(ThirdPartyType.Nutrition))return
        LogUtils.v("Fitbit",foodSyncData)
        CommonApp.appViewModel?.launchIO(
            {
                val existFood = searchFitbitFood(foodSyncData)
                ThirdPartyFunctionManager.getInstance().uploadLog("searchFitbitFood:$existFood")
                // A food found by the search is reused, so only a food with no match is created on
                // Fitbit.
                val resultFood=if (existFood==null){
                    val newCreateFood = createFitbitFood(foodSyncData)
                    ThirdPartyFunctionManager.getInstance().uploadLog("createFitbitFood:$newCreateFood")
                    newCreateFood
                }else{
                    existFood
                }
                val uploadFoodResult = uploadFitbitFood(resultFood, foodSyncData)
                AppDataBase.getInstance().userNutritionDataDao().updateFitbitUploadState(foodSyncData.userId,foodSyncData.foodId,1)
                ThirdPartyFunctionManager.getInstance().uploadLog("uploadFitbitFoodSuccess:info-->$uploadFoodResult")
            },
            {
                if (foodSyncData.fitbitState==0){
                    foodSyncData.fitbitState=2
                }else if (foodSyncData.fitbitState==2){
                    foodSyncData.fitbitState=3
                }
                AppDataBase.getInstance().userNutritionDataDao().updateFitbitUploadState(foodSyncData.userId,foodSyncData.foodId,foodSyncData.fitbitState)
                ThirdPartyFunctionManager.getInstance().uploadLog("uploadFitbitFoodFailed:cause-->${it.message}")
            }
        )
    }

    /**
     * Searches by food name and returns the first result that isSameFood accepts for the local
     * record. It returns null when the body parses to nothing, has no foods, or has no match, and
     * a null here makes the caller create a new food.
     */
    private suspend fun searchFitbitFood(foodSyncData: UserNutritionData):Food?{
        val searchRequest =
            AuthenticationManager.createSignedRequest()
                .setContentType("Application/json")
                .setMethod("GET")
                .addQueryParam("query",foodSyncData.foodName)
                .setUrl(FITBIT_SEARCH_FOOD)
                .build()
        val execute = searchRequest.execute()
        val searchFoodResult=GsonUtils.fromJson(execute.bodyAsString,SearchFoodResult::class.java)
        val firstOrNull =
            searchFoodResult?.foods?.firstOrNull {
                it.isSameFood(foodSyncData)
            }
        return firstOrNull
    }

    /**
     * Makes two calls in order. First it fetches the unit list and picks the unit named kg,
     * ignoring case. Then it creates the food with that unit as default and a serving size of 1,
     * with nutrient values scaled by userNutritionDataToNutrition. uploadFitbitFood later divides
     * by that default serving size.
     */
    private suspend fun createFitbitFood(nutritionData: UserNutritionData):Food{
        val searchRequest =
            AuthenticationManager.createSignedRequest()
                .setContentType("Application/json")
                .setMethod("GET")
                .setUrl(FITBIT_GET_UNITS)
                .build()
        val execute = searchRequest.execute()
        // The units response is a bare JSON array, so a TypeToken is needed to parse it as a
        // generic list.
        val units:List<ServingUnit> = GsonUtils.fromJson(execute.bodyAsString,object : TypeToken<List<ServingUnit>>() {}.type)
        //默认kg开始
        val defaultUnit: ServingUnit? = units.firstOrNull {
            "kg".equals(it.name,true)
        }
        val newRequest=AuthenticationManager.createSignedRequest()
            .setContentType("Application/json")
            .setMethod("POST")
            .addQueryParam("name",nutritionData.foodName)
            .addQueryParam("defaultFoodMeasurementUnitId",defaultUnit?.id.toString())
            .addQueryParam("defaultServingSize","1")//当前单位为1kg
            .addQueryParam("formType","dry")
            .addQueryParam("description", StringUtils.getString(R.string.app_name_tormenix_health))
            .userNutritionDataToNutrition(nutritionData)
            .setUrl(FITBIT_CREATE_FOOD)
            .build()
        val createFoodExecute = newRequest.execute()
        val createFoodResult = GsonUtils.fromJson<CreateFoodResult>(createFoodExecute.bodyAsString,
            CreateFoodResult::class.java)
        return createFoodResult.food
    }

    /**
     * Scales every nutrient from the recorded foodAmount up to 1000, using ratio = 1000 /
     * foodAmount rounded half-up to five decimals. Example: foodAmount 250 gives a ratio of
     * 4.00000, so protein 10 becomes 40.00000. A foodAmount of 0 makes divide throw
     * ArithmeticException, which reaches the failure lambda of syncNutritionToThirdParty.
     */
    private fun BasicHttpRequestBuilder.userNutritionDataToNutrition(userNutritionData: UserNutritionData):BasicHttpRequestBuilder{
        //fitbit 配置转为1000g的标准
        val baseRAtio = BigDecimal(1000).divide(BigDecimal(userNutritionData.foodAmount),5,RoundingMode.HALF_UP)
        //计算倍率
        this.addQueryParam("protein",BigDecimal(userNutritionData.protein).multiply(baseRAtio).toPlainString())
        this.addQueryParam("totalCarbohydrate",BigDecimal(userNutritionData.tshhw).multiply(baseRAtio).toPlainString())
        this.addQueryParam("totalFat",BigDecimal(userNutritionData.fat).multiply(baseRAtio).toPlainString())
        // Calories are truncated to a whole number by toInt, while the other values keep their
        // decimal form from toPlainString.
        this.addQueryParam("calories",BigDecimal(userNutritionData.energy).multiply(baseRAtio).toInt().toString())
        this.addQueryParam("sugars",BigDecimal(userNutritionData.sugar).multiply(baseRAtio).toPlainString())
        this.addQueryParam("dietaryFiber",BigDecimal(userNutritionData.ssxw).multiply(baseRAtio).toPlainString())

        // Calcium, phosphorus and copper are also divided by 1000 with five decimals, unlike the
        // other nutrients. Example: ca 100 with ratio 4 gives 0.40000.
        this.addQueryParam("calcium",BigDecimal(userNutritionData.ca).multiply(baseRAtio).divide(BigDecimal(1000),5,RoundingMode.HALF_UP).toPlainString())
        this.addQueryParam("iron",BigDecimal(userNutritionData.fe).multiply(baseRAtio).toPlainString())
        this.addQueryParam("magnesium",BigDecimal(userNutritionData.mg).multiply(baseRAtio).toPlainString())
        this.addQueryParam("phosphorus",BigDecimal(userNutritionData.p).multiply(baseRAtio).divide(BigDecimal(1000),5,RoundingMode.HALF_UP).toPlainString())
        this.addQueryParam("potassium",BigDecimal(userNutritionData.k).multiply(baseRAtio).toPlainString())
        this.addQueryParam("sodium",BigDecimal(userNutritionData.na).multiply(baseRAtio).toPlainString())
        this.addQueryParam("zinc",BigDecimal(userNutritionData.zn).multiply(baseRAtio).toPlainString())
        this.addQueryParam("copper",BigDecimal(userNutritionData.cu).multiply(baseRAtio).divide(BigDecimal(1000),5,RoundingMode.HALF_UP).toPlainString())

        this.addQueryParam("cholesterol",BigDecimal(userNutritionData.dgc).multiply(baseRAtio).toPlainString())  //胆固醇
        this.addQueryParam("vitaminB6",BigDecimal(userNutritionData.vb_6).multiply(baseRAtio).toPlainString())
        this.addQueryParam("vitaminB12",BigDecimal(userNutritionData.vb_12).multiply(baseRAtio).toPlainString())
        this.addQueryParam("niacin",BigDecimal(userNutritionData.ys).multiply(baseRAtio).toPlainString())
        this.addQueryParam("vitaminC",BigDecimal(userNutritionData.vc).multiply(baseRAtio).toPlainString())
        return this
    }

    /**
     * Logs the food into the chosen meal for today's date on the device clock, not the record's
     * own time. The amount is foodAmount / (1000 × defaultServingSize), rounded half-up to two
     * decimals. For a food created above with serving size 1, foodAmount 250 gives 0.25 of the
     * default unit.
     */
    private suspend fun uploadFitbitFood(food: Food, nutritionData: UserNutritionData):UploadFoodResult{
        val request=AuthenticationManager.createSignedRequest()
            .setContentType("Application/json")
            .setMethod("POST")
            .addQueryParam("foodId",food.foodId)
            .addQueryParam("mealTypeId",getMealTypeId(nutritionData.mealType))
            .addQueryParam("unitId",food.defaultUnit.id)
            .addQueryParam("amount",BigDecimal(nutritionData.foodAmount).divide(BigDecimal(1000).multiply(BigDecimal(food.defaultServingSize)),2,
                RoundingMode.HALF_UP).toPlainString())
            .addQueryParam("date",com.blankj.utilcode.util.TimeUtils.millis2String(com.blankj.utilcode.util.TimeUtils.getNowMills(),"yyyy-MM-dd"))
            .setUrl(FITBIT_UPLOAD_FOOD)
            .build()
        val executeRequest = request.execute()
        return GsonUtils.fromJson<UploadFoodResult>(executeRequest.bodyAsString,UploadFoodResult::class.java)
    }

    /**
     * Maps the app's meal names to the mealTypeId strings sent to Fitbit. Any other name,
     * including a misspelled one, falls to "7".
     */
    private fun getMealTypeId(mealType: String):String{
        return when (mealType) {
            "breakfast"->"1"
            "lunch"->"3"
            "afternoon_tea"->"4"
            "dinner"->"5"
            else->"7"
        }
    }
    /**
     * Reads the client id and redirect URL from the app's manifest meta-data under the key
     * constants and pairs them with FITBIT_CLIENT_SECRET. The resulting configuration sets tokens
     * to last 3600 × 24 × 30 seconds, starts sign-in from mainActivityClass, requires the profile,
     * settings, weight and activity scopes, and logs out on an auth failure.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun generateAuthenticationConfigurationFitbit(context: Context,  mainActivityClass: Class<out Activity>): AuthenticationConfiguration {
        val app = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val clientId: String? = app.metaData.getString(FITBIT_CLIENT_ID)
        val redirectUrl: String? = app.metaData.getString(FITBIT_REDIRECT_URL)
        val clientCredentials = ClientCredentials(clientId, FITBIT_CLIENT_SECRET, redirectUrl)
        val newConfiguration = AuthenticationConfigurationBuilder()
            .setClientCredentials(clientCredentials)
            .setEncryptionKey(FITBIT_SECURE_KEY)
            .setTokenExpiresIn(3600L * 24 * 30)
            .setBeforeLoginActivity(
                Intent(
                    context,
                    mainActivityClass
                )
            )
            .addRequiredScopes(Scope.profile, Scope.settings,Scope.weight,Scope.activity)
            .setLogoutOnAuthFailure(true)
            .build()
        return newConfiguration
    }



    /**
     * Expects 'start' and 'end' as epoch milliseconds; if either is missing, !! throws and the
     * catch returns the empty list. Each day in the range is fetched separately. An entry is kept
     * only when its date and time fall inside [start, end] inclusive and its source is not "API",
     * and it is then converted with timeStamp in seconds.
     */
    override suspend fun getWeightDataFromThirdParty(params:Map<String,Any>): List<ThirdPartScaleData> {
        val weightDatas = arrayListOf<ThirdPartScaleData>()
        try {
            val startMillis = params["start"]as Long?
            val endMillis = params["end"]as Long?
            RnTrackingLog.startTracking(
                "FitbitFunction",
                "getWeightDataFromThirdParty()",
                "开始获取三方体重数据:" +
                        "起始时间$startMillis，可视开始日期:${getLongDataFormat(startMillis!!)}" +
                        "结束时间:$endMillis，可视结束日期:${getLongDataFormat(endMillis!!)}"
            )
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            //1。获取需要拉数据的日期
            val queryDates = startMillis.toDateRange(endMillis)

            RnTrackingLog.startTracking(
                "FitbitFunction",
                "getWeightDataFromThirdParty()",
                "开始获取三方体重数据,共获取:" +queryDates.size+ "个时间日期")
            //2。拉数据
            for (d in queryDates){
                // The scope is checked again for each day, so losing the Body scope partway
                // through skips the remaining days instead of failing.
                if (!getThirdPartyTypeCertificationStatus(ThirdPartyType.Body))continue
                val userId = AuthenticationManager.getCurrentUserId()
                // '-' is replaced before '[date]' is filled, so any hyphens inside the inserted
                // date string are not turned into the user id.
                val queryUrl = if (!userId.isNullOrEmpty()){
                    FITBIT_QUERY_WEIGHT.replace("-", userId).replace("[date]",d)
                }else{
                    FITBIT_QUERY_WEIGHT.replace("[date]",d)
                }
                val weightStr = withContext(Dispatchers.IO){
                   fetchWeightData(queryUrl)
                }
                val weightData = GsonUtils.fromJson<FitBitWeightData>(weightStr, FitBitWeightData::class.java)
                RnTrackingLog.startTracking("FitbitFunction",
                    "获取到的转换数据:${weightData.weight.size},getWeightDataFromThirdParty()"
                    ,"服务器获取:$weightStr url:$queryUrl")
                //3。剔除不在查询范围的数据，以及剔除api的数据。
                if (weightData.weight.isEmpty()){
                    RnTrackingLog.startTracking(
                        "FitbitFunction",
                        "getWeightDataFromThirdParty()",
                            "从fitbit获取不到数据，起始时间$startMillis，结束时间:$endMillis\""
                    )
                    continue
                }
                // Example: with start 1000 and end 5000 ms, an entry at 5000 is kept and one at
                // 5001 is dropped. Any entry whose source is "API" is dropped regardless of its
                // time.
                val timeStampLimitData = weightData.weight.filter {
                    val timeStamp=TimeUtils.date2TimeStamp2("${it.date} ${it.time}","yyyy-MM-dd HH:mm:ss")
                    val filterA = (startMillis<= timeStamp) &&( timeStamp<= endMillis)
                    val filterB = (it.source != "API")
                    filterA&&filterB
                }
                //4。转换数据
                val toThirdPartScaleData = timeStampLimitData.map {
                    // user!! throws when no user row exists. The catch then returns only the days
                    // already collected, so the result can be partial rather than empty.
                    ThirdPartScaleData(
                        userId = user!!.id,
                        timeStamp = TimeUtils.date2TimeStamp2("${it.date} ${it.time}","yyyy-MM-dd HH:mm:ss") / 1000,
                        createTime = it.date,
                        isAuto = ScaleDataSourceType.THIRD_PARTY_FITBIT.type,
                        weight = it.weight,
                        bodyFat = it.fat,
                        bmi = it.bmi,
                    )
                }
                weightDatas.addAll(toThirdPartScaleData.toMutableList())
                RnTrackingLog.startTracking("FitbitFunction","getWeightDataFromThirdParty",
                    "经过时间戳在start-end过滤以及api过滤后的数据大小是:${weightDatas.size}"
                )
            }
            return weightDatas
        }catch (e : Exception){
            RnTrackingLog.startTracking(
                "FitbitFunction",
                "getWeightDataFromThirdParty()",
                "从fitbit获取不到数据发生异常了。异常原因:${e}")
            return weightDatas
        }

    }


   /**
    * Unlike the weight query, a missing start or end returns an empty result directly, and an
    * exception throws away anything merged so far.
    */
   override suspend  fun getBodyFatDataFromThirdParty(params:Map<String,Any>): FitBitBodyFatData {
        try {
            val startMillis = params["start"]as Long?
            val endMillis = params["end"]as Long?
           startMillis?:return FitBitBodyFatData(arrayListOf())
            endMillis?:return FitBitBodyFatData(arrayListOf())
            //1。获取需要拉数据的日期
            val queryDates = startMillis.toDateRange(endMillis)
            RnTrackingLog.startTracking(
                "FitbitFunction",
                "getWeightDataFromThirdParty()",
                "开始获取三方BodyFat数据,共获取:" +queryDates.size+ "个时间日期")
            // Collects every day's response into one JSON object. For each key whose value is an
            // array, its elements are appended to the array under the same key, which is created
            // the first time the key appears; keys without an array are dropped. Two days with one
            // entry each under key K give one K array of two entries, which is parsed once at the
            // end.
            val merged = JSONObject()
            for (d in queryDates){
                if (!getThirdPartyTypeCertificationStatus(ThirdPartyType.Body))continue
                val userId = AuthenticationManager.getCurrentUserId()
                val queryUrl = if (!userId.isNullOrEmpty()){
                    FITBIT_QUERY_FAT.replace("-", userId).replace("[date]",d)
                }else{
                  FITBIT_QUERY_FAT.replace("[date]",d)
                }
                val fatStr = withContext(Dispatchers.IO){
                  fetchBodyFatData(queryUrl)
                }
                val fatJson = JSONObject(fatStr)
                for (key in fatJson.keys()){
                    val arr = fatJson.optJSONArray(key) ?: continue
                    val target = merged.optJSONArray(key) ?: JSONArray().also { merged.put(key, it) }
                    for (i in 0 until arr.length()) target.put(arr.get(i))
                }
            }
            // An empty merge, whether from no days, no granted scope or no array keys, falls
            // through to the empty result below.
            if (merged.length() > 0){
                return GsonUtils.fromJson<FitBitBodyFatData>(merged.toString(), FitBitBodyFatData::class.java)
            }
        }catch (e : Exception){
            RnTrackingLog.startTracking("FitbitFunction","getWeightDataFromThirdParty()","从fitbit获取不到体脂发生异常了。异常原因:${e}")
           return  FitBitBodyFatData(arrayListOf())
        }
       return FitBitBodyFatData(arrayListOf())

    }


    /**
     * Builds display labels for the granted scopes: body composition for Body, then third-party
     * activity for Activity. The list is empty when neither scope is granted, and the status
     * checks run on Dispatchers.IO.
     */
    override suspend fun getThirdWritePermission(): List<String> {
        return withContext(Dispatchers.IO) {
            //获得三方读取数据权限(其实也是判断上传)
            val weightCertification = getThirdPartyTypeCertificationStatus(ThirdPartyType.Body)
            val activityCertification = getThirdPartyTypeCertificationStatus(ThirdPartyType.Activity)
            buildList {
                if (weightCertification){
                    add(getString(R.string.key_body_composition))
                }
                if (activityCertification){
                    add(getString(R.string.key_third_activity))
                }
            }.toMutableList()
        }
    }

    /**
     * Only the Body scope counts for reading, so the list holds at most the body composition
     * label.
     */
    override suspend fun getThirdReadPermission(): List<String> {
        return withContext(Dispatchers.IO) {
            //获得三方读取数据权限
            val weightCertification = getThirdPartyTypeCertificationStatus(ThirdPartyType.Body)
            buildList {
                if (weightCertification){
                    add(getString(R.string.key_body_composition))
                }
            }.toMutableList()
        }
    }

    /**
     * Follows the same rule as getThirdReadPermission and is true exactly when the Body scope is
     * granted.
     */
    override suspend fun hasReadPermission(): Boolean {
        //获得三方读取数据权限
        val weightCertification = getThirdPartyTypeCertificationStatus(ThirdPartyType.Body)
         return   weightCertification
    }



    internal fun syncDataToLog(msg: String) {
        ThirdPartyFunctionManager.getInstance().syncDataToLog("fitbit -> $msg")
    }
}
