/*
 * Supplies a fixed HRV color scheme and the caller's own data list to a chart that reads
 * IHourLineChartConfig; the getters return values parsed once at construction.
 */
package com.tormenix.common.ui.customize

import android.graphics.Color

class HrvLineChartConfig(private val newData: MutableList<Float>) : IHourLineChartConfig {
    /**
     * #AARRGGBB form: FF alpha means opaque colors.
     */
    private val _backEmptyColor = Color.parseColor("#FFFFF9F1")
    private val _lineStartColor = Color.parseColor("#FFFF9466")
    private val _lineEndColor = Color.parseColor("#FFFF611D")
    private val _shaderStartColor = Color.parseColor("#FFFFE3D0")
    /**
     * Same color as the shader start but with 00 alpha, so the fill fades to fully transparent.
     */
    private val _shaderEndColor = Color.parseColor("#00FFE3D0")

    override val backEmptyColor: Int get() = _backEmptyColor

    override val lineStartColor: Int get() = _lineStartColor

    override val lineEndColor: Int get() = _lineEndColor

    override val shaderStartColor: Int get() = _shaderStartColor

    override val shaderEndColor: Int get() = _shaderEndColor

    override val chartData: MutableList<Float> get() = newData

}
