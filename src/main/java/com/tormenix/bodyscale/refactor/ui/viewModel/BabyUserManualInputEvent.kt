/*
 * Closed set of events for a baby manual-input screen: save success, an uploaded avatar URL, hint
 * text plus input filters and default text for height, head length and weight, a wrapped UiIntent,
 * and a save-enable check.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.text.InputFilter
import com.tormenix.module.enums.UiIntent

sealed class BabyUserManualInputEvent {
    object SaveSuccess : BabyUserManualInputEvent()

    //上传头像成功
    data class UploadAvatarSuccess(val url: String) : BabyUserManualInputEvent()

    class SetHeightInputHint(
        val hint: String,
        val filters: Array<InputFilter>? = null
    ) : BabyUserManualInputEvent()

    class SetHeadLengthInputHint(
        val hint: String,
        val filters: Array<InputFilter>? = null
    ) : BabyUserManualInputEvent()

    class SetHeightDefaultValue(val text: String) : BabyUserManualInputEvent()

    class SetHeadLengthDefaultValue(val text: String) : BabyUserManualInputEvent()

    /**
     * Weight filters are required and non-null, while height and head-length filters default to
     * null.
     */
    class SetWeightInputHint(val hint: String, val filters: Array<InputFilter>) :
        BabyUserManualInputEvent()

    class SetWeightDefaultValue(val text: String) : BabyUserManualInputEvent()


    data class HandleUiIntent(val uiIntent: UiIntent) : BabyUserManualInputEvent()
    object CheckSaveEnable : BabyUserManualInputEvent()
}
