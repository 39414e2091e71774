/*
 * ARouter provider contract for nutrition scale units, uploading user settings and a period push
 * built from period and cycle day counts.
 */
package com.tormenix.module.service

import com.alibaba.android.arouter.facade.template.IProvider

interface HealthAppViewModelIService: IProvider {
    fun updateNutritionScaleUnitType(unitType: Int)
    fun uploadUserSetting()
    fun ringPeriodFirebasePush(periodDays: Int,cycleDays: Int)
}
