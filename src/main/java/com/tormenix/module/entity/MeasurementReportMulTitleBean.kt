/*
 * Bundles title text, an optional LiveData float alpha, and back plus two right-side click
 * listeners.
 */
package com.tormenix.module.entity

import android.view.View
import androidx.lifecycle.LiveData

data class MeasurementReportMulTitleBean(
    val title: String,
    val alpha: LiveData<Float>?,
    val backListener: View.OnClickListener,
    val rightOneListener: View.OnClickListener,
    val rightTwoListener: View.OnClickListener,
)
