/*
 * Marks a trend value as the maximum, the minimum, or neither.
 */
package com.tormenix.common.strategy.trendData.renderer

enum class TrendValueState {
    MAX,
    MIN,
    UNDEFINED;
}
