/*
 * Pairs a settings row's group position with which setting it shows.
 */
package com.tormenix.tape.ui.adapter

data class AllSettingsData(
    val viewType: AllSettingsViewType,
    val dataType: AllSettingsDataType
)
