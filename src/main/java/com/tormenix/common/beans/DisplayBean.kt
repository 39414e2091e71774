/*
 * Holds an indicator's sort order, id, name and a mutable selection flag.
 */
package com.tormenix.common.beans

data class DisplayBean(val sortNum: Int, val indicatorId: Int, val indicatorName: String, var selectState: Boolean)
