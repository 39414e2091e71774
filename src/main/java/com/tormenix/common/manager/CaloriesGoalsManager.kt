/*
 * Moves calorie-goal data between the local database, per-user settings and the remote API.
 * getDailyCalories serves cache first and then network: it hands back the stored
 * DailyCaloriesData, asks the server, and either replaces the stored row or refreshes its
 * timestamp. syncCaloriesGoalsDataFromServer and upgradeToNewVersion fetch remote data in
 * coroutines and pass it to callbacks. save edits the stored goals in memory, uploads them in one
 * request, and writes them back only after the server returns data. Guide flags are kept as one
 * JSON user setting, read and rewritten through UserSettingManager.
 */
package com.tormenix.common.manager

import android.util.Log

import androidx.lifecycle.AndroidViewModel

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.api.Api
import com.example.module_network.bean.CaloriesAndIntakeDetail
import com.example.module_network.bean.DailyCaloriesData
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.tormenix.common.beans.CaloriesGoalsGuideUserSetting
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleGoalData
import com.tormenix.database.daoEntity.RemoteRequestCache
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.GoalsUpload
import com.tormenix.module.entity.ScaleMigrationBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * getDailyCalories keeps its decoded cache entry per call; the outer catch checks it to decide
 * whether to report failure.
 */
object CaloriesGoalsManager {

    /**
     * Created on first use and then shared by every method of this singleton object.
     */
    private val remoteRepository by lazy { RemoteRepository() }

    suspend fun getDailyCalories(
        viewModel: AndroidViewModel,
        user: User,
        remoteApi: Api,
        callback: (DailyCaloriesData?) -> Unit
    ) {
        // Tourist users get no callback at all, so callers must not wait on one for them.
        if (user.isTourists) {
            return
        }
        val userId = user.id
        // The path is both the request target and, with userId and jsonParams, the key of the
        // cached row.
        val remotePath = "/TormenixHealth/healthManage/dailyCalories"
        val params: MutableMap<String, Any?> = HashMap()
        params["userId"] = userId
        var cacheData: DailyCaloriesData? = null
        try {
            // The same JSON string is the request body and the cache lookup key, so a change in
            // how params serialize would stop old rows from matching.
            val jsonParams = GsonUtils.toJson(params)
            val mediaType = ("application/json;charset=UTF-8").toMediaTypeOrNull()
            val requestBody = jsonParams.toRequestBody(mediaType)
            val localCache =
                AppDataBase.getInstance().remoteRequestCacheDao()
                    .getCacheByPath(userId, remotePath, jsonParams)
            // Deliver the locally cached response first, then refresh it from the server
            val jsonDataInDBCache = localCache?.content
            // The callback can fire twice per call: first with the cache, or null when none is
            // usable, and later with fresh server data.
            if (localCache != null && null != jsonDataInDBCache && jsonDataInDBCache.isNotBlank()) {
                // cacheData is set before the callback so the outer catch can see that a cached
                // value was already delivered.
                cacheData =GsonUtils.fromJson(jsonDataInDBCache, object : TypeToken<DailyCaloriesData>() {}.type)
                if (cacheData != null) {
                    cacheData?.isCache = true
                    callback(cacheData)
                } else {
                    callback(null)
                }
            } else {
                cacheData = null
                callback(null)
            }
            // A failing request jumps to the outer catch and skips the cache write below.
            val remoteData = remoteRepository.requestRemoteApi(remotePath, requestBody)
            try {
                var latestJsonData = GsonUtils.toJson(remoteData)
                // Only notify the caller when the server returned something different from the cache
                if (latestJsonData != jsonDataInDBCache && remoteData is DailyCaloriesData) {

                    RnTrackingLog.startTracking(
                        "CaloriesGoalsManager", "getDailyCalories",
                        "获取/${remotePath},请求到新的数据了"
                    )
                    remoteData?.isCache = false
                    callback(remoteData)
                    // Serialized again after isCache is set to false, so the stored content
                    // matches the object just passed to the callback.
                    latestJsonData = GsonUtils.toJson(remoteData)
                } else {
                    RnTrackingLog.startTracking(
                        "CaloriesGoalsManager", "getDailyCalories",
                        "获取${remotePath},还是缓存数据"
                    )
                }
                // Replace the cached entry on change, otherwise just refresh its timestamp
                if ((latestJsonData != jsonDataInDBCache)) {
                    val cache =
                        AppDataBase.getInstance().remoteRequestCacheDao()
                    // Delete then insert, so one row per user, path and params remains holding the
                    // latest JSON.
                    cache.deleteCache(userId, remotePath, jsonParams)
                    AppDataBase.getInstance().remoteRequestCacheDao()
                        .insertCache(
                            RemoteRequestCache(
                                userId = userId,
                                path = remotePath,
                                params = jsonParams,
                                content = latestJsonData,
                                timeStamp = TimeUtils.getNowMills()
                            )
                        )
                } else {
                    val cache =
                        AppDataBase.getInstance().remoteRequestCacheDao()
                    // Content is unchanged; only the row's timestamp moves to now.
                    cache.updateTimeStamp(
                        userId,
                        remotePath,
                        jsonParams,
                        timestamp = TimeUtils.getNowMills()
                    )
                }
            } catch (e: Exception) {
                // Errors while comparing or writing the cache are only logged, since the caller
                // already has its data.
                LogUtils.v(e)
            }
        } catch (e: Exception) {
            if (cacheData == null) {
                callback(null)
            }
            Log.d("dev", "获取/${remotePath}异常。")
        }

    }

