/*
 * Display modes whose Int values are what DeviceCategory.showType stores.
 */
package com.tormenix.health.ui.adapters

enum class DeviceShowType(val type:Int) {
    CURRENTBYDEVICE(1),
    SELECTBYADDDEVICE(2)
}
