/*
 * Holds one point of a line chart: the Y value with its unit and decimal count, the short X label,
 * the full label shown on tap, and a display string. fastjson builds it through the no-argument
 * constructor.
 */
package com.tormenix.health.rn.view.chart

import com.alibaba.fastjson.annotation.JSONCreator

/** 折线图数据源中的单个数据项 */
class RPLineChartData @JSONCreator constructor() {
    /** Y轴的值 */
    var yValue: Double = 0.0

    /** x轴标签 */
    var xStr: String = ""

    /** 点击之后的完整标签 */
    var xFullStr: String = ""

    /** Y轴单位 */
    var yUnit: String = ""

    /** Y轴值小数位数 */
    var yValueDecimal: Int = 3

    /** Y轴的显示值字符串 */
    var yStr: String = ""

    /**
     * Joins every field as name=value pairs separated by commas, for logging.
     */
    override fun toString(): String {
        return "xStr=" + xStr +
                ",xFullStr=" + xFullStr +
                ",yUnit=" + yUnit +
                ",yValue=" + yValue +
                ",yValueDecimal=" + yValueDecimal +
                ",yStr=" + yStr
    }
}
