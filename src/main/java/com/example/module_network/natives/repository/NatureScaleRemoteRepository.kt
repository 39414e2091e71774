/*
 * Wraps the nature-scale network service so that callers receive either a response that passed a
 * status check or an exception. Every public suspend method forwards its argument unchanged to the
 * method of the same name on the lazily obtained service. It then hands the returned BaseResponse
 * to preprocessedData, which returns it as-is or throws RequestException. Callers therefore handle
 * failures through exceptions rather than by checking codes. The class keeps no state besides the
 * service reference, and getRequestBody is a separate helper for building JSON bodies.
 */
package com.example.module_network.natives.repository

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.NatureScaleService
import com.example.module_network.bean.CustomerFoodAddBean
import com.example.module_network.bean.DrinkWaterReqBean
import com.example.module_network.bean.DrinkWaterServiceRecord
import com.example.module_network.bean.FavoriteFoodAddBean
import com.example.module_network.bean.FoodDetailBean
import com.example.module_network.bean.MealFoodDetailResult
import com.example.module_network.bean.NatureScaleDataCount
import com.example.module_network.bean.NatureScaleMealDailyInfo
import com.example.module_network.bean.NutritionScaleWidgetGoal
import com.example.module_network.bean.PicUploadConfig
import com.example.module_network.bean.ReqNatureScaleAddMeal
import com.example.module_network.bean.ReqNatureScaleCollectFoodList
import com.example.module_network.bean.ReqNatureScaleCopyMeal
import com.example.module_network.bean.ReqNatureScaleCustomFoodAdd
import com.example.module_network.bean.ReqNatureScaleCustomFoodList
import com.example.module_network.bean.ReqNatureScaleEditMeal
import com.example.module_network.bean.ResFoodSetting
import com.example.module_network.bean.ResNatureScaleAddMealResult
import com.example.module_network.bean.ResNatureScaleFoodBean
import com.example.module_network.bean.ResNatureScaleFoodList
import com.example.module_network.bean.ResNatureScaleFoodPopularBean
import com.example.module_network.bean.ResNatureScaleFoodQualityBean
import com.example.module_network.bean.ResNatureScaleFoodRecentBean
import com.example.module_network.bean.ResTuyaUserInfoBean
import com.example.module_network.bean.ResUserDailyExercise
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.NatureScaleGoalData
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import com.tormenix.module.base.RequestException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body

class NatureScaleRemoteRepository @Inject constructor() {
    /**
     * Read from RetrofitUtils on first access and reused afterwards. Kotlin's default lazy is
     * synchronized, so concurrent first calls from different coroutines still share one instance.
     */
    val netService: NatureScaleService by lazy {
        RetrofitUtils.natureScaleService
    }

    // Accepts only codes 101 and 502 as successful; anything else becomes a RequestException
    private fun <T : BaseResponse<*>> preprocessedData(baseBean: T?, requestTag: String? = null): T {
        // A null response becomes code 1001 with a fixed text followed by the tag, so a missing
        // response surfaces through the same exception type as a rejected code.
        if (baseBean == null) {
            throw RequestException(
                1001,
                "response为空${requestTag ?: ""}"
            )
        }
        // Example: code 200 with msg "fail" throws RequestException(200, "fail"). No method in
        // this class passes requestTag, so the prefix is always empty here.
        if (baseBean.code != 101 && baseBean.code != 502) {
            throw RequestException(
                baseBean.code,
                (requestTag ?: "") + baseBean.msg
            )
        }
        // The same object is returned typed as T, so callers keep the concrete generic type. Its
        // data field is not inspected and reaches the caller exactly as the service produced it.
        return baseBean
    }

    /**
     * Serializes any object with Gson and labels it as UTF-8 JSON. For example, a map of "id" to 5
     * becomes the body {"id":5}.
     */
    fun getRequestBody(params: Any): RequestBody {
        return GsonUtils.toJson(params).toRequestBody(
            "application/json;charset=UTF-8".toMediaTypeOrNull()
        )
    }

    /**
     * Exceptions thrown by the service call itself, such as network or parsing failures, pass
     * through untouched, because preprocessedData only sees a value that was actually returned.
     */
    suspend fun getFoodMealCount(params: Map<String, Any>): BaseResponse<NatureScaleDataCount> =
        preprocessedData(netService.getFoodMealCount(params))

    suspend fun getFoodMeal(params: Map<String, Any>): BaseResponse<List<NatureScaleMeasureData>> =
        preprocessedData(netService.getFoodMeal(params))

    suspend fun insertNatureScaleGoal(params: Map<String, Any>): BaseResponse<Long> =
        preprocessedData(netService.insertNatureScaleGoal(params))

    suspend fun queryNatureScaleGoal(params: Map<String, Any>): BaseResponse<List<NatureScaleGoalData>> =
        preprocessedData(netService.queryNatureScaleGoal(params))

    suspend fun queryMealCollectList(params: ReqNatureScaleCollectFoodList): BaseResponse<List<FavoriteFoodAddBean>> =
        preprocessedData(netService.queryMealCollectList(params))

    suspend fun queryFoodByName(params: Map<String, Any>): BaseResponse<ResNatureScaleFoodList> =
        preprocessedData(netService.queryFoodByName(params))

    /**
     * The request object is handed as-is to the service, which decides how it is encoded.
     */
    suspend fun addMeal(@Body params: ReqNatureScaleAddMeal): BaseResponse<List<ResNatureScaleAddMealResult>> =
        preprocessedData(netService.addMeal(params))

    /**
     * Takes the same request type and returns the same result type as addMeal, and only the
     * service method differs, so a caller can switch between the two without other changes.
     */
    suspend fun addMealV2(@Body params: ReqNatureScaleAddMeal): BaseResponse<List<ResNatureScaleAddMealResult>> =
        preprocessedData(netService.addMealV2(params))

