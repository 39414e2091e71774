/*
 * Describes the colors and values a line chart reads to draw itself.
 */
package com.tormenix.common.ui.customize

interface IHourLineChartConfig {
    /**
     * 未填充部分背景颜色
     */
    val backEmptyColor: Int
    val lineStartColor: Int
    val lineEndColor: Int
    val shaderStartColor: Int
    val shaderEndColor: Int
    val chartData: MutableList<Float>
}
