/*
 * Loads the master user's daily energy, carbon, protein and fat intake and goals from the remote
 * repository. It caches them in TormenixAppWidgetProviders.calorieGoalData and pushes them to the
 * min and max intake calorie widgets. The shared mutex serializes callers, and the cache is
 * checked inside the lock. So while the cache is empty, callers that overlap make only one
 * request.
 */
package com.tormenix.health.ui

import android.content.Context
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.TimeUtilsKt
import kotlinx.coroutines.sync.withLock

suspend fun fetchNatureScaleGoalData(masterUser: User, context: Context) {
    TormenixAppWidgetProviders.mutex.withLock {
        try {
            // Any non-null cache skips the request, including the default GoalData stored after a
            // failure. So no new fetch happens until the cache is set back to null.
            if (TormenixAppWidgetProviders.calorieGoalData == null) {
                val map = HashMap<String, Any>()
                map["userId"] = masterUser.id
                // The returned pair is taken from the current clock and supplies startTime and
                // endTime for the query.
                val time = TimeUtilsKt.getCompleteDayStartAndEndTimeStamp(System.currentTimeMillis())
                map["startTime"] = time.first
                map["endTime"] = time.second
                val natureScaleRemoteRepository = NatureScaleRemoteRepository()
                val body = natureScaleRemoteRepository.queryWidgetGoalData(map)
                val dataBean = body.data

                val kcalWidgetData = dataBean?.energyDaily
                val carbWidgetData = dataBean?.carbonDaily
                val protWidgetData = dataBean?.proteinDaily
                val fatWidgetData = dataBean?.fatDaily

                // Each goal is null when the response data or that field is missing; otherwise it
                // is converted with toInt.
                val energyGoal = dataBean?.energyGoal?.toInt()
                val carbonGoal = dataBean?.carbonGoal?.toInt()
                val proteinGoal = dataBean?.proteinGoal?.toInt()
                val fatGoal = dataBean?.fatGoal?.toInt()

                val goalData = GoalData(
                    kcalWidgetData,
                    carbWidgetData,
                    protWidgetData,
                    fatWidgetData,
                    energyGoal,
                    carbonGoal,
                    proteinGoal,
                    fatGoal
                )
                TormenixAppWidgetProviders.calorieGoalData = goalData
                // Both widgets receive the same GoalData instance that was just cached.
                TormenixAppWidgetProviders.refreshMinIntakeCalorieWidgetData(context, goalData)
                TormenixAppWidgetProviders.refreshMaxIntakeCalorieWidgetData(context, goalData)
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            // On any exception, the cache and both widgets get a default-constructed GoalData.
            // This stops later calls from refetching.
            TormenixAppWidgetProviders.calorieGoalData = GoalData()
            TormenixAppWidgetProviders.refreshMinIntakeCalorieWidgetData(
                context, GoalData()
            )
            TormenixAppWidgetProviders.refreshMaxIntakeCalorieWidgetData(
                context, GoalData()
            )

        }
    }
}
