/*
 * Width units for a seven-column row; totalRatio is 72×7 + 31×6 = 690.
 */
package com.tormenix.module_ring.view

/**
 * 健康指数中的 常量
 */
object HealthIndexViewUtils {
    //每个周起始日距离的 间隔消耗占比
    const val SpaceRatio = 31
    //每个周内容展示消耗占比
    const val ContentRatio = 72

    val totalRatio: Int get() {
        return (ContentRatio * 7) + (SpaceRatio * 6)
    }
}
