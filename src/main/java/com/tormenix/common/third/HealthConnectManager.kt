/*
 * Wraps the Health Connect client in one shared object that checks whether the provider is usable,
 * checks and requests data permissions, lists apps offering a permissions rationale screen, and
 * reads, writes, aggregates and deletes fitness and body records. The context and the client are
 * created lazily on first use, and every suspend read or write then goes through that same client
 * instance. Permission checks can be forced to false on Android 14 and above through manualSwitch.
 * The read and write helpers do no availability or permission check themselves, so callers run
 * isAvailable and hasAllPermissions first. Failures in the permission checks are logged through
 * syncDataToLog.
 */
package com.tormenix.common.third

import androidx.health.connect.client.records.metadata.Metadata
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import com.tormenix.common.CommonApp
import com.tormenix.common.beans.HealthConnectAppInfo
import java.time.Instant
import java.time.ZoneOffset

object HealthConnectManager {
    private const val TAG = "health-connect"
    /**
     * Resolved from CommonApp.mContext on first access, so that field must already be set before
     * any member here that touches the context runs.
     */
    private val context: Context by lazy { CommonApp.mContext }
    /**
     * Built on first access only; hasAllPermissions checks isAvailable before reaching this, so
     * the client is not created on a device without a usable provider.
     */
    private val healthConnectClient: HealthConnectClient by lazy {
        HealthConnectClient.getOrCreate(
            context
        )
    }
    /**
     * Tri-state switch: null (unset) behaves like true, and only an explicit false blocks the
     * permission checks, and only on Android 14 (UPSIDE_DOWN_CAKE) and above.
     */
    var manualSwitch: Boolean? = null

    /**
     * getSdkStatus returns a single status, so isAvailable, isSupport and isUpdateRequired are
     * each a comparison against it.
     */
    fun isAvailable(): Boolean =
        HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE

    /**
     * Also true when the provider needs an update; in that case isSupport is true, isAvailable is
     * false and isUpdateRequired is true.
     */
    fun isSupport(): Boolean =
        HealthConnectClient.getSdkStatus(context) != HealthConnectClient.SDK_UNAVAILABLE

    fun isUpdateRequired(): Boolean =
        HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED


    suspend fun hasAllPermissions(permissions: Set<String>): Boolean {
        return try {
            // Returns before the lazy client is touched, so an unavailable provider yields false
            // without creating a client.
            if (!isAvailable()) return false
            // For example, manualSwitch false on API 34 gives false even if every permission was
            // granted, while the same switch on API 33 falls through to the real check.
            if (manualSwitch == false && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                false
            } else {
                // containsAll on an empty permission set is true, so an empty request passes
                // whenever the provider is available and the switch allows it.
                healthConnectClient.permissionController.getGrantedPermissions()
                    .containsAll(permissions)
            }
        } catch (e: Exception) {
            // Any failure, including a client that cannot be created, is logged and reported as
            // "not granted".
            syncDataToLog("has all permission error: ${e.message}")
            false
        }
    }

    suspend fun hasAnyPermissions(permissions: Set<String>): Boolean {
        return try {
            // Unlike hasAllPermissions there is no isAvailable check here, so a failure to create
            // the client is caught by the surrounding try and gives false.
            if (manualSwitch == false && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                false
            } else {
                // True if at least one granted permission is in the requested set; an empty
                // requested set always gives false.
                healthConnectClient.permissionController.getGrantedPermissions()
                    .any { permissions.contains(it) }
            }
        } catch (e: Exception) {
            syncDataToLog("has all permission error: ${e.message}")
            false
        }
    }

    /**
     * The contract takes the permissions to ask for and returns the set the user actually granted,
     * which may be smaller.
     */
    fun requestPermissionsActivityContract(): ActivityResultContract<Set<String>, Set<String>> {
        return PermissionController.createRequestPermissionResultContract()
    }

