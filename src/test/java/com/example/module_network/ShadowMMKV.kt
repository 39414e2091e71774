/*
 * Lets Robolectric tests run code that uses MMKV. Listed in a test's @Config shadows, with
 * com.tencent.mmkv instrumented, it answers getString and putString from one map and makes
 * defaultMMKV build an instance by reflection.
 */
package com.example.module_network

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** MMKV's store is native code; on the test JVM its string values live in a map. */
@Implements(MMKV::class)
class ShadowMMKV {

    @Implementation
    fun getString(key: String, defaultValue: String?): String? = values[key] ?: defaultValue

    @Implementation
    fun putString(key: String, value: String?): SharedPreferences.Editor? {
        values[key] = value
        return null
    }

    companion object {
        /**
         * Every MMKV instance shares this map. A stored null makes getString return its default.
         */
        val values = HashMap<String, String?>()

        @JvmStatic
        @Implementation
        fun defaultMMKV(): MMKV =
            ReflectionHelpers.callConstructor(MMKV::class.java, ClassParameter.from(Long::class.javaPrimitiveType, 0L))
    }
}
