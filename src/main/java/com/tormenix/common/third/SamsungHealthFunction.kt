/*
 * Connects the app to Samsung Health through the Samsung Health Data SDK. It checks and requests
 * write permissions, writes weight, nutrition, exercise, heart-rate and blood-oxygen records, and
 * reads weight records back into the app's scale-data model. initThirdPartySdk must run first; the
 * connection listener then builds the resolver, device manager and permission manager. The sync,
 * read and permission calls rely on those handles and, through null-safe calls, do nothing or
 * report false while they are null. Permission state combines the SDK grant with a persisted
 * "Samsung_Health" MMKV flag that the user can switch off without revoking the SDK grant.
 */
package com.tormenix.common.third

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.CommonApp
import com.tormenix.common.R
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.UserNutritionData
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthConstants
import com.samsung.android.sdk.healthdata.HealthData
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthDeviceManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType
import com.samsung.android.sdk.healthdata.HealthResultHolder

import java.util.GregorianCalendar
import java.util.UUID

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 三星健康服务连接实现类
 */
class SamsungHealthFunction : ThirdPartDataFunction(), ThirdPartyFunction, ThirdPartRFunction {
    /**
     * Created by initThirdPartySdk. The three SDK handles below are built from it in onConnected
     * and cleared on failure or disconnect, so null means the service is not connected yet.
     */
    private var healthDataStore: HealthDataStore? = null
    var healthDataResolver: HealthDataResolver? = null
    private var healthDeviceManager: HealthDeviceManager? = null
    private var healthPermissionManager: HealthPermissionManager? = null
    /**
     * Write permissions that applyThirdPartyCertification requests all at once and
     * isPermissionAcquired checks. The nutrition write key and the weight and body-fat read keys
     * are not in this set, so they are only checked by getThirdPartyTypeCertificationStatus and
     * never requested here.
     */
    private val permissionKeySet = mutableSetOf(
        PermissionKey(HealthConstants.Weight.HEALTH_DATA_TYPE, PermissionType.WRITE),
        PermissionKey(HealthConstants.Exercise.HEALTH_DATA_TYPE, PermissionType.WRITE),
        PermissionKey(HealthConstants.HeartRate.HEALTH_DATA_TYPE, PermissionType.WRITE),
        PermissionKey(HealthConstants.OxygenSaturation.HEALTH_DATA_TYPE, PermissionType.WRITE),
    )

    /**
     * Receives connection events from the store created in initThirdPartySdk and keeps the three
     * SDK handles in step with the connection state.
     */
    private val mConnectionListener: HealthDataStore.ConnectionListener =
        object : HealthDataStore.ConnectionListener {
            override fun onConnected() {
                LogUtils.v("Health data service is connected")
                healthDataStore?.let {
                    // The resolver is given a Handler on the main looper for delivering the
                    // results of its insert and read calls.
                    healthDataResolver = HealthDataResolver(it, Handler(Looper.getMainLooper()))
                    healthDeviceManager = HealthDeviceManager(it)
                    healthPermissionManager = HealthPermissionManager(it)
                }
                // Runs after the handles above are set, because isPermissionAcquired reads
                // healthPermissionManager; the outcome is posted to _sdkState observers.
                if (isPermissionAcquired()) {
                    LogUtils.v("三星健康已经获取到权限")
                    _sdkState.postValue(true)


                } else {
                    LogUtils.v("三星健康没有获取到权限，需要请求权限")
                    // Clearing the flag makes getThirdPartyTypeCertificationStatus report false
                    // for every type until applyThirdPartyCertification sets it back to true.
                    MMKVUtils.putBoolean("Samsung_Health", false)
                    _sdkState.postValue(false)
                }
            }

            override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                LogUtils.v("Health data service is not available.$error")
                // Nulling the handles turns later syncs and reads into no-ops through their ?.
                // calls, and permission checks then return false.
                healthPermissionManager = null
                healthDataResolver = null
                healthDeviceManager = null
            }

