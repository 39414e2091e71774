/*
 * Chooses which trend indexes the screen offers for a user and which one is selected, then sends
 * that list to the adapter. The intent's "trendType" extra first sets the shared
 * CompositionTrendDataObject.currentPartType. The user's latest records are then checked in a
 * fixed order: resistance, then body fat from the scale or a third party, then weight. The first
 * kind found decides the list, and each branch returns at once. With no records at all, the same
 * call as the resistance case runs.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.content.Intent

import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.strategy.trendData.CompositionTrendDataObject
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module_eightelectrode.entity.TrendIndexBean

fun CompositionMeasureUserTrendViewModel.measureUserIndexShow(intent: Intent, userInfo: User){
    val showWhat = intent.getStringExtra("trendType") ?: ""
    // A missing or empty extra counts as weight. Any other unknown value leaves currentPartType as
    // it was.
    if(showWhat.isEmpty() || showWhat == "trendWeight") {
        CompositionTrendDataObject.currentPartType = VariousType.Weight
    }else if(showWhat == "trendBodyFat"){
        CompositionTrendDataObject.currentPartType = VariousType.BodyFat
    }
    //如果最近的数据有阻抗，全部指标一起显示
    val bodyResistanceData =
        AppDataBase.getInstance().cSMDao().findRecentBodyScaleBodyResistanceByUserId(userInfo.id)
    // Resistance data takes priority even when fat or weight records also exist.
    if(bodyResistanceData != null){
        sendAllIndexData(userInfo, showWhat)
        return
    }
    //如果最近的数据有脂肪，智能秤和第三方一起显示
    val bodyFatData = AppDataBase.getInstance().cSMDao()
        .findRecentBodyScaleBodyBodyfatOneByUserId(userInfo.id)
    val thirdBodyFatData = AppDataBase.getInstance().thirdPartDao()
        .findRecentThirdPartBodyFatOneByUserId(userInfo.id)
    if(bodyFatData != null || thirdBodyFatData != null){
        indexStrategy(userInfo)
        // Weight or BodyFat is flagged selected when it matches currentPartType; for example,
        // "trendBodyFat" selects BodyFat. If neither matches, neither is flagged.
        emitEvent(CompositionMeasureUserTrendEvent.RefreshAdapter(arrayListOf(
            TrendIndexBean(VariousType.Weight,CompositionTrendDataObject.currentPartType == VariousType.Weight),
            TrendIndexBean(VariousType.Bmi),
            TrendIndexBean(VariousType.BodyFat,CompositionTrendDataObject.currentPartType == VariousType.BodyFat)
        )))
        return
    }
    //如果智能秤或第三方有体重数据，只显示体重
    val bodyWeightData = AppDataBase.getInstance().cSMDao()
        .findRecentBodyScaleDataOneByUserId(userInfo.id)
    val thirdBodyWeightData = AppDataBase.getInstance().thirdPartDao()
        .findRecentThirdDataOneByUserId(userInfo.id)
    if(bodyWeightData != null || thirdBodyWeightData != null){
        // This is forced to Weight because BodyFat is not offered in this branch, even when
        // "trendBodyFat" was asked for.
        CompositionTrendDataObject.currentPartType = VariousType.Weight
        indexStrategy(userInfo)
        emitEvent(CompositionMeasureUserTrendEvent.RefreshAdapter(arrayListOf(
            TrendIndexBean(VariousType.Weight,true),
            TrendIndexBean(VariousType.Bmi)
        )))
        return
    }
    //如果最近的数据什么都没有，全部指标都显示
    sendAllIndexData(userInfo, showWhat)
}
