/*
 * Holds the display state for one scale reading: each metric is mutable text paired with a color
 * int. A screen can show placeholders before data exists and overwrite fields once a measurement
 * arrives. Each metric string starts as "--" and each metric color starts as the same grey
 * resource. haveData defaults to false and createTime to a localized no-measurement string.
 */
package com.tormenix.bodyscale.bean

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.tormenix.bodyscale.R

/**
 * context must stay first because the color defaults after it call ContextCompat.getColor with it.
 * Those defaults are resolved on every construction that omits them. As a data class, equals,
 * hashCode and copy also include the Context.
 */
data class ScaleBean(
    var context: Context,
    var haveData: Boolean = false,
    var dataId: Long = 0,
    var createTime: String = StringUtils.getString(R.string.key_no_measurement),
    var timeColor: Int = ContextCompat.getColor(context, R.color.color_999da8),

    var weight: String = "--",
    var weightValue: Float = 0f,
    var weightColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),
    var resistance: Int = 0,
    var showExceptOne: Int = 0,
    var bmr: String = "--",
    var bmrColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),
    var bodyage: String = "--",
    var ageColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),
    var visfat: String = "--",
    var visFatColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),

    var bodyfat: String = "--",
    var bodyFatColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),

    var bmi: String = "--",
    var bmiColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),

    var water: String = "--",
    var waterColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),

    var muscle: String = "--",
    var muscleColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),

    var bone: String = "--",
    var bondPercent: String = "--",
    var boneColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),

    var subfat: String = "--",
    var subFatColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),

    var sinew: String = "--",
    var sinewPercent: String = "--",
    var sinewColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),

    var protein: String = "--",
    var proteinColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),

    var lbm: String = "--",
    var lbmColor: Int = ContextCompat.getColor(context, R.color.color_bec3d0),

    var shape: String = "--"
)
