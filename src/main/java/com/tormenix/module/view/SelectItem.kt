/*
 * Holds a type label, a selected flag and an optional bounding rectangle.
 */
package com.tormenix.module.view

import android.graphics.RectF

data class SelectItem(val type:String, var state:Boolean=false, var rect: RectF? =null)
