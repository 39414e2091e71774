/*
 * A language choice: its label, its locale and whether it is selected.
 */
package com.tormenix.health.ui.adapters

import java.util.Locale

data class LanguageEntity(
    val languageStr: String,
    val locale:Locale,
    var state: Boolean
)