    /**
     * Computed once per process, so apps installed or removed later are not reflected until
     * restart.
     */
    val healthConnectCompatibleApps: Map<String, HealthConnectAppInfo> by lazy {
        val packageManager = context.packageManager

        // Map of packages that implement the Health Connect permissions rationale intent
        val packagesWithHealthPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above require the ResolveInfoFlags overload; older releases take the
                // plain int flags.
                packageManager.queryIntentActivities(
                    Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE"),
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
                )
            } else {
                packageManager.queryIntentActivities(
                    Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE"),
                    PackageManager.MATCH_ALL
                )
            }.associate {
                var icon: Drawable? = null
                // If the icon cannot be loaded the entry keeps a null icon instead of dropping the
                // app.
                try {
                    icon = packageManager.getApplicationIcon(it.activityInfo.packageName)
                } catch (e: Resources.NotFoundException) {
                    // Do nothing
                }

                val label =
                    packageManager.getApplicationLabel(it.activityInfo.applicationInfo)
                        .toString()

                it.activityInfo.packageName to HealthConnectAppInfo(
                    it.activityInfo.packageName,
                    label,
                    icon
                )
            }

        packagesWithHealthPermissions
    }

    suspend fun revokeAllPermissions() {
        healthConnectClient.permissionController.revokeAllPermissions()
    }

    suspend fun writeWeight(weight: WeightRecord) {
        healthConnectClient.insertRecords(listOf(weight))
    }

    suspend fun writeBodyFat(record: BodyFatRecord) {
        healthConnectClient.insertRecords(listOf(record))
    }

    suspend fun writeTotalCaloriesBurned(record: TotalCaloriesBurnedRecord) {
        healthConnectClient.insertRecords(listOf(record))
    }

    suspend fun readTotalCaloriesBurned(
        start: Instant,
        end: Instant,
    ): List<TotalCaloriesBurnedRecord> {
        // An empty data-origin set reads records from every app, not just this one.
        val response = healthConnectClient.readRecords(
            ReadRecordsRequest(
                TotalCaloriesBurnedRecord::class,
                TimeRangeFilter.between(start, end),
                emptySet(),
            )
        )

        return response.records
    }

    /**
     * Sums energy over the range through the aggregate API, rather than adding up the records one
     * by one.
     */
    suspend fun readTotalEnergy(start: Instant, end: Instant): Double {
        val response =
            healthConnectClient.aggregate(
                AggregateRequest(
                    metrics = setOf(TotalCaloriesBurnedRecord.ENERGY_TOTAL),
                    timeRangeFilter = TimeRangeFilter.between(start, end)
                )
            )

        // The metric is absent when no record falls in the range, which gives 0.0 kcal.
        return (response[TotalCaloriesBurnedRecord.ENERGY_TOTAL]?.inKilocalories ?: 0.0)
    }


    suspend fun writeNutrition(record: NutritionRecord) {
        healthConnectClient.insertRecords(listOf(record))
    }

    suspend fun readNutrition(
        start: Instant,
        end: Instant,
    ): List<NutritionRecord> {
        val response = healthConnectClient.readRecords(
            ReadRecordsRequest(
                NutritionRecord::class,
                TimeRangeFilter.between(start, end),
                emptySet(),
            )
        )

        return response.records
    }

    private suspend inline fun <T : Record> writeData(record: T) {
        healthConnectClient.insertRecords(listOf(record))
    }

    /**
     * The reified type parameter supplies the record class, so callers write
     * readData<WeightRecord>(filter) without passing a class.
     */
    private suspend inline fun <reified T : Record> readData(
        timeRangeFilter: TimeRangeFilter,
        dataOriginFilter: Set<DataOrigin> = emptySet(),
    ): List<T> {
        val request = ReadRecordsRequest(
            T::class, timeRangeFilter, dataOriginFilter
        )
        return healthConnectClient.readRecords(request).records
    }

    /**
     * Deletes by Health Connect record id only; the empty list means no client-record ids are
     * matched.
     */
    private suspend inline fun <reified T : Record> deleteData(uid: String) {
        healthConnectClient.deleteRecords(T::class, listOf(uid), emptyList())
    }

    /**
     * Same result as hasAllPermissions, plus one log line with the requested permissions and the
     * outcome.
     */
    suspend fun hasAllPermissionsWithLog(permissions: Set<String>): Boolean {
        val result = hasAllPermissions(permissions)
        syncDataToLog("hasAllPermissionsToLog -> permissions:$permissions, result:$result")
        return result
    }

    // 通用的写入方法，适用于所有 Record 类型
    private suspend inline fun <T : Record> insertRecords(records: List<T>) {
        healthConnectClient.insertRecords(records)
    }

    // 创建 StepsRecord
    fun createStepsRecord(
        startTime: Instant,
        endTime: Instant,
        offset: ZoneOffset,
        count: Long
    ): StepsRecord {
        // Uses one offset for both start and end, so an interval that crosses a change in the
        // local offset is stored with the start offset at both ends.
        return StepsRecord(
            count = count,
            startTime = startTime,
            startZoneOffset = offset,
            endTime = endTime,
            endZoneOffset = offset,
            metadata = Metadata.unknownRecordingMethod()
        )
    }

    // 创建 DistanceRecord
    fun createDistanceRecord(
        startTime: Instant,
        endTime: Instant,
        offset: ZoneOffset,
        distance: Double
    ): DistanceRecord {
        // The input is kilometres: 1.5 becomes a 1.5 km distance.
        return DistanceRecord(
            distance = Length.kilometers(distance),
            startTime = startTime,
            startZoneOffset = offset,
            endTime = endTime,
            endZoneOffset = offset,
            metadata = Metadata.unknownRecordingMethod()
        )
    }

    fun createTotalCaloriesRecord(
        startTime: Instant,
        endTime: Instant,
        offset: ZoneOffset,
        calorie: Double
    ): TotalCaloriesBurnedRecord {
        return TotalCaloriesBurnedRecord(
            energy = Energy.kilocalories(calorie),
            startTime = startTime,
            startZoneOffset = offset,
            endTime = endTime,
            endZoneOffset = offset,
            metadata = Metadata.unknownRecordingMethod()
        )
    }

    fun syncDataToLog(msg: String) {
        // Each message gets the "health-connect " prefix, so these entries can be told apart in
        // the shared third-party log.
        ThirdPartyFunctionManager.getInstance().syncDataToLog("${TAG} $msg")
    }

    suspend fun getWeightDataFromThirdParty(
        start: Instant,
        end: Instant
    ): List<WeightRecord> {
        // Reads weights from every source app in the range; only the records of the returned
        // response page are passed on.
        return healthConnectClient.readRecords(
            ReadRecordsRequest(
                WeightRecord::class,
                TimeRangeFilter.between(start, end),
                emptySet(),
            )
        ).records
    }

    suspend fun getBodyFatDataFromThirdParty(
        start: Instant,
        end: Instant
    ): List<BodyFatRecord> {
        return healthConnectClient.readRecords(
            ReadRecordsRequest(
                BodyFatRecord::class,
                TimeRangeFilter.between(start, end),
                emptySet(),
            )
        ).records
    }

    /**
     * Accepts mixed record types in one insert call, unlike the typed insert and write methods
     * below.
     */
    suspend fun insertAnyRecords(records: List<Record>) {
        healthConnectClient.insertRecords(records)
    }

    suspend fun insertStepsRecords(stepsRecords: List<StepsRecord>) {
        healthConnectClient.insertRecords(stepsRecords)
    }

    suspend fun writeActiveCaloriesBurnedRecords(records: List<ActiveCaloriesBurnedRecord>) {
        healthConnectClient.insertRecords(records)
    }

    suspend fun writeTotalCaloriesBurnedRecords(records: List<TotalCaloriesBurnedRecord>) {
        healthConnectClient.insertRecords(records)
    }

    suspend fun writeDistanceRecords(distanceRecords: List<DistanceRecord>) {
        healthConnectClient.insertRecords(distanceRecords)
    }

    suspend fun insertHeartRateRecords(heartRateRecords: List<HeartRateRecord>) {
        healthConnectClient.insertRecords(heartRateRecords)
    }

    suspend fun insertHrvRecords(hrvRecords: List<HeartRateVariabilityRmssdRecord>) {
        healthConnectClient.insertRecords(hrvRecords)
    }

    suspend fun insertOxygenSaturationRecords(oxygenSaturationRecords: List<OxygenSaturationRecord>) {
        healthConnectClient.insertRecords(oxygenSaturationRecords)
    }

    suspend fun insertSleepSessionRecords(sleepSessionRecords: List<SleepSessionRecord>) {
        healthConnectClient.insertRecords(sleepSessionRecords)
    }

    suspend fun deleteWeightFromThirdParty(uid: String) {
        // uid must be the Health Connect record id of the weight record, for example one taken
        // from getWeightDataFromThirdParty results.
        healthConnectClient.deleteRecords(WeightRecord::class, listOf(uid), emptyList())
    }

}
