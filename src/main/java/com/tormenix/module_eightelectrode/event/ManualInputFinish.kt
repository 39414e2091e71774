/*
 * Event with an optional string payload that defaults to empty.
 */
package com.tormenix.module_eightelectrode.event

data class ManualInputFinish(
    val eventStr:String? = ""
)
