package com.example.module_network.natives.retrofit

import com.alibaba.fastjson.JSON
import java.util.regex.Pattern

fun isBoolean(parm: String?): Boolean {
    return "true".equals(parm, ignoreCase = true) || "false".equals(parm, ignoreCase = true)
}

fun isNumeric(str: String?): Boolean {
    // The pattern also matches an empty string.
    val pattern = Pattern.compile("[0-9]*")
    val match = pattern.matcher(str)
    return match.matches()
}

fun isInteger(str: String?): Boolean {
    // Allows one leading sign. An empty string or a lone sign also matches.
    val pattern = Pattern.compile("^[-\\+]?[\\d]*$")
    return pattern.matcher(str).matches()
}

fun isNumber(str: String): Boolean {
    val pattern = Regex("^[0-9]+(.[0-9]+)?\$")
    return pattern.matches(str)
}

/**
 * True when fastjson parses the text, false on any parse exception.
 */
fun isJSON2(str: String?): Boolean {
    var isJSONStatus = false
    try {
        JSON.parse(str)
        isJSONStatus = true
    } catch (e: java.lang.Exception) {
    }
    return isJSONStatus
}
