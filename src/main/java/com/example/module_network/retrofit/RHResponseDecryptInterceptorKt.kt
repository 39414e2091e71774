/*
 * String classifiers used when data is rebuilt after decryption. isBoolean ignores case, and
 * isNumeric accepts digits only, including the empty string. isInteger also allows one leading +
 * or -. isNumber needs at least one digit and an optional fraction, so "3.5" passes but "3." and
 * "-1" do not.
 */
@file:JvmName("RHResponseDecryptInterceptorKt")

package com.example.module_network.retrofit

import java.util.regex.Matcher
import java.util.regex.Pattern

fun isBoolean(param: String?):Boolean {
    return param.equals("true", ignoreCase = true) || param.equals("false", ignoreCase = true)
}

fun isNumeric(str: String?):Boolean {
    val pattern: Pattern = Pattern.compile("[0-9]*")
    val isNum: Matcher = pattern.matcher(str)
    return isNum.matches()
}

fun isInteger(str: String?):Boolean {
    val pattern = Pattern.compile("^[-\\+]?[\\d]*$")
    return pattern.matcher(str).matches()
}

fun isNumber(str: String): Boolean = "^[0-9]+(\\.[0-9]+)?$".toRegex().matches(str)

/** Receiver form of [isNumber], as foodscale, common, health and the eight-electrode goals call it. */
@JvmName("isNumberReceiver")
fun String.isNumber(): Boolean = isNumber(this)
