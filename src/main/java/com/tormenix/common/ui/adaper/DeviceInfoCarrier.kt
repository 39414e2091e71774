/*
 * Row data: fixed type text, editable value, nullable image resource, optional arrow flag.
 */
package com.tormenix.common.ui.adaper

data class DeviceInfoCarrier(val itemType :String,var itemValue :String,var imgRes :Int?,val showArrow: Boolean? = false)
