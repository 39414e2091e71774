package com.tormenix.health.constants

import android.content.Context
import com.tormenix.health.R
import com.tormenix.module.BodyParts
import com.tormenix.module_ble.naturescale.NatureScaleMeal

/**
 * Display names of the child rows of the home cards, from the names their props carry.
 */
object CardConstant {

    /**
     * The intake card's rows are meals ("breakfast", "lunch", "dinner", "snacks", any case); any
     * other name is shown as it is.
     */
    fun getIntakeCalorieName(context: Context, name: String?): String {
        return when (name?.lowercase()) {
            NatureScaleMeal.MEAL_BREAKFAST.mealName -> context.getString(R.string.key_breakfast)
            NatureScaleMeal.MEAL_LAUNCH.mealName -> context.getString(R.string.key_lunch)
            NatureScaleMeal.MEAL_DINNER.mealName -> context.getString(R.string.key_dinner)
            NatureScaleMeal.MEAL_SNACKS.mealName -> context.getString(R.string.key_snack)
            else -> name ?: ""
        }
    }

    /**
     * The waist-hip card's rows are tape parts named by their girth type ("waist", "hip", ...).
     * The result is also the trend type the tape trend screen matches, so it is the part's
     * localized name; an unknown name is shown as it is.
     */
    fun getWaistHipRatioName(context: Context, name: String?): String {
        return when (name) {
            BodyParts.Waist.girthType -> context.getString(R.string.key_waist)
            BodyParts.Hip.girthType -> context.getString(R.string.key_hip)
            else -> BodyParts.values().firstOrNull { it.girthType == name }
                ?.let { BodyParts.getDefaultBodyPartName(context, it) } ?: name ?: ""
        }
    }
}
