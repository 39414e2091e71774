/*
 * Actions for the more-colour screen. They cover parsing its arguments, saving the selection,
 * setting monochrome or gradient colours, choosing an effect and setting mutation or breathe
 * progress.
 */
package com.tormenix.bodyscale.ui.fragments

import android.os.Bundle

import com.tormenix.bodyscale.ui.view.ChooseEffectView
import com.tormenix.module_ble.bodyfat.ColorfulType

sealed class MoreColorAction {
    data class ParseArguments(val arguments: Bundle?) : MoreColorAction()
    object SaveColorSelected : MoreColorAction()
    //set color for monochrome
    data class SetMonochromeColor(val colors: List<ColorfulType>) : MoreColorAction()
    /**
     * Unlike the monochrome list, this list may be null.
     */
    data class SetGradientColor(val colors: List<ColorfulType>?) : MoreColorAction()
    data class ChangeColorEffect(val effect: ChooseEffectView.ChooseEffect) : MoreColorAction()

    /**
     * Carries the same effect type as ChangeColorEffect but is a separate action.
     */
    data class ChangeEffect(val effect: ChooseEffectView.ChooseEffect) : MoreColorAction()
    data class SetMutationTime(val progress: Int) : MoreColorAction()
    data class SetBreatheTime(val progress: Int) : MoreColorAction()
}
