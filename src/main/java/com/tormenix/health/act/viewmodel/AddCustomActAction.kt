/*
 * Intents the add-custom-activity screen sends to its view model: setup extras, picture change,
 * save.
 */
package com.tormenix.health.act.viewmodel

import android.os.Bundle

sealed class AddCustomActAction {
    data class InitParams(val extras: Bundle?) : AddCustomActAction()
    data class ChangePic(val pic: String) : AddCustomActAction()
    object SaveCustomAct : AddCustomActAction()
}
