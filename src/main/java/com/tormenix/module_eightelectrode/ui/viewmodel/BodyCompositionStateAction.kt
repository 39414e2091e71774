/*
 * Sealed set of body composition requests. Only ChangeMode carries data, a Boolean, and the other
 * three are singleton objects.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class BodyCompositionStateAction {

    object GetCompareDataList: BodyCompositionStateAction()

    object InitData: BodyCompositionStateAction()

    object Confirm: BodyCompositionStateAction()

    data class ChangeMode(val isMode: Boolean): BodyCompositionStateAction()

}
