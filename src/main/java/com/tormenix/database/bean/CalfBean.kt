/*
 * Pairs an optional CalfOut with a list of CalfDiy stage entries.
 */
package com.tormenix.database.bean

data class CalfBean(
    var calfOut: CalfOut?,
    var diyList: List<CalfDiy>
)
