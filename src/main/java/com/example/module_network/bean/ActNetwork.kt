/*
 * Converts between a JSON array string and a list of ActTitleItemNetWork entries with Gson, and
 * picks the entry whose language best fits the app locale.
 */
package com.example.module_network.bean

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.utils.getAppLocale

/**
 * A null receiver or a parse failure returns null, and a failure is logged rather than thrown.
 */
fun String?.stringToLanguage():List<ActTitleItemNetWork>?{
    try {
        if (this != null) {
            val list: List<ActTitleItemNetWork> = GsonUtils.fromJson<List<ActTitleItemNetWork>>(
                this, GsonUtils.getListType(
                    ActTitleItemNetWork::class.java
                )
            )
            return list
        }
    }catch (e: Exception){
        e.printStackTrace()
        LogUtils.d("titleJsonToLocalTitle","err:${e.message}")
    }
    return null
}

/**
 * A null list, a null Gson result or an exception all give the empty JSON array "[]".
 */
fun List<ActTitleItemNetWork>?.languageToString():String{
    val titleList=this
    try {
        if (titleList != null) {

            val json: String? = GsonUtils.toJson(titleList)
            return json ?: "[]"
        }
    }catch (e: Exception){
        e.printStackTrace()
        LogUtils.d("languageToString","err:${e.message}")
    }
    return "[]"
}


/**
 * Lookups run in a fixed order: exact language, then "in" and "id" as equivalents, then "tc" for
 * Chinese outside CN, then "en", else "". Example: locale zh_TW with entries [en, tc] fails steps
 * one and two, then picks tc. A "zh" entry would match first.
 */
fun List<ActTitleItemNetWork>?.getLocalTitle():String{
   val titleList=this
   if (titleList == null ) return ""
    val locale = getAppLocale()
    LogUtils.d("getLocalTitle", locale.language, locale.country)
    var local = titleList.firstOrNull { it.language == locale.language }
    val supportList = listOf("in", "id")
    if (local == null) {
        local = titleList.firstOrNull { supportList.contains(locale.language) && supportList.contains(it.language) }
    }
    if (local == null) {
        local = titleList.firstOrNull { locale.language == "zh" && locale.country != "CN" && it.language == "tc" }
    }
    if (local == null) {
        local = titleList.firstOrNull { it.language == "en" }
    }
    return local?.title ?: ""
}
