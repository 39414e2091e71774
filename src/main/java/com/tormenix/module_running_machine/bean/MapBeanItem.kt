/*
 * Describes one record with a creation time, duration, mileage, thumbnail URL, an untyped userId
 * and four Double values x1, x2, y1 and y2.
 */
package com.tormenix.module_running_machine.bean

data class MapBeanItem(
    val createTime: String,
    val duration: Int,
    val id: Int,
    val mileage: Int,
    val thumbnailUrl: String,
    val userId: Any,
    val x1: Double,
    val x2: Double,
    val y1: Double,
    val y2: Double
)
