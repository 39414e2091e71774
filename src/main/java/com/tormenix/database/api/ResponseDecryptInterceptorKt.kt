/*
 * String tests that buildResponseBody uses to choose how a decrypted scalar is written; each test
 * must match the whole string.
 */
@file:JvmName("ResponseDecryptInterceptorKt")

package com.tormenix.database.api

import java.util.regex.Matcher
import java.util.regex.Pattern

fun isBoolean(parm: String?): Boolean {
    return parm.equals("true", ignoreCase = true) || parm.equals("false", ignoreCase = true)
}

fun isNumeric(str: String?): Boolean {
    // Accepts only unsigned digit runs, including the empty string, so 3.5 and -1 both fail.
    val pattern: Pattern = Pattern.compile("[0-9]*")
    val isNum: Matcher = pattern.matcher(str)
    return isNum.matches()
}

fun isInteger(str: String?): Boolean {
    val pattern = Pattern.compile("^[-\\+]?[\\d]*$");
    return pattern.matcher(str).matches()
}

fun isNumber(str: String): Boolean {
    val reg = "^[0-9]+(\\.[0-9]+)?$";
    return str.matches(reg.toRegex());
}
