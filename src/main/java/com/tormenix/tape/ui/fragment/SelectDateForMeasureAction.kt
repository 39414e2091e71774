/*
 * Intents for date selection: check a picked date for a body part, or pass in a timestamp that was
 * selected before.
 */
package com.tormenix.tape.ui.fragment

import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.module.BodyParts

sealed class SelectDateForMeasureAction {

    data class CheckSelectTime(
        val date: DatePicker.DataSelectedData,
        val bodyParts: BodyParts
    ) : SelectDateForMeasureAction()


    data class ReceiveOldSelectedTime(
        val timeStamp: Long
    ) : SelectDateForMeasureAction()
}
