/*
 * One athlete-mode option; describe is a string resource id, and selected controls the subtitle.
 */
package com.tormenix.health.ui.adapters.login

data class UserAthleteModeItem(
    val tag: Int,
    val describe: Int,
    val subContent: String,
    var selected: Boolean
)
