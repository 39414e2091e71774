/*
 * Callback contract that receives the lowest visible x value when value drawing starts.
 */
package com.tormenix.common.chartlib.listener

interface OnDrawValuesListener {
    fun onStartDrawValue(lowestVisibleX: Float)
}