    /**
     * startTi and endTi are milliseconds; integer division by 1000 turns them into seconds, e.g.
     * 1_700_000_000_999 becomes 1_700_000_000.
     */
    fun syncCaloriesGoalsDataFromServer(
        startTi:Long,
        endTi:Long,
        viewModel: AndroidViewModel,
        id: Long,
        remoteApi: Api,
        callback: (CaloriesAndIntakeDetail?) -> Unit,
        failed: () -> Unit
    ) {
        // The first block does the work; the second block given to launchIO only calls failed().
        viewModel.launchIO(
            {
                try {
                    val params: MutableMap<String, Any?> = HashMap()
                    params["userId"] = id
                    val start = startTi / 1000
                    val end = endTi / 1000
                    params["startTimestamp"] = start
                    params["endTimestamp"] = end
                    val jsonParams = GsonUtils.toJson(params)
                    val mediaType = ("application/json;charset=UTF-8").toMediaTypeOrNull()
                    val requestBody = jsonParams.toRequestBody(mediaType)
                    val goalsData = remoteApi.getCaloriesAndIntake(requestBody)
                    callback(goalsData.data)
                } catch (e: Exception) {
                    RnTrackingLog.startTracking(
                        "CaloriesGoalsManager", "getDailyCalories",
                        "获取/tormenix-aggregation/getCaloriesAndIntake接口异常，异常原因:${e.message}"
                    )
                    // On error the caller gets callback(null) and then failed(), in that order.
                    callback(null)
                    failed()
                }
            },
            {
                failed()
            }
        )
    }

    /**
     * Changes one of the four guide flags. When no setting is stored yet, it builds one with 0 for
     * the other three, e.g. AddActivity with 1 gives (0, 0, 0, 1).
     */
    fun writeUserSetting(type: GuideType, value: Int) {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // A stored user is required; with none, the !! throws.
        val id = user!!.id
        var oldStatus = getCaloriesGoalsGuideStatusFromUserSetting(userId = id)
        when(type) {
            GuideType.Static -> {
                // An existing setting is changed in place; the null case is built on the next
                // lines.
                oldStatus?.staticCalorieGoalGuide = value
                if (oldStatus == null) {
                    oldStatus = CaloriesGoalsGuideUserSetting(value, 0, 0, 0)
                }
            }
            GuideType.QuickLog -> {
                oldStatus?.quickLogGuide = value
                if (oldStatus == null) {
                    oldStatus = CaloriesGoalsGuideUserSetting(0, value, 0, 0)
                }
            }
            GuideType.Activity -> {
                oldStatus?.activityGuide = value
                if (oldStatus == null) {
                    oldStatus = CaloriesGoalsGuideUserSetting(0, 0, value, 0)
                }
            }
            GuideType.AddActivity -> {
                oldStatus?.addActivityGuide = value
                if (oldStatus == null) {
                    oldStatus = CaloriesGoalsGuideUserSetting(0, 0, 0, value)
                }
            }
        }
        // Every branch leaves oldStatus non-null, so this assertion holds here.
        writeCaloriesGoalsGuideStatusToUserSetting(oldStatus!!)
    }

    /**
     * Stores the whole item as JSON under the calories-goals-guide type: it inserts when the user
     * has no such row and updates it otherwise. With no database instance or no user it does
     * nothing.
     */
    fun writeCaloriesGoalsGuideStatusToUserSetting(
        item: CaloriesGoalsGuideUserSetting,
    ) {
        val user = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        if (user != null) {
            val queryUserSetting =
                UserSettingManager.queryUserSetting(user.id, UserSettingType.CALORIES_GOALS_GUIDE.type)
            if (queryUserSetting == null) {
                UserSettingManager.insertUserSetting(
                    user.id,
                    UserSettingType.CALORIES_GOALS_GUIDE.type,
                    GsonUtils.toJson(item),
                    user.id
                )
            } else {
                UserSettingManager.updateUserSettingNotSuspend(
                    GsonUtils.toJson(item),
                    user.id,
                    UserSettingType.CALORIES_GOALS_GUIDE.type
                )
            }
        }

    }


