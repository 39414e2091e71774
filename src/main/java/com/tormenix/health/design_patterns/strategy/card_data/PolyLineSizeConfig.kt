/*
 * Fractions of view width that MoneyPolyLineStrategy multiplies into marker and stroke sizes.
 */
package com.tormenix.health.design_patterns.strategy.card_data

/**
 * @des 折线控件尺寸配置
 */
object PolyLineSizeConfig {
    const val pointScale = 0.038f
    const val circleScale = 0.010f
    const val lineScale = 0.015f
}
