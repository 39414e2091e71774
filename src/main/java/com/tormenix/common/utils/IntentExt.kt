/*
 * Adds an Intent extension that copies key-value pairs into extras, choosing the putExtra overload
 * from each value's runtime type.
 */
package com.tormenix.common.utils

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * 启动Activity时添加参数
 * int, byte, char, long, float, short, double, boolean, Bundle, String, Parcelable 等都支持
 */
@Suppress("UNCHECKED_CAST")
fun Intent.putExtras(vararg extras: Pair<String, Any?>) {
    if (extras.isEmpty()) return
    extras.forEach { pairs ->
        val key = pairs.first
        // Null values are skipped, so their keys are never written to the intent.
        val any = pairs.second ?: return@forEach
        // Branch order matters: String comes before CharSequence so strings use the String
        // overload. There is no outer else, so a value of an unlisted type, such as a List, is
        // dropped without error.
        when (any) {
            is Int -> putExtra(key, any)
            is Byte -> putExtra(key, any)
            is Char -> putExtra(key, any)
            is Long -> putExtra(key, any)
            is Float -> putExtra(key, any)
            is Short -> putExtra(key, any)
            is Double -> putExtra(key, any)
            is Boolean -> putExtra(key, any)
            is Bundle -> putExtra(key, any)
            is String -> putExtra(key, any)
            is IntArray -> putExtra(key, any)
            is ByteArray -> putExtra(key, any)
            is CharArray -> putExtra(key, any)
            is LongArray -> putExtra(key, any)
            is FloatArray -> putExtra(key, any)
            is ShortArray -> putExtra(key, any)
            is DoubleArray -> putExtra(key, any)
            is BooleanArray -> putExtra(key, any)
            is CharSequence -> putExtra(key, any)
            is Parcelable -> putExtra(key, any)
            is Array<*> -> when {
                // isArrayOf checks assignability, so an Array<String> would also pass the
                // CharSequence test and is caught here first; other element types fall to the
                // Serializable overload, which any JVM object array satisfies.
                any.isArrayOf<String>() -> putExtra(key, any as Array<String>)
                any.isArrayOf<Parcelable>() -> putExtra(key, any as Array<Parcelable>)
                any.isArrayOf<CharSequence>() -> putExtra(key, any as Array<CharSequence>)
                else -> putExtra(key, any as Serializable)
            }
        }
    }
}
