/*
 * Calls into HealthAppViewModelIService without a compile-time link: each method resolves the
 * service from the ARouter path "/app/healthAppViewModelRoute" and forwards its arguments.
 */
package com.tormenix.module.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.module.service.HealthAppViewModelIService

object ARouterInvokeManager {

    fun uploadUserSetting() {
        // Resolved afresh on every call; the cast throws if navigation returns null or another
        // type.
        val healthAppViewModelIService = ARouter.getInstance().build("/app/healthAppViewModelRoute").navigation() as HealthAppViewModelIService
        healthAppViewModelIService.uploadUserSetting()
    }

    fun ringPeriodFirebasePush(periodDays: Int, cycleDays: Int) {
        val healthAppViewModelIService = ARouter.getInstance().build("/app/healthAppViewModelRoute").navigation() as HealthAppViewModelIService
        healthAppViewModelIService.ringPeriodFirebasePush(periodDays, cycleDays)
    }

    fun updateNutritionScaleUnitType(unitType: Int) {
        val healthAppViewModelIService = ARouter.getInstance().build("/app/healthAppViewModelRoute").navigation() as HealthAppViewModelIService
        healthAppViewModelIService.updateNutritionScaleUnitType(unitType)
    }
}
