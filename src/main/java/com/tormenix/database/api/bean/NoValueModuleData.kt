/*
 * Pairs an Android Drawable icon with a name string.
 */
package com.tormenix.database.api.bean

import android.graphics.drawable.Drawable

data class NoValueModuleData(val icon: Drawable, val name: String)
