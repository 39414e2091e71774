package com.tormenix.module.utils

import android.content.Context

object LocalJsonResolutionUtils {

    /** The text of a JSON file in the app's assets; "" when it cannot be read. */
    @JvmStatic
    fun getJson(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
