/*
 * Holds sixteen String fields of the same kind, one per short key.
 */
package com.tormenix.database.api.bean

/**
 * No field is nullable or defaulted, so every one of the sixteen must be supplied.
 */
data class Content(
    val de: String,
    val en: String,
    val es: String,
    val fr: String,
    val it: String,
    val ja: String,
    val tc: String,
    val zh: String,
    val pt: String,
    val ru: String,
    val ko: String,
    val pl: String,
    val ar: String,
    val id: String,
    val th: String,
    val vi: String
)