    /**
     * Returns null when the user has no guide setting; otherwise it parses the stored config JSON.
     */
    fun getCaloriesGoalsGuideStatusFromUserSetting(
        userId: Long
    ): CaloriesGoalsGuideUserSetting? {
        val queryUserSetting =
            UserSettingManager.queryUserSetting(userId, UserSettingType.CALORIES_GOALS_GUIDE.type)
        if (queryUserSetting != null) {
            return GsonUtils.fromJson(queryUserSetting.config, CaloriesGoalsGuideUserSetting::class.java)
        }
        return null
    }

    /**
     * invoker(true) means the server accepted the upload and the local rows were written;
     * invoker(false) means the server returned no data.
     */
    fun save(
        viewModel: AndroidViewModel,
        days: Int,
        intakeCal: Int,
        natureGoals: NatureScaleGoalData?,
        source: Int,
        invoker: (Boolean) -> Unit,
        onLoading: (Boolean) -> Unit
    ) {

        viewModel.launchJob {
            // With no user it returns before onLoading(true), so neither callback runs.
            val user = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull() ?: return@launchJob
            onLoading(true)
            // Goal duration in milliseconds
            val targetPersistentTime = days * 24 * 60 * 60 * 1000L
            // These edits happen in memory only; the rows are written back further down, after the
            // server responds.
            val targetRecord = AppDataBase.getInstance().targetRecordDao().queryRecentlyGoal(user.id)?.also {
                it.targetPersistentTime = targetPersistentTime
            }
            val cSGoals = AppDataBase.getInstance().cSGDao().queryRecentlyGoal(user.id)?.also {
                it.targetPersistentTime = targetPersistentTime
            }
            // Without a given nature goal, a new one is built from the user id and intake
            // calories.
            val designatedNatureTarget = natureGoals ?: newNatureScaleGoal(user.id, intakeCal)
            val caloriesGoals = AppDataBase.getInstance().caloriesGoalsDao().queryGoalByUserId(user.id)?.also {
                it.goalDays = days
                it.goalIntakeCal = intakeCal
                it.updateSource = source
            }

            // All four goals go in one request; a goal not found locally is sent as null.
            val remote = remoteRepository.uploadGoal(
                GoalsUpload(
                    targetRecord?.toGoalsUploadBeans(),
                    cSGoals?.toGoalsUploadBeans(),
                    designatedNatureTarget.toGoalsUploadBeans(),
                    caloriesGoals?.toGoalsUploadBeans()
                )
            )
            RnTrackingLog.startTracking(
                "CaloriesGoalsManager", "save",
                "服务器返回结果：营养称id:${remote.data?.foodScaleId},返回码:${remote.code},天数时间:${targetPersistentTime}"
            )
            val remoteData = remote.data
            // With no data in the response, loading ends, invoker(false) runs and the database is
            // left untouched.
            if (remoteData == null) {
                onLoading(false)
                invoker(false)
                return@launchJob
            }
            // store to local
            if (targetRecord != null) {
                AppDataBase.getInstance().targetRecordDao().updateTarget(listOf(targetRecord))
            }
            if (cSGoals != null) {
                AppDataBase.getInstance().cSGDao().updateTarget(mutableListOf(cSGoals))
            }
            if (caloriesGoals != null) {
                AppDataBase.getInstance().caloriesGoalsDao().updateTarget(listOf(caloriesGoals))
            }
            // The nature goal is inserted, not updated, with goalStamp taken from the response
            // just before.
            AppDataBase.getInstance().natureScaleGoalDao().insert(
                mutableListOf(designatedNatureTarget.also {
                    // The stored goal takes its stamp from the server's foodScaleId.
                    it.goalStamp = remoteData.foodScaleId
                })
            )
            RnTrackingLog.startTracking(
                "CaloriesGoalsManager", "save",
                "更新编辑目标本地数据库成功"
            )
            // Loading is cleared before the result is reported, the same order as on the failure
            // path.
            onLoading(false)
            invoker(true)
        }
    }

    /**
     * With no stored user the invoker is never called.
     */
    fun upgradeToNewVersion(
        invoker: (ScaleMigrationBean?) -> Unit,
    ) {
        val user = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        if (user != null) {
            val params: HashMap<String, Any> = HashMap()
            params["userId"] = user.id
            // Runs in a new IO-dispatcher scope not tied to any ViewModel, so invoker is called on
            // a background thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val data = remoteRepository.scaleMigration(params)
                    invoker(data.data)
                } catch (e: Exception) {
                    // Any failure of the migration request reaches the caller as null.
                    invoker(null)
                }
            }
        }
    }
}
