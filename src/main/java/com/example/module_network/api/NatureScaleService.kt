package com.example.module_network.api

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
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.NatureScaleGoalData
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import retrofit2.http.Body
import retrofit2.http.POST

interface NatureScaleService {

    /**
     * Paths are kept as const val because annotation arguments must be compile-time constants.
     * None starts with "/", so Retrofit resolves each one against the path of the base URL rather
     * than the host root. Everything but NatureScaleQueryUpload sits under NATURE_SMART_SCALE_URL,
     * and most endpoints sit under Food. UPDATE_MEAL_RECORD concatenates the prefix, which already
     * ends in "/", with a path that starts with "/". This gives
     * "tormenix-foodscale-gennec-sync//health/food/meal/record/update", which is one slash more than
     * Food + "meal/record/update". Rewriting it through Food therefore changes the request URL.
     * The v2 add-meal path and the v1 path take the same request type, so either endpoint can be
     * chosen without changing how the body is built.
     */
    companion object {
        //养生秤域名
        const val NATURE_SMART_SCALE_URL = "tormenix-foodscale-gennec-sync/"

        //食物管理
        const val Food = NATURE_SMART_SCALE_URL + "health/food/"


        //营养秤新增用户目标参数
        const val NatureScaleAddGoal = Food + "goal/add"

        //查询图片上传地址
        const val NatureScaleQueryUpload = "openApi/v1.1/uploadImg/food"

        //营养秤 同步 gennec 数据
        const val SYNC_GENNEC_ANALYTICAL_DATA = Food + "gennec/sync"

        //查询涂鸦用户信息
        const val QUERY_TUYA_USER_INFO = Food + "gennec/getUserInfo"

        //手动新增/编辑 喝水记录
        const val ADD_OR_UPDATE_DRINK_DATA = Food + "drink/addOrUpdate"

        //查询 用户因子 喝水记录
        const val QUERY_DRINK_RECORD = Food + "drink/query"

        //营养秤 查询用户目标
        const val QUERY_NATURE_SCALE_GOAL = Food + "goal/query"

        //营养秤 一键添加
        const val ADD_MEAL_ONE_KEY = Food + "meal/addMeal"

        //营养秤 一键添加 新版本
        const val ADD_MEAL_ONE_KEY_V2 = Food + "meal/addMeal/v2"

        //营养秤 食物记录列表
        const val QUERY_ALL_MEAL_DATA = Food + "meal/queryAll"

        //营养秤 首页汇总
        const val DAILY_MEAL_INFO = Food + "meal/dailyInfo"

        //营养秤 新增自定义食物
        const val ADD_CUSTOMER_FOOD_DATA = Food + "action/diy/add"

        //营养秤 更新自定义食物
        const val UPDATE_CUSTOMER_FOOD_DATA = Food + "action/diy/update"

        //营养秤 已存储的自定义食物列表
        const val GET_CUSTOMER_FOOD_LIST = Food + "meal/custom/list"

        //营养秤 根据名称获取营养秤库内食物
        const val GET_FOOD_BY_NAME = Food + "action/query/byName/v2"

        //营养秤 根据条形码获取营养秤库内食物
        const val QUERY_FOOD_BY_BAR_CODE = Food + "action/query/byBarCode/v2"

        //营养秤 根据饮食获取营养详情
        const val GET_MEAL_DETAIL_INFO = Food + "meal/detailInfo"

        //营养秤 每日食物类型占比
        const val QUERY_FOOD_QUALITY = Food + "meal/queryFoodQuality"

        //营养秤 食物火爆榜
        const val QUERY_FOOD_POPULAR = Food + "meal/queryFoodPopular"

        //营养秤 食用历史列表
        const val QUERY_FOOD_RECENT = Food + "meal/recent/list"

        //通知进行刷新 近期食用的图片地址
        const val NOTIFY_REFRESH_RECENT = Food + "action/recent/refreshPicture"

        //营养秤 收藏 食物
        const val ADD_COLLECT_FOOD = Food + "action/collect/add"

        //营养秤 取消收藏
        const val DELETE_COLLECT_FOOD = Food + "action/collect/delete"

        //营养秤 个人收藏的食物列表
        const val QUERY_MEAL_COLLECT_LIST = Food + "meal/collect/list"

        //通知进行刷新 个人收藏的图片地址
        const val NOTIFY_REFRESH_FAVORITE = Food + "action/collect/refreshPicture"

        //营养秤 查询 个人运动数据
        const val QUERY_DAILY_EXERCISE = Food + "setting/dailyExercise"

        //营养秤 刷新营养详情
        const val REFRESH_FOOD_SETTING = Food + "setting/refresh"

        //营养秤 查询营养详情
        const val QUERY_FOOD_SETTING = Food + "setting/query"

        //营养秤 编辑三餐数据（路径中带双斜杠）
        const val UPDATE_MEAL_RECORD = NATURE_SMART_SCALE_URL + "/health/food/meal/record/update"

        //营养秤 删除三餐
        const val DELETE_MEAL_RECORD = Food + "meal/deleteRecord"

        //营养秤 查询快捷操作数据
        const val QUERY_WIDGET_GOAL_DATA = Food + "module/query"

        //营养秤 查询食物详情
        const val QUERY_FOOD_DETAIL_TO_TUYA = Food + "meal/queryFoodDetail/v2"

        //营养秤 查询食物统计
        const val QUERY_FOOD_MEAL_COUNT = Food + "meal/countAll"

        //营养秤 复制饮食
        const val COPY_MEAL = Food + "meal/copy";
    }

