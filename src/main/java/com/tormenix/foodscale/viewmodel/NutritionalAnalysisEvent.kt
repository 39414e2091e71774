/*
 * Results for nutritional analysis: three events, each wrapping a list of a different entity type,
 * plus a network error that carries no data.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.MacronutrientElement
import com.tormenix.foodscale.entity.NatureScaleElement
import com.tormenix.foodscale.entity.NatureScaleElementPercent

sealed class NutritionalAnalysisEvent {
    data class MealCalListResult(val list: List<NatureScaleElementPercent>) :
        NutritionalAnalysisEvent()

    data class MacronutrientElementListResult(val list: List<MacronutrientElement>) :
        NutritionalAnalysisEvent()

    data class MicroElementListResult(val list: List<NatureScaleElement>) :
        NutritionalAnalysisEvent()

    /**
     * Being an object, every network error is the same instance and holds no detail.
     */
    object NetWorkError : NutritionalAnalysisEvent()
}
