/*
 * Immutable error code record with its reason, solution and description for one language.
 */
package com.tormenix.database.api.bean

data class DetectErrorInfo(
    val code: String,
    val id: String,
    val languageCode: String,
    val reason: String,
    val solution: String,
    val codeDesc : String
)
