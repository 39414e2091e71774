/*
 * Builds y = a·x² + b·x + c with its vertex at (x0, y0), passing through (x1, y1); for example,
 * (0,0) and (2,8) give a = 2, and getY(1) = 2.
 */
package com.tormenix.foodscale.view

class ParabolaCalculator(private val x0: Float, private val y0: Float,
                         private val x1: Float, private val y1: Float) {
    // 计算抛物线参数
    private val a = (y1 - y0) / ((x0 - x1) * (x0 - x1))
    private val b = -2 * a * x0
    private val c = y0 - a * x0 * x0 - b * x0

    fun getY(x: Float): Float {
        return a * x * x + b * x + c
    }
}
