/*
 * Contract for tab items: a tag that tells tabs apart, plus a title resolved through an Android
 * Context.
 */
package com.tormenix.database.api.bean

import android.content.Context

interface CommonTabData {
    //用于区别tag
    val tag : String

    fun getTitle(context: Context) : String
}
