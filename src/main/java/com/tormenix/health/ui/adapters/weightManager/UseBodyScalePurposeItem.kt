/*
 * Describes one purpose option; tag identifies it and imgResId is optional.
 */
package com.tormenix.health.ui.adapters.weightManager

data class UseBodyScalePurposeItem constructor(
    val tag: Int, // 当做唯一标识
    val desc: String,
    var selected: Boolean, // 是否选中
    val imgResId:Int? = null
)
