/*
 * Immutable value holding one scenery's id, theme, background URL, mileage and difficulty.
 */
package com.tormenix.module_running_machine.bean

data class SceneryBeanItem(
    val backgroundUrl: String,
    val difficult: Int,
    val isNew: Int,
    val mileage: Int,
    val sceneryId: Int,

    val theme: String
)
