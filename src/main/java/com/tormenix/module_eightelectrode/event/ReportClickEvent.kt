/*
 * Event carrying a single boolean click flag for a report.
 */
package com.tormenix.module_eightelectrode.event

data class ReportClickEvent(
    val isClick: Boolean
)
