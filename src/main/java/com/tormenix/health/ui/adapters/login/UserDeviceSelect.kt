/*
 * One device choice with a mutable selection flag and an optional image.
 */
package com.tormenix.health.ui.adapters.login

data class UserDeviceSelect(
    val deviceTag: Int,
    val deviceStr: String,
    var selected: Boolean,
    val showImg: Boolean,
    val imgResId: Int? = null
)
