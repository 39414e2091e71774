package com.tormenix.database.daoEntity

import com.google.gson.annotations.SerializedName

/**
 * Whether the user's third-party (MyFitnessPal) subscription is active: the reply's data field.
 */
data class Querysubscribebean(
    val code: Int = 0,
    val msg: String = "",
    @SerializedName("data") val isData: Boolean = false
)
