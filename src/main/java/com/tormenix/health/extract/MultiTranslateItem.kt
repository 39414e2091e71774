/*
 * Holds one string key, a mutable numeric id and its text per language; Gson maps in_id to the
 * JSON name "in".
 */
package com.tormenix.health.extract

import com.google.gson.annotations.SerializedName

data class MultiTranslateItem(
    val key: String,
    var id: Int,
    val zh: String,
    val tc: String,
    val en: String,
    val ru: String,
    val pt: String,
    val pl: String,
    val ko: String,
    val ja: String,
    val it: String,
    val fr: String,
    val es: String,
    val de: String,
    val ar: String,
    val vi: String,
    val th: String,
    @SerializedName(value = "in")
    val in_id: String
)
