/*
 * Event carrying the path of a report file as a string.
 */
package com.tormenix.module_eightelectrode.event

data class ReportFileEvent(
    val filePath: String
)
