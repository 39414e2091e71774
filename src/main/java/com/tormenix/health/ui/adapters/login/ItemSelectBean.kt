/*
 * One selectable option; select is mutable so a selection can change in place.
 */
package com.tormenix.health.ui.adapters.login

data class ItemSelectBean(
    val tag: Int,
    val resId: Int,
    var select: Boolean,
    val imgResId: Int? = null
)
