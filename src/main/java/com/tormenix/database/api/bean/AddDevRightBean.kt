/*
 * Bundles an Android Drawable icon with read-only name and typeName strings.
 */
package com.tormenix.database.api.bean

import android.graphics.drawable.Drawable

data class AddDevRightBean(
    val icon:Drawable,
    val name:String,
    val typeName:String
)
