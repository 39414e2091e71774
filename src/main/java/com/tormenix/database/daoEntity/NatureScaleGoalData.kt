/*
 * Holds one stored goal row of nutrient values and turns it into two other shapes: one for the
 * goal-setting screen and one for upload. Both conversions fill nulls the same way: userId becomes
 * "0", energy, tshhw, protein and fat become 0.0, and the three ratio fields become 0. All other
 * nullable values are passed through as they are. Neither conversion copies goalId, goalStamp,
 * createTime or updateTime.
 */
package com.tormenix.database.daoEntity

import com.tormenix.module.entity.FoodScaleGoalBySet
import com.tormenix.module.entity.FoodScaleGoalByUpload

/**
 * goalStamp and rhUserId have no defaults, so every construction must supply them, while goalId
 * falls back to 0L.
 */
data class NatureScaleGoalData(
    var goalId: Long = 0L,
    var ca: Double? = null,
    var carbsRatio: Int? = null,
    var createTime: String? = null,
    var cu: Double? = null,
    var dgc: Double? = null,
    var energy: Double? = null,
    var fat: Double? = null,
    var fatRation: Int? = null,
    var fe: Double? = null,
    var goalStamp: Long,
    var id: Int? = null,
    var k: Double? = null,
    var mg: Double? = null,
    var mn: Double? = null,
    var na: Double? = null,
    var p: Double? = null,
    var protein: Double? = null,
    var proteinRatio: Int? = null,
    var se: Double? = null,
    var shc: Double? = null,
    var ssxw: Double? = null,
    var sugar: Double? = null,
    var timeZone: String? = null,
    var tshhw: Double? = null,
    var updateTime: String? = null,
    var userId: String? = null,
    var rhUserId: Long,
    var va: Double? = null,
    var vb_12: Double? = null,
    var vb_6: Double? = null,
    var vc: Double? = null,
    var vd: Double? = null,
    var ve: Double? = null,
    var ys: Double? = null,
    var zn: Double? = null
) {
    /**
     * 转设置目标UI值
     */
    fun toFoodScaleGoalBySet(): FoodScaleGoalBySet {
        // This shape keeps id and rhUserId but not timeZone. For example, a row with energy null
        // and carbsRatio 40 yields energy 0.0 and carbsRatio 40, and a null ca stays null.
        return FoodScaleGoalBySet(
            userId = userId ?: "0",
            energy = energy ?: 0.0,
            tshhw = tshhw ?: 0.0,
            carbsRatio = carbsRatio ?: 0,
            protein = protein ?: 0.0,
            proteinRatio = proteinRatio ?: 0,
            fat = fat ?: 0.0,
            fatRation = fatRation ?: 0,
            ca = ca,
            cu = cu,
            dgc = dgc,
            fe = fe,
            id = id,
            k = k,
            mg = mg,
            mn = mn,
            na = na,
            p = p,
            se = se,
            shc = shc,
            ssxw = ssxw,
            sugar = sugar,
            rhUserId = rhUserId,
            va = va,
            vb_12 = vb_12,
            vb_6 = vb_6,
            vc = vc,
            vd = vd,
            ve = ve,
            ys = ys,
            zn = zn
        )
    }

    /**
     * 转上传实体Bean
     */
    fun toGoalsUploadBeans(): FoodScaleGoalByUpload {
        // Unlike the setting shape, this one carries timeZone but leaves out id and rhUserId. Its
        // null defaults match toFoodScaleGoalBySet, so both shapes agree on the required fields.
        return FoodScaleGoalByUpload(
            userId = userId ?: "0",
            energy = energy ?: 0.0,
            tshhw = tshhw ?: 0.0,
            carbsRatio = carbsRatio ?: 0,
            protein = protein ?: 0.0,
            proteinRatio = proteinRatio ?: 0,
            fat = fat ?: 0.0,
            fatRation = fatRation ?: 0,
            timeZone = timeZone,
            ca = ca,
            cu = cu,
            dgc = dgc,
            fe = fe,
            k = k,
            mg = mg,
            mn = mn,
            na = na,
            p = p,
            se = se,
            shc = shc,
            ssxw = ssxw,
            sugar = sugar,
            va = va,
            vb_12 = vb_12,
            vb_6 = vb_6,
            vc = vc,
            vd = vd,
            ve = ve,
            ys = ys,
            zn = zn
        )
    }
}
