/*
 * Holds one set of nutrient values as plain strings with no defaults, so callers must supply and
 * parse every field.
 */
package com.tormenix.database.api.bean

/**
 * The generated equals and copy cover all twenty-five string fields.
 */
data class StandardNutrition(
        val ca: String,
        val cu: String,
        val dgc: String,
        val energy: String,
        val fat: String,
        val fe: String,
        val k: String,
        val mg: String,
        val mn: String,
        val na: String,
        val p: String,
        val protein: String,
        val se: String,
        val shc: String,
        val ssxw: String,
        val sugar: String,
        val tshhw: String,
        val va: String,
        val vb_12: String,
        val vb_6: String,
        val vc: String,
        val vd: String,
        val ve: String,
        val ys: String,
        val zn: String
)
