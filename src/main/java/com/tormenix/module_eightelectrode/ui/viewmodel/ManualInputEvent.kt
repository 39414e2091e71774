/*
 * Two events: a singleton that finishes the activity and a data class carrying a tip string.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class ManualInputEvent {

    /**
     * Activity相关
     */
    object FinishActivity : ManualInputEvent()

    data class HandoutUiIntent(val tipStr: String) : ManualInputEvent()
}
