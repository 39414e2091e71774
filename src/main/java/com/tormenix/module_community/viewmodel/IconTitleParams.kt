/*
 * Bundles an icon id, title, message and three button texts, with needClose defaulting to false.
 */
package com.tormenix.module_community.viewmodel

data class IconTitleParams(
    val iconId: Int,
    val title: String,
    val msg: String,
    val cancelText: String,
    val confirmText: String,
    val confirmCenterText: String,
    val needClose: Boolean = false,
)
