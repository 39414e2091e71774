/*
 * Gson-mapped holder for four nullable strings: the content, the detected and target languages,
 * and the translated text. Each defaults to an empty string.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class TranslateBean(
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("detectLanguage")
    var detectLanguage: String? = "",
    @SerializedName("targetLanguage")
    var targetLanguage: String? = "",
    @SerializedName("translatedText")
    var translatedText: String? = ""
)
