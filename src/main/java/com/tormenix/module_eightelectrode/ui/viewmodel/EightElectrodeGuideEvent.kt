/*
 * Defines the events the guide view model emits: the built guide page list, or a signal that the
 * guide-shown setting was written.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.CompositionScaleGuideBean

sealed class EightElectrodeGuideEvent {
    data class SetVpData(val data: MutableList<CompositionScaleGuideBean>) : EightElectrodeGuideEvent()

    object UploadUserSetting : EightElectrodeGuideEvent()
}
