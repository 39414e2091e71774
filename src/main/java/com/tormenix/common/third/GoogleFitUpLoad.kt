/*
 * Entry point that forwards weight and body-fat uploads, with an optional seconds timestamp, to
 * GoogleFitThirdActivity and ignores the returned Task.
 */
package com.tormenix.common.third

import android.content.Context

object GoogleFitUpLoad {
    fun updateGoogleFit(context: Context, weight: Float, timestamp: Long? = null) {
        GoogleFitThirdActivity.updateData(context, weight, timestamp)
    }

    fun updateBodyFatToGoogleFit(context: Context, bodyFat: Float, timestamp: Long? = null) {
        GoogleFitThirdActivity.updateBodyFatToGoogleFit(context, bodyFat, timestamp)
    }

}
