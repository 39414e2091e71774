/*
 * Bridges the app and Android Health Connect: it builds the Health Connect permission strings,
 * checks which of them are granted, runs the grant flow, writes weight, body fat, calories,
 * nutrition and ring records, and reads weight and body fat back as third-party scale data. Every
 * permission value is created through saveCall, so on devices where HealthConnectManager reports
 * no support each one is null and every derived set is empty. Status checks all go through
 * getThirdPartyTypeCertificationStatus, which maps a HealthConnectPermissionType to a
 * HealthConnectManager permission query. Writes first check availability on the calling thread,
 * then check permission and write inside a launchIO coroutine, so failures are only logged and
 * never thrown to the caller. caloriesReadStatus and the MMKV request counter are the only state
 * kept between calls.
 */
package com.tormenix.common.third

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.CommonApp
import com.tormenix.common.R
import com.tormenix.common.beans.BodyFatData
import com.tormenix.common.beans.WeightData
import com.tormenix.common.event.HealthConnectCaloriesPermissionChangedEvent
import com.tormenix.common.third.health_connect.HealthConnectPermissionActivity
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.UserNutritionData
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.event.GotoHealthConnectSettingPageEvent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtilsKt
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 健康链接功能函数
 */
class HealthConnectFunction: ThirdPartDataFunction(), ThirdPartRFunction{

    /**
     * Runs block only when HealthConnectManager.isSupport() is true and returns null otherwise, so
     * callers must treat each permission as optional; every set below drops these nulls with
     * filterNotNull.
     */
    private fun <T> saveCall(block: () -> T): T? {
        return if (HealthConnectManager.isSupport()) block() else null
    }

    //健康链接体重权限
    private val weightWritePermission = saveCall {
        HealthPermission.getWritePermission(WeightRecord::class)
    }
    /**
     * Created but unused by the status checks, which answer BodyWeightRead with a fixed value
     * instead of querying this permission.
     */
    private val weightReadPermission = saveCall {
        HealthPermission.getReadPermission(WeightRecord::class)
    }

    //健康链接体重权限
    private val weightPermissions get() = setOf(weightWritePermission).filterNotNull().toSet()

    //健康链接体脂权限
    private val bodyFatWritePermission = saveCall {
        HealthPermission.getWritePermission(BodyFatRecord::class)
    }

    private val bodyFatReadPermission = saveCall {
        HealthPermission.getReadPermission(BodyFatRecord::class)
    }

