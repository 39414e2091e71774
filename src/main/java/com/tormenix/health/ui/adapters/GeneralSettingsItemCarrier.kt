/*
 * Carries one settings row's look and click action; switchState and showPoint are vars so the
 * adapter can change them in place.
 */
package com.tormenix.health.ui.adapters

/**
 * A null switchState hides the switch; a null showPoint counts as false.
 */
data class GeneralSettingsItemCarrier(
    val generalSettingsUiType: GeneralSettingsUiType,
    val settingIcon: Int,
    val settingName: String,
    val showEnter: Boolean = true,
    var switchState: Boolean? = null,
    val subContent: String? = null,
    var showPoint: Boolean? = null,
    val description: String? = null,
    val clickEvent: () -> Unit
)