            override fun onDisconnected() {
                LogUtils.v("Health data service is disconnected.")
                healthPermissionManager = null
                healthDataResolver = null
                healthDeviceManager = null
            }
        }


    /**
     * Returns true when at least one key in permissionKeySet is granted, not only when all are; a
     * missing manager or an SDK exception both give false. Example: weight granted and the other
     * three denied still yields true.
     */
    private fun isPermissionAcquired(): Boolean {
        try {
            val pmsManager: HealthPermissionManager? = healthPermissionManager
            val resultMap =
                pmsManager?.isPermissionAcquired(permissionKeySet)
            // Check whether the permissions that this application needs are acquired

            return resultMap?.containsValue(true) ?: false
        } catch (e: Exception) {
            LogUtils.v("Permission request fails.", e)
            return false
        }
    }

    /**
     * Only starts an asynchronous connection. The handles stay null until
     * mConnectionListener.onConnected runs, so syncs issued straight after this returns can be
     * dropped.
     */
    override fun initThirdPartySdk(context: Context, mainActivityClass: Class<out Activity>) {
        healthDataStore = HealthDataStore(context, mConnectionListener)
        healthDataStore?.connectService()
    }

    /**
     * Disconnecting leads to onDisconnected, which clears the handles.
     */
    override fun releaseThirdPartySdk() {
        healthDataStore?.disconnectService()
    }

    /**
     * Maps each type to one permission key and reports true only when the SDK grants it and the
     * persisted "Samsung_Health" flag is true; an absent flag counts as true. Body, Nutrition,
     * Activity, HeartRate and OxygenSaturation check write access, and Weight and FAT check read
     * access. Any other type checks the whole write set, where one granted key is enough. Each
     * result or exception message is logged, and an exception yields false.
     */
    override fun getThirdPartyTypeCertificationStatus(thirdPartyType: ThirdPartyType): Boolean {
        try {
            val pmsKeySet = when (thirdPartyType) {
                ThirdPartyType.Body -> setOf(
                    PermissionKey(
                        HealthConstants.Weight.HEALTH_DATA_TYPE,
                        PermissionType.WRITE
                    )
                )

                ThirdPartyType.Nutrition -> setOf(
                    PermissionKey(
                        HealthConstants.Nutrition.HEALTH_DATA_TYPE,
                        PermissionType.WRITE
                    )
                )

                ThirdPartyType.Activity -> setOf(
                    PermissionKey(
                        HealthConstants.Exercise.HEALTH_DATA_TYPE,
                        PermissionType.WRITE
                    )
                )

                ThirdPartyType.HeartRate -> setOf(
                    PermissionKey(
                        HealthConstants.HeartRate.HEALTH_DATA_TYPE,
                        PermissionType.WRITE
                    )
                )

                ThirdPartyType.OxygenSaturation -> setOf(
                    PermissionKey(
                        HealthConstants.OxygenSaturation.HEALTH_DATA_TYPE,
                        PermissionType.WRITE
                    )
                )

                ThirdPartyType.Weight -> setOf(
                    PermissionKey(
                        HealthConstants.Weight.HEALTH_DATA_TYPE,
                        PermissionType.READ
                    )
                )

                ThirdPartyType.FAT -> setOf(
                    PermissionKey(
                        HealthConstants.BodyFat.HEALTH_DATA_TYPE,
                        PermissionType.READ
                    )
                )

                else -> permissionKeySet
            }
            val pmsManager: HealthPermissionManager? = healthPermissionManager
            // With no permission manager the chain gives null, which fails the == true test. The
            // && then skips the flag lookup, so the result is false.
            return (pmsManager?.isPermissionAcquired(pmsKeySet)
                ?.containsValue(true).run { (this == true) && MMKVUtils.getBoolean(
                    "Samsung_Health", true
                ) }).apply {
                syncDataToLog("permissions status -> type:${thirdPartyType} result:${this}")
            }
        } catch (e: Exception) {
            syncDataToLog("permissions status -> type:${thirdPartyType} it.message:${e.message}")
            return false
        }
    }

    /**
     * Weight and body fat go out together as one Weight record, gated on the Body write grant;
     * nothing is sent otherwise.
     */
    override fun syncWeightFatToThirdParty(weightSyncData: WeightSyncData) {
        if (!getThirdPartyTypeCertificationStatus(ThirdPartyType.Body)) return
        insertWeight(
            weightSyncData.weight,
            weightSyncData.bodyFat,
            weightSyncData.timeStamp
        )
    }

    /**
     * Opens the SDK permission dialog for the whole write set and reports the outcome to
     * ThirdPartyFunctionManager for the SamsungHealth channel. It reports false when the service
     * is not connected, when no key is granted or when an exception is thrown, and true when at
     * least one key is granted.
     */
    override fun applyThirdPartyCertification(activity: Activity) {
        // Set before the request, so the flag is already true even if the user then denies
        // everything; the SDK grant still has to be present for status checks to pass.
        MMKVUtils.putBoolean("Samsung_Health", true)
        try {
            // Without a connected service no dialog can be shown, so the channel is told false at
            // once and nothing is requested.
            val pmsManager = healthPermissionManager ?: run {
                syncDataToLog("applyThirdPartyCertification fails. healthPermissionManager == null")
                ThirdPartyFunctionManager.getInstance().notifyCallback(ThirdPartyChannel.SamsungHealth, false)
                return
            }
            // The result listener runs later, so this method returns before the user has answered.
            pmsManager?.requestPermissions(permissionKeySet, activity)?.apply {
                setResultListener { result ->
                    val buffer = StringBuffer()
                    // Every key and its grant result are joined into one log line so partial
                    // grants can be seen.
                    result.resultMap.forEach { (key, value) ->
                        buffer.append("key:${key.permissionType} ${key.dataType} value:${value}")
                    }
                    syncDataToLog("applyThirdPartyCertification result:${buffer}")
                    if (!result.resultMap.containsValue(true)) {
                        syncDataToLog("applyThirdPartyCertification fails. permissionKeySet:${permissionKeySet}")
                        ThirdPartyFunctionManager.getInstance().notifyCallback(ThirdPartyChannel.SamsungHealth, false)
                    } else {
                        syncDataToLog("applyThirdPartyCertification success. permissionKeySet:${permissionKeySet}")
                        ThirdPartyFunctionManager.getInstance().notifyCallback(ThirdPartyChannel.SamsungHealth, true)
                    }
                }
            }
        } catch (e: Exception) {
            syncDataToLog("applyThirdPartyCertification fails. message:${e.message}")
            ThirdPartyFunctionManager.getInstance().notifyCallback(ThirdPartyChannel.SamsungHealth, false)
        }
    }

    /**
     * Only clears the local flag and leaves the grant held in Samsung Health as it is. Every
     * status check now returns false because the flag is part of it, and the callback always
     * receives true.
     */
    override fun revokeThirdPartyAccess(activity: Activity, result: (Boolean) -> Unit) {
        MMKVUtils.putBoolean("Samsung_Health", false)
        result.invoke(true)
    }


    /**
     * On a successful write, insertNutritionData also marks the meal as uploaded in the local
     * database.
     */
    override fun syncNutritionToThirdParty(foodSyncData: UserNutritionData) {
        if (!getThirdPartyTypeCertificationStatus(ThirdPartyType.Nutrition)) return
        insertNutritionData(foodSyncData)
    }

    /**
     * Each map entry becomes its own insert request holding one exercise record, so entries
     * succeed or fail independently. The work runs on an IO coroutine of the app view model and is
     * skipped entirely if that view model is null.
     */
    override fun syncRingActivityData(ringActivitySyncData: RingActivitySyncData) {
        if (!getThirdPartyTypeCertificationStatus(ThirdPartyType.Activity)) return
        CommonApp.appViewModel?.launchIO(block = {
            ringActivitySyncData.commonDataMap?.forEach {
                val value = it.value
                val insertRequest = getInsertRequest(HealthConstants.Exercise.HEALTH_DATA_TYPE)
                // startTime is multiplied by 1000 to turn seconds into the milliseconds the record
                // fields use; for example 60 becomes 60000.
                insertRequest.addHealthData(
                    mutableListOf(
                        createExerciseHealthData(
                            value.startTime * 1000,
                            value.cal.toFloat(),
                            value.distance.toFloat(),
                            value.durationMillis * 1000
                        )
                    )
                )
                // With the service disconnected the resolver is null and the record is dropped
                // without a log entry; otherwise only the result status is logged.
                healthDataResolver?.insert(insertRequest)
                    ?.setResultListener { result -> baseResultToLog("syncRingActivityData",result) }
            }
        }, onError = {
            syncDataToLog("syncRingActivityData fail. message:${it.message}")
        })
    }

    /**
     * Sends one insert request per map entry, carrying every sample of that entry as a batch;
     * timestamps go from seconds to milliseconds as in syncRingActivityData.
     */
    override fun syncRingHeartRateData(ringHeartRateSyncData: RingHeartRateSyncData) {
        if (!getThirdPartyTypeCertificationStatus(ThirdPartyType.HeartRate)) return
        CommonApp.appViewModel?.launchIO(block = {
            ringHeartRateSyncData.heartRateDataMap.forEach {
                val value = it.value
                val insertRequest =
                    getInsertRequest(HealthConstants.HeartRate.HEALTH_DATA_TYPE)
                // Collects all samples for this entry so they are inserted in one request instead
                // of one call each.
                val healthDataList = mutableListOf<HealthData>()
                value.forEach { ringHeartRateData ->
                    healthDataList.add(
                        createHeartRateHealthData(
                            ringHeartRateData.timestamp * 1000,
                            ringHeartRateData.heartRate.toFloat()
                        )
                    )
                }
                insertRequest.addHealthData(healthDataList)
                healthDataResolver?.insert(insertRequest)
                    ?.setResultListener { result -> baseResultToLog("syncRingHeartRateData",result) }
            }
        }, onError = {
            syncDataToLog("syncRingHeartRateData fail. message:${it.message}")
        })
    }

    /**
     * Follows the same shape as syncRingHeartRateData: one batched insert per map entry, gated on
     * the OxygenSaturation write grant.
     */
    override fun syncRingOxygenSaturation(ringOxygenSaturationSyncData: RingOxygenSaturationSyncData) {
        if (!getThirdPartyTypeCertificationStatus(ThirdPartyType.OxygenSaturation)) return
        CommonApp.appViewModel?.launchIO(block = {
            ringOxygenSaturationSyncData.oxygenSaturationDataMap.forEach {
                val value = it.value
                val insertRequest =
                    getInsertRequest(HealthConstants.OxygenSaturation.HEALTH_DATA_TYPE)
                val healthDataList = mutableListOf<HealthData>()
                value.forEach { bloodOxygenData ->
                    healthDataList.add(
                        createOxygenSaturationHealthData(
                            bloodOxygenData.timestamp * 1000,
                            bloodOxygenData.bloodyOxygen.toFloat()
                        )
                    )
                }
                insertRequest.addHealthData(healthDataList)
                healthDataResolver?.insert(insertRequest)
                    ?.setResultListener { result -> baseResultToLog("syncRingOxygenSaturation",result) }
            }
        }, onError = {
            syncDataToLog("syncRingOxygenSaturation fail. message:${it.message}")
        })
    }

    /**
     * Reads Samsung Health weight records and turns those in the requested window that come from
     * other packages into ThirdPartScaleData for the current user. The suspension ends with an
     * empty list on a SecurityException, on a failure inside result handling or when the service
     * is not connected. Any other error raised while issuing the read ends it with that exception.
     */
    override suspend fun getWeightDataFromThirdParty(params: Map<String, Any>): List<ThirdPartScaleData> {
        // Both bounds must be present as Long values in the unit of the records' start_time, which
        // this class writes in milliseconds; a missing or non-Long value makes the cast throw
        // before anything is read.
        val startTime = params["start"] as Long
        val endTime = params["end"] as Long

        RnTrackingLog.startTracking(
            "SamsungHealthFunction", "getWeightDataFromThirdParty()",
            "开始获取三方体重数据:起始时间${startTime}，结束时间:${endTime}"
        )
        // The user lookup and the read are issued on the IO dispatcher. The coroutine stays
        // suspended until the result listener or one of the catch blocks resumes it.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val readRequest =
                    getReadRequest(HealthConstants.Weight.HEALTH_DATA_TYPE, startTime, endTime)
                // Looked up once per read. A missing user makes the !! below throw inside the
                // listener, and the inner catch turns that into an empty result.
                val mUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                val list = mutableListOf<ThirdPartScaleData>()
                try {
                    // When the resolver is null the ?. chain yields null and the elvis branch
                    // resumes at once with an empty list.
                    healthDataResolver?.read(readRequest)?.setResultListener { result ->
                        try {
                            result.forEach { data ->
                                var getWeight = data.getFloat("weight")
                                // start_time is in milliseconds; it is compared with the bounds
                                // and later divided by 1000 to store seconds.
                                var getTime = data.getLong("start_time")
                                var getFat = data.getFloat("body_fat")
                                var pkg_name = data.getString("pkg_name")
                                var dataUuid = data.getString("datauuid")

                                // Both bounds are inclusive, so a record at exactly start or end
                                // is kept.
                                if (startTime <= getTime && getTime <= endTime) {
                                    // Records whose pkg_name equals this app's package name are
                                    // left out and only logged.
                                    if (pkg_name != AppUtils.getAppPackageName()) {
                                        // timeStamp is stored in seconds, so 1500000 ms becomes
                                        // 1500, while createTime is formatted from the millisecond
                                        // value; isAuto marks the row as coming from Samsung
                                        // Health.
                                        val thirdScaleData = ThirdPartScaleData(
                                            userId = mUser?.id!!,
                                            timeStamp = getTime / 1000,
                                            createTime = TimeUtilsKt.getYMDDataFormat(getTime),
                                            isAuto = ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type,
                                            weight = getWeight,
                                            bodyFat = getFat
                                        )
                                        list.add(thirdScaleData)
                                    } else {
                                        RnTrackingLog.startTracking(
                                            "SamsungHealthFunction",
                                            "getWeightDataFromThirdParty()",
                                            "从三星健康中读出了相同包名的数据，故过滤掉"
                                        )
                                    }
                                }
                            }
                            // The result is closed on both the success and failure paths before
                            // resuming.
                            result.close()
                            // The second argument is the onCancellation handler; it is empty, so
                            // nothing is undone if the coroutine was cancelled meanwhile.
                            continuation.resume(list) {}
                        } catch (e: Exception) {
                            syncDataToLog("getWeightDataFromThirdParty fail. message:${e.message}")
                            result.close()
                            continuation.resume(mutableListOf()) {}
                        }

                    } ?: continuation.resume(mutableListOf()) {}
                } catch (e: SecurityException) {
                    RnTrackingLog.startTracking(
                        "SamsungHealthFunction",
                        "getWeightDataFromThirdParty()",
                        "读取三星体重时捕获了SecurityException:$e"
                    )
                    // A missing read grant surfaces as SecurityException and is treated as no data
                    // rather than an error.
                    continuation.resume(mutableListOf()) {}
                } catch (e: Exception) {
                    // Any other failure while building or sending the read propagates to the
                    // caller of getWeightDataFromThirdParty.
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    override suspend fun getBodyFatDataFromThirdParty(params: Map<String, Any>): Any {
        TODO("Not yet implemented")
    }

    // 直接传入体重数据进行同步（本地化存储）
    private fun insertWeight(weight: Float, bodyFat: Float, timeStamp: Long) {
        // Builds one Weight record with getWeightData and inserts it. Exceptions are logged and
        // swallowed, and the outcome status arrives later through baseResultToLog.
        try {
            syncDataToLog("insertWeight weight:${weight} bodyFat:${bodyFat} timeStamp:${timeStamp}")
            // 构建插入请求，准备各项字段数据
            val insertRequest = HealthDataResolver.InsertRequest.Builder()
                .setDataType(HealthConstants.Weight.HEALTH_DATA_TYPE)
                .build().apply {
                    addHealthData(
                        getWeightData(weight, bodyFat, timeStamp)
                    )
                }
            // 发起体重数据插入请求(本地化存储)
            healthDataResolver?.insert(insertRequest)
                ?.setResultListener { result -> baseResultToLog("insertWeight",result) }
        } catch (e: Exception) {
            syncDataToLog("insertWeight fail. message:${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Maps the app's nutrition fields onto Samsung Health nutrition keys and inserts one record
     * stamped at mealTime. A status of 1 marks the meal as uploaded in the local database, and
     * every outcome or exception goes to the upload log, successful sends together with the record
     * as JSON.
     */
    private fun insertNutritionData(foodSyncData: UserNutritionData) {
        try {
            // 构建插入请求，准备各项字段数据
            val insertRequest = HealthDataResolver.InsertRequest.Builder()
                .setDataType(HealthConstants.Nutrition.HEALTH_DATA_TYPE)
                .build()

            // mealTime is used as given for start, create and update time, with no
            // seconds-to-milliseconds scaling, so it must already be in milliseconds, which
            // getOffset also expects.
            val data = HealthData().apply {
                putFloat("total_fat", foodSyncData.fat.toFloat())
                putFloat("calorie", foodSyncData.energy.toFloat())
                putFloat("cholesterol", foodSyncData.dgc.toFloat())
                putFloat("sodium", foodSyncData.na.toFloat())
                putFloat("potassium", foodSyncData.k.toFloat())
                putFloat("carbohydrate", foodSyncData.tshhw.toFloat())
                putFloat("protein", foodSyncData.protein.toFloat())
                putFloat("sugar", foodSyncData.sugar.toFloat())
                putFloat("dietary_fiber", foodSyncData.ssxw.toFloat())
                putFloat("calcium", foodSyncData.ca.toFloat())
                putFloat("iron", foodSyncData.fe.toFloat())
                putFloat("vitamin_a", foodSyncData.va.toFloat())
                putFloat("vitamin_c", foodSyncData.vc.toFloat())

                /**
                 * Sets the time at which the data was recorded.
                 */
                putLong("start_time", foodSyncData.mealTime)
                /**
                 * Sets the time between the start time and UTC (coordinated universal time) in milliseconds.
                 */
                putLong("time_offset", GregorianCalendar().timeZone.getOffset(foodSyncData.mealTime).toLong())

                /**
                 * Sets the health data UUID.
                 */
                putString("datauuid", UUID.randomUUID().toString())
                /**
                 * Sets the time at which the data was recorded in the device.
                 */
                putLong("create_time", foodSyncData.mealTime)

                /**
                 * Sets the time at which the data was updated.
                 */
                putLong("update_time", foodSyncData.mealTime)


                /**
                 * Sets the package name of this application.
                 */
                putString("pkg_name", "com.tormenix.health")


                /**
                 * Sets the UUID of the source device. The source device is the device that records the data.
                 */
                setSourceDevice(healthDeviceManager?.localDevice?.uuid)

            }
            insertRequest.addHealthData(data)
            // 发起营养数据插入请求(本地化存储)
            healthDataResolver?.insert(insertRequest)?.setResultListener { result ->
                LogUtils.v(result.toString())
                // 1 is the status this class counts as success, the same test used in
                // baseResultToLog.
                if (result.status == 1) {
                    // Marks the meal with this user id and food id as uploaded; a failed insert
                    // leaves it unmarked, so it can be sent again.
                    AppDataBase.getInstance(CommonApp.mContext).userNutritionDataDao()
                        .updateSamsungUploadState(foodSyncData.userId, foodSyncData.foodId)
                }
                ThirdPartyFunctionManager.getInstance().uploadLog("营养数据分享三星:${result.status}info:${GsonUtils.toJson(data)}")

            }
        } catch (e: Exception) {
            ThirdPartyFunctionManager.getInstance().uploadLog("营养数据分享三星异常，cause:${e.message}")
            LogUtils.v("${e.toString()}")
            e.printStackTrace()
        }
    }


    /**
     * Builds a Weight record from a timestamp in seconds, multiplying every time field by 1000, so
     * 1500 seconds becomes 1500000 ms. The time zone offset is taken at that same instant, so it
     * follows daylight-saving changes.
     */
    private fun getWeightData(weight: Float, bodyFat: Float, timeStamp: Long): HealthData {
        return HealthData().apply {
            // 手动补充各个weight记录条目的字段
            putFloat("weight", weight) // 体重数据

            // A body fat of exactly 0 is treated as absent and the field is left out of the record
            // rather than written as 0.
            if (bodyFat != 0f) {
                putFloat("body_fat", bodyFat) // 体脂率数据，可以根据需要添加
            }
            /**
             * Sets the time at which the data was recorded.
             */
            putLong("start_time", timeStamp * 1000)
            /**
             * Sets the time between the start time and UTC (coordinated universal time) in milliseconds.
             */
            putLong(
                "time_offset",
                GregorianCalendar().timeZone.getOffset(timeStamp * 1000).toLong()
            )

            /**
             * Sets the health data UUID.
             */
            putString("datauuid", UUID.randomUUID().toString())
            /**
             * Sets the time at which the data was recorded in the device.
             */
            putLong("create_time", timeStamp * 1000)

            /**
             * Sets the time at which the data was updated.
             */
            putLong("update_time", timeStamp * 1000)


            /**
             * Sets the package name of this application.
             */
            putString("pkg_name", "com.tormenix.health")


            /**
             * Sets the UUID of the source device. The source device is the device that records the data.
             */
            setSourceDevice(healthDeviceManager?.localDevice?.uuid)

        }
    }

    /**
     * Expects timeStamp and durationMillisecond already in milliseconds. end_time is start plus
     * duration, for example 1000 + 60000 gives 61000, and distance is multiplied by 1000 before
     * storing.
     */
    fun createExerciseHealthData(
        timeStamp: Long,
        cal: Float,
        distance: Float,
        durationMillisecond: Long
    ): HealthData {
        // getCommonHealthData already sets start_time; setting it again below writes the same
        // value.
        val healthData: HealthData = getCommonHealthData(timeStamp)

        // 开始时间
        healthData.putLong("start_time", timeStamp)

        // 结束时间
        healthData.putLong("end_time", timeStamp + durationMillisecond)

        // 持续时间
        healthData.putLong("duration", durationMillisecond)

        // 时间偏移
        healthData.putLong("time_offset", getTimeOffset(timeStamp))

        // 运动类型
        healthData.putInt("exercise_type", 1001)

        // 卡路里
        healthData.putFloat("calorie", cal)

        // 距离
        healthData.putFloat("distance", distance * 1000)
        syncDataToLog("createExerciseHealthData contentValues:${healthData.contentValues}")
        return healthData
    }

    /**
     * Stores each heart-rate sample as a one-minute interval, end_time being start plus 60000 ms,
     * so 120000 runs to 180000. heart_beat_count takes the truncated rate, so 72.9 becomes 72.
     */
    fun createHeartRateHealthData(timeStamp: Long, heartRate: Float): HealthData {
        val healthData: HealthData = getCommonHealthData(timeStamp)
        // 结束时间
        healthData.putLong("end_time", timeStamp + 60000)

        // 时间偏移
        healthData.putLong("time_offset", getTimeOffset(timeStamp))

        // 心率
        healthData.putFloat("heart_rate", heartRate)

        //心跳数
        healthData.putInt("heart_beat_count", heartRate.toInt())
        syncDataToLog("createHeartRateHealthData contentValues:${healthData.contentValues}")
        return healthData
    }

    /**
     * Stores each SpO2 sample as a one-second interval, end_time being start plus 1000 ms.
     */
    fun createOxygenSaturationHealthData(timeStamp: Long, spo2: Float): HealthData {
        val healthData: HealthData = getCommonHealthData(timeStamp)
        // 结束时间
        healthData.putLong("end_time", timeStamp + 1000)

        // 时间偏移
        healthData.putLong("time_offset", getTimeOffset(timeStamp))

        // 血氧
        healthData.putFloat("spo2", spo2)
        syncDataToLog("createOxygenSaturationHealthData contentValues:${healthData.contentValues}")
        return healthData
    }

    /**
     * Sets the fields shared by all ring records: the source device from the device manager (null
     * before connection), a fresh random data UUID, the ANDROID_ID as device uuid, the fixed
     * package name and start_time in milliseconds.
     */
    private fun getCommonHealthData(timeStamp: Long): HealthData {
        val healthData = HealthData()
        healthData.setSourceDevice(getSourceDeviceUuid()) //数据来源设备的UUID
        healthData.putString("datauuid", getUUID()) //当前数据的UUID
        healthData.putString("deviceuuid", getDeviceUuid()) //手机硬件设备的UUID
        healthData.putString("pkg_name", getPackName()) //数据来源应用的包名
        healthData.putLong(
            "start_time",
            timeStamp
        ) //记录数据的时间戳，以毫秒为单位
        return healthData
    }

    /**
     * dataType should be one of the SDK HEALTH_DATA_TYPE constants; the request holds no records
     * until health data is added to it.
     */
    fun getInsertRequest(dataType: String?): HealthDataResolver.InsertRequest {
        val insertRequest = HealthDataResolver.InsertRequest.Builder().setDataType(dataType)
            .build()
        return insertRequest
    }

    /**
     * The builder gets only the data type, so getWeightDataFromThirdParty applies the time window
     * itself when it handles the result.
     */
    private fun getReadRequest(
        dataType: String?,
        start: Long,
        end: Long
    ): HealthDataResolver.ReadRequest {
        val readRequest = HealthDataResolver.ReadRequest.Builder().setDataType(dataType)
            .build()
        return readRequest
    }

    /**
     * Returns a new value on every call, so each record gets its own datauuid.
     */
    private fun getUUID() = UUID.randomUUID().toString()

    private fun getPackName() = "com.tormenix.health"

    /**
     * Returns the offset from UTC in milliseconds at the given instant, using the device's current
     * default time zone; a zone one hour ahead gives 3600000.
     */
    private fun getTimeOffset(timeStamp: Long) =
        GregorianCalendar().timeZone.getOffset(timeStamp).toLong()

    /**
     * Null until onConnected has created the device manager.
     */
    private fun getSourceDeviceUuid(): String? = healthDeviceManager?.localDevice?.uuid

    /**
     * On Android 8 and later ANDROID_ID is scoped to the app signing key and user, so this value
     * identifies the device only as this app sees it.
     */
    @SuppressLint("HardwareIds")
    private fun getDeviceUuid(): String? = Settings.Secure.getString(
        CommonApp.mContext.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    /**
     * Every log line goes through ThirdPartyFunctionManager with a "Samsung Health -> " prefix so
     * entries from this channel can be told apart.
     */
    fun syncDataToLog(msg: String) {
        ThirdPartyFunctionManager.getInstance().syncDataToLog("Samsung Health -> $msg")
    }

    /**
     * Logs the status code and treats only 1 as success.
     */
    fun baseResultToLog(type:String, baseResult: HealthResultHolder.BaseResult) {
        syncDataToLog("$type status:${baseResult.status} isSuccess:${baseResult.status == 1}")
    }

    /**
     * Runs the four permission checks on the calling dispatcher before switching to IO. The list
     * holds one string resource per granted write type, in a fixed order.
     */
    override suspend fun getThirdWritePermission(): MutableList<String> {
        val bodyThird = getThirdPartyTypeCertificationStatus(ThirdPartyType.Body)
        val heart1Third = getThirdPartyTypeCertificationStatus(ThirdPartyType.HeartRate)
        val oxygenThird = getThirdPartyTypeCertificationStatus(ThirdPartyType.OxygenSaturation)
        val exerciseThird = getThirdPartyTypeCertificationStatus(ThirdPartyType.Activity)
        return withContext(Dispatchers.IO) {
            mutableListOf<String>().apply {
                if (bodyThird) {
                    add(getString(R.string.key_body_composition))
                }
                if (heart1Third) {
                    add(getString(R.string.key_heartrate1))
                }
                if (oxygenThird) {
                    add(getString(R.string.key_oxygen))
                }
                if (exerciseThird) {
                    add(getString(R.string.key_ring_exercise))
                }
            }.toMutableList()
        }
    }

    /**
     * Only the Weight read grant decides the result, so the list holds at most the body
     * composition label.
     */
    override suspend fun getThirdReadPermission(): MutableList<String> {
        val weightThird = getThirdPartyTypeCertificationStatus(ThirdPartyType.Weight)
        getThirdPartyTypeCertificationStatus(ThirdPartyType.FAT)
        return withContext(Dispatchers.IO) {
            mutableListOf<String>().apply {
                if (weightThird) {
                    add(getString(R.string.key_body_composition))
                }
            }.toMutableList()
        }
    }

    /**
     * Read access means the Weight read grant plus the local flag, exactly as
     * getThirdPartyTypeCertificationStatus reports it.
     */
    override suspend fun hasReadPermission(): Boolean = getThirdPartyTypeCertificationStatus(ThirdPartyType.Weight)
}