    //健康链接消耗能量权限
    private val totalCaloriesWritePermission = saveCall {
        HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class)
    }

    /**
     * Built once at construction, unlike the getter-based sets below that rebuild on each access;
     * both give the same contents because the source values never change after init.
     */
    private val totalCaloriesWritePermissionsSet = setOf(totalCaloriesWritePermission).filterNotNull().toSet()

    //健康链接营养成分权限
    private val nutritionWritePermission = saveCall {
        HealthPermission.getWritePermission(NutritionRecord::class)
    }

    //健康链接消耗能量权限
    private val totalCaloriesPermissions get() = setOf(totalCaloriesWritePermission).filterNotNull().toSet()

    //健康链接身体成分权限
    private val bodyFatPermissions get() = setOf(bodyFatWritePermission).filterNotNull().toSet()

    //健康链接身体成分权限
    private val bodyPermissions get() = weightPermissions + bodyFatPermissions

    //健康链接身体成分读取权限
    private val bodyReadPermission get() = bodyFatReadPermission


    /**
     * Each Xxx permission and Xxx Set pair follows the same pattern: a nullable permission string,
     * then a zero- or one-element set used by the matching hasXxxWritePermission check.
     */
    private val stepsWritePermissions = saveCall { HealthPermission.getWritePermission(StepsRecord::class)}
    private val stepsWritePermissionsSet = setOf(stepsWritePermissions).filterNotNull().toSet()

    private val distanceWritePermissions = saveCall { HealthPermission.getWritePermission(
        DistanceRecord::class)}
    private val distanceWritePermissionsSet = setOf(distanceWritePermissions).filterNotNull().toSet()

    private val heartRateWritePermissions = saveCall { HealthPermission.getWritePermission(HeartRateRecord::class)}
    private val heartRateWritePermissionsSet = setOf(heartRateWritePermissions).filterNotNull().toSet()

    private val oxygenSaturationWritePermissions = saveCall { HealthPermission.getWritePermission(
        OxygenSaturationRecord::class)}
    private val oxygenSaturationWritePermissionsSet = setOf(oxygenSaturationWritePermissions).filterNotNull().toSet()

    private val hrvWritePermissions = saveCall { HealthPermission.getWritePermission(
        HeartRateVariabilityRmssdRecord::class)}
    private val hrvWritePermissionsSet = setOf(hrvWritePermissions).filterNotNull().toSet()

    /**
     * Kotlin runs property initializers top to bottom, so this must stay after every set it
     * gathers; moving it higher would read those fields before they are assigned. It holds the
     * weight, body fat, calories, steps, distance, heart rate, oxygen saturation and HRV write
     * permissions, but not nutrition write or any read permission.
     */
    private val allPermissions = setOf(
        bodyPermissions,
        totalCaloriesPermissions,
        stepsWritePermissionsSet,
        distanceWritePermissionsSet,
        heartRateWritePermissionsSet,
        oxygenSaturationWritePermissionsSet,
        hrvWritePermissionsSet
    ).flatten().toSet()

    /**
     * Atomic because it is read and written from launchIO coroutines on IO threads as well as read
     * from callers of healthConnectCertificationCaloriesReadStatus.
     */
    private val caloriesReadStatus = AtomicBoolean(false)

    /**
     * Maps a source package name to app info; getWeightDataFromThirdParty uses it to label each
     * weight record with the app that wrote it, and unknown packages map to null.
     */
    private val healthConnectCompatibleApps = HealthConnectManager.healthConnectCompatibleApps

    /**
     * Returns the last value stored by checkCaloriesReadPermission without querying Health
     * Connect, so it is only as fresh as the last check.
     */
    val healthConnectCertificationCaloriesReadStatus get() = caloriesReadStatus.get()

    /**
     * 获取健康链接认证状态
     */
    suspend fun getThirdPartyTypeCertificationStatus(type: HealthConnectPermissionType): Boolean {
        // Any exception from the permission query is caught below, logged to both loggers and
        // turned into false, so callers cannot tell "not granted" from "query failed".
        try {
            // When Health Connect is not available, every type returns false before any permission
            // is queried and before clearPermissionCount can run.
            if (!HealthConnectManager.isAvailable()) return false
            val status = when (type) {
                // Any is true if at least one permission in allPermissions is granted;
                // checkHealthConnectPermission uses this to turn on manualSwitch.
                HealthConnectPermissionType.Any -> HealthConnectManager.hasAnyPermissions(allPermissions)
                // All requires every permission in allPermissions, for example seven write types
                // granted but HRV missing gives false.
                HealthConnectPermissionType.All -> HealthConnectManager.hasAllPermissions(allPermissions)
                HealthConnectPermissionType.BodyWeightRead -> false
                // The single-type cases wrap one nullable permission in a set, so an unsupported
                // device passes an empty set to hasAllPermissions.
                HealthConnectPermissionType.BodyWeightWrite -> HealthConnectManager.hasAllPermissions(
                    setOf(weightWritePermission).filterNotNull().toSet()
                )
                HealthConnectPermissionType.NutritionWrite -> HealthConnectManager.hasAllPermissions(
                    setOf(nutritionWritePermission).filterNotNull().toSet()
                )
                HealthConnectPermissionType.BodyFatRead -> false
                HealthConnectPermissionType.BodyFatWrite -> HealthConnectManager.hasAllPermissions(
                    setOf(bodyFatWritePermission).filterNotNull().toSet()
                )
                HealthConnectPermissionType.ActivityRead -> {
                    caloriesReadStatus.set(false)
                    caloriesReadStatus.get()
                }
                HealthConnectPermissionType.ActivityWrite -> HealthConnectManager.hasAllPermissions(
                setOf(totalCaloriesWritePermission).filterNotNull().toSet()
                )
                HealthConnectPermissionType.StepsWrite -> hasStepsWritePermission()
                HealthConnectPermissionType.DistanceWrite -> hasDistanceWritePermission()
                HealthConnectPermissionType.OxygenSaturationWrite -> hasOxygenSaturationWritePermission()
                HealthConnectPermissionType.HrvWrite -> hasHrvWritePermission()
                HealthConnectPermissionType.HrWrite -> hasHeartRateWritePermission()
                HealthConnectPermissionType.CALORIES -> hasCaloriesWritePermission()
            }
            // Runs for every type that resolves to true, including the single-type checks made by
            // getThirdWritePermission and the sync methods.
            if (status) {
                clearPermissionCount()
            }
            return status
        } catch (e: Exception) {
            LogUtils.dTag("health-connect","getHealthConnectCertificationStatus fail: ${e.message}")
            LogManager.instance?.info("health-connect","getHealthConnectCertificationStatus fail: ${e.message}")
        }
        return false
    }

    /**
     * 获取健康链接第三方消耗能量读取权限
     * @param foreFalse 是否强制为false
     */
    internal fun checkCaloriesReadPermission(foreFalse: Boolean = false) {
        // Runs on the app view model's IO scope; if appViewModel is null nothing runs and no event
        // is posted.
        CommonApp.appViewModel?.launchIO({
            // The old value is captured first so the event below fires only on a real change, for
            // example false to true, and not on every refresh.
            val oldStatus = caloriesReadStatus.get()
            caloriesReadStatus.set(if (foreFalse) false else getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.ActivityRead))
            // Listeners receive HealthConnectCaloriesPermissionChangedEvent and can read the new
            // value through healthConnectCertificationCaloriesReadStatus.
            if (oldStatus != caloriesReadStatus.get()) EventBus.getDefault().post(HealthConnectCaloriesPermissionChangedEvent())
        }, {
            LogManager.instance?.info("health-connect","checkCaloriesReadPermission fail: ${it.message}")
        })
    }

    /**
     * 检查健康连接权限
     */
    fun checkHealthConnectPermission() {
        // Refreshes grant state in the background, usually on app start or resume, so the UI
        // switch and calories read flag match what the user granted in Health Connect.
        CommonApp.appViewModel?.launchIO({
            val status = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.Any)
            // Only ever sets manualSwitch to true; losing every permission leaves any earlier
            // value unchanged here.
            if (status) {
                HealthConnectManager.manualSwitch = true
            }
            // Called whether or not any permission was granted, so the calories read flag is
            // refreshed on every check.
            checkCaloriesReadPermission()
        }, {
            it.printStackTrace()
            LogUtils.eTag("health-connect", "checkHealthConnectPermission fail. ${it.message}")
        })
    }

    private fun clearPermissionCount() {
    }

    private fun countPermission() {
        // Stored under the same MMKV key that doApplyThirdPartyCertification reads; after the
        // first request callback the count is at least 1, which sends later grant attempts to the
        // settings screen.
        val count = MMKVUtils.getInt("healthConnectPermissionRequestCount")
        MMKVUtils.putInt("healthConnectPermissionRequestCount", count + 1)
    }

    fun initThirdPartySdk(context: Context, mainActivityClass: Class<out Activity>?) {
    }

    /**
     * 应用第三方链接权限
     */
    fun applyThirdPartyCertification(activity: Activity) {
        // An outdated Health Connect provider gets a dialog offering the store page instead of the
        // permission request; the request flow runs only in the else branch.
        if (HealthConnectManager.isUpdateRequired()) {
            val commonDialog = CommonDialog(
                activity,
                getString(R.string.key_HealthConnect_reminder),
                true, getString(R.string.key_HealthConnect_reminder1),
                getString(R.string.key_cancel),
                false
            )
            // Dismiss also fires after the right button, because setRightInvoke calls dismiss, so
            // the HealthConnect channel receives false on both the cancel and the store paths.
            commonDialog.setOnDismissListener {
                ThirdPartyFunctionManager.getInstance().notifyCallback(ThirdPartyChannel.HealthConnect, false)
            }
            commonDialog.setLeftInvoke { commonDialog.dismiss() }
            commonDialog.setRightInvoke {
                gotoStore(activity)
                commonDialog.dismiss()
            }
            commonDialog.show()
        } else {
            doApplyThirdPartyCertification(activity)
        }
    }

    /**
     * 释放第三方SDK
     */
    fun releaseThirdPartySdk() {
    }

    private fun gotoStore(activity: Activity) {
        // Package of the Health Connect app on Google Play, passed as the id query parameter of
        // the market URI.
        val packageName = "com.google.android.apps.healthdata"
        val uri = Uri.parse("market://details")
            .buildUpon()
            .appendQueryParameter("id", packageName)
            .appendQueryParameter("url", "healthconnect://onboarding")
            .build()

        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addCategory(Intent.CATEGORY_DEFAULT)
            // Limits the intent to the Play Store app, so resolveActivity below returns null when
            // it is not installed.
            setPackage("com.android.vending")
        }
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            // Without the Play Store, opens the public Play Store web page for the same package
            // with a plain VIEW intent.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .also {
                        it.addCategory(Intent.CATEGORY_DEFAULT)
                    }
            )
        }
    }

    private fun doApplyThirdPartyCertification(activity: Activity) {
        // Reads the user from the database on the calling thread; if there is no user and no
        // earlier request, nothing is requested and no callback is sent.
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // Once any request callback has run, the counter is above zero and later calls open the
        // Health Connect settings screen instead of asking again; example: first call count 0 →
        // permission screen, callback makes it 1, second call → settings.
        if (MMKVUtils.getInt(
                "healthConnectPermissionRequestCount"
            ) > 0
        ) {
            // The event is posted before the settings activity starts so listeners can update
            // their UI for the hand-off.
            EventBus.getDefault().post(GotoHealthConnectSettingPageEvent())
            gotoSetting(activity)
        } else if (user != null) {
            // listOfNotNull drops permissions that saveCall returned as null, so an unsupported
            // device requests an empty list.
            val set = if (!user.isTourists) {
                listOfNotNull(
                    bodyFatWritePermission,
                    weightWritePermission,
                    totalCaloriesWritePermission,
                    stepsWritePermissions,
                    distanceWritePermissions,
                    heartRateWritePermissions,
                    oxygenSaturationWritePermissions,
                    hrvWritePermissions
                )
            } else {
                listOfNotNull(
                    bodyFatWritePermission,
                    weightWritePermission,
                    totalCaloriesWritePermission,
                    stepsWritePermissions,
                    distanceWritePermissions,
                    heartRateWritePermissions,
                    oxygenSaturationWritePermissions,
                    hrvWritePermissions
                )
            }
            // The callback receives the granted subset and first increments the request counter,
            // whatever was granted, then reports success if at least one permission was granted.
            HealthConnectPermissionActivity.request(
                activity, ArrayList(set),
                callback = { grantedPermission ->
                    countPermission()
                    if (grantedPermission.isNotEmpty()) {
                        LogUtils.dTag(
                            "health-connect",
                            "health connect permission onGranted",
                            "grantedPermission: $grantedPermission"
                        )
                        // Any non-empty grant counts as success, for example only steps granted
                        // still notifies true and sets manualSwitch.
                        ThirdPartyFunctionManager
                            .getInstance()
                            .notifyCallback(ThirdPartyChannel.HealthConnect, true)
                        HealthConnectManager.manualSwitch = true
                        // Refreshes the calories read flag in the background after a grant,
                        // posting the change event if the value moved.
                        checkCaloriesReadPermission()
                        LogManager.instance?.info("health-connect","request permission success，${hashCode()}")
                    } else {
                        ThirdPartyFunctionManager.getInstance()
                            .notifyCallback(ThirdPartyChannel.HealthConnect, false)
                    }
                }
            )
        }
    }

    private fun gotoSetting(activity: Activity) {
        val intent = Intent()
        // Opens Health Connect's own settings screen through the client's public action, where the
        // user can change grants after the first request.
        intent.action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
        activity.startActivity(intent)
    }

    /**
     * 解除绑定第三方链接权限
     */
    fun revokeThirdPartyAccess(activity: Activity, result: (Boolean) -> Unit) {
        // Failures report false to result and are logged to both loggers.
        CommonApp.appViewModel?.launchIO(
            { revokeThirdPartyAccess(this, result) }, {
                result(false)
                LogManager.instance?.info("health-connect","revokeThirdPartyAccess fail，${it.message}")
                LogUtils.eTag("health-connect", "revokeAllPermissions fail. ${it.message}")
            }
        )
    }

    /**
     * 获取健康连接今日消耗能量
     * @return 健康连接今日消耗能量数据 kcal
     */
    suspend fun getTodayCalories(): Float {
        // Midnight of today in the device's default time zone, taken as an Instant, so the range
        // covers local "today" up to now.
        val now = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).toInstant()
        val endTime = Instant.now()
        val info = HealthConnectManager.readTotalCaloriesBurned(now, endTime)
        // Adds up the energy of every record in the range in kilocalories, for example records of
        // 120.5 and 300 kcal give 420.5f; with no records the sum is 0.
        val data = info.sumOf { it.energy.inKilocalories }.toFloat()
        val converter = HealthConnectManager.readTotalEnergy(now, endTime)
        // Logs the summed value to the third-party log channel before returning it.
        ThirdPartyFunctionManager.getInstance().uploadLog("getTodayCalories success in Health Connect,info: $data")
        return data
    }

    /**
     * 餐次名称转换为健康链接餐次类型，未知时为0
     */
    private fun getMealType(mealType: String): Int {
        // Matching is exact and case-sensitive, so "Breakfast" maps to 0; the numbers line up with
        // Health Connect's MealType constants, where 0 is unknown.
        return when (mealType) {
            "breakfast" -> 1
            "lunch" -> 2
            "dinner" -> 3
            "snacks" -> 4
            else -> 0
        }
    }

    /**
     * 是否有健康链接体重写入权限
     */
    private suspend fun hasWeightPermission(): Boolean {
        // weightPermissions holds only the weight write permission, so this checks write access.
        return HealthConnectManager.hasAllPermissions(weightPermissions)
    }

    /**
     * 是否有健康链接体脂写入权限
     */
    private suspend fun hasBodyFatPermission(): Boolean {
        return HealthConnectManager.hasAllPermissions(bodyFatPermissions)
    }

    internal suspend fun hasCaloriesWritePermission(): Boolean {
        // The calories, steps, distance, heart rate, oxygen saturation and HRV checks use the
        // WithLog variant of HealthConnectManager, while the weight, body fat and nutrition checks
        // do not.
        return HealthConnectManager.hasAllPermissionsWithLog(totalCaloriesWritePermissionsSet)
    }

    private suspend fun hasNutritionWritePermission(): Boolean {
        return HealthConnectManager.hasAllPermissions(
            setOf(nutritionWritePermission).filterNotNull().toSet()
        )
    }

    internal suspend fun hasStepsWritePermission(): Boolean {
        return HealthConnectManager.hasAllPermissionsWithLog(stepsWritePermissionsSet)
    }

    internal suspend fun hasDistanceWritePermission(): Boolean {
        return HealthConnectManager.hasAllPermissionsWithLog(distanceWritePermissionsSet)
    }

    internal suspend fun hasHeartRateWritePermission(): Boolean {
        return HealthConnectManager.hasAllPermissionsWithLog(heartRateWritePermissionsSet)
    }

    internal suspend fun hasOxygenSaturationWritePermission(): Boolean {
        return HealthConnectManager.hasAllPermissionsWithLog(oxygenSaturationWritePermissionsSet)
    }

    internal suspend fun hasHrvWritePermission(): Boolean {
        return HealthConnectManager.hasAllPermissionsWithLog(hrvWritePermissionsSet)
    }

    /*
     * 获取已授权写入的数据类型名称
     */
    override suspend fun getThirdWritePermission(): List<String> = withContext(Dispatchers.IO) {
        // The checks run one after another on the IO dispatcher; each one can trigger
        // clearPermissionCount when it returns true.
        val weightStatus = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.CALORIES)
        val heartStatus = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.HrWrite)
        val hrvStatus = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.HrvWrite)
        val oxygenStatus = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.OxygenSaturationWrite)
        val stepsStatus = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.StepsWrite)
        val distanceStatus = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.DistanceWrite)

        val weightStatus2 = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.BodyWeightWrite)
        val fatStatus = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.BodyFatWrite)
        val result1 = mutableListOf<String>()
        // Weight and body fat share one "body composition" label, added when either write
        // permission is granted.
        if(weightStatus2 || fatStatus){
            result1.add(getString(R.string.key_body_composition))
        }
        if(weightStatus){
            result1.add(getString(R.string.key_calories))
        }
        if(heartStatus){
            result1.add(getString(R.string.key_heartrate1))
        }
        if(hrvStatus){
            result1.add(getString(R.string.key_ring_hrv))
        }
        if(oxygenStatus){
            result1.add(getString(R.string.key_oxygen))
        }
        if(stepsStatus){
            result1.add(getString(R.string.key_ring_steps))
        }
        if(distanceStatus){
            result1.add(getString(R.string.key_distance))
        }
        // Labels come out in a fixed order: body composition, calories, heart rate, HRV, oxygen,
        // steps, distance; with nothing granted the list is empty.
        result1
    }

    override suspend fun getThirdReadPermission(): List<String> = withContext(Dispatchers.IO) {
        // Queries both read types and adds a single body composition label if either one reports
        // true.
        val weightStatus = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.BodyWeightRead)
        val fatStatus = getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.BodyFatRead)
        val result1 = mutableListOf<String>()
        if(weightStatus || fatStatus){
            result1.add(getString(R.string.key_body_composition))
        }
        result1
    }
    /**
     * 是否有体重读取权限
     */
    override suspend fun hasReadPermission(): Boolean {
        // Returns whatever the BodyWeightRead case of getThirdPartyTypeCertificationStatus
        // reports.
        return getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.BodyWeightRead)
    }
    /**
     * 同步体重数据到第三方链接
     */
    fun syncWeightFatToThirdParty(weightSyncData: WeightSyncData) {
        //上传体重到健康链接
        updateWeightToHealthConnect(CommonApp.mContext, weightSyncData.weight, weightSyncData.timeStamp)
        // Weight is always sent, while body fat is sent only when it is above zero; each write
        // runs in its own coroutine, so there is no order between them.
        if (weightSyncData.bodyFat > 0) updateBodyFatToHealthConnect(
            CommonApp.mContext,
            weightSyncData.bodyFat,
            weightSyncData.timeStamp
        )
    }

    /**
     * 更新体重到 Android Health Connect
     * @param weight 体重（公斤）
     * @param timeStamp 时间戳
     */
    private fun updateWeightToHealthConnect(context: Context, weight: Float, timeStamp: Long) {
        // Availability is checked on the calling thread; when it is missing nothing is launched
        // and only a warning is logged.
        if (HealthConnectManager.isAvailable()) {
            CommonApp.appViewModel?.launchIO({
                // The permission check runs inside the coroutine because it is a suspend call;
                // without permission the write is skipped and a note goes to the sync log.
                if (!hasWeightPermission()) {
                    HealthConnectManager.syncDataToLog("updateWeightToHealthConnect fail. No permission")
                    return@launchIO
                }
                // A UTC calendar is used, so the zone offset stored with the record is always UTC
                // whatever the device zone is.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // timeStamp is in seconds and Calendar expects milliseconds, for example
                // 1700000000 becomes 1700000000000.
                calendar.timeInMillis = timeStamp * 1000
                val startZonedDateTime = calendar.toInstant().atZone(calendar.timeZone.toZoneId())
                // Weight is taken as kilograms and the recording method is left unknown.
                val weightRecord = WeightRecord(
                    weight = Mass.kilograms(weight.toDouble()),
                    time = calendar.toInstant(),
                    zoneOffset = startZonedDateTime.offset,
                    metadata = Metadata.unknownRecordingMethod()
                )
                // Success is logged only after writeWeight returns; an exception goes to the error
                // lambda and is logged there.
                HealthConnectManager.writeWeight(weightRecord)
                HealthConnectManager.syncDataToLog("updateWeightToHealthConnect: $weight, $timeStamp")
            }, {
                HealthConnectManager.syncDataToLog("updateWeightToHealthConnect error: ${it.message}")
            })
        } else {
            LogUtils.wTag("health-connect", "updateWeightToHealthConnect fail. It's not supported")
        }
    }

    /**
     * 将体脂数据更新到 Android Health Connect
     * @param bodyFat 体脂率（百分比）
     * @param timeStamp 时间戳
     */
    private fun updateBodyFatToHealthConnect(context: Context, bodyFat: Float, timeStamp: Long) {
        // Same flow as updateWeightToHealthConnect: availability on the caller's thread, then
        // permission and write in the coroutine.
        if (HealthConnectManager.isAvailable()) {
            CommonApp.appViewModel?.launchIO({
                if (!hasBodyFatPermission()) {
                    LogUtils.wTag("health-connect", "updateBodyFatToHealthConnect fail. No permission")
                    return@launchIO
                }
                // UTC calendar with timeStamp in seconds multiplied to milliseconds, so the
                // record's offset is UTC; bodyFat is passed to Percentage as is, so 22.5 is stored
                // as 22.5 percent.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.timeInMillis = timeStamp * 1000
                val startZonedDateTime = calendar.toInstant().atZone(calendar.timeZone.toZoneId())
                val bodyFatRecord = BodyFatRecord(
                    percentage = Percentage(bodyFat.toDouble()),
                    time = calendar.toInstant(),
                    zoneOffset = startZonedDateTime.offset,
                    metadata = Metadata.unknownRecordingMethod()
                )
                HealthConnectManager.writeBodyFat(bodyFatRecord)
                LogUtils.dTag("health-connect","updateBodyFatToHealthConnect: $bodyFat, $timeStamp")
            },{
                LogUtils.eTag("health-connect", "updateBodyFatToHealthConnect fail. ${it.message}")
                LogManager.instance?.info("health-connect","updateBodyFatToHealthConnect error: ${it.message}")
            })
        } else {
            LogUtils.wTag("health-connect", "updateBodyFatToHealthConnect fail. It's not supported")
        }
    }

    /**
     * 同步消耗能量到第三方链接
     */
    fun syncCaloriesToThirdParty(caloriesSyncData: CaloriesSyncData) {
        // Unavailable Health Connect only logs a warning; nothing is queued for later.
        if (HealthConnectManager.isAvailable()) {
            CommonApp.appViewModel?.launchIO({
                if (!hasCaloriesWritePermission()) {
                    LogUtils.wTag("health-connect", "syncCaloriesToHealthConnect fail. No permission")
                    return@launchIO
                }
                // Unlike the weight and body fat writes, this calendar uses the device's default
                // time zone, so the start and end offsets reflect local time.
                val calendar = Calendar.getInstance()
                // startTime and endTime are in seconds and become milliseconds here; one Calendar
                // is reused, so each Instant is taken before timeInMillis is changed again.
                calendar.timeInMillis = caloriesSyncData.startTime * 1000
                val startTime = calendar.toInstant()
                val startZonedDateTime = calendar.toInstant().atZone(calendar.timeZone.toZoneId())
                calendar.timeInMillis = caloriesSyncData.endTime * 1000
                val endTime = calendar.toInstant()
                val endZonedDateTime = calendar.toInstant().atZone(calendar.timeZone.toZoneId())
                // Energy is taken as kilocalories and the record is marked as actively recorded
                // with a device of unknown type.
                val record = TotalCaloriesBurnedRecord(
                    endTime = endTime,
                    startTime = startTime,
                    endZoneOffset = endZonedDateTime.offset,
                    energy = Energy.kilocalories(caloriesSyncData.calories.toDouble()),
                    startZoneOffset = startZonedDateTime.offset,
                    metadata = Metadata.activelyRecorded(Device(type = Device.TYPE_UNKNOWN))
                )
                // The success log includes both the input data and the energy actually placed in
                // the record.
                HealthConnectManager.writeTotalCaloriesBurned(record)
                LogUtils.dTag("Health-connect", "syncCaloriesToHealthConnectSuccess,info:$caloriesSyncData, record: ${record.energy}")
                ThirdPartyFunctionManager.getInstance().uploadLog("syncCaloriesToHealthConnectSuccess,info:$caloriesSyncData")
            },{
                LogUtils.eTag("Health-connect", "syncCaloriesToHealthConnectFailure,cause:${it.message}")
                ThirdPartyFunctionManager.getInstance().uploadLog("syncCaloriesToHealthConnectFailure,cause:${it.message}")
            })
        } else {
            LogUtils.wTag("health-connect", "syncCaloriesToHealthConnect fail. It's not supported")
        }
    }

    /**
     * 同步营养成分到第三方链接
     */
    fun syncNutritionToThirdParty(foodSyncData: UserNutritionData) {
        // The permission check below goes through getThirdPartyTypeCertificationStatus, which
        // returns false on any error, so a failed query just skips the write.
        if (HealthConnectManager.isAvailable()) {
            CommonApp.appViewModel?.launchIO({
                if (!getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.NutritionWrite)) {
                    LogUtils.wTag("health-connect", "syncNutritionToHealthConnectFailure. No permission")
                    return@launchIO
                }
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // mealTime is used directly as milliseconds, with no seconds conversion as in the
                // other sync methods.
                calendar.timeInMillis = foodSyncData.mealTime
                val startTime = calendar.toInstant()
                val startZonedDateTime = calendar.toInstant().atZone(calendar.timeZone.toZoneId())
                // The end time is one second after the meal time, which gives the record an
                // interval of 1000 ms.
                calendar.timeInMillis = foodSyncData.mealTime + 1000
                val endTime = calendar.toInstant()
                val endZonedDateTime = calendar.toInstant().atZone(calendar.timeZone.toZoneId())
                // Unknown or unmatched meal names become 0.
                val mealType = getMealType(foodSyncData.mealType)
                // Fat, carbohydrate, protein, sugar and fiber are written in grams; cholesterol,
                // sodium and potassium in micrograms; energy through Energy.calories.
                val nutritionRecord = NutritionRecord(
                    endTime = endTime,
                    startTime = startTime,
                    name = foodSyncData.foodName,
                    endZoneOffset = endZonedDateTime.offset,
                    startZoneOffset = startZonedDateTime.offset,
                    totalFat = Mass.grams(foodSyncData.fat.toDouble()),
                    energy = Energy.calories(foodSyncData.energy.toDouble()),
                    cholesterol = Mass.micrograms(foodSyncData.dgc.toDouble()),
                    sodium = Mass.micrograms(foodSyncData.na.toDouble()),
                    potassium = Mass.micrograms(foodSyncData.k.toDouble()),
                    totalCarbohydrate = Mass.grams(foodSyncData.tshhw.toDouble()),
                    protein = Mass.grams(foodSyncData.protein.toDouble()),
                    sugar = Mass.grams(foodSyncData.sugar.toDouble()),
                    dietaryFiber = Mass.grams(foodSyncData.ssxw.toDouble()),
                    mealType = mealType,
                    metadata = Metadata.unknownRecordingMethod(),
                )
                HealthConnectManager.writeNutrition(nutritionRecord)
                ThirdPartyFunctionManager.getInstance().uploadLog("syncNutritionToHealthConnect Success,info:$foodSyncData")
            },{
                LogUtils.eTag("Health-connect", "syncNutritionToHealthConnectFailure,cause:${it.message}")
                ThirdPartyFunctionManager.getInstance().uploadLog("syncNutritionToHealthConnectFailure,cause:${it.message}")
            })
        } else {
            LogUtils.wTag("health-connect", "syncCaloriesToHealthConnect fail. It's not supported")
        }
    }

    /**
     * 同步智能戒指活动数据到第三方链接
     */
    fun syncRingActivityData(ringActivitySyncData: RingActivitySyncData) {
        // The isAvailable helper runs the launch only when Health Connect is available and
        // otherwise writes to the sync log; the four ring sync methods share this shape.
        isAvailable {
            // Errors from the task are sent to the sync log with the method name as prefix.
            CommonApp.appViewModel?.launchIO({ syncRingActivityDataTask(ringActivitySyncData) }, {
                syncFailToLog("syncRingActivityData -> ${it.message}")
            })
        }
    }

    /**
     * 同步智能戒指心率数据到第三方链接
     */
    fun syncRingHearRateData(ringHeartRateSyncData: RingHeartRateSyncData) {
        isAvailable {
            CommonApp.appViewModel?.launchIO({ syncRingHearRateDataTask(ringHeartRateSyncData) }, {
                syncFailToLog("syncRingHearRateData -> ${it.message}")
            })
        }
    }

    /**
     * 同步智能戒指血氧饱和度数据到第三方链接
     */
    fun syncRingOxygenSaturationData(ringOxygenSaturationSyncData: RingOxygenSaturationSyncData) {
        isAvailable {
            CommonApp.appViewModel?.launchIO({ syncOxygenSaturationDataRecords(ringOxygenSaturationSyncData) }, {
                syncFailToLog("syncRingOxygenSaturationData -> ${it.message}")
            })
        }
    }

    /**
     * 同步智能戒指HRV数据到第三方链接
     */
    fun syncRingHrvData(ringHrvSyncData: RingHrvSyncData) {
        isAvailable {
            CommonApp.appViewModel?.launchIO({ syncHrvDataRecords(ringHrvSyncData) }, {
                syncFailToLog("syncRingHrvData -> ${it.message}")
            })
        }
    }

    /**
     * 从健康连接获取分析用户身体数据
     * @param params 体重数据查询条件： 时间
     * @return 第三方体重成功数据列表
     */
    suspend fun getBodyCompositionFromThirdParty(params: Map<String, *>): List<ThirdPartScaleData> {
        // Both lists are fetched with the same params, so the same start and end range applies to
        // weight and body fat.
        val weightDataList = getWeightDataFromThirdParty(params)
        val bodyFatDataList = getBodyFatDataFromThirdParty(params)
        // Body fat is keyed by exact epoch milliseconds, so it joins to a weight only when both
        // records share the same instant; for example weight and fat at 1000 ms join, but fat at
        // 1001 ms leaves that weight's fat at 0.
        val fatDataMap = mutableMapOf<Long, BodyFatData>()
        bodyFatDataList.forEach {
            fatDataMap[it.time.toEpochMilli()] = it
        }
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // Drops weights whose source package is this app, so records the app wrote itself are not
        // imported back; records with no matched source info are kept.
        return weightDataList.filter {
            it.sourceAppInfo?.packageName != AppUtils.getAppPackageName()
        }.map {
            // Missing fat for a weight defaults to 0.0f, so 0 here means "no matching body fat
            // record".
            val fat = fatDataMap[it.time.toEpochMilli()]?.percentage?.value?.toFloat() ?: 0.0f
            // Measurement time is stored in seconds, for example 1700000000123 ms becomes
            // 1700000000, together with a date string built from the same milliseconds.
            ThirdPartScaleData(
                0L,
                0L,
                user!!.id,
                it.time.toEpochMilli() / 1000,
                TimeUtilsKt.getYMDDataFormat(it.time.toEpochMilli()),
                0,
                ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type,
                0,
                weight = it.weight.inKilograms.toFloat(),
                bodyFat = fat,
                0
            )
        }.toMutableList()
    }

    /**
     * 从健康连接获取体重数据
     * @param params 体重数据查询条件： 时间
     * @return 第三方体重成功数据列表
     */
    suspend fun getWeightDataFromThirdParty(params: Map<String, *>): List<WeightData> {
        // Returns an empty list without reading any records when the read check is false.
        if (!getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.BodyWeightRead)) {
            return arrayListOf()
        }
        // start and end must be present as Long epoch milliseconds; a missing key or an Int value
        // makes the cast throw.
        val start = (params["start"] as Long)
        val end = (params["end"] as Long)
        RnTrackingLog.startTracking(
            "HealthConnectFunction",
            "getWeightDataFromThirdParty()",
            "开始获取三方体重数据:起始时间${start}，结束时间:${end}"
        )
        val startTime = Instant.ofEpochMilli(start)
        val endTime = Instant.ofEpochMilli(end)
        // Each record keeps its Health Connect id, which deleteWeightFromThirdParty later takes as
        // uid.
        return HealthConnectManager.getWeightDataFromThirdParty(startTime, endTime).map {
            // The origin package picks the source app info from healthConnectCompatibleApps.
            val packageName = it.metadata.dataOrigin.packageName
            WeightData(
                it.weight,
                it.metadata.id,
                it.time,
                healthConnectCompatibleApps[packageName]
            )
        }
    }

    /**
     * 从健康连接获取体脂数据
     * @param params 体重数据查询条件： 时间
     * @return 第三方体脂成功数据列表
     */
    suspend fun getBodyFatDataFromThirdParty(params: Map<String, *>): List<BodyFatData> {
        // Same gate and same params contract as getWeightDataFromThirdParty: no read permission
        // gives an empty list, and start and end must be Long milliseconds.
        if (!getThirdPartyTypeCertificationStatus(HealthConnectPermissionType.BodyFatRead)) {
            return arrayListOf()
        }
        val start = (params["start"] as Long)
        val end = (params["end"] as Long)
        val startTime = Instant.ofEpochMilli(start)
        val endTime = Instant.ofEpochMilli(end)
        // Keeps the raw Percentage, id and time so getBodyCompositionFromThirdParty can join by
        // time and convert the value itself.
        return HealthConnectManager.getBodyFatDataFromThirdParty(startTime, endTime).map {
            BodyFatData(
                it.percentage,
                it.metadata.id,
                it.time
            )
        }
    }

    /**
     * 删除第三方体重数据
     * @param uid 体重数据id
     */
    suspend fun deleteWeightFromThirdParty(uid: String) {
        // uid is the metadata id taken from a WeightData returned by getWeightDataFromThirdParty.
        HealthConnectManager.deleteWeightFromThirdParty(uid)
    }

    /**
     * 判断是否已安装健康连接
     */
    private fun isAvailable(action: () -> Unit) {
        // Runs action on the calling thread only when Health Connect is available; otherwise the
        // action is skipped and only a log line is written.
        if (HealthConnectManager.isAvailable()) {
            action.invoke()
        } else {
            HealthConnectManager.syncDataToLog("isAvailable fail. It's not supported")
        }
    }

    /**
     * Adds a fixed failure prefix so ring sync errors can be found in the sync log.
     */
    private fun syncFailToLog(msg: String) {
        HealthConnectManager.syncDataToLog("DataToThirdParty fail. $msg")
    }

    /**
     * Internal so that code elsewhere in the module can log ring sync success with the matching
     * prefix.
     */
    internal fun syncSuccessToLog(msg: String) {
        HealthConnectManager.syncDataToLog("DataToThirdParty success. $msg")
    }

}
