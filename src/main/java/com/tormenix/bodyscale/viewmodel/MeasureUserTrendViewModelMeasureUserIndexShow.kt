/*
 * Chooses which index tabs (weight, BMI, body fat) the trend screen shows for a user, based on
 * which recent records the database holds. It first sets the shared TrendDataObject.currentPart
 * from the intent's "trendType" extra. It then checks, in order, for a recent resistance record,
 * then recent body-fat records in the scale or third-party tables, then any plain recent records.
 * A resistance record, or no records at all, hands off to sendAllIndexData. Otherwise it runs
 * indexStrategy and emits a RefreshAdapter event listing weight and BMI, plus body fat when a
 * body-fat record exists.
 */
package com.tormenix.bodyscale.viewmodel

import android.content.Intent

import com.tormenix.bodyscale.bean.TrendIndexBean
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.strategy.trendData.TrendDataObject
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

internal suspend fun MeasureUserTrendViewModel.measureUserIndexShow(intent: Intent, userInfo: User) {
        val userId = userInfo.id
        val trendType: String = intent.getStringExtra("trendType") ?: ""
        // A missing or empty extra defaults to Weight; any other unknown string leaves currentPart
        // as it was.
        if (trendType.isEmpty() || trendType == "trendWeight") {
            TrendDataObject.currentPart = VariousType.Weight
        } else if (trendType == "trendBodyFat") {
            TrendDataObject.currentPart = VariousType.BodyFat
        }
        // A resistance record takes priority, and every index is sent with the requested
        // trendType.
        val data = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleBodyResistanceByUserId(userId)
        if (data != null) {
            //阻抗
            sendAllIndexData(userInfo, trendType)
        } else {
            val bodyScaleBodyFat = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleBodyBodyfatOneByUserId(userId)
            val thirdPartBodyFat = AppDataBase.getInstance().thirdPartDao().findRecentThirdPartBodyFatOneByUserId(userId)
            if (bodyScaleBodyFat == null && thirdPartBodyFat == null) {
                val bodyScaleData = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleDataOneByUserId(userId)
                val thirdPartData = AppDataBase.getInstance().thirdPartDao().findRecentThirdDataOneByUserId(userId)
                // No data of any kind in either table also falls back to sendAllIndexData.
                if (bodyScaleData == null && thirdPartData == null) {
                    sendAllIndexData(userInfo, trendType)
                } else {
                    // Only plain weight data exists, so the part is forced to Weight even when
                    // "trendBodyFat" was requested.
                    TrendDataObject.currentPart = VariousType.Weight
                    indexStrategy(userInfo)
                    val datas = mutableListOf<TrendIndexBean>()
                    datas.add(TrendIndexBean(VariousType.Weight, true))
                    datas.add(TrendIndexBean(VariousType.Bmi))
                    emitEvent(
                        MeasureUserTrendEvent.RefreshAdapter(datas)
                    )
                }
            } else {
                indexStrategy(userInfo)
                val datas = mutableListOf<TrendIndexBean>()
                // A tab is marked selected only when it equals currentPart, and BMI is never
                // selected here; for example, "trendBodyFat" selects BodyFat and clears Weight.
                datas.add(TrendIndexBean(VariousType.Weight, TrendDataObject.currentPart == VariousType.Weight))
                datas.add(TrendIndexBean(VariousType.Bmi))
                datas.add(TrendIndexBean(VariousType.BodyFat,
                    TrendDataObject.currentPart == VariousType.BodyFat))
                emitEvent(
                    MeasureUserTrendEvent.RefreshAdapter(datas)
                )
            }
        }
}
