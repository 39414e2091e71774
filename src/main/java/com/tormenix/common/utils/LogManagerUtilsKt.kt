/*
 * Dumps a possibly null Bundle as indented text, recursing into nested bundles, arrays and lists;
 * a failed read becomes an error marker, and any other exception ends in "error:" plus its class
 * name.
 */
@file:JvmName("LogManagerUtilsKt")

package com.tormenix.common.utils

import android.os.Bundle
import java.util.Arrays

fun Bundle?.toReadableStringSafe(indent: String = ""): String {
    return runCatching {
        if (this == null) return@runCatching "${indent}bundle is empty"
        try {
            // Reading the keys unparcels the bundle, which needs a class loader that knows the
            // app's classes.
            classLoader = Thread.currentThread().contextClassLoader ?: javaClass.classLoader
        } catch (e: Exception) {
            // 设置失败时沿用原有的 ClassLoader
        }
        val keys = try {
            keySet()
        } catch (e: Exception) {
            // This return leaves the whole function and gives the bundle's own toString.
            return "${indent}${this}"
        }

        StringBuilder().apply {
            append("${indent}{")
            val childIndent = "${indent}  "
            for (key in keys) {
                append("\n${childIndent}${key}=")
                val value = try {
                    get(key)
                } catch (e: Exception) {
                    "[error-get:${e.javaClass.simpleName}]"
                }
                // A nested bundle gets childIndent as its prefix, so {b={c=true}} prints a line
                // like "  b=  {".
                append(value.anyToSafeString(childIndent))
            }
            append("\n${indent}}")
        }.toString()
    }.getOrElse { t ->
        "error:${t.javaClass.simpleName}"
    }
}

private fun Any?.anyToSafeString(indent: String): String {
    // Primitive arrays go through Arrays.toString, whose output lists the elements, while object
    // arrays and lists recurse on each element.
    return when (this) {
        null -> "null"
        is Bundle -> this.toReadableStringSafe(indent)

        is IntArray -> Arrays.toString(this)
        is LongArray -> Arrays.toString(this)
        is FloatArray -> Arrays.toString(this)
        is DoubleArray -> Arrays.toString(this)
        is BooleanArray -> Arrays.toString(this)
        is ByteArray -> Arrays.toString(this)
        is CharArray -> Arrays.toString(this)

        is Array<*> -> this.joinToString(prefix = "[", postfix = "]") { it.anyToSafeString(indent) }
        is List<*> -> this.joinToString(prefix = "[", postfix = "]") { it.anyToSafeString(indent) }

        else -> try {
            this.toString()
        } catch (e: Exception) {
            "[toString error:${e.javaClass.simpleName}]"
        }
    }
}
