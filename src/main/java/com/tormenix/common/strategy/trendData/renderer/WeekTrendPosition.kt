/*
 * Three placement options for a week trend: TOP, BOTTOM or DEFAULT.
 */
package com.tormenix.common.strategy.trendData.renderer

enum class WeekTrendPosition {
    TOP, BOTTOM, DEFAULT
}
