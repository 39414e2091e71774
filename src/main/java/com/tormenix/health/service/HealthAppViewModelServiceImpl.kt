/*
 * Forwards the settings upload, the period push call and nutrition-scale unit changes to the
 * app-wide App.healthAppViewModel; when that is null each call silently does nothing, and the
 * context saved by init is not used.
 */
package com.tormenix.health.service

import android.content.Context

import com.tormenix.health.App
import com.tormenix.module.service.HealthAppViewModelIService

class HealthAppViewModelServiceImpl : HealthAppViewModelIService {

    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }

    override fun uploadUserSetting() {
        App.healthAppViewModel?.uploadUserSetting()
    }

    override fun ringPeriodFirebasePush(periodDays: Int, cycleDays: Int) {
        App.healthAppViewModel?.ringPeriodFirebasePush(periodDays, cycleDays)
    }

    override fun updateNutritionScaleUnitType(unitType: Int) {
        App.healthAppViewModel?.updateNutritionScaleUnitType(unitType)
    }
}
