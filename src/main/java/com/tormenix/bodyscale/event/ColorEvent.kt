/*
 * Event payload holding a single ColorfulScaleSettingType value.
 */
package com.tormenix.bodyscale.event

import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType

data class ColorEvent constructor(
    val settingType: ColorfulScaleSettingType
)
