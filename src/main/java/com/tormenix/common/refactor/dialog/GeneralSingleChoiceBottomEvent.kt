/*
 * Events the single-choice view model emits to its dialog; SetAdapterData carries the rows the
 * dialog's adapter displays.
 */
package com.tormenix.common.refactor.dialog

import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogDataItemBean
import java.util.ArrayList

sealed class GeneralSingleChoiceBottomEvent {

    data class SetAdapterData(
        val dataList: ArrayList<GeneralSingleChoiceDialogDataItemBean>
    ) : GeneralSingleChoiceBottomEvent()
}