    //营养秤 根据条形码获取食物
    @POST(QUERY_FOOD_BY_BAR_CODE)
    suspend fun queryFoodByBarCode(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ResNatureScaleFoodBean>

    //营养秤 查询食物详情
    @POST(QUERY_FOOD_DETAIL_TO_TUYA)
    suspend fun queryFoodDetail(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<FoodDetailBean>

    //营养秤 查询快捷操作数据
    @POST(QUERY_WIDGET_GOAL_DATA)
    suspend fun queryWidgetGoalData(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<NutritionScaleWidgetGoal>

    //营养秤 删除饮食记录
    @POST(DELETE_MEAL_RECORD)
    suspend fun deleteMealRecord(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Boolean>

    //营养秤 编辑饮食记录
    @POST(UPDATE_MEAL_RECORD)
    suspend fun editMealRecord(@Body params: ReqNatureScaleEditMeal): BaseResponse<List<ResNatureScaleAddMealResult>>

    //营养秤 查询运动数据
    @POST(QUERY_DAILY_EXERCISE)
    suspend fun queryDailyExercise(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ResUserDailyExercise>

    //营养秤 刷新营养详情
    @POST(REFRESH_FOOD_SETTING)
    suspend fun refreshFoodSetting(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Boolean>

    //营养秤 查询营养详情
    @POST(QUERY_FOOD_SETTING)
    suspend fun foodSettingQuery(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ResFoodSetting>

    //营养秤通知 刷新收藏图片数据
    @POST(NOTIFY_REFRESH_FAVORITE)
    suspend fun notifyRefreshFavorite(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    //营养秤 获取食物收藏列表
    @POST(QUERY_MEAL_COLLECT_LIST)
    suspend fun queryMealCollectList(@Body pames: ReqNatureScaleCollectFoodList): BaseResponse<List<FavoriteFoodAddBean>>

    //营养秤 取消收藏食物
    @POST(DELETE_COLLECT_FOOD)
    suspend fun deleteCollectFood(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    //营养秤通知 刷新最近食用图片
    @POST(NOTIFY_REFRESH_RECENT)
    suspend fun notifyRefreshRecent(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    //营养秤 收藏食物
    @POST(ADD_COLLECT_FOOD)
    suspend fun addCollectFood(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Boolean>

    //营养秤 食用历史列表
    @POST(QUERY_FOOD_RECENT)
    suspend fun queryMealRecentList(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<ResNatureScaleFoodRecentBean>>

    //营养秤 热度榜
    @POST(QUERY_FOOD_POPULAR)
    suspend fun queryMealPopularList(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<ResNatureScaleFoodPopularBean>>

    //营养秤 饮食质量
    @POST(QUERY_FOOD_QUALITY)
    suspend fun queryFoodQuality(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<ResNatureScaleFoodQualityBean>>


    //营养秤 根据名称搜索食物
    @POST(GET_FOOD_BY_NAME)
    suspend fun queryFoodByName(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ResNatureScaleFoodList>


    //营养秤 根据饮食获取营养详情
    @POST(GET_MEAL_DETAIL_INFO)
    suspend fun getMealDetailInfo(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MealFoodDetailResult>


    //营养秤 获取自定义食物列表
    @POST(GET_CUSTOMER_FOOD_LIST)
    suspend fun getCustomFoodList(@Body params: ReqNatureScaleCustomFoodList): BaseResponse<List<CustomerFoodAddBean>>



    //营养秤 新增自定义食物
    @POST(ADD_CUSTOMER_FOOD_DATA)
    suspend fun addCustomerFood(@Body params: ReqNatureScaleCustomFoodAdd): BaseResponse<Any>


    //营养秤 编辑自定义食物
    @POST(UPDATE_CUSTOMER_FOOD_DATA)
    suspend fun updateCustomerFood(@Body params: ReqNatureScaleCustomFoodAdd): BaseResponse<Any>


    //删除自定义食物
    @POST("tormenix-foodscale-gennec-sync/health/food/action/diy/delete")
    suspend fun deleteCustomFood(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>


    //营养秤 获取每日营养秤汇总
    @POST(DAILY_MEAL_INFO)
    suspend fun getDailyMealInfo(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<NatureScaleMealDailyInfo>

    //营养秤 添加一日三餐记录
    @POST(ADD_MEAL_ONE_KEY)
    suspend fun addMeal(@Body params: ReqNatureScaleAddMeal): BaseResponse<List<ResNatureScaleAddMealResult>>

    //营养秤 复制三餐记录
    @POST(COPY_MEAL)
    suspend fun copyMeal(@Body params: ReqNatureScaleCopyMeal): BaseResponse<List<ResNatureScaleAddMealResult>>

    //营养秤 添加一日三餐记录 新版本
    @POST(ADD_MEAL_ONE_KEY_V2)
    suspend fun addMealV2(@Body params: ReqNatureScaleAddMeal): BaseResponse<List<ResNatureScaleAddMealResult>>

    //查询上传图片的地址配置
    @POST(NatureScaleQueryUpload)
    suspend fun queryPicUploadConfig(@Body pames: Map<String, @JvmSuppressWildcards Any?>?): BaseResponse<PicUploadConfig>

    //查询饮食信息，即饮食页饮食下面的展示内容接口
    @POST(QUERY_ALL_MEAL_DATA)
    suspend fun getFoodMeal(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<NatureScaleMeasureData>>

    //营养秤 查询食物统计
    @POST(QUERY_FOOD_MEAL_COUNT)
    suspend fun getFoodMealCount(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<NatureScaleDataCount>

    //新增/修改用户因子，喝水使用
    @POST(ADD_OR_UPDATE_DRINK_DATA)
    suspend fun addOrUpdateDrink(@Body drinkWaterReqBean: DrinkWaterReqBean): BaseResponse<Long>

    //查询喝水数据
    @POST(QUERY_DRINK_RECORD)
    suspend fun queryNatureScaleDrinkRecord(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<DrinkWaterServiceRecord>>

    //查询用户因子
    @POST(QUERY_NATURE_SCALE_GOAL)
    suspend fun queryNatureScaleGoal(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<NatureScaleGoalData>>

    //营养秤新增用户因子
    @POST(NatureScaleAddGoal)
    suspend fun insertNatureScaleGoal(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Long>

    //营养秤 同步 gennec 数据
    @POST(SYNC_GENNEC_ANALYTICAL_DATA)
    suspend fun syncGennecData(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    //查询涂鸦用户信息
    @POST(QUERY_TUYA_USER_INFO)
    suspend fun getTuyaUserInfo(@Body pames: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ResTuyaUserInfoBean>

}
