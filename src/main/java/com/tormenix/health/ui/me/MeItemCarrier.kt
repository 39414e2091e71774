/*
 * One row: section type, icon, text, toggleable dot, Int-taking click handler.
 */
package com.tormenix.health.ui.me

data class MeItemCarrier(
    val meUiType: MeUiType, val actionIcon: Int, val actionMsg: String, var showPoint: Boolean = false, val clickUnit: (Int) -> Unit) {
}
