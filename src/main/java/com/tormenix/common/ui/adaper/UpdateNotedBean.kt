/*
 * Row model whose mutable state sets DeviceUpdateNotedAdapter's image selection.
 */
package com.tormenix.common.ui.adaper

data class UpdateNotedBean(
    var state: Boolean,
    val notedStr: String
)
