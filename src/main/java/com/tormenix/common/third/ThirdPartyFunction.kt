package com.tormenix.common.third

import android.app.Activity
import android.content.Context
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.UserNutritionData

/**
 * A third-party health platform the app signs in to and syncs with (Fitbit, Samsung Health, Google
 * Fit). What a platform does not take does nothing, and what it does not give is empty.
 */
interface ThirdPartyFunction {
    fun initThirdPartySdk(context: Context, mainActivityClass: Class<out Activity>)

    fun releaseThirdPartySdk()

    fun getThirdPartyTypeCertificationStatus(thirdPartyType: ThirdPartyType): Boolean

    fun applyThirdPartyCertification(activity: Activity)

    fun revokeThirdPartyAccess(activity: Activity, result: (Boolean) -> Unit)

    fun syncWeightFatToThirdParty(weightSyncData: WeightSyncData)

    fun syncNutritionToThirdParty(foodSyncData: UserNutritionData)

    fun syncCaloriesToThirdParty(caloriesSyncData: CaloriesSyncData) {}

    suspend fun getTodayCalories(): Float = 0f

    fun syncRingActivityData(ringActivitySyncData: RingActivitySyncData) {}

    fun syncRingHeartRateData(ringHeartRateSyncData: RingHeartRateSyncData) {}

    fun syncRingOxygenSaturation(ringOxygenSaturationSyncData: RingOxygenSaturationSyncData) {}

    suspend fun getWeightDataFromThirdParty(params: Map<String, Any>): List<ThirdPartScaleData> = emptyList()

    suspend fun getBodyFatDataFromThirdParty(params: Map<String, Any>): Any = emptyList<ThirdPartScaleData>()
}
