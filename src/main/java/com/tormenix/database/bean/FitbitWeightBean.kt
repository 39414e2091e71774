/*
 * Wraps one WeightLog under the JSON key weightLog for Gson parsing.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class FitbitWeightBean(
    @SerializedName("weightLog")
    val weightLog: WeightLog
)
