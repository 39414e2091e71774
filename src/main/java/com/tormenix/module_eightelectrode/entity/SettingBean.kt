/*
 * Pairs a title with an optional click handler, which is null unless supplied.
 */
package com.tormenix.module_eightelectrode.entity

data class SettingBean(
    val titleStr: String,
    val clickEvent: (() -> Unit)? = null
)
