/*
 * Plain data holder for a value with lower and upper bounds, an interval and a default color.
 */
package com.tormenix.tape.beans

import android.graphics.Color

data class WHRBean(
    var value: Float? = 0f,
    var lowValue: Float = 0f,
    var heightValue: Float = 0f,
    var interval: Int? = -1,
    var whrTypeColor:Int? = Color.parseColor("#c1c1c1")
)
