/*
 * Wraps one FatLog under the JSON key fatLog for Gson parsing.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class FitbitFatBean(
    @SerializedName("fatLog")
    val fatLog: FatLog
)
