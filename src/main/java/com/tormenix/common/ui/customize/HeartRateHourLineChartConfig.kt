/*
 * Supplies a fixed heart-rate color scheme and the caller's own data list to a chart that reads
 * IHourLineChartConfig; colors are parsed once at construction and the getters return the stored
 * values.
 */
package com.tormenix.common.ui.customize

import android.graphics.Color

class HeartRateHourLineChartConfig(private val newData: MutableList<Float>) : IHourLineChartConfig {
    private val _backEmptyColor = Color.parseColor("#FFF6F2")
    private val _lineStartColor = Color.parseColor("#EA3A24")
    private val _lineEndColor = Color.parseColor("#FF7968")
    private val _shaderStartColor = Color.parseColor("#FFE5E1")
    /**
     * The leading 00 alpha makes the shader end fully transparent, so the fill fades out from the
     * start color.
     */
    private val _shaderEndColor = Color.parseColor("#00FFE5E1")

    override val backEmptyColor: Int get() = _backEmptyColor

    override val lineStartColor: Int get() = _lineStartColor

    override val lineEndColor: Int get() = _lineEndColor

    override val shaderStartColor: Int get() = _shaderStartColor

    override val shaderEndColor: Int get() = _shaderEndColor

    override val chartData: MutableList<Float> get() = newData

}
