/*
 * Emits a daily-calories result event for a user: tourist users get a null value, and others get
 * the value from CaloriesGoalsManager's remote lookup.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.AgeUtils

suspend fun getDailyCaloriesCoroutine(user: User, model: HealthAppViewModel) {
    AgeUtils.calculateUserAge(user.birthday, null)
    // Tourists skip the remote lookup.
    if (user.isTourists) {
        model.emitEvent(HealthAppEvent.getDailyCaloriesResult(user, null))
        return
    }
    CaloriesGoalsManager.getDailyCalories(model, user, model.remoteApi) {
        model.emitEvent(HealthAppEvent.getDailyCaloriesResult(user, it))
    }

}
