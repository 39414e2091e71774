/*
 * Read-only comparison of two records, holding their two times plus interval values stored as
 * Spanned.
 */
package com.tormenix.bodyscale.bean

import android.text.Spanned

/**
 * The Spanned fields hold styled text; weightRightIv and bodyFatRightIv are plain Int values.
 */
data class ComparisonDataBean(val fartherTime: String,
                              val nearerTime: String,
                              val intervalTime: Spanned,
                              val intervalWeight: Spanned,
                              val weightRightIv: Int,
                              val intervalBodyFat: Spanned,
                              val bodyFatRightIv: Int)