    /**
     * Copying returns the same result list type as adding, so code that consumes added-meal
     * results can reuse it for copies.
     */
    suspend fun copyMeal(@Body params: ReqNatureScaleCopyMeal): BaseResponse<List<ResNatureScaleAddMealResult>> =
        preprocessedData(netService.copyMeal(params))

    suspend fun addCustomerFood(@Body params: ReqNatureScaleCustomFoodAdd): BaseResponse<Any> =
        preprocessedData(netService.addCustomerFood(params))

    /**
     * Takes the same request type as addCustomerFood. Which record gets updated depends only on
     * fields inside the request, since nothing is added here.
     */
    suspend fun updateCustomerFood(@Body params: ReqNatureScaleCustomFoodAdd): BaseResponse<Any> =
        preprocessedData(netService.updateCustomerFood(params))

    suspend fun getCustomFoodList(@Body params: ReqNatureScaleCustomFoodList): BaseResponse<List<CustomerFoodAddBean>> =
        preprocessedData(netService.getCustomFoodList(params))

    /**
     * No keys are validated here; whatever the map holds reaches the service unchanged.
     */
    suspend fun deleteCustomFood(params: Map<String, Any>): BaseResponse<Any> =
        preprocessedData(netService.deleteCustomFood(params))

    suspend fun queryFoodDetail(params: Map<String, Any>): BaseResponse<FoodDetailBean> =
        preprocessedData(netService.queryFoodDetail(params))

    suspend fun addCollectFood(params: Map<String, Any>): BaseResponse<Boolean> =
        preprocessedData(netService.addCollectFood(params))

    suspend fun deleteCollectFood(params: Map<String, Any>): BaseResponse<Any> =
        preprocessedData(netService.deleteCollectFood(params))

    suspend fun getDailyMealInfo(params: Map<String, Any>): BaseResponse<NatureScaleMealDailyInfo> =
        preprocessedData(netService.getDailyMealInfo(params))

    suspend fun getMealDetailInfo(params: Map<String, Any>): BaseResponse<MealFoodDetailResult> =
        preprocessedData(netService.getMealDetailInfo(params))

    /**
     * A Boolean payload passes the check on code alone, so a response with code 101 and data false
     * is returned, not thrown.
     */
    suspend fun deleteMealRecord(params: Map<String, Any>): BaseResponse<Boolean> =
        preprocessedData(netService.deleteMealRecord(params))

    suspend fun foodSettingQuery(params: Map<String, Any>): BaseResponse<ResFoodSetting> =
        preprocessedData(netService.foodSettingQuery(params))

    suspend fun refreshFoodSetting(params: Map<String, Any>): BaseResponse<Boolean> =
        preprocessedData(netService.refreshFoodSetting(params))

    suspend fun queryFoodByBarCode(params: Map<String, Any>): BaseResponse<ResNatureScaleFoodBean> =
        preprocessedData(netService.queryFoodByBarCode(params))

    suspend fun queryMealRecentList(params: Map<String, Any>): BaseResponse<List<ResNatureScaleFoodRecentBean>> =
        preprocessedData(netService.queryMealRecentList(params))

    suspend fun queryMealPopularList(params: Map<String, Any>): BaseResponse<List<ResNatureScaleFoodPopularBean>> =
        preprocessedData(netService.queryMealPopularList(params))

    suspend fun queryFoodQuality(params: Map<String, Any>): BaseResponse<List<ResNatureScaleFoodQualityBean>> =
        preprocessedData(netService.queryFoodQuality(params))

    suspend fun getTuyaUserInfo(params: Map<String, Any>): BaseResponse<ResTuyaUserInfoBean> =
        preprocessedData(netService.getTuyaUserInfo(params))

    /**
     * The payload is typed Any, so callers that only need to know about success should rely on the
     * absence of an exception rather than on the data.
     */
    suspend fun syncGennecData(params: Map<String, Any>): BaseResponse<Any> =
        preprocessedData(netService.syncGennecData(params))

    suspend fun queryDailyExercise(params: Map<String, Any>): BaseResponse<ResUserDailyExercise> =
        preprocessedData(netService.queryDailyExercise(params))

    suspend fun queryWidgetGoalData(params: Map<String, Any>): BaseResponse<NutritionScaleWidgetGoal> =
        preprocessedData(netService.queryWidgetGoalData(params))

    suspend fun queryNatureScaleDrinkRecord(params: Map<String, Any>): BaseResponse<List<DrinkWaterServiceRecord>> =
        preprocessedData(netService.queryNatureScaleDrinkRecord(params))

    /**
     * One request type serves both adding and updating. The Long in the response is returned
     * without any check of its value.
     */
    suspend fun addOrUpdateDrink(params: DrinkWaterReqBean): BaseResponse<Long> =
        preprocessedData(netService.addOrUpdateDrink(params))

    suspend fun queryPicUploadConfig(params: Map<String, Any>): BaseResponse<PicUploadConfig> =
        preprocessedData(netService.queryPicUploadConfig(params))

    suspend fun notifyRefreshFavorite(params: Map<String, Any>): BaseResponse<Any> =
        preprocessedData(netService.notifyRefreshFavorite(params))

    suspend fun notifyRefreshRecent(params: Map<String, Any>): BaseResponse<Any> =
        preprocessedData(netService.notifyRefreshRecent(params))

    /**
     * Edit results share the list type of addMeal and copyMeal, so one handler can process all
     * three.
     */
    suspend fun editMealRecord(@Body params: ReqNatureScaleEditMeal): BaseResponse<List<ResNatureScaleAddMealResult>> =
        preprocessedData(netService.editMealRecord(params))
}
