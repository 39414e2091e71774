/*
 * Guide intents for loading tab data and marking the guide as shown, keyed by a nullable device
 * pid.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class EightElectrodeGuideAction {
    data class GetTabVpData(val devicePid: String?) : EightElectrodeGuideAction()

    data class SetGuideHasShowedFlag(val devicePid: String?) : EightElectrodeGuideAction()


}
