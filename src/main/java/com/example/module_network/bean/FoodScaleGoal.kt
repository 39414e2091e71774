/*
 * Holds one set of daily nutrition goal values with nullable fields and converts it into the
 * NatureScaleGoalData database entity. Conversion copies each value across by name; only the goal
 * stamp and the rhUserId field are filled in rather than copied.
 */
package com.example.module_network.bean

import com.tormenix.database.daoEntity.NatureScaleGoalData

/**
 * Every field is nullable, so a record with missing values can still be built; the names match the
 * entity's parameters one to one, including fatRation as spelled.
 */
data class FoodScaleGoal(
    val id: Int?,
    val userId: String?,
    val timeZone: String?,
    val protein: Double?,
    val tshhw: Double?,
    val energy: Double?,
    val sugar: Double?,
    val ssxw: Double?,
    val fat: Double?,
    val ca: Double?,
    val fe: Double?,
    val mg: Double?,
    val p: Double?,
    val k: Double?,
    val na: Double?,
    val zn: Double?,
    val cu: Double?,
    val mn: Double?,
    val se: Double?,
    val shc: Double?,
    val va: Double?,
    val ve: Double?,
    val vd: Double?,
    val vc: Double?,
    val ys: Double?,
    val vb_6: Double?,
    val vb_12: Double?,
    val dgc: Double?,
    val goalStamp: Long?,
    val goalDate: String?,
    val createTime: String?,
    val updateTime: String?,
    val carbsRatio: Int?,
    val proteinRatio: Int?,
    val fatRation: Int?
) {
    /**
     * Nulls pass through unchanged except goalStamp, which falls back to 0, so a record without a
     * stamp gives goalStamp = 0 rather than null.
     */
    fun toNatureScaleGoalData():NatureScaleGoalData{
        // Named arguments tie each value to its parameter, so reordering them cannot swap two
        // same-typed nutrient values.
        return NatureScaleGoalData(
            ca = ca,
            carbsRatio = carbsRatio,
            createTime = createTime,
            cu = cu,
            dgc = dgc,
            energy = energy,
            fat = fat,
            fatRation = fatRation,
            fe = fe,
            goalStamp = goalStamp?:0,
            id = id,
            k = k,
            mg = mg,
            mn = mn,
            na = na,
            p = p,
            protein = protein,
            proteinRatio = proteinRatio,
            se = se,
            shc = shc,
            ssxw = ssxw,
            sugar = sugar,
            timeZone = timeZone,
            tshhw = tshhw,
            updateTime = updateTime,
            userId = userId,
            rhUserId = 0, // the caller sets the signed-in user's id
            va = va,
            vb_12 = vb_12,
            vb_6 = vb_6,
            vc = vc,
            vd = vd,
            ve = ve,
            ys = ys,
            zn = zn,
        )
    }

}
