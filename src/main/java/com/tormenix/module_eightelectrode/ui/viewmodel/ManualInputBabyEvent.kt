/*
 * Sealed set of events covering three input fields, each with a hint event and a default-value
 * event, plus an avatar upload result, a UiIntent wrapper, a save-enable check and save success.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.text.InputFilter
import com.tormenix.module.enums.UiIntent

sealed class ManualInputBabyEvent {


    /**
     * 输入框相关 -start
     */
    class SetWeightInputHint(val hint: String, val filters: Array<InputFilter>) :
        ManualInputBabyEvent()

    /**
     * Filters default to null here, while the weight hint requires them.
     */
    class SetHeightInputHint(val hint: String, val filters: Array<InputFilter>? = null) :
        ManualInputBabyEvent()

    class SetHeadLengthInputHint(
        val hint: String,
        val filters: Array<InputFilter>? = null
    ) : ManualInputBabyEvent()

    /**
     * These are plain classes, so equality is by identity, not by text.
     */
    class SetWeightDefaultValue(val text: String) : ManualInputBabyEvent()
    class SetHeightDefaultValue(val text: String) : ManualInputBabyEvent()
    class SetHeadLengthDefaultValue(val text: String) : ManualInputBabyEvent()

    /**
     * 输入框相关 -end
     */

    data class UploadAvatarSuccess(val url: String) : ManualInputBabyEvent()
    data class HandleUiIntent(val uiIntent: UiIntent) : ManualInputBabyEvent()

    object CheckSaveEnable : ManualInputBabyEvent()

    object SaveSuccess: ManualInputBabyEvent()
}
