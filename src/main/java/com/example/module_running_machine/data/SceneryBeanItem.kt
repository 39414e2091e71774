/*
 * Immutable value holding a background URL, a theme string and four integers.
 */
package com.example.module_running_machine.data

data class SceneryBeanItem(
    val backgroundUrl: String,
    val difficult: Int,
    val isNew: Int,
    val mileage: Int,
    val sceneryId: Int,
    val theme: String
)
