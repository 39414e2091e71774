/*
 * Callback contract that receives the lowest visible x value when label drawing starts.
 */
package com.tormenix.common.chartlib.listener

interface OnDrawLabelsListener {
    fun onStartDrawLabel(lowestVisibleX: Float)
}
